/*
 * A map camera whose zoom is held to a band scaled by baseScale, with the default zoom set inside
 * that band.
 */
package c.d.a.r0.map;

import game.core.Camera;

public class MapCamera extends Camera {
    // Zoom stays between 3% and 10% of the base scale
    @Override
    public float clampZoom(float zoom) {
        float scale = baseScale;
        // For example, with baseScale 100, zoom 2 becomes 3, zoom 12 becomes 10, and zoom 6 passes
        // through unchanged.
        float min = 0.03f * scale;
        if (zoom < min) {
            return min;
        }
        float max = scale * 0.1f;
        if (zoom > max) {
            return max;
        }
        return zoom;
    }
    @Override
    public float defaultZoom() {
        return baseScale * 0.06f;
    }
}
