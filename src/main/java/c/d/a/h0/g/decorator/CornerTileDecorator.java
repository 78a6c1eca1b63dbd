package c.d.a.h0.g.decorator;

import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import app.pathing.Direction;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;

import java.util.Random;

public class CornerTileDecorator extends ChanceTileDecorator {

	/**
	 * Rejects a northSouth other than NORTH or SOUTH, and an eastWest other than EAST or WEST,
	 * with IllegalArgumentException.
	 */
	public CornerTileDecorator(int chance, Direction northSouth, Direction eastWest, FixtureDescription... tiles) {
		super(chance, tiles);
		if (northSouth != Direction.NORTH && northSouth != Direction.SOUTH) {
			throw new IllegalArgumentException("Invalid north south direction:"+northSouth);
		}
		if (eastWest != Direction.EAST && eastWest != Direction.WEST) {
			throw new IllegalArgumentException("Invalid east west direction:"+eastWest);
		}
	}

	@Override
	public Tile findTarget(Grid grid, BspNode node, Random rand) {
		Tile target = null;
		int attempt = 0;
		do {
			Rectangle rect = node.rect;
			int x = 0;
			// Draws from the 2x2 block at columns rect.x..rect.x+1 and rows rect.y..rect.y+1; y is
			// drawn before x.
			int y = rect.y + rand.nextInt(2);
			
			x = rect.x + rand.nextInt(2);
			
			target = grid.getTileAtPixel(x, y);
			if (target!= null && target.type != TileType.FLOOR) target = null;
			// Up to 10 draws; a tile that is not open floor for the room is discarded.
			if (CaveGenerator.isOpenFloorForRoom(target, node)) break;
			target = null;
			attempt++;
		} while (attempt < 10);
		
		return target;
	}
	
}
