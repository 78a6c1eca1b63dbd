/*
 * Abstract table base for map-screen buttons: a subclass implements build and assembles its layout
 * from the three factory methods. The map and village buttons form a pair, so each sets the
 * dungeon generator's villageMode flag and unchecks the other, and their first checked state comes
 * from state.isVillageMode(). The door button returns to the ScreenManager's previous screen.
 */
package c.d.a.r0.map;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public abstract class MapButtonsPanel extends Table {

    public final BehaviorSpec state;
    public ImageButton mapButton;
    public ImageButton villageButton;

    public MapButtonsPanel(Game game, ScreenScale context, ScreenManager screenManager, BehaviorSpec state) {
        super(context.skin);
        this.state = state;

        // build runs inside this constructor, before any subclass field initializers, so
        // implementations must not depend on their own fields being set.
        build(game, context, screenManager);
    }

    /**
     * Implementations add the created buttons to this table, and they get the same arguments the
     * constructor received.
     */
    public abstract void build(Game game, ScreenScale context, ScreenManager screenManager);

    public Button createMapButton(Game game, ScreenScale context) {
        Sprite sprite = game.sprites.getSprite("MISC_MAP_BUTTON");
        mapButton = context.disposables.narrowIconButton(game, sprite);
        // The map listener dereferences villageButton and the village listener dereferences
        // mapButton, so both create methods must run before either button can fire.
        mapButton.setChecked(!state.isVillageMode());
        mapButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                // Writes the flag through state.game, not through the game argument; isVillageMode
                // is what the checked states were read from.
                state.game.dungeonGenerator.villageMode = false;
                villageButton.setChecked(false);
            }
        });
        return mapButton;
    }

    public Button createVillageButton(Game game, ScreenScale context) {
        Sprite sprite = game.sprites.getSprite("TOENS_VILLAGE_3");
        villageButton = context.disposables.narrowIconButton(game, sprite);
        villageButton.setChecked(state.isVillageMode());
        villageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                state.game.dungeonGenerator.villageMode = true;
                mapButton.setChecked(false);
            }
        });
        return villageButton;
    }

    public Button createDoorButton(Game game, ScreenScale context, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED");
        SpriteImageButton doorButton = context.disposables.toggleButton(game, sprite, false, false);
        doorButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                // Leaves the current screen for whatever screen the manager recorded as previous.
                screenManager.showScreen(screenManager.previousScreen);
            }
        });
        return doorButton;
    }
}
