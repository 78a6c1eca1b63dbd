/*
 * Queued task that derives each room's bounds from its rect, keeping rooms off the outermost row
 * and column of the level bounds.
 */
package dungeon.generator;

import app.task.Task;
import app.terrain.Rectangle;

import java.util.List;

public class RoomTrimTask
  implements Task
{
  public final BaseRoomPainter generator;
  public final List nodes;
  public final Rectangle bounds;
  
  public RoomTrimTask(BaseRoomPainter generator, List nodes, Rectangle bounds)
  {
    this.generator = generator;
    this.nodes = nodes;
    this.bounds = bounds;
  }
  
  @Override
  public void execute()
  {
    List nodes = this.nodes;
    Rectangle bounds = this.bounds;
    
    int n = nodes.size();
    for (int q = 0; q < n; q++)
    {
      BspNode roomNode = (BspNode)nodes.get(q);
      Rectangle rect = roomNode.rect;
      int x = rect.x;
      int y = rect.y;
      int width = rect.width;
      int height = rect.height;
      // Pull room edges that lie on the level border one tile inward
      if (x == bounds.x)
      {
        // The right-edge test is an else, so a room spanning the full width only loses its left
        // column. For example, x=0, width=10 inside bounds 0..10 becomes x=1, width=9, which still
        // ends on the border.
        x++;
        width--;
      }
      else if (x + width == bounds.x + bounds.width)
      {
        width--;
      }
      if (y == bounds.y)
      {
        y++;
        height--;
      }
      else if (y + height == bounds.y + bounds.height)
      {
        height--;
      }
      // The result is written to bounds while rect is left unchanged, so running the task again
      // gives the same bounds.
      roomNode.bounds = new Rectangle(x, y, width, height);
    }
  }
  
  @Override
  public String getDescription()
  {
    return "create rooms";
  }
}
