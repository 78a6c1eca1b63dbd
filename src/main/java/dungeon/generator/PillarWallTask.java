/*
 * Queued task that turns a 2x2 block at the centre of each node's rect into WALL tiles.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;

import java.util.List;

public class PillarWallTask
  implements Task
{
  public final List nodes;
  public final Grid level;
  
  public PillarWallTask(FarmDungeonGen generator, List nodes, Grid level)
  {
    this.nodes = nodes;
    this.level = level;
  }
  
  @Override
  public void execute()
  {
    int q = 0;
    for (int n = nodes.size(); q < n; q++)
    {
      BspNode roomNode = (BspNode)nodes.get(q);
      Grid level = this.level;
      Rectangle rect = roomNode.rect;
      
      // Integer halves round down. For example, a rect at x=10 with width 7 gives x=13, so the
      // block covers columns 13 and 14.
      int x = rect.x + rect.width / 2;
      int y = rect.y + rect.height / 2;
      
      // Any position where getTileAtPixel returns null is skipped, so a block may be only partly
      // placed.
      Tile tile = level.getTileAtPixel(x, y);
      if (tile != null) {
        tile.type = TileType.WALL;
      }
      tile = level.getTileAtPixel(x + 1, y);
      if (tile != null) {
        tile.type = TileType.WALL;
      }
      tile = level.getTileAtPixel(x, y + 1);
      if (tile != null) {
        tile.type = TileType.WALL;
      }
      tile = level.getTileAtPixel(x + 1, y + 1);
      if (tile != null) {
        tile.type = TileType.WALL;
      }
    }
  }
  
  @Override
  public String getDescription()
  {
    return "Create pillar walls for node.";
  }
}
