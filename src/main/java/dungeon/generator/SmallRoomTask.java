/*
 * A queued task that sets one room node's bounds to a small room that CaveGenerator builds within
 * the node's rect.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.task.Task;
import java.util.Random;

public class SmallRoomTask implements Task {
	public final long seed;
	public final BspNode room;
	
	public SmallRoomTask(MillionMonsterDungeonBuilder millionMonsterDungeonBuilder, BspNode room, long seed) {
		this.room = room;
		this.seed = seed;
	}

	@Override
	public String getDescription() {
		return "create small room";
	}

	@Override
	public void execute() {
		// It makes a new Random from the stored seed on every run, so runs with the same rect and
		// seed start from the same draws.
		room.bounds = CaveGenerator.createSmallRoom(room.rect, new Random(seed));
	}
}
