/*
 * Decorative blood stain on the ground: spawnAt takes an instance from the zone's ground-layer
 * pool, gives it a random blood sprite and places it on the tile under the point. It never moves,
 * cannot be collected, and its update and collect hooks do nothing.
 */
package app.effect.splat;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import fixture.core.FixtureInstance;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.pool.CoinCaches;
import app.pathing.RandomUtil;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

public class BloodSplatter extends Pickup {

    @Override
    public PickupType2 getType() {
        return PickupType2.BLOOD;
    }

    @Override
    public boolean canMove() {
        return false;
    }

    @Override
    public boolean isCollectable() {
        return false;
    }

    @Override
    public void update(GameContext context, float dt, float secondsSinceRoundStart) {
    }

    @Override
    public void onCollect(GameContext context, Creature character) {
    }

    public static void spawnAt(GameContext context, ZoneSection level, Vector2 position) {
        // Nothing is placed when effects are off, when the point lies on no tile, or when the tile
        // holds content that is visible on the map.
        if (context.itemSystem.effectsDisabled) return;
        Tile tile = level.getTileAt(position);
        if (tile == null) return;
        FixtureInstance content = tile.content;
        if (content != null && content.isVisibleOnMap()) return;

        CoinCaches pool = level.getGroundLayer();
        // The ground layer's keyCache must hand out BloodSplatter objects, or this cast throws.
        BloodSplatter entry = (BloodSplatter) pool.keyCache.acquire();
        entry.sprite = context.sprites.getSprite(BackgroundEntitiesSpritesheetMetadata.ALL_BLOOD[
                RandomUtil.nextInt(BackgroundEntitiesSpritesheetMetadata.ALL_BLOOD.length)]);
        entry.placeOn(context, position.x, position.y, tile);
    }
}
