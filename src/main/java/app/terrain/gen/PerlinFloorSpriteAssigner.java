/*
 * Gives each empty tile of a grid a floor sprite in two passes, queued per chunk as game-loop
 * tasks. The first pass turns each EMPTY tile into FLOOR and gives it the centre sprite of one of
 * two terrain sets, picked by Perlin noise at its coordinates. The second pass gives each floor
 * tile of an enabled set an edge sprite from that set, chosen by which of its four neighbours are
 * not floor of the same set. The two prefixes from the fixture type both choose the sets and
 * classify sprites by name.
 */
package app.terrain.gen;

import game.core.Game;
import app.map.grid.Chunk;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.ZoneSection;
import app.task.Task;
import c.d.a.h0.terrain.FixtureType;
import dungeon.generator.TileSpriteBuilder;
import c.d.a.h0.sprites.FloorSprites;
import com.app.game.util.Log;
import com.badlogic.gdx.utils.Array;
import com.solnevan.heroism.sprite.Sprite;

public class PerlinFloorSpriteAssigner {
	public final Game game;
	public final boolean firstEnabled;
	public final boolean secondEnabled;
	public final String firstPrefix;
	public final String secondPrefix;
	public final FloorSprites firstSprites;
	public final FloorSprites secondSprites;
	public final PerlinNoise noise;
	
	public PerlinFloorSpriteAssigner(Game game, PerlinNoise noise, FixtureType type, float seed) {
		this.game = game;
		int level = type.level;
		// Level 3 enables both sets, 1 only the first and 2 only the second; any other level
		// enables neither, so the second pass changes no tile.
		this.firstEnabled = (level == 3) || (level == 1);
		this.secondEnabled = (level == 3) || (level == 2);
		this.firstPrefix = type.primaryTerrain;
		this.secondPrefix = type.secondaryTerrain;
		this.firstSprites = new FloorSprites(game, firstPrefix);
		this.secondSprites = new FloorSprites(game, secondPrefix);
		this.noise = noise;
	}
	
	public void assignFloorSprites(Grid grid) {
		Array<Chunk> chunks = grid.tiles;
		if (chunks != null) {
			final int kidCount = chunks.size;
			for (int i = 0; i < kidCount; i++) {
				final Chunk chunk = chunks.get(i);
				game.gameLoop.tasks.add(new Task() {
					@Override
					public void execute() {
						categorize(chunk);
					}
					
					@Override
					public String getDescription() {
						return "Categorize zone floor sprites";
					}
				});
			}
			// Assignment tasks are added only after every categorize task, because assignment
			// reads neighbours, possibly in other chunks, and expects them to be FLOOR with a
			// sprite already.
			for (int i = 0; i < kidCount; i++) {
				final Chunk chunk = chunks.get(i);
				game.gameLoop.tasks.add(new Task() {
					@Override
					public void execute() {
						assignZoneFloorSprites(grid, chunk);
					}					
					
					@Override
					public String getDescription() {
						return "Assign zone floor sprites.";
					}
				});
			}
		}
	}
	
	private void categorize(Chunk chunk) {
		Array<ZoneSection> kids = chunk.sections;
		final int kidCount = kids.size;
		for (int i = 0; i < kidCount; i++) {
			Array<Tile> tiles = kids.get(i).tiles;
			final int tileCount = tiles.size;
			for (int j = 0; j < tileCount; j++) {
				final Tile tile = tiles.get(j);
				if (tile.type == TileType.EMPTY) {
					tile.type = TileType.FLOOR;
					int x = tile.getX();
					int y = tile.getY();
					double noiseVal = noise.noise(x, y);
					float chance = .6f;
					// Noise below 0.6 picks the second set, so 0.2 gives a second-terrain centre
					// sprite and 0.75 a first-terrain one.
					FloorSprites sprites = (noiseVal < chance) ? secondSprites : firstSprites;
					tile.sprite = sprites.spriteCenter;
				}
			}
		}
	}
	
	private void assignZoneFloorSprites(Grid grid, Chunk chunk) {
		Array<ZoneSection> kids = chunk.sections;
		final int kidCount = kids.size;
		for (int i = 0; i < kidCount; i++) {
			Array<Tile> tiles = kids.get(i).tiles;
			final int tileCount = tiles.size;
			for (int j = 0; j < tileCount; j++) {
				final Tile tile = tiles.get(j);
				if ((tile != null) && (tile.type == TileType.FLOOR)) {

					// A floor tile without a sprite is logged and given a named fallback sprite;
					// unless that name starts with a prefix, the tile is then skipped.
					if (tile.sprite == null) {
						StringBuilder sb = new StringBuilder();
						sb.append("PerlinFloorSpriteAssigner.assignZoneFloorSprites() ");
						sb.append("null tile sprite. ");
						sb.append(tile.getX());
						sb.append(", ");
						sb.append(tile.getY());
						Log.error(sb.toString());
						tile.sprite = game.sprites.getSprite("Red Damage");
					}
					String spritePrefix = getSpritePrefix(tile.sprite);
					if (spritePrefix != null) {
						boolean theFirstLevel = firstPrefix.equals(spritePrefix);
						boolean theSecondLevel = secondPrefix.equals(spritePrefix);
						// Passes only for a sprite of one of the two sets whose level is enabled;
						// with level 1, a second-set tile fails.
						if ((theFirstLevel || theSecondLevel)
								&& (!theFirstLevel || firstEnabled)
								&& (!theSecondLevel || secondEnabled)) {
							// This zone has sprites that match the provided prefixes and level enabled state.
							int x = tile.getX();
							int y = tile.getY();
							FloorSprites theChosenOnes = secondPrefix.equals(spritePrefix)
								? secondSprites : firstSprites;
							// Each boundary side adds its bit: north 1, south 2, west 4, east 8,
							// so boundaries to the north and east give 9.
							int northValue = isFloorBoundary(grid, x, y + 1, spritePrefix) ? 1 : 0;
							int southValue = isFloorBoundary(grid, x, y - 1, spritePrefix) ? 2 : 0;
							int westValue = isFloorBoundary(grid, x - 1, y, spritePrefix) ? 4 : 0;
							int eastValue = isFloorBoundary(grid, x + 1, y, spritePrefix) ? 8 : 0;
							int bitFlagsValue = northValue + southValue + westValue + eastValue;
							tile.sprite = TileSpriteBuilder.selectSprite(bitFlagsValue, theChosenOnes);
						}
					}
				}
			}
		}
	}

	/**
	 * A neighbour is a boundary when it is null, not FLOOR, or has a sprite of another set or of
	 * neither.
	 */
	public final boolean isFloorBoundary(Grid world, int xPixel, int yPixel, String requiredPrefix) {
		Tile tile = world.getTileAtPixel(xPixel, yPixel);
		if (tile == null) {
			return true;
		}
		if (tile.type != TileType.FLOOR) {
			return true;
		}
		if (tile.sprite == null) {
			Log.error("PerlinFloorSpriteAssigner.isFloorBoundary() null tile sprite");
			tile.sprite = game.sprites.getSprite("Blue Damage");
		}
		String prefix = getSpritePrefix(tile.sprite);
		return (prefix == null) || (prefix.equals(requiredPrefix) == false);
	}

	/**
	 * The first prefix is checked first, so a name matching both reports it; a name matching
	 * neither gives null.
	 */
	public final String getSpritePrefix(Sprite s) {
		String name = s.getName();
		if (name.startsWith(firstPrefix)) {
			return firstPrefix;
		} else if (name.startsWith(secondPrefix)) {
			return secondPrefix;
		} else {
			return null;
		}
	}
}
