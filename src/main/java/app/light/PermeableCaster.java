/*
 * Shadow caster in which a tile blocks if isVisible() is true or the tile is not clear.
 */
package app.light;

import app.map.grid.Tile;

public class PermeableCaster extends ShadowCaster
{
    @Override
    public boolean blocksLight(Tile t)
    {
        return t.isVisible() || !t.isClear();
    }
}
