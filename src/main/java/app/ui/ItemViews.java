/*
 * Static helpers for item and menu views. Two build widgets: a centred, wrapped, localized text
 * row, and a stats-table row that describes one bonus slot of an item with an optional icon. The
 * rest read game state through the active menu selection or the state machine and answer yes-or-no
 * or target questions. Each returns false or null early when the ready flag, a tile or a feature
 * rules it out.
 */
package app.ui;

import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;
import app.game.ScreenScale;
import app.item.bonus.Item;
import app.item.loot.BonusList;
import app.item.loot.ItemInstance;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.Tile;
import app.palette.OverlayColors;
import app.pathing.NearestTileFinder;
import game.attack.AttackPart;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ItemViews {
    public static Actor createTextRow(Game game, ScreenScale screenScale, String message) {
        Table table = new Table(screenScale.skin);
        table.row();

        String text = game.localization.strings.lookup(message);
        // A missing localization entry shows as an empty label rather than passing null to the
        // label.
        Label label = new Label(text == null ? "" : text, screenScale.skin);
        label.setColor(OverlayColors.overlayT);
        label.setAlignment(Align.center);
        label.setWrap(true);
        c.a.b.a.a_2.F(table, label);

        return table;
    }

    public static void addItemSlotRow(Game game, ScreenScale screenScale, Table statsTable, ItemInstance item, int slotNumber) {
        Cell cell;
        Label label;
        BonusList bonusList = item.bonuses;
        int quantityBonuses = bonusList.size;
        // Slots at or beyond the bonus count render as an empty-slot line; with two bonuses, slot
        // 2 takes the else branch.
        if (slotNumber < quantityBonuses) {
            Item bonus = null;
            if (slotNumber < quantityBonuses) {
                bonus = bonusList.bonuses[slotNumber];
            }
            label = new Label(bonus.describe(game), screenScale.skin);
            label.setWrap(true);
            label.setColor(OverlayColors.overlayR);
            int padX = screenScale.scaled(5);
            // Use the target visual, falling back to the cast visual
            AttackPart targetSpec = bonus.getTargetSpec();
            // The cast visual is consulted only when a target spec exists but has no visual; with
            // no target spec at all, no icon is shown.
            EffectCreator visual = null;
            if (targetSpec != null) {
                visual = targetSpec.visual;
                if (visual == null) {
                    AttackPart castSpec = bonus.getCastSpec();
                    if (castSpec != null) {
                        visual = castSpec.visual;
                    }
                }
            }
            if (visual != null) {
                // Icon and text share a nested table so the label can expand beside the icon
                // within one stats cell.
                Table holder = new Table(screenScale.skin);
                holder.row();
                holder.add(screenScale.disposables.spriteImage(visual.getSprite(game)));
                holder.add(label).padLeft(padX).expandX().fillX();

                cell = statsTable.add(holder);
            } else {
                cell = statsTable.add(label);
            }
        }
        else {
            String emptyText = game.localization.strings.lookup("item_view_empty_bonus_slot");
            label = new Label(emptyText == null ? "" : emptyText, screenScale.skin);
            label.setColor(OverlayColors.overlayT);
            label.setWrap(true);
            cell = statsTable.add(label);
        }
        // Both branches leave cell set, so every row stretches across the stats table width.
        cell.expandX().fillX();
    }

    public static Creature findTarget(Game game) {
        if (game.ready) {
            return null;
        }

        // The search radius is two tiles; a tile size of 32 gives 64.
        float searchDistance = game.entityGroupC.metrics.tileSize * 2;
        c.b.a.t.p targetLocation = game.activeMenu.selection.position;
        // The buffer is a shared static array filled by collectNearest, so its contents hold only
        // until the next collection; the result is read at once.
        Creature[] nearestCreatures = NearestTileFinder.collectBuffer;
        int creatureCount = NearestTileFinder.collectNearest(game, targetLocation, searchDistance, nearestCreatures, null, true);
        // Only a single creature in range counts as a target
        if (creatureCount != 1) {
            return null;
        }
        // Index 0 holds the single creature found when the count is exactly 1.
        return nearestCreatures[0];
    }

    public static boolean isMenuLocked(Game game) {
        if (game.ready) {
            return false;
        }
        // Reads the state machine's current tile, whereas hasActiveEffect applies the same test to
        // the next tile.
        Tile currentTile = game.stateMachine.currentTile(game);
        if (currentTile == null) {
            return false;
        }
        // Either a safe zone on the tile's world or an active visibility flag on the tile is
        // enough to return true.
        boolean currentTileIsSafeZone = currentTile.getWorld().safeZone.active;
        boolean currentTileIsActiveChallenge = currentTile.visibility.active;
        return currentTileIsSafeZone || currentTileIsActiveChallenge;
    }

    public static boolean isInChallengeArea(Game game) {
        if (!game.ready) {
            return false;
        }
        Tile selectedTile = game.activeMenu.selection.getTile();
        if (selectedTile == null) {
            return false;
        }
        MapLocation mapLocation = selectedTile.getWorld().location;
        if (mapLocation == null) {
            return false;
        }
        FeatureData featureData = mapLocation.featureData;
        if (featureData == null) {
            return false;
        }

        MapFeatureType mapFeatureType = featureData.featureType;
        // Any special feature type other than CASTLE and CHALLENGE reaches return true;
        // non-special types return false.
        if (mapFeatureType.special) {
            switch (mapFeatureType) {
                case CASTLE:
                case CHALLENGE:
                    return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isSafeZone(Game game) {
        if (game.ready) {
            return false;
        }
        // Unlike isMenuLocked, this uses the menu selection's tile and checks only the safe zone.
        Tile currentTile = game.activeMenu.selection.getTile();
        if (currentTile == null) {
            return false;
        }
        return currentTile.getWorld().safeZone.active;
    }

    public static boolean hasActiveEffect(Game game) {
        if (game.ready) {
            return false;
        }
        // Same test as isMenuLocked, but on the tile the state machine reports as next.
        Tile currentTile = game.stateMachine.nextTile(game);
        if (currentTile == null) {
            return false;
        }
        boolean currentTileIsSafeZone = currentTile.getWorld().safeZone.active;
        boolean currentTileIsActiveChallenge = currentTile.visibility.active;
        return currentTileIsSafeZone || currentTileIsActiveChallenge;
    }
}
