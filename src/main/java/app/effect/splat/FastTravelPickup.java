/*
 * Pickup that grants one fast travel credit. Under instant collection grantFastTravel adds the
 * credit at once; otherwise it drops a pooled pickup with a floating label at the position, and
 * collecting that pickup adds the credit. hasCounter returns true, so these pickups count toward
 * their zone config's counter while placed.
 */
package app.effect.splat;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;
import app.palette.OverlayColors;
import dungeon.generator.Visibility;
import game.core.GameContext;

import com.badlogic.gdx.graphics.Color;

public class FastTravelPickup extends Pickup {

    public static void grantFastTravel(GameContext context, c.b.a.t.p positionToUse) {
        if (context.itemSystem.instantCollect) {
            context.levelBuilder.addCredit(1L);
        }
        else {
            FastTravelPickup.spawnFastTravel(context, positionToUse, true, true);
        }
    }

    public static void spawnFastTravel(GameContext g, c.b.a.t.p position, boolean needsSound, boolean needsKick) {
        Tile targetTile = g.entityGroupC.findTile( position);
        // No tile at the position means nothing is spawned and no credit is given.
        if (targetTile == null) {
            return;
        }

        FastTravelPickup pickup = (FastTravelPickup) targetTile.getWorld().cache.bonusCache.acquire();
        pickup.sprite = g.sprites.getSprite("FAST_TRAVEL_22");
        // Set before placeOnTarget so that setCell registers the label in the new section's
        // projectiles list.
        pickup.trackedEntity = Visibility.CaveGenerator.createFloatingText(targetTile, OverlayColors.overlayP, 5);

        // The caller's position object is kept, not copied.
        pickup.placeOnTarget( g, position, targetTile);
        g.inputHandler.refreshRequested = true;

        if (needsSound) {
            g.audioManager.play(SoundEvent.ITEM_DROP);
        }
        if (needsKick) {
            pickup.kickRandomly(32.0F);
        }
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
    public Color getColor() {
        return OverlayColors.overlayT;
    }

    @Override
    public PickupType2 getType() {
        return PickupType2.FAST_TRAVEL;
    }

    @Override
    public Color getHighlightColor() {
        return OverlayColors.overlayJ;
    }

    @Override
    public void onCollect(GameContext g, Creature minion) {
        // Gives the same credit as the instant branch of grantFastTravel; collect removes the
        // pickup from its section afterwards.
        g.levelBuilder.addCredit(1L);
        if (this.trackedEntity != null) {
            g.inputHandler.refreshRequested = true;
        }
    }

    @Override
    public String getDescription(GameContext g) {
        String description = g.scheduler.strings.get("fast_travel_credit");
        // A missing string resolves to empty text.
        return description != null ? description : "";
    }

    @Override
    public boolean isTriggeredBy(GameContext context) {
        return true;
    }
}
