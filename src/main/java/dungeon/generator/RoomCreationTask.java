/*
 * Queued task that calls CaveGenerator.shrinkRooms on its node list when run. It holds no other
 * state.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.task.Task;

import java.util.List;

public class RoomCreationTask
  implements Task
{
  public final List nodes;
  
  public RoomCreationTask(BaseRoomPainter generator, List nodes)
  {
    this.nodes = nodes;
  }
  
  @Override
  public void execute()
  {
    CaveGenerator.shrinkRooms(this.nodes);
  }
  
  @Override
  public String getDescription()
  {
    return "create rooms";
  }
}
