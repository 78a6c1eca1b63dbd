/*
 * Single HUD button whose meaning follows the externally set state field. For exit, dungeon, quest
 * and collectible it starts the matching walk in game.stateMachine. For a sub-feature it walks to
 * the feature's tile and shows its description, and for the last hero it selects that hero and
 * walks to the last monster. Each draw keeps the button's look in step with state, and reset
 * returns it to hidden, unchecked and disabled with no target. The click handler reads
 * selectedTile and selectedHero according to state, so the matching target has to be set together
 * with the state.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.geom.Point;
import app.map.feature.MapFeatureSprite;
import app.map.grid.Tile;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.ui.SpriteImageButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.solnevan.heroism.sprite.Sprite;
import fixture.core.FixtureDescription;
import game.core.DungeonTools;
import game.core.GameContext;

public class TownFeatureButton extends Table {
    public final GameContext game;
    public final ScreenScale uiContext;
    public final SpriteImageButton skullButton;
    /**
     * Kept so that draw can restore the skull image after the button has shown a hero's sprite.
     */
    public final Sprite skullSprite;

    public NearbyThingType state;
    public MapFeatureSprite selectedTile;
    public Creature selectedHero;

    public TownFeatureButton(GameContext game, ScreenScale uiContext) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;

        skullSprite = game.sprites.getSprite("DECOR_SKULL_WHITE");
        skullButton = uiContext.disposables.narrowIconButton(game, skullSprite);
        add(skullButton);

        // Within this class, only the LAST_HERO branch of draw makes the button visible again.
        skullButton.setVisible(false);
        skullButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                switch (state) {
                    case EXIT:
                        game.stateMachine.walkToExit(game);
                        break;
                    case DUNGEON:
                        game.stateMachine.walkToDungeonEntrance(game);
                        break;
                    case QUEST:
                        game.stateMachine.walkToQuest(game);
                        break;
                    case SUBFEATURE:
                        DungeonTools self = game.stateMachine;
                        Point position = selectedTile.location;
                        GameContext context = game;
                        // If no tile is found at the feature's location, the error is logged, but
                        // the description is still shown and the button is unchecked.
                        Tile tile = context.entityGroupA.findTileAtPosition(position);
                        if (tile == null) {
                            SaveUtils.logError("Tools.onWalkToTownSubFeatureActivated() Failed to find tile for position.");
                        } else {
                            self.walkToTile(context, tile);
                        }

                        String description = null;
                        // The description is looked up only when the feature has a descriptionKey,
                        // and a null result posts no text.
                        if (selectedTile.descriptionKey != null) {
                            description = game.scheduler.lookup(selectedTile.descriptionKey);
                        }
                        if (description != null) {
                            game.pathfinder.addText(description);
                        }
                        skullButton.setChecked(false);
                        break;
                    case LAST_HERO:
                        // If the hero is missing or dead, the click does nothing.
                        if (selectedHero != null && !selectedHero.isDead()) {
                            game.inputController.selectHero(selectedHero);
                            game.stateMachine.walkToLastMonster(game, selectedHero);
                            // The button is checked immediately; the next draw checks it again
                            // against activeMenu.selection.hero.
                            skullButton.setChecked(true);
                        }
                        break;
                    case COLLECTIBLE:
                        game.stateMachine.walkToCollectible(game);
                        break;
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (state == null) {
            skullButton.setVisible(false);
            skullButton.setChecked(false);
            skullButton.setDisabled(true);
        } else {
            // These four states fall through untouched, so the button keeps whatever visibility,
            // checked and disabled state it already had.
            switch (state) {
                case EXIT:
                case DUNGEON:
                case QUEST:
                case COLLECTIBLE:
                    break;
                case LAST_HERO:
                    if (selectedHero == null) {
                        skullButton.setDisabled(true);
                        skullButton.setVisible(false);
                        skullButton.setChecked(false);
                    } else {
                        skullButton.setVisible(true);
                        // A live hero shows its own sprite and is checked only while it is the
                        // active selection. A dead hero falls back to the skull sprite and a
                        // disabled button.
                        if (!selectedHero.isDead()) {
                            skullButton.setDisabled(false);
                            skullButton.sprite = selectedHero.getSprite();
                            skullButton.setChecked(game.activeMenu.selection.hero == selectedHero);
                        } else {
                            skullButton.setDisabled(true);
                            skullButton.sprite = skullSprite;
                            skullButton.setChecked(false);
                        }
                    }
                    break;
                case SUBFEATURE:
                    // The button is restyled only when the feature spec exists and is on the map.
                    // Ready takes precedence over locked, so a spec that is both gets the ready
                    // ring. Otherwise up uses selectedDrawable, while down and checked use
                    // defaultDrawable.
                    if (selectedTile != null && selectedTile.spec != null && selectedTile.spec.isOnMap()) {
                        FixtureDescription spec = selectedTile.spec;
                        Button.ButtonStyle style = skullButton.getStyle();
                        NinePatchDrawable circleDrawable;
                        if (spec.isReady(game)) {
                            circleDrawable = uiContext.disposables.ringDrawable(OverlayColors.readyOuterColor, OverlayColors.readyInnerColor);
                            style.up = circleDrawable;
                        } else if (spec.isLocked(game)) {
                            circleDrawable = uiContext.disposables.ringDrawable(OverlayColors.lockedOuterColor, OverlayColors.lockedInnerColor);
                            style.up = circleDrawable;
                        } else {
                            circleDrawable = uiContext.disposables.defaultDrawable;
                            style.up = uiContext.disposables.selectedDrawable;
                        }
                        style.down = circleDrawable;
                        style.checked = circleDrawable;
                    }
                    break;
            }
        }

        super.draw(batch, parentAlpha);
    }

    /**
     * Leaves the button in the same state as draw's null branch and also clears both targets.
     */
    public void reset() {
        state = null;
        selectedTile = null;
        selectedHero = null;
        skullButton.setVisible(false);
        skullButton.setChecked(false);
        skullButton.setDisabled(true);
    }
}
