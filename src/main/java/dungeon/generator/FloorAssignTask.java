/*
 * Queued task that marks level tiles as FLOOR for a list of BspNode rooms.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import app.tiles.LevelTiles;

import java.util.List;

public class FloorAssignTask
  implements Task
{
  public final Grid level;
  public final List nodes;
  
  public FloorAssignTask(BaseRoomPainter generator, Grid level, List nodes)
  {
    this.level = level;
    this.nodes = nodes;
  }
  
  @Override
  public void execute()
  {
    // For each node it fills the whole bounds rectangle, then also fills innerRect when that is
    // set. Elements are cast from the raw List, so every element must be a BspNode.
    Grid level = this.level;
    List nodes = this.nodes;
    
    int n = nodes.size();
    for (int q = 0; q < n; q++)
    {
      BspNode roomNode = (BspNode)nodes.get(q);
      LevelTiles.fillRect(level, roomNode.bounds, TileType.FLOOR);
      Rectangle innerRect = roomNode.innerRect;
      if (innerRect != null) {
        LevelTiles.fillRect(level, innerRect, TileType.FLOOR);
      }
    }
  }
  
  @Override
  public String getDescription()
  {
    return "assign floor tiles";
  }
}
