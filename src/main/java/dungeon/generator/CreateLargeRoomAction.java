/*
 * Queued step that, when the game loop runs it, shrinks the bounds of the single room it was given
 * via CaveGenerator.shrinkRoomBounds.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.task.Task;

public class CreateLargeRoomAction implements Task {

	public final BspNode room;

	public CreateLargeRoomAction(MillionMonsterDungeonBuilder levelCreator, BspNode room) {
		this.room = room;
	}

	@Override
	public void execute() {
		CaveGenerator.shrinkRoomBounds(room);
	}

	@Override
	public String getDescription() { return "create large room"; }
}
