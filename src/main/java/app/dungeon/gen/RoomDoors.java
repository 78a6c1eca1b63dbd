/*
 * For each BSP node in the rooms list, opens the cell one row above the node's bounds at its
 * middle column. It puts a wood or metal front door fixture there with even odds, then passes that
 * cell to the node's addWallRect.
 */
package app.dungeon.gen;

import game.core.Game;
import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.level.fixture.DoorFixtures;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.save2.SaveUtils;

import java.util.List;
import java.util.Random;

public class RoomDoors implements Task
{
	public final List rooms;
	public final Game game;
	public final Grid level;
	public final Random random;
	
	@Override
	public void execute()
	{
		BspNode node;
		int rLen = this.rooms.size();
		for(int i=0; i<rLen; i++)
		{
			node = (BspNode) this.rooms.get(i);
			
			Game game = this.game;
			Grid level = this.level;
			Random random = this.random;
			//Open the tile next to the middle of the room's first row and put a door on it
			Rectangle room = node.bounds;
			// Integer division picks the middle and leans left on even widths: x=10 with width=7
			// gives column 13, and width 8 gives column 14.
			int col = room.x + (room.width/2);
			int row = room.y - 1;
			Tile wallTile = level.getTileAtPixel(col, row);
			// A missing tile is logged and only that room is skipped; the remaining rooms are
			// still processed.
			if(wallTile == null)
			{
				SaveUtils.logError("Failed to find tile in room");
				continue;
			}
			wallTile.type = TileType.FLOOR;
			
			FixturePool fixtures = level.cache.fixtures;
			// nextInt(2) yields 0 or 1, and 1 swaps in the metal door.
			int typeId = random.nextInt(2);
			FixtureDescription type = DoorFixtures.woodDoorFront;
			if(typeId != 0 && typeId == 1)
				type = DoorFixtures.metalDoorFront;
			
			wallTile.setContent(fixtures.obtain(game, type));
			node.addWallRect(col, row);
		}
	}
	
	
	public RoomDoors(List rooms, Game game, Grid gLevel, Random random)
	{
		this.rooms = rooms;
		this.game = game;
		this.level = gLevel;
		this.random = random;
	}
	
	/**@return an </code>String</code> describing the task execution*/
	@Override
	public String getDescription()
	{
		return "Create doors for node.";
	}
}
