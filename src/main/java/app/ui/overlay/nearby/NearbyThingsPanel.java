/*
 * Shows a fixed row of buttons for things near the player and refreshes their contents on every
 * draw. In town, buttons are filled from the town feature's neighbor sprites, optionally reordered
 * so interactive entries with new or pending content come first. Elsewhere, buttons are assigned
 * in a fixed order to the EXIT, COLLECTIBLE, QUEST, OVERLAND_DUNGEON_ENTRANCE and MONSTER states,
 * each only when its condition holds and a button is still free. Unused buttons are reset. The
 * number of buttons is fixed at construction.
 */
package app.ui.overlay.nearby;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import app.quest.Quest;
import app.view.DungeonFloor;
import fixture.core.FixtureDescription;
import fixture.core.FixtureInstance;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureSprite;
import app.map.feature.MapFeatureType;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import app.ui.hud.NearbyThingType;
import app.ui.hud.TownFeatureButton;
import app.ui.ItemViews;
import app.ui.SpriteUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class NearbyThingsPanel extends Table {
    public final GameContext context;
    public final ScreenScale scale;

    public final Table buttonTable;
    /**
     * When true, the town refresh orders entries through selectEntries instead of using the raw
     * neighbor list.
     */
    public boolean prioritize;
    /**
     * Seven for the full layout and two for the compact one; it sets how many buttons exist and
     * caps the non-priority pass in selectEntries.
     */
    public final int buttonCount;
    public final List<TownFeatureButton> buttons;

    public NearbyThingsPanel(GameContext game, ScreenScale scale, boolean full) {
        super(scale.skin);

        this.context = game;
        this.scale = scale;

        this.buttonTable = new Table();
        add(buttonTable).expand().fill();

        this.prioritize = false;
        this.buttonCount = full ? 0x7 : 0x2;

        this.buttons = new ArrayList<>();
        addButtons(buttonCount);
    }

    // Priority entries first, then the others until the button count is reached.
    public final List<MapFeatureSprite> selectEntries(FeatureData feature) {
        List<MapFeatureSprite> entries = new ArrayList<>();

        List<MapFeatureSprite> neighbors = feature.neighbors;
        int total = neighbors.size();

        // Every priority entry is kept even past buttonCount; only the second pass is capped.
        // Example: buttonCount 2 and neighbors [A, B*, C, D*] with * marking priority gives [B,
        // D]; with only B marked it gives [B, A].
        for (int i = 0; i < total; i++) {
            MapFeatureSprite entry = neighbors.get(i);

            if (isPriority(entry)) {
                entries.add(entry);
            }
        }

        for (int i = 0; i < total; i++) {
            if (entries.size() >= buttonCount) {
                break;
            }

            MapFeatureSprite entry = neighbors.get(i);

            if (!isPriority(entry)) {
                entries.add(entry);
            }
        }

        return entries;
    }

    /**
     * Priority requires a non-null spec that is interactive and has new or pending content for
     * this context.
     */
    public final boolean isPriority(MapFeatureSprite entry) {
        FixtureDescription spec = entry.spec;

        return spec != null
                && spec.isInteractive()
                && (spec.hasNewContent(context)
                || spec.hasPendingContent(context));
    }

    public final void addButtons(int total) {
        for (int i = 0; i < total; i++) {
            TownFeatureButton button = new TownFeatureButton(context, scale);
            buttonTable.add(button).padRight(scale.scaled(5));
            // Each button is inserted at index 0, so the list runs in reverse of table order: the
            // first list entry is the last button added to the table.
            buttons.add(0, button);
        }
    }

    public final void refreshTownNpcButtons() {
        // Logs and leaves the buttons untouched when the grid, the map feature or the entries are
        // missing, or when the feature is not a town. It returns without logging when the grid is
        // not loaded-not-active.
        Grid area = context.activeMenu.grids.getActiveGrid();

        if (area == null) {
            SaveUtils.logError("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No grid found.");
        } else if (!area.isLoadedNotActive()) {
            return;
        } else {
            FeatureData feature = area.location.mapFeature;

            if (feature == null) {
                SaveUtils.logError("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No map feature found.");
            } else if (feature.featureType != MapFeatureType.TOWN) {
                SaveUtils.logError("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() Not in town.");
            } else {
                List<MapFeatureSprite> neighbors = prioritize
                        ? selectEntries(feature)
                        : feature.neighbors;

                if (neighbors == null || neighbors.isEmpty()) {
                    SaveUtils.logError("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No sub features found.");
                } else {
                    int filled = neighbors.size();
                    int total = buttons.size();

                    // Button i takes entry i, so the first entry goes to the button added last.
                    // Entries beyond the button count get no button, and buttons beyond the
                    // entries are reset.
                    for (int i = 0; i < total; i++) {
                        TownFeatureButton button = buttons.get(i);

                        if (i < filled) {
                            MapFeatureSprite entry = neighbors.get(i);

                            // selectedHero is cleared so the button refers only to the chosen
                            // neighbor sprite.
                            button.state = NearbyThingType.NPC;
                            button.selectedTile = entry;
                            button.selectedHero = null;

                            button.skullButton.setVisible(true);
                            button.skullButton.setChecked(false);
                            button.skullButton.setDisabled(false);
                            button.skullButton.sprite = entry.getSprite(button.game);
                        } else {
                            button.reset();
                        }
                    }

                    return;
                }
            }
        }
    }

    public final void refreshButtons() {
        if (CaveGenerator.isPlayerInTown(context)) {
            refreshTownNpcButtons();
        } else {
            List<TownFeatureButton> items = buttons;
            int total = items.size();

            // index counts the buttons handed out, and each category takes the next button only
            // while one is left. Example: with two buttons, safe zone and active effect both true,
            // EXIT takes button 0 and QUEST takes button 1, and any target is left out.
            int index = 0;

            if (ItemViews.isSafeZone(context) && total > index) {
                TownFeatureButton button = items.get(index++);

                button.state = NearbyThingType.EXIT;
                button.selectedTile = null;
                button.selectedHero = null;

                button.skullButton.setVisible(true);
                button.skullButton.setChecked(false);
                button.skullButton.setDisabled(false);

                GameContext buttonGame = button.game;
                Layer layer = buttonGame.currentLayer;
                DungeonFloor dungeon = layer.dungeon;
                // The ornate portal sprite shows at the dungeon's maximum depth; stairs show
                // otherwise, including when the layer has no dungeon.
                button.skullButton.sprite = dungeon != null && layer.depth == dungeon.maxDepth
                        ? buttonGame.sprites.getSprite("PORTAL_ORNATE_SKY")
                        : SpriteUtil.getStairsSprite(buttonGame);
            }

            if (ItemViews.isMenuLocked(context) && total > index) {
                TownFeatureButton button = items.get(index++);

                button.state = NearbyThingType.COLLECTIBLE;
                button.selectedTile = null;
                button.selectedHero = null;

                button.skullButton.setVisible(true);
                button.skullButton.setChecked(false);
                button.skullButton.setDisabled(false);

                GameContext buttonGame = button.game;
                Tile tile = buttonGame.stateMachine.findCollectibleTile(buttonGame);
                FixtureInstance content;
                Sprite sprite;
                if (tile != null && (content = tile.content) != null) {
                    sprite = content.sprite;
                } else {
                    sprite = null;
                }

                // With no collectible tile, content or sprite, the button keeps whatever sprite it
                // already had.
                if (sprite != null) {
                    button.skullButton.sprite = sprite;
                }
            }

            if (ItemViews.hasActiveEffect(context) && total > index) {
                TownFeatureButton button = items.get(index++);

                button.state = NearbyThingType.QUEST;
                button.selectedTile = null;
                button.selectedHero = null;

                button.skullButton.setVisible(true);
                button.skullButton.setChecked(false);
                button.skullButton.setDisabled(false);

                GameContext buttonGame = button.game;
                DungeonFloor dungeon = buttonGame.worldGrid.dungeon;
                Sprite sprite;
                // Both lookup failures are logged and fall back to the button's default sprite.
                if (dungeon == null) {
                    SaveUtils.logError("OverlayNearbyThingButton.getQuestSprite() No dungeon in world grid");
                    sprite = button.defaultSprite;
                } else {
                    Quest quest = buttonGame.quests.findQuest(dungeon);
                    if (quest != null) {
                        sprite = quest.template.sprite;
                    } else {
                        SaveUtils.logError("OverlayNearbyThingButton.getQuestSprite() No quest in grid");
                        sprite = button.defaultSprite;
                    }
                }

                if (sprite != null) {
                    button.skullButton.sprite = sprite;
                }
            }

            if (ItemViews.isInChallengeArea(context) && total > index) {
                TownFeatureButton button = items.get(index++);

                button.state = NearbyThingType.OVERLAND_DUNGEON_ENTRANCE;
                button.selectedTile = null;
                button.selectedHero = null;

                button.skullButton.setVisible(true);
                button.skullButton.setChecked(false);
                button.skullButton.setDisabled(false);
                button.skullButton.sprite = SpriteUtil.getStairsSprite(button.game);
            }

            Creature target = ItemViews.findTarget(context);

            if (target != null && total > index) {
                TownFeatureButton button = items.get(index++);
                button.state = NearbyThingType.MONSTER;

                // The checked state is cleared only when the target changes, so a selected
                // creature stays checked across frames while it remains the target. This branch
                // does not change visibility, disabled state or sprite.
                if (button.selectedHero != target) {
                    button.skullButton.setChecked(false);
                }

                button.selectedHero = target;
                button.selectedTile = null;
            }

            // Buttons no category claimed are reset, so stale assignments from earlier frames
            // disappear.
            for (int i = index; i < total; i++) {
                items.get(i).reset();
            }
        }
    }

    private void drawContents(Batch batch, float alpha) {
        // Refreshing before the table draws means button contents match the game state of the same
        // frame.
        refreshButtons();

        super.draw(batch, alpha);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        drawContents(batch, alpha);
    }
}
