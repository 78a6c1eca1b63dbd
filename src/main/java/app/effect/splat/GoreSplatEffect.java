/*
 * Scatters decorative gore sprites at a point. Each gore-splat sprite variant independently has a
 * 5% chance to appear; splats are drawn from a ground-layer pool and can never be collected.
 */
package app.effect.splat;

import c.d.a.l0.character.Creature;
import app.map.grid.ZoneSection;
import app.pathing.RandomUtil;
import app.pool.CoinCaches;
import c.b.a.t.p;
import game.core.Game;

import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

public class GoreSplatEffect extends Pickup {

    public static void spawnGoreSplats(Game game, ZoneSection zoneSection, p position) {
        if (!game.toolbar.instantCollect) {
            CoinCaches caches = zoneSection.getGroundLayer();
            // Nothing spawns when instant collect is on. Each index is rolled separately, so zero,
            // one or several splats may appear.
            for (int i = 0; i < BackgroundEntitiesSpritesheetMetadata.BACKGROUND_FLESH_GORE_SPLAT_SPRITES.length; ++i) {
                if (Math.random() < 0.05) {
                    // Drawn from chestCache, which must therefore yield GoreSplatEffect objects.
                    GoreSplatEffect gore = (GoreSplatEffect) caches.chestCache.acquire();
                    gore.sprite = game.sprites.getSprite(BackgroundEntitiesSpritesheetMetadata.BACKGROUND_FLESH_GORE_SPLAT_SPRITES[i]);
                    gore.placeAt(position.b, position.c_4, zoneSection);
                    // The kick strength is nextFloat() scaled by 16.
                    gore.kick(RandomUtil.nextFloat() * 16.0F);
                }
            }
        }
    }

    @Override
    public void onCollect(Game game, Creature collectingCreature) {
        // gore cannot be collected
    }

    @Override
    public boolean isCollectable() {
        return false;
    }

    @Override
    public PickupType2 getType() {
        return PickupType2.GORE;
    }
}
