/*
 * Queued task that fills the border of the given bounds with WALL through LevelTiles.fillBorder
 * when it runs, not when it is built.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import app.tiles.LevelTiles;

public class OuterWallTask
  implements Task
{
  public final Grid level;
  public final Rectangle bounds;
  
  public OuterWallTask(FarmDungeonGen generator, Grid level, Rectangle bounds)
  {
    this.level = level;
    this.bounds = bounds;
  }
  
  @Override
  public void execute()
  {
    LevelTiles.fillBorder(this.level, this.bounds, TileType.WALL);
  }
  
  @Override
  public String getDescription()
  {
    return "create outer walls";
  }
}
