/*
 * Routes the seed-only generateTerrain call to the bounds overload using the grid's own area;
 * subclasses implement that overload and getMonsterCreator.
 */
package com.solnevan.heroism.generator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;

public abstract class BaseGridTerrainGenerator implements GridTerrainGenerator {
	protected State state;

	public BaseGridTerrainGenerator(State state) {
		super();
		this.state = state;
	}
	
	@Override
	public void generateTerrain(Grid grid, long gridSeed, boolean populate) {
		// Origin column, origin row, tile width and tile height, in that order.
		Rectangle gridBounds = new Rectangle(
				grid.getOriginTileCol(),
				grid.getOriginTileRow(),
				grid.getTileWidth(),
				grid.getTileHeight());
		generateTerrain(grid, gridBounds, gridSeed, populate);
	}
}
