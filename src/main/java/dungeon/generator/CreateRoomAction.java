/*
 * Task that shrinks one room's bounds with CaveGenerator when run; only its description and
 * builder type differ from the large-room step.
 */
package dungeon.generator;

import app.task.Task;
import app.dungeon.gen.CaveGenerator;

public class CreateRoomAction implements Task {

	public final BspNode room;

	public CreateRoomAction(InfiniteMonsterDungeonBuilder levelCreator, BspNode room) {
		this.room = room;
	}

	@Override
	public void execute() {
		CaveGenerator.shrinkRoomBounds(room);
	}

	@Override
	public String getDescription() { return "create room"; }
}
