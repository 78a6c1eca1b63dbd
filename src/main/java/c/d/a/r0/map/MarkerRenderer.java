/*
 * Draws square markers for map tiles, relative to the view center inherited from MapWidget, at a
 * fixed 4/3 UI scale.
 */
package c.d.a.r0.map;

import game.core.Game;
import app.game.ScreenScale;
import app.geom.Point;
import app.map.grid.Tile;
import c.b.a.t.p;

import com.badlogic.gdx.graphics.Color;

public class MarkerRenderer extends MapWidget {

    public final Point offset = new Point();

    public boolean dirty;

    public MarkerRenderer(Game game, ScreenScale context, p position) {
        super(game, context, position, 4f / 3f);
    }

    /**
     * Skips null or unexplored tiles, converts the tile offset from center into pixels at w/16 per
     * tile, culls squares fully off-screen and fills a square inset by 2 pixels on each side.
     * Example: scale 1 gives w 12, and dx 8 lands at originX + 6.
     */
    public final void drawMarker(Tile location, Color color) {
        if (location == null) {
            return;
        }
        if (!location.visibility.explored) {
            return;
        }
        // The offset point is a reused scratch field, so this method is not reentrant.
        offset.copyFrom(location.position);
        final int dx = offset.x -= center.x;
        final int dy = offset.y -= center.y;

        final float w = scale * 12.0F;
        final int xf = originX + (int) (dx * w / 16f);
        final int yf = originY + (int) (dy * w / 16f);

        if (xf > maxX || yf > maxY) {
            return;
        }

        if (xf + w < 0 || yf + w < 0) {
            return;
        }

        context.shapeRenderer.setColor(color);
        context.shapeRenderer.rect(xf + 2, yf + 2, w - 4, w - 4);
    }

}
