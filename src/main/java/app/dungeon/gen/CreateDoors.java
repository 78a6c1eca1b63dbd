/*
 * Walks every cell of one BSP node's rectangle. Each floor cell that CaveGenerator reports as a
 * corridor cell or an edge tile gets a marker in the shared doors list, and a random buff with
 * even odds when random buffs are on. When both extra and secret doors are on, it then builds a
 * room for the node and tries up to ten times for a door spot that is not aligned with the room
 * origin. It opens that spot as floor with a buff and records it in the same list, which is filled
 * in place.
 */
package app.dungeon.gen;

import game.core.Game;
import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.dungeon.gen.CaveGenerator;
import dungeon.generator.DungeonConfig;
import fixture.core.FixturePool;
import app.map.grid.Grid;
import app.map.grid.GridRegion;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;

import java.util.List;
import java.util.Random;

public class CreateDoors implements Task
{
	public final Game game;
	public final Grid level;
	public final BspNode node;
	public final List doors;
	public final DungeonConfig options;
	public final Random random;
	
	@Override
	public void execute()
	{
		Grid gLevel = this.level;
		BspNode node = this.node;
		List tileCoords = this.doors;
		DungeonConfig options = this.options;
		Random random = this.random;
		
		Rectangle rect = node.rect;
		int cellX = rect.x;
		int col0 = cellX;
		// rectColumnCount and rectRowCount are exclusive end coordinates, not counts: x=4 and
		// width=6 give columns 4 through 9.
		int rectColumnCount = rect.width + col0;
		int row0 = rect.y;
		int rectRowCount = rect.height + rect.y;
		
		FixturePool fixturePool = gLevel.cache.fixtures;
		Tile tile;
		for(; cellX < rectColumnCount; cellX++)
		{
			for (int cellY = row0; cellY < rectRowCount; cellY ++)
			{
				//Only floor tiles are considered
				tile = gLevel.getTileAtPixel(cellX, cellY);
				if(tile == null || tile.type != TileType.FLOOR)
					continue;
				
				//The cell has to be a corridor cell or an edge tile
				if(!CaveGenerator.isCorridorCell(gLevel, cellX, cellY) && !CaveGenerator.isEdgeTile(gLevel, cellX, cellY))
					continue;
				
				if(options.randomBuffs)
				{
					// nextFloat returns a value in [0,1), so roughly half the qualifying cells get
					// a buff; the marker is recorded either way.
					if(random.nextFloat() < 0.5f)
					{
						tile.setContent(CaveGenerator.createRandomBuff(game, fixturePool, random));
					}
				}
				//Record the cell in the list
				CaveGenerator.addTouchingCellMarker(tileCoords, cellX, cellY);	
			}
		}
		
		//the rest of this is for secret doors
		if(!options.extraDoors || !options.secretDoors)
			return;
		
		BspNode cluster = node;
		GridRegion room = null;
		
		{
			room = CaveGenerator.createRoom(game, gLevel, cluster, tileCoords, random);
		
			//Look for a door spot that shares neither column nor row with the room origin
			int maxTries = 10;
			int tries = 0;
			do
			{
				tile = CaveGenerator.findDoorSpot(gLevel, cluster, random);
				boolean sameCol = false;
				// A candidate is rejected when it shares either the column or the row with the
				// room origin; with no room, any non-null spot is accepted.
				if(tile != null && room != null)
					sameCol = tile.position.x == room.origin.x || tile.position.y == room.origin.y;
				if(sameCol)
					tile = null;
				tries ++;
			}
			while(tile == null && tries < maxTries);
			
			// The loop stops on the first accepted spot or after ten tries; if all ten were null
			// or rejected, tile stays null and no secret door is made.
			if(tile != null)
			{
				tile.type = TileType.FLOOR;
				tile.setContent(CaveGenerator.createRandomBuff(game, gLevel.cache.fixtures, random));
				//Record the opened cell in the list as well
				int trimX = tile.getGridX();
				int trimY = tile.getGridY();
				CaveGenerator.addTouchingCellMarker(tileCoords, trimX, trimY);
			}	
		}
	}

	public CreateDoors(Game game, Grid gLevel, BspNode node, List tileCoords, DungeonConfig options, Random random) {
		this.game = game;
		this.level = gLevel;
		this.node = node;
		this.doors = tileCoords;
		this.options = options;
		this.random = random;
	}

	@Override
	public String getDescription()
	{
		return "Create doors for node.";
	}
}
