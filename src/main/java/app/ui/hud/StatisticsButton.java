/*
 * HUD slot holding a button for the active item from settings.selectionState. Each draw fetches
 * that item, and when it is a different object from the one last shown, clears the table. If the
 * new item is non-null, it adds a fresh button, padded on the left when compact and on top
 * otherwise. Clicking the button switches to the active-item screen and clears the selection's
 * pendingItem. isActive queries the selection directly, so it is current even before the next
 * draw.
 */
package app.ui.hud;

import app.achievement.Unlockable;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class StatisticsButton extends Table implements Activatable {
    public final GameContext game;
    public final boolean compact;
    public final ScreenScale uiContext;
    public final ScreenManager controller;

    public Unlockable selectedItem;

    public StatisticsButton(GameContext game, ScreenScale uiContext, ScreenManager controller, boolean compact) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.controller = controller;
        this.compact = compact;
    }

    @Override
    public boolean isActive() {
        return game.settings.selectionState.getActiveItem(game) != null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Unlockable selectionItem = game.settings.selectionState.getActiveItem(game);
        // This is an identity comparison. The first draw with a null item adds nothing, because
        // selectedItem also starts null, and a new item object with equal content still triggers a
        // rebuild.
        if (selectionItem != selectedItem) {
            clearChildren();
            selectedItem = selectionItem;
            if (selectedItem != null) {
                if (compact) {
                    add(createActiveItemButton()).padLeft(uiContext.scale(5));
                } else {
                    add(createActiveItemButton()).padTop(uiContext.scale(5));
                }
            }
        }

        super.draw(batch, parentAlpha);
    }

    public final Button createActiveItemButton() {
        Sprite itemSprite = SpriteUtil.getPatternCircularSprite(game);
        final SpriteImageButton itemButton = uiContext.disposables.toggleButton(game, itemSprite, false, false);
        itemButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                controller.switchTo(controller.activeItemScreen);
                game.settings.selectionState.pendingItem = null;
            }
        });

        return itemButton;
    }
}
