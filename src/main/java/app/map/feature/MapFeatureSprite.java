/*
 * Describes a sprite at a map point: its sprite name, description key, fixture spec and
 * visibility.
 */
package app.map.feature;

import app.geom.Point;
import com.solnevan.heroism.sprite.Sprite;
import fixture.core.FixtureDescription;
import game.core.GameContext;

public class MapFeatureSprite {
    public final Point location;
    public final String spriteName;
    public final String descriptionKey;
    public final FixtureDescription spec;
    public final boolean visible;
    public Sprite sprite;

    public MapFeatureSprite(Point location, String spriteName, String descriptionKey, FixtureDescription spec, boolean visible) {
        this.location = location;
        this.spriteName = spriteName;
        this.descriptionKey = descriptionKey;
        this.spec = spec;
        this.visible = visible;
    }

    /**
     * The sprite is looked up from game.sprites on first use and cached in the sprite field.
     */
    public Sprite getSprite(GameContext game) {
        // A null spriteName skips the lookup, and the current field value is returned. A lookup
        // that yields null is tried again on the next call.
        if (this.sprite == null && this.spriteName != null) {
            this.sprite = game.sprites.getSprite(this.spriteName);
        }

        return this.sprite;
    }
}
