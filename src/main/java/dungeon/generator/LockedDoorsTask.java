/*
 * Task that puts door fixtures on floor tiles at the four edge midpoints of a rectangle. It uses
 * locked doors when the player's inventory view cannot access the level seed.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;

public class LockedDoorsTask implements Task {
	public final CastleOverlandBspGridTerrainGenerator generator;
	public final GameContext game;
	public final Grid level;
	public final Rectangle area;

	@Override
	public void execute() {
		boolean canAccess = game.inventoryView.canAccess(level.seed);
		boolean locked = !canAccess;
		// Example: area (5,5,90,70) gives bottom (50,74), right (94,40), top (50,5) and left
		// (5,40).
		generator.paintFloor(level, area.x + (area.width / 2), area.y + area.height - 1, locked);
		generator.paintFloor(level, area.x + area.width - 1, area.y + (area.height / 2), locked);
		generator.paintFloor(level, area.x + (area.width / 2), area.y, locked);
		generator.paintFloor(level, area.x, area.y + (area.height / 2), locked);
	}


	public LockedDoorsTask(CastleOverlandBspGridTerrainGenerator generator, GameContext game, Grid level, Rectangle area) {
		this.generator = generator;
		this.game = game;
		this.level = level;
		this.area = area;
	}

	@Override
	public String getDescription() {
		return "create locked doors";
	}
}
