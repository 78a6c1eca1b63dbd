/*
 * Lighting record for one tile: visibility flags plus three additive color layers, combined into a
 * single packed color for drawing. getPackedColor starts from a light or dark gray chosen by
 * entityGroupC.isBright(). Only for highlighted tiles does it add an ambient gray and all three
 * layers.
 */
package app.light;

import game.core.Game;
import com.badlogic.gdx.graphics.Color;

public class TileColor
{
    public boolean visible;
    public boolean highlighted;
    public final Color redLayer;
    public final Color greenLayer;
    public final Color blueLayer;
    public static final Color lightGray = new Color(0.6F, 0.6F, 0.6F, 1.0F);
    public static final Color darkGray = new Color(0.2F, 0.2F, 0.2F, 1.0F);
    public static final Color midGray = new Color(0.3F, 0.3F, 0.3F, 1.0F);
    public static final Color shadowBlack = new Color(0.035F, 0.035F, 0.035F, 1.0F);

    public static final Color tempColor = new Color(0.0F, 0.0F, 0.0F, 1.0F);

    public TileColor()
    {
        redLayer = new Color(0.0F, 0.0F, 0.0F, 1.0F);
        greenLayer = new Color(0.0F, 0.0F, 0.0F, 1.0F);
        blueLayer = new Color(0.0F, 0.0F, 0.0F, 1.0F);
    }

    public float getPackedColor(Game game)
    {
        // Works in the shared tempColor, so the constant grays are never modified but calls must
        // not overlap.
        Color baseColor = tempColor;
        baseColor.set(game.entityGroupC.isBright() ? lightGray : darkGray);

        if (highlighted)
        {
            Color ambientLight = game.entityGroupC.isBright() ? midGray : shadowBlack;
            // libGDX clamps each component to [0, 1] after an add, so heavily lit tiles saturate
            // at white.
            baseColor.add(ambientLight);
            baseColor.add(redLayer);
            baseColor.add(greenLayer);
            baseColor.add(blueLayer);
        }
        return baseColor.toFloatBits();
    }
}
