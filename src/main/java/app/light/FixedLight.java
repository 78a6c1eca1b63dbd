/*
 * Pooled light whose color and brightness are plain fields returned as set; changing its active
 * state notifies the owning cache and resets brightness to zero.
 */
package app.light;

import com.badlogic.gdx.graphics.Color;

public class FixedLight extends AbstractLight implements TintedLight
{
    public Color color;
    public int brightness;

    @Override
    public int getBrightness()
    {
        return brightness;
    }

    @Override
    public Color getColor()
    {
        return color;
    }

    @Override
    public void setActive(boolean active)
    {
        if (enabled != active)
            owner.adjustActive(active);
        enabled = active;
        brightness = 0;
    }
}
