package app.logic.party;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.pathing.SpawnUtil;
import app.task.Task;
import c.b.a.t.p;

/**
 * Places a companion back in the world at a walkable spot near the map's spawn position.
 */
public class PlaceCompanionTask implements Task
{
	public final Creature companion;

	public final Game game;

	public final Party state;

	public PlaceCompanionTask(final Party state, final Game game, final Creature companion)
	{
		this.state = state;
		this.game = game;
		this.companion = companion;
	}

	@Override
	public String getDescription()
	{
		return "placing companion back in world";
	}

	@Override
	public void execute()
	{
		// The spawn position is read when the task runs, not when it is built, so it follows the
		// map active at that time.
		final p start = this.game.activeMenu.mapLayer.spawnPosition;

		// A new point on each run, so one task's result is never shared with another task.
		final p place = new p();

		// Search for a walkable spot around the spawn position.
		SpawnUtil.findWalkableSpot(this.game.entityGroupC, start, place, 3);

		this.companion.pathState.setPositionFloat(place.b, place.c_4);
	}
}
