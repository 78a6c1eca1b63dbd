/*
 * A rectangular block of tiles inside a zone, plus the entities, background entities, characters
 * and light sources currently placed in it. Tiles are built once in the constructor, in
 * column-major order at index col * numTileRowsInRegion + row. initialize re-points the same tile
 * objects to a new zone and origin, and onCacheReturn empties the contents lists, which lets a
 * region be reused. Adding or removing an entity also adds or removes its light source. Lookups
 * turn a pixel position into a tile column and row relative to this region's origin, then into a
 * list index.
 */
package com.solnevan.heroism.model.grid;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GridRegion extends GridBox {
	/**
	 * Cap on background entities; when it is exceeded, the oldest are evicted first.
	 */
	private static final int MAX_LIMITED_ENTITIES_PER_REGION = 15;

	private GridZone zone;
	/**
	 * Column-major: with 7 rows per region, column 2, row 3 sits at index 2 * 7 + 3 = 17.
	 */
	private List<GridTile> tiles;
	private List<Entity> entities;
	private List<Entity> backgroundEntities;
	private List<GameCharacter> characters;
	/**
	 * Stays null until the first addLightSource, so getLightSources can return null.
	 */
	private List<LightSource> lightSources;

	/**
	 * zone is assigned before createTiles runs, because createTiles reads the grid settings
	 * through it.
	 */
	public GridRegion(GridZone zone, Vector2I origin) {
		super(origin);
		this.zone = zone;
		this.tiles = createTiles();
		this.entities = new ArrayList<>();
		this.backgroundEntities = new ArrayList<>();
		this.characters = new ArrayList<>();
	}

	/**
	 * Empties the contents but keeps the tiles, the zone and the allocated light-source list, so
	 * the region can be reinitialized without rebuilding its tiles.
	 */
	void onCacheReturn() {
		if (entities != null) {
			entities.clear();
		}
		if (backgroundEntities != null) {
			backgroundEntities.clear();
		}
		if (characters != null) {
			characters.clear();
		}
		if (lightSources != null) {
			lightSources.clear();
		}
	}

	/**
	 * Reaches the cache through zone and then grid, so it requires a zone that is attached to a
	 * grid.
	 */
	public Cache getCache() {
		return zone.getGrid().getCache();
	}

	/**
	 * Mutates the existing origin in place, then re-seats each existing tile. The new zone's
	 * settings must give the same tile count as those used at construction; a larger count would
	 * make tiles.get go out of bounds.
	 */
	public void initialize(GridZone zone, int relativeX, int relativeY) {
		this.zone = zone;

		Vector2I origin = super.getOrigin();
		origin.setVectorXY(relativeX, relativeY);
		int gridTileRelativeX = origin.x;
		int gridTileRelativeY = origin.y;

		GridSettings gridSettings = this.zone.getGridSettings();

		// Tiles are 16 pixels wide and high.
		for (int regionTileCol = 0; regionTileCol < gridSettings.numTileColsInRegion; regionTileCol++) {
			for (int regionTileRow = 0; regionTileRow < gridSettings.numTileRowsInRegion; regionTileRow++) {
				int tileId = regionTileCol * gridSettings.numTileRowsInRegion + regionTileRow;
				GridTile gridTile = tiles.get(tileId);
				// Each tile's origin is the region origin plus col * SIZE and row * SIZE, which
				// matches the layout used in createTiles.
				gridTile.initialize(this, gridTileRelativeX + regionTileCol * TileConstants.SIZE, gridTileRelativeY + regionTileRow * TileConstants.SIZE);
			}
		}
	}

	public GridSettings getGridSettings() {
		return this.zone.getGridSettings();
	}

	private List<GridTile> createTiles() {
		List<GridTile> tiles = new ArrayList<>();
		GridSettings gridSettings = this.zone.getGridSettings();

		Vector2I origin = super.getOrigin();
		int gridTileRelativeX = origin.x;
		int gridTileRelativeY = origin.y;

		for (int regionTileCol = 0; regionTileCol < gridSettings.numTileColsInRegion; regionTileCol++) {
			for (int regionTileRow = 0; regionTileRow < gridSettings.numTileRowsInRegion; regionTileRow++) {
				GridTile gridTile = new GridTile(this, new Vector2I(gridTileRelativeX + regionTileCol * TileConstants.SIZE, gridTileRelativeY + regionTileRow * TileConstants.SIZE));
				tiles.add(gridTile);
			}
		}

		return tiles;
	}

	public GridZone getZone() {
		return zone;
	}

	public WorldGrid getWorldGrid() {
		return zone.getWorldGrid();
	}

	public List<Entity> getEntities() {
		return this.entities;
	}

	public List<Entity> getBackgroundEntities() {
		return this.backgroundEntities;
	}

	public List<GameCharacter> getCharacters() {
		return this.characters;
	}

	/**
	 * A null entity is ignored. An entity's light source joins the region's list together with the
	 * entity.
	 */
	public void addEntity(Entity e) {
		if (e != null) {
			this.entities.add(e);

			LightSource lightSource = e.getLightSource();
			if (lightSource != null) {
				this.addLightSource(lightSource);
			}
		}
	}

	/**
	 * List.remove removes only the first equal occurrence, so an entity added twice must be
	 * removed twice.
	 */
	public void removeEntity(Entity e) {
		if (e != null) {
			this.entities.remove(e);

			LightSource lightSource = e.getLightSource();
			if (lightSource != null) {
				this.removeLightSource(lightSource);
			}
		}
	}

	/**
	 * After the entity and its light are added, the list is trimmed back to the cap.
	 */
	public void addBackgroundEntity(Entity e) {
		if (e != null) {
			this.backgroundEntities.add(e);

			LightSource lightSource = e.getLightSource();
			if (lightSource != null) {
				this.addLightSource(lightSource);
			}

			// Need to limit the total number.
			while (backgroundEntities.size() > MAX_LIMITED_ENTITIES_PER_REGION) {
				// Evicts index 0, the oldest entry, and takes its light source with it. For
				// example, adding a 16th entity removes the first one.
				removeBackgroundEntity(backgroundEntities.get(0));
			}
		}
	}

	public void removeBackgroundEntity(Entity e) {
		if (e != null) {
			this.backgroundEntities.remove(e);

			LightSource lightSource = e.getLightSource();
			if (lightSource != null) {
				this.removeLightSource(lightSource);
			}
		}
	}

	public void addCharacter(GameCharacter character) {
		if (character != null) {
			this.characters.add(character);
		}
	}

	public void removeCharacter(GameCharacter character) {
		if (character != null) {
			this.characters.remove(character);
		}
	}

	public List<LightSource> getLightSources() {
		return this.lightSources;
	}

	public void addLightSource(LightSource lightSource) {
		if (this.lightSources == null) {
			this.lightSources = new ArrayList<>();
		}

		this.lightSources.add(lightSource);
	}

	private void removeLightSource(LightSource lightSource) {
		if (this.lightSources == null || lightSource == null) {
			return;
		}
		this.lightSources.remove(lightSource);
	}

	/**
	 * Removes only the first light source whose tile is the same object as the given tile. The
	 * immediate return means the index shift caused by the removal never affects the loop.
	 */
	public void removeLightSourceForTile(GridTile tile) {
		if (this.lightSources == null
				|| this.lightSources.isEmpty()
				|| tile == null) {
			return;
		}

		int numLightSources = this.lightSources.size();
		for (int lightSourceId = 0; lightSourceId < numLightSources; lightSourceId++) {
			LightSource lightSource = this.lightSources.get(lightSourceId);
			if (lightSource.getTile() == tile) {
				this.lightSources.remove(lightSourceId);
				return;
			}
		}
	}

	public List<GridTile> getTiles() {
		return this.tiles;
	}

	@Override
	public int getPixelWidth() {
		return this.zone.getGridSettings().regionPixelWidth;
	}

	@Override
	public int getPixelHeight() {
		return this.zone.getGridSettings().regionPixelHeight;
	}

	/**
	 * Negative coordinates are rejected before the int cast, because a cast would truncate values
	 * between -1 and 0 to 0. Example with a SIZE of 16: x 250.7 becomes 250, which gives absolute
	 * column 15.
	 */
	public GridTile findGridTile(Vector2 position) {
		if (position.x < 0 || position.y < 0) {
			return null;
		}
		int entityX = (int) position.x;
		int entityY = (int) position.y;
		int gridTileColAbsolute = entityX / TileConstants.SIZE;
		int gridTileRowAbsolute = entityY / TileConstants.SIZE;
		return getGridTileAbsolute(gridTileColAbsolute, gridTileRowAbsolute);
	}

	/**
	 * Converts absolute tile indices to local ones by subtracting the origin's tile offset. For
	 * example, with an origin x of 224 and a SIZE of 16, absolute column 15 becomes local column
	 * 15 - 14 = 1.
	 */
	GridTile getGridTileAbsolute(int gridTileColAbsolute, int gridTileRowAbsolute) {
		Vector2I origin = super.getOrigin();
		int gridTileColLocal = gridTileColAbsolute - origin.x / TileConstants.SIZE;
		int gridTileRowLocal = gridTileRowAbsolute - origin.y / TileConstants.SIZE;
		return getGridTileLocal(gridTileColLocal, gridTileRowLocal);
	}

	/**
	 * Positions outside this region return null without logging. The second check catches a tile
	 * list shorter than the settings imply, and that case is logged.
	 */
	GridTile getGridTileLocal(int gridTileColLocal, int gridTileRowLocal) {
		GridSettings gridSettings = this.zone.getGridSettings();
		if (gridTileColLocal < 0 || gridTileColLocal >= gridSettings.numTileColsInRegion
				|| gridTileRowLocal < 0 || gridTileRowLocal >= gridSettings.numTileRowsInRegion) {
			return null;
		}

		int tileId = gridTileColLocal * gridSettings.numTileRowsInRegion + gridTileRowLocal;
		if (tileId < 0 || tileId >= this.tiles.size()) {
			Log.error("Failed to find tile. col=" + gridTileColLocal + " row=" + gridTileRowLocal + " index=" + tileId);
			return null;
		}

		return this.tiles.get(tileId);
	}
}
