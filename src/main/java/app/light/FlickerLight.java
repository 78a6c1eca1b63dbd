/*
 * Pooled light whose output varies on every read: brightness sometimes gains one, and the color is
 * its base color shifted by a small random gray offset.
 */
package app.light;

import app.palette.OverlayColors;
import com.badlogic.gdx.graphics.Color;

public class FlickerLight extends AbstractLight implements TintedLight
{
    public int brightness;
    public final Color baseColor;
    public final Color jitteredColor;

    @Override
    public void setActive(boolean active)
    {
        if (enabled != active)
            owner.adjustActive(active);
        enabled = active;
        brightness = 0;
    }

    public FlickerLight()
    {
        baseColor = new Color(OverlayColors.overlayT);
        jitteredColor = new Color(OverlayColors.overlayT);
    }

    @Override
    public int getBrightness()
    {
        // About 15% of reads add one, so a stored brightness of 5 reads as 6 on those calls.
        return brightness + (Math.random() < 0.15D ? 1 : 0);
    }

    @Override
    public Color getColor()
    {
        // Copying the base first stops offsets from accumulating across calls; the same Color
        // object is returned each time, so the next call overwrites it.
        jitteredColor.set(baseColor);

        // The offset falls in [-0.05, 0.05) and is added equally to red, green and blue, leaving
        // alpha unchanged.
        float jitter = -0.05F + (float) Math.random() * 0.1F;
        jitteredColor.add(jitter, jitter, jitter, 0.0F);
        return jitteredColor;
    }
}
