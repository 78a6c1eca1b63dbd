/*
 * Queued task that, when run, calls placeDoors on the stored generator with the stored level and
 * node list. The task only adds the deferral and a description.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.task.Task;

import java.util.List;

public class MonsterDestinationTask
  implements Task
{
  public final BaseRoomPainter generator;
  public final Grid level;
  public final List nodes;
  
  public MonsterDestinationTask(BaseRoomPainter generator, Grid level, List nodes)
  {
    this.generator = generator;
    this.level = level;
    this.nodes = nodes;
  }
  
  @Override
  public void execute()
  {
    this.generator.placeDoors(this.level, this.nodes);
  }
  
  @Override
  public String getDescription()
  {
    return "create monster destinations";
  }
}
