/*
 * Contract for a poolable light: its tile, brightness and color.
 */
package app.light;

import app.map.grid.Tile;
import app.pool.Poolable;
import com.badlogic.gdx.graphics.Color;

public interface Light extends Poolable
{
    Tile getTile();

    int getBrightness();

    Color getColor();
}
