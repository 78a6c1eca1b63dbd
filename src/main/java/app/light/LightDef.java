/*
 * Describes one light preset and builds matching pooled lights. Flickering presets take a
 * FlickerLight from the torches cache and the rest take a FixedLight from the lanterns cache.
 */
package app.light;

import app.pool.EntityCaches;
import com.badlogic.gdx.graphics.Color;

public class LightDef
{
    public final Color color;
    public final boolean flickering;

    public TintedLight createLight(EntityCaches caches)
    {
        if (flickering) {
            FlickerLight light = (FlickerLight) caches.torches.obtain();
            // When color is null, the obtained flicker light keeps whatever colors and brightness
            // it already had from earlier use.
            if (color != null) {
                light.baseColor.set(color);
                light.jitteredColor.set(light.baseColor);
                light.brightness = 5;
            }
            return light;
        }
        FixedLight light = (FixedLight) caches.lanterns.obtain();
        // The fixed light receives this exact Color object rather than a copy of its values.
        light.color = color;
        light.brightness = 5;
        return light;
    }

    public LightDef(Color color, int brightness, boolean flickering)
    {
        this.color = color;
        this.flickering = flickering;
    }
}
