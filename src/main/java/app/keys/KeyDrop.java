/*
 * Models a key lying on the map as a pickup. dropKey creates one on the tile at a location,
 * stamped with game.frameStart, and can play a sound and kick it. dropOrStoreKey skips the ground
 * and puts the key on the key ring when items are kept. Each update checks the stamp, and once
 * more than 40 has passed the drop marks itself expired. That makes it collectable, and it tries
 * to collect itself. Collecting adds its KeyItem to the key ring.
 */
package app.keys;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.map.grid.Tile;
import app.palette.OverlayColors;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

/** A key on the ground. */
public class KeyDrop extends Pickup {
    public final KeyItem keyItem;
    public final long createdTime;
    public boolean expired;

    public KeyDrop(KeyItem keyItem, long createdTime) {
        this.keyItem = keyItem;
        this.createdTime = createdTime;
    }

    /** Drops the key on the ground at a location. */
    public static void dropKey(GameContext game, KeyItem keyItem, p location, boolean playSound, boolean drop) {
        // A null key or a location with no tile creates nothing and plays no sound.
        if (keyItem == null) { return; }

        Tile tile = game.tileGrid.findTile(location);
        if (tile == null) { return; }

        // This stamp is what update compares against to decide when the drop expires.
        KeyDrop entity = new KeyDrop(keyItem, game.frameStart);
        entity.trackedEntity = CaveGenerator.createFloatingText(tile, OverlayColors.pickupColor, 5);
        entity.placeOnTarget(game, location, tile);
        game.worldState.entitiesChanged = true;
        if (playSound) {
            game.audioManager.play(SoundEvent.ITEM_DROP);
        }
        if (drop) {
            // The kick uses a fixed strength of 32.0.
            entity.kickRandomly(32.0F);
        }
    }

    /** Gives the key straight to the player when items are kept, otherwise drops it. */
    public static void dropOrStoreKey(GameContext game, KeyItem keyItem, p location) {
        // When items are kept, no entity is created and no sound plays.
        if (game.itemSystem.keepItems) {
            game.sceneGraph.keyRing.addKey(keyItem);
            return;
        }

        dropKey(game, keyItem, new p(location), true, true);
    }

    @Override
    public void onCollect(GameContext game, Creature creature) {
        game.sceneGraph.keyRing.addKey(this.keyItem);
        if (this.trackedEntity != null) {
            game.worldState.entitiesChanged = true;
        }
    }

    @Override
    public String getDescription(GameContext game) {
        // A missing string gives empty text rather than null.
        String text = game.scheduler.strings.get("key_entity_text");
        return text == null ? "" : text;
    }

    @Override
    public Sprite getSprite() { return this.keyItem.sprite; }

    @Override
    public boolean hasCounter() { return true; }

    @Override
    public boolean isInstant() {
        return true;
    }

    @Override
    public boolean isAlwaysVisible() {
        return true;
    }

    @Override
    public void onEnter(GameContext game) {
        // The key goes to game.activeMenu as the collecting creature. The cell is then cleared.
        this.onCollect(game, game.activeMenu);
        this.setCell(null);
    }

    @Override
    public void onLeave() {
        // Marking the drop expired here also makes isCollectable return true.
        this.expired = true;
        this.clearVelocity();
    }

    @Override
    public void update(GameContext game, float velocity, float delta) {
        // If the drop was created at frameStart 100, a difference of 40 at frame 140 is not
        // enough. At 141 it expires and tryCollect runs, and it runs again on every later update.
        // super.update runs in every case.
        if (game.frameStart - this.createdTime > 40L) {
            this.expired = true;
            this.tryCollect(game);
        }

        super.update(game, velocity, delta);
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public PickupType2 getType() {
        return PickupType2.KEY_DROP;
    }

    @Override
    public boolean isCollectable() {
        // This is true only after update's timeout or onLeave has set expired.
        return this.expired;
    }

    @Override
    public boolean isTriggeredBy(GameContext game) {
        return true;
    }
}
