/*
 * Scatters pooled bone pieces outward in a ring: spawnRing gives each piece a random sprite from
 * the given names, places all at one center and pushes them out at evenly spaced angles, with the
 * speed capped. Pieces cannot be collected.
 */
package app.effect.splat;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.map.grid.ZoneSection;
import app.pool.CoinCaches;
import app.save2.SaveUtils;
import app.pathing.RandomUtil;

public class BonesEntity extends Pickup {

    @Override
    public PickupType2 getType() {
        return PickupType2.BONES;
    }

    @Override
    public boolean isCollectable() {
        return false;
    }

    @Override
    public void onCollect(GameContext context, Creature character) {

    }

    public static void spawnRing(GameContext context, ZoneSection zone,
                                 float centerX, float centerY, int count, int radius, String[] sprites) {
        if (context.itemSystem.effectsDisabled) return;

        double angle = 0;
        // Splits a full turn evenly, e.g. count 4 gives steps of π/2 and pushes of (r,0), (0,r),
        // (-r,0), (0,-r); a count of zero runs no loop, so the infinite step is never used.
        double angleStep = Math.PI * 2 / (double) count;

        CoinCaches pool = zone.getGroundLayer();

        for (int i = 0; i < count; i++) {
            BonesEntity piece = (BonesEntity) pool.lootCache.acquire();
            piece.sprite = context.sprites.getSprite(sprites[RandomUtil.nextInt(sprites.length)]);
            piece.placeAt(centerX, centerY, zone);
            // Adds to the piece's existing velocity rather than replacing it.
            piece.velocity.x += (float) (radius * Math.cos(angle));
            piece.velocity.y += (float) (radius * Math.sin(angle));
            piece.moving = true;
            // Caps the speed at 144 (20736 = 144 squared).
            if (piece.velocity.len2() > 20736f) {
                float len = SaveUtils.getVectorLength(piece.velocity);
                if (len != 0f) {
                    piece.velocity.scl(144f / len);
                }
            }
            angle += angleStep;
        }
    }
}
