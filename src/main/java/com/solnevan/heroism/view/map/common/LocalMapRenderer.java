/*
 * Draws the local minimap with the ShapeRenderer only; batch rendering reports unsupported and
 * renderGridBatch does nothing. For each grid the base class finds visible, it records the
 * player's tile and whether the grid is overland, then makes three passes over zones and regions,
 * each culled with isVisible: terrain tiles, then entities flagged isHeroism in orange, then live
 * monsters in red, so later passes draw on top. Positions are world offsets from mapCenter scaled
 * to MAP_TILE_SIZE map pixels per tile and shifted to the map's centre. Only tiles whose lighting
 * was ever visible to the character are drawn.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.GridZone;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

class LocalMapRenderer extends BaseMapRenderer {
	/**
	 * Passed to the base class, which divides it by the screen scale factor to turn scaled screen
	 * pixels into world units when centring and culling.
	 */
	private static final float SCREEN_TO_MAP_CONVERSION_FACTOR = 4F / 3F;

	/**
	 * Map pixels per tile before multiplying by screenScaleFactor; e.g. a factor of 2 gives
	 * 24-pixel squares.
	 */
	private static final int MAP_TILE_SIZE = 12;

	/**
	 * Reused scratch vector for a tile's offset from mapCenter, avoiding an allocation per tile;
	 * each renderTile and renderObject call overwrites it.
	 */
	private Vector2I translatedCoordinate = new Vector2I();
	/**
	 * Compared by identity in renderTile to paint the player's own tile white.
	 */
	private GridTile playerTile;

	private boolean overlandGrid;

	LocalMapRenderer(State state,
					 ViewContext viewContext,
					 Vector2 centerOffset) {
		super(state, viewContext, centerOffset, SCREEN_TO_MAP_CONVERSION_FACTOR);
	}

	@Override
	boolean isBatchRenderingSupported() {
		return false;
	}

	@Override
	boolean isShapeRenderingSupported() {
		return true;
	}

	@Override
	float getGridCenterX() {
		// The map centres on the projection's grid centre; the base class then shifts it by the
		// panned centerOffset.
		return state.projection.getGridCenter().x;
	}

	@Override
	float getGridCenterY() {
		return state.projection.getGridCenter().y;
	}

	@Override
	void renderGridBatch(Batch batch, Grid grid) {
		// Do nothing.
	}

	@Override
	void renderGridShapeRenderer(Grid grid) {
		List<GridZone> zones = grid.getZones();
		// Grids without a zone list draw nothing.
		if (zones == null) {
			return;
		}

		// Refreshed before the passes because renderTile reads both fields; they hold only for the
		// grid being drawn.
		playerTile = state.playerCharacter.getPositionComponent().getCurrentTile();
		overlandGrid = grid.getWorldGrid().isOverland();

		// Call order sets the layering: tiles first, then markers, so markers are not covered by
		// terrain.
		renderTiles(zones);
		renderHeroism(zones);
		renderMonsters(zones);
	}

	private void renderTiles(List<GridZone> zones) {
		int zoneCount = zones.size();
		for (int z = 0; z < zoneCount; ++z) {
			GridZone zone = zones.get(z);
			if (!isVisible(zone)) {
				continue;
			}
			List<GridRegion> regions = zone.getRegions();
			int regionCount = regions.size();
			for (int r = 0; r < regionCount; ++r) {
				GridRegion region = regions.get(r);
				if (!isVisible(region)) {
					continue;
				}
				List<GridTile> tileList = region.getTiles();
				int tileCount = tileList.size();
				for (int t = 0; t < tileCount; ++t) {
					GridTile tile = tileList.get(t);
					if (!isVisible(tile)) {
						continue;
					}

					renderTile(tile);
				}
			}
		}
	}

	private void renderHeroism(List<GridZone> zones) {
		int zoneCount = zones.size();
		for (int z = 0; z < zoneCount; ++z) {
			GridZone zone = zones.get(z);
			if (!isVisible(zone)) {
				continue;
			}

			List<GridRegion> regions = zone.getRegions();
			int regionCount = regions.size();
			for (int r = 0; r < regionCount; ++r) {
				GridRegion region = regions.get(r);
				if (!isVisible(region)) {
					continue;
				}
				List<Entity> entities = region.getEntities();
				// Regions with a null or empty entity list are skipped.
				if (entities == null || entities.isEmpty()) {
					continue;
				}
				int entityCount = entities.size();
				for (int e = 0; e < entityCount; ++e) {
					Entity entity = entities.get(e);
					if (!entity.isHeroism()) {
						continue;
					}
					GridTile entityTile = entity.getTile();
					if (!isVisible(entityTile)) {
						continue;
					}
					renderEntity(entity);
				}
			}
		}
	}

	private void renderMonsters(List<GridZone> zones) {
		int zoneCount = zones.size();
		for (int z = 0; z < zoneCount; ++z) {
			GridZone zone = zones.get(z);
			if (!isVisible(zone)) {
				continue;
			}

			List<GridRegion> regions = zone.getRegions();
			int regionCount = regions.size();
			for (int r = 0; r < regionCount; ++r) {
				GridRegion region = regions.get(r);
				if (!isVisible(region)) {
					continue;
				}
				List<GameCharacter> characters = region.getCharacters();
				if (characters == null || characters.isEmpty()) {
					continue;
				}
				int characterCount = characters.size();
				for (int c = 0; c < characterCount; ++c) {
					GameCharacter character = characters.get(c);
					boolean include =
							!character.isDead() &&
							character.isMonster();
					if (!include) {
						continue;
					}
					GridTile characterTile = character.getPositionComponent().getCurrentTile();
					// Checked before isVisible, which reads the tile's origin.
					if (characterTile == null) {
						continue;
					}
					if (!isVisible(characterTile)) {
						continue;
					}
					renderMonster(character);
				}
			}
		}
	}

	private void renderEntity(Entity entity) {
		renderObject(entity.getTile(), DawnBringer.ORANGE);
	}

	private void renderMonster(GameCharacter monster) {
		renderObject(monster.getPositionComponent().getCurrentTile(), DawnBringer.RED);
	}

	private void renderObject(GridTile tile, Color color) {
		if (tile == null) {
			return;
		}
		// Objects on tiles the character has never seen stay hidden, like the tiles themselves.
		boolean include = tile.getLighting().isEverVisibleToCharacter();
		if (!include) {
			return;
		}

		translatedCoordinate.copyVector(tile.getOrigin());
		translatedCoordinate.subtractVector(mapCenter);

		float scaledObjectSize = MAP_TILE_SIZE * screenScaleFactor;

		// World tiles are 16 pixels wide; objects snap to whole map pixels.
		int mapX = mapHalfWidth + (int) (translatedCoordinate.x * scaledObjectSize / TileConstants.SIZE);
		int mapY = mapHalfHeight + (int) (translatedCoordinate.y * scaledObjectSize / TileConstants.SIZE);

		// Skips squares that start past the right or top edge or end before the left or bottom
		// edge; a square straddling an edge is still drawn.
		if (mapX > mapWidth || mapY > mapHeight) {
			return;
		}
		if (mapX + scaledObjectSize < 0 || mapY + scaledObjectSize < 0) {
			return;
		}

		viewContext.shapeRenderer.setColor(color);
		// Inset by 2 pixels on every side, so a marker is 4 pixels smaller than a tile and the
		// tile colour shows as a border around it.
		viewContext.shapeRenderer.rect(
				2 + mapX, 2 + mapY, scaledObjectSize - 4, scaledObjectSize - 4);
	}

	private void renderTile(GridTile tile) {
		boolean include = tile.getLighting().isEverVisibleToCharacter();
		if (!include) {
			return;
		}

		TileType type = tile.getTileType();
		// EMPTY tiles are never drawn, even when lit.
		if (type == TileType.EMPTY) {
			return;
		}

		translatedCoordinate.copyVector(tile.getOrigin());
		translatedCoordinate.subtractVector(mapCenter);

		// Example: with screenScaleFactor 2 this is 24, so a tile whose origin lies one
		// TileConstants.SIZE right of mapCenter is drawn 24 pixels right of mapHalfWidth.
		float scaledTileSize = MAP_TILE_SIZE * screenScaleFactor;

		// World tiles are 16 pixels wide.
		float mapX = mapHalfWidth + (translatedCoordinate.x * scaledTileSize / TileConstants.SIZE);
		float mapY = mapHalfHeight + (translatedCoordinate.y * scaledTileSize / TileConstants.SIZE);

		if (mapX > mapWidth || mapY > mapHeight) {
			return;
		}
		if (mapX + scaledTileSize < 0 || mapY + scaledTileSize < 0) {
			return;
		}

		Fixture fixture = tile.getFixture();
		Color layerColor = fixture != null ? fixture.getMapColor() : null;

		// Colour precedence: a fixture's map colour wins over the tile type's; when both are null
		// the tile is not drawn.
		Color tileColor = null;
		if (layerColor == null) {
			tileColor = type.getMapColor();
		}
		if (layerColor != null) {
			tileColor = layerColor;
		}
		if (tileColor == null) {
			return;
		}
		// Overland floors without a fixture colour are painted dark green instead of the type's
		// colour.
		if (overlandGrid && type == TileType.FLOOR && layerColor == null) {
			tileColor = DawnBringer.DARK_GREEN;
		}
		// The player's tile overrides every other colour, but only after passing the null-colour
		// check above.
		if (tile == playerTile) {
			tileColor = DawnBringer.WHITE;
		}

		viewContext.shapeRenderer.setColor(tileColor);
		viewContext.shapeRenderer.rect(mapX, mapY, scaledTileSize, scaledTileSize);
	}
}
