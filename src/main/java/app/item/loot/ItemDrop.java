/*
 * Turns an ItemInstance into a pickup on the map and hands the item to game.mapPanel when it is
 * collected. spawn adds the item to mapPanel at once when auto-collect is on. Otherwise it goes
 * through spawnDrop, which takes an ItemDrop from the tile's world pool, places it, and may show a
 * name popup, play a sound and kick the drop. Entering a drop runs onCollect, which stores the
 * item and raises found-item notices and counters the first time that item is found, then forgets
 * it. setActive(true) releases any item the drop still holds, so a drop does not keep that item.
 */
package app.item.loot;

import game.core.Camera;
import game.core.Game;
import game.core.GameConfig;
import app.audio.SoundEvent;
import app.palette.OverlayColors;
import c.d.a.l0.character.Creature;
import app.geom.Point;
import app.map.grid.Tile;
import app.ui.log.MessageLog;
import app.effect.splat.Pickup;
import app.game.core.world.pickup.PickupType;
import app.popup.PopupText;
import app.popup.PopupTextManager;
import app.game.core.world.stats.Counter;
import c.b.a.t.p;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.sprite.Sprite;

public class ItemDrop extends Pickup {
    /**
     * The item this drop carries. It is null once the item has been collected or released, and the
     * description, colour and sprite getters then return null.
     */
    public ItemInstance pendingItem;

    public static void spawn(Game game, ItemInstance item, p position) {
        if (game.itemSystem.autoCollect) {
            game.mapPanel.addItem(item);
        } else {
            spawnDrop(game, item, position, true, true);
        }
    }

    public static void spawnDrop(Game game, ItemInstance item, p position, boolean playSound, boolean kick) {
        // A suspended item, or a point that lies on no tile, produces no drop, so nothing is taken
        // from the pool.
        if (item == null || item.suspended) {
            return;
        }
        Tile tile = game.entityGroupC.getTileAtPoint(position);
        if (tile == null) {
            return;
        }
        ItemDrop drop = (ItemDrop) tile.getWorld().pools.itemDrops.obtain();
        drop.pendingItem = item;
        drop.placeOnTarget(game, position, tile);
        // The popup also needs auto-collect off and room under the cap. Its label and colour come
        // from the item's quality.
        if (game.settings.graphics.showItemDrops) {
            ItemQuality quality = item.slot;
            PopupTextManager popupManager = game.fogOfWar;
            Point tilePosition = tile.position;
            String text = quality.getDisplayName(game);
            Color color = quality.color;
            // At most 7 popups are shown at once
            if (!popupManager.game.itemSystem.autoCollect && popupManager.popups.size() < 7) {
                PopupText popup = (PopupText) popupManager.game.hud.pools.popupTexts.obtain();
                popup.setText(text, color);
                Camera camera = popupManager.game.camera;
                Point screenPoint = popupManager.screenPoint;
                float zoom = camera.zoom;
                float scaledX = tilePosition.x * zoom;
                p cameraPosition = camera.position;
                // Screen position is the tile position times zoom minus the camera offset. For
                // example, tile x 100 at zoom 2 with b at 50 gives screenX 150, and the popup sits
                // 20 further at x 170.
                int screenX = (int) (scaledX - cameraPosition.b);
                int screenY = (int) (zoom * tilePosition.y - cameraPosition.c_4);
                // The manager's shared screenPoint is overwritten by every popup, so it only holds
                // the last position computed.
                screenPoint.x = screenX;
                screenPoint.y = screenY;
                popup.x = screenX + 20;
                popup.y = screenY + 20;
                popupManager.popups.add(popup);
            }
        }
        if (playSound) {
            game.audioManager.play(SoundEvent.ITEM_DROP);
        }
        if (kick) {
            drop.kickRandomly(32.0f);
        }
    }

    @Override
    public void onCollect(Game game, Creature target) {
        if (this.pendingItem == null) {
            return;
        }
        // A suspended item has already been released, so the reference is dropped without adding
        // or counting it.
        if (this.pendingItem.suspended) {
            this.pendingItem = null;
            return;
        }
        game.mapPanel.addItem(this.pendingItem);
        // The notified flag makes the notices and counters run once per item until initialize
        // resets it, even if the same item is dropped and picked up again.
        if (!this.pendingItem.notified) {
            String fallback = "";
            // Rare is checked first, so an item that is both rare and part of a set gets only the
            // rare notice and rare flag. Both notices use the same sound and are skipped under
            // auto-collect. The pickedUp flag follows its own setting either way.
            if (this.pendingItem.isRare()) {
                if (!game.itemSystem.autoCollect) {
                    MessageLog messageLog = game.pathfinder;
                    String message = game.scheduler.texts.lookup("notification_rare_weapon_found");
                    messageLog.post(message != null ? message : fallback);
                    game.audioManager.play(SoundEvent.RARE_WEAPON_FOUND);
                }
                if (game.settings.graphics.flagRareWeapons) {
                    this.pendingItem.pickedUp = true;
                }
            } else if (this.pendingItem.isSetItem()) {
                if (!game.itemSystem.autoCollect) {
                    MessageLog messageLog2 = game.pathfinder;
                    String message = game.scheduler.texts.lookup("notification_set_item_found");
                    messageLog2.post(message != null ? message : fallback);
                    game.audioManager.play(SoundEvent.RARE_WEAPON_FOUND);
                }
                if (game.settings.graphics.flagSetItems) {
                    this.pendingItem.pickedUp = true;
                }
            }
            this.pendingItem.notified = true;
            this.pendingItem.used = true;
            // Found counts go to both the session stats and the stored totals of the game reached
            // through abilitySystem.
            Game rootGame = game.abilitySystem.game;
            rootGame.sessionStats.itemsFound += 1L;
            GameConfig config = rootGame.settings;
            config.totalStats.itemsFound += 1L;
            Counter counter = config.itemCounter;
            // Each find advances the counter by its step. For example, total 10 with step 3
            // becomes 13, and gained rises by 3.
            long total = counter.total;
            long step = counter.step;
            counter.total = total + step;
            counter.gained += step;
        }
        this.pendingItem = null;
        if (this.trackedEntity != null) {
            game.inputHandler.needsRefresh = true;
        }
    }

    @Override
    public String getDescription(Game game) {
        if (this.pendingItem != null) {
            return this.pendingItem.slot.getDisplayName(game);
        }
        return null;
    }

    @Override
    public Color getColor() {
        if (this.pendingItem != null) {
            return this.pendingItem.slot.color;
        }
        return null;
    }

    @Override
    public Sprite getSprite() {
        if (this.pendingItem != null) {
            return this.pendingItem.sprite;
        }
        return null;
    }

    @Override
    public boolean isTriggeredBy(Game game) {
        return game.settings.graphics.showItemDrops;
    }

    @Override
    public boolean hasCounter() {
        return true;
    }

    @Override
    public boolean isInstant() {
        return true;
    }

    @Override
    public void onEnter(Game game) {
        // Entering collects the item at once on behalf of game.activeMenu and then detaches the
        // drop from its cell.
        onCollect(game, game.activeMenu);
        setCell(null);
    }

    @Override
    public void onLeave() {
        clearVelocity();
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // If the drop becomes active while it still holds an item, the item is suspended through
        // its own setActive(true), which empties its bonuses, and the drop lets go of it.
        if (active && this.pendingItem != null) {
            this.pendingItem.setActive(true);
            this.pendingItem = null;
        }
    }

    @Override
    public PickupType getType() {
        return PickupType.ITEM_DROP;
    }

    @Override
    public Color getHighlightColor() {
        return OverlayColors.itemDropHighlight;
    }
}
