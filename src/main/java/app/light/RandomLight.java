/*
 * Pooled light that returns a new random color on every getColor call, with brightness that
 * sometimes gains one.
 */
package app.light;

import com.badlogic.gdx.graphics.Color;

public class RandomLight extends AbstractLight implements Light
{
    public int brightness;
    public final Color color;

    @Override
    public void setActive(boolean active)
    {
        if (enabled != active)
            owner.adjustActive(active);
        enabled = active;
        brightness = 0;
    }

    public RandomLight()
    {
        color = new Color();
    }

    @Override
    public int getBrightness()
    {
        return brightness + (Math.random() < 0.15D ? 1 : 0);
    }

    @Override
    public Color getColor()
    {
        // Each channel is drawn independently in [0.4, 0.7), so the hue varies as well. The shared
        // color object is overwritten on each call.
        float r = 0.4F + (float) Math.random() * 0.3F;

        float g = 0.4F + (float) Math.random() * 0.3F;

        float b = 0.4F + (float) Math.random() * 0.3F;

        color.set(r, g, b, 1.0F);

        return color;
    }
}
