/*
 * Task that places a locked metal chest in a town room through a corner decorator set up with
 * south and west directions. The town generator argument is accepted but not stored.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.pathing.Direction;
import app.task.Task;
import c.d.a.h0.g.decorator.CornerTileDecorator;
import game.core.GameContext;
import game.level.fixture.ChestFixtures;
import java.util.Random;

public class TownChestTask implements Task {
	public final GameContext game;
	public final Grid level;
	public final BspNode room;
	public final Random random;

	@Override
	public void execute() {
		CornerTileDecorator decorator = new CornerTileDecorator(100,
				Direction.SOUTH,
				Direction.WEST,
				ChestFixtures.lockedMetalChest);
		// The Random passed at construction is used here, so the chest placement follows the town
		// seed.
		decorator.decorate(game, level, room, random);
	}

	public TownChestTask(TownBspGridTerrainGenerator townBspGridTerrainGenerator, GameContext game, Grid level, BspNode room, Random random) {
		this.game = game;
		this.level = level;
		this.room = room;
		this.random = random;
	}

	@Override
	public String getDescription() {
		return "add town chest";
	}
}
