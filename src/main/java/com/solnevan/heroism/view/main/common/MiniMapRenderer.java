/*
 * Draws a square minimap of the grid around the projection's grid center as filled ShapeRenderer
 * rectangles. Each renderMiniMap call first recomputes the scale and size fields from the current
 * window size. It then draws a translucent black background in its own blended batch, and a second
 * batch paints tiles, then heroism entities, then living characters. Drawing culls level by level:
 * zones, regions and tiles whose pixel bounds lie outside the map's world-space half extents are
 * skipped. Each remaining tile or object is converted from world position to map pixels relative
 * to mapCenter and shifted by originOffset.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridBox;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.GridZone;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

class MiniMapRenderer {

	private State state;
	private ViewContext viewContext;

	/**
	 * Scratch vector that each renderTile and renderObject call overwrites with a position
	 * relative to mapCenter.
	 */
	private Vector2 translatedCoordinate = new Vector2();

	private Vector2 centerOffset = new Vector2();
	/**
	 * Screen position of the map's lower-left corner, taken from the caller's arguments on each
	 * renderMiniMap call; every rectangle is placed relative to it.
	 */
	private Vector2 originOffset = new Vector2();
	/**
	 * World-space point shown at the middle of the map; both the culling tests and the
	 * world-to-map conversion measure from it.
	 */
	private Vector2 mapCenter = new Vector2();
	private float mapWidth;
	private float mapHeight;
	private int mapHalfWidth;
	private int mapHalfHeight;
	/**
	 * Half the map's width and height converted from map pixels to world units with the call's
	 * scaleFactor; only the visibility tests read them.
	 */
	private int mapHalfWidthWorld;
	private int mapHalfHeightWorld;
	/**
	 * Side of one tile on the map in screen pixels, MAP_TILE_SIZE times the screen scale factor,
	 * e.g. 3 × 2.0 = 6 on a 1280×720 window.
	 */
	private float scaledMapTileSize;
	/**
	 * Multiplier from world pixels to map pixels, scaledMapTileSize divided by TileConstants.SIZE,
	 * so one tile's width in the world becomes one scaledMapTileSize step on the map.
	 */
	private float screenCoordinateFactor;


	private static final int MAP_TILE_SIZE = 3;
	private static final float SCREEN_TO_MAP_CONVERSION_FACTOR = 640.0f / 120.0f;

	MiniMapRenderer(State state, ViewContext viewContext) {
		this.state = state;
		this.viewContext = viewContext;
	}

	/**
	 * Opens and closes its own two ShapeRenderer batches, so it must be called with no batch open;
	 * all per-frame fields are set here before any drawing method reads them.
	 */
	void renderMiniMap(Grid grid,
					   float centerOffsetX,
					   float centerOffsetY) {

		if (state.worldActive) {
			return;
		}

		// With no zones, nothing is drawn, not even the background.
		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}

		originOffset.set(centerOffsetX, centerOffsetY);
		float screenScaleFactor = calculateScreenScaleFactor();
		// For a 1280×720 window, screenScaleFactor = 1280 / 640 = 2.0 and scaleFactor = (640 /
		// 120) / 2.0 ≈ 2.667, which turns the map's half size into world units below.
		float scaleFactor = SCREEN_TO_MAP_CONVERSION_FACTOR / screenScaleFactor;
		scaledMapTileSize = MAP_TILE_SIZE * screenScaleFactor;
		screenCoordinateFactor = scaledMapTileSize / TileConstants.SIZE;

		float centerX = getGridCenterX();
		float centerY = getGridCenterY();

		mapCenter.x = centerX - centerOffset.x * scaleFactor;
		mapCenter.y = centerY + centerOffset.y * scaleFactor;

		mapWidth = viewContext.getScaledSize(128);
		mapHeight = viewContext.getScaledSize(128);
		mapHalfWidth = (int) (mapWidth / 2);
		mapHalfHeight = (int) (mapHeight / 2);
		// The cast truncates, e.g. a half width of 64 map pixels times 2.667 gives 170 world
		// units.
		mapHalfWidthWorld = (int) (mapHalfWidth * scaleFactor);
		mapHalfHeightWorld = (int) (mapHalfHeight * scaleFactor);

		// GL blending is on only for the background batch, so the alpha from the minimap opacity
		// setting lets the scene show through; it is switched off before the second batch, and the
		// finally blocks end each batch and reset blending even if drawing throws.
		viewContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		try {
			renderBackground();
		} finally {
			viewContext.shapeRenderer.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}

		// Rendering happens in separate phases so that everything appears in the wanted order:
		// first the tiles, then the heroism entities, and finally the characters,
		// which makes sure characters appear on top of everything else.

		viewContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		try {
			renderTiles(gridZones);
			renderHeroism(gridZones);
			renderCharacters(gridZones);
		} finally {
			viewContext.shapeRenderer.end();
		}
	}

	/**
	 * The background reaches a scaled 3-pixel border past each side of the map square.
	 */
	private void renderBackground() {
		float backgroundBorderWidth = viewContext.getScaledSize(3);
		viewContext.shapeRenderer.setColor(0,0,0, state.globalState.gameSettings.getMiniMapOpacityFraction());
		viewContext.shapeRenderer.rect(originOffset.x - backgroundBorderWidth,
				                       originOffset.y - backgroundBorderWidth,
				                       mapWidth + 2 * backgroundBorderWidth,
							           mapHeight + 2 * backgroundBorderWidth);
	}

	/**
	 * Scale against a 640-pixel reference on the longer window side: 640×480 gives 1.0 and
	 * 1920×1080 gives 3.0.
	 */
	private float calculateScreenScaleFactor() {
		int screenWidth = Gdx.graphics.getWidth();
		int screenHeight = Gdx.graphics.getHeight();
		int maxScreenSize = Math.max(screenWidth, screenHeight);
		return maxScreenSize / 640.0f;
	}

	/**
	 * Walks zones, then regions, then tiles, testing each level against the map bounds so an
	 * off-map zone or region skips all of its contents.
	 */
	private void renderTiles(List<GridZone> gridZones) {
		GridZone gridZone;
		List<GridRegion> regions;
		GridRegion gridRegion;
		GridTile gridTile;
		List<GridTile> tiles;

		int numZones = gridZones.size();
		for (int i = 0; i < numZones; i++) {
			gridZone = gridZones.get(i);
			if (isVisible(gridZone)) {
				regions = gridZone.getRegions();
				int numRegions = regions.size();
				for (int j = 0; j < numRegions; j++) {
					gridRegion = regions.get(j);
					if (isVisible(gridRegion)) {
						tiles = gridRegion.getTiles();
						int numTiles = tiles.size();
						for (int k = 0; k < numTiles; k++) {
							gridTile = tiles.get(k);
							if (isVisible(gridTile)) {
								renderTile(gridTile);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Same culling walk as renderTiles, but draws only entities whose isHeroism() is true, at
	 * their own positions rather than at tile origins.
	 */
	private void renderHeroism(List<GridZone> gridZones) {
		GridZone gridZone;
		List<GridRegion> regions;
		GridRegion gridRegion;
		GridTile heroismTile;

		int numZones = gridZones.size();
		for (int i = 0; i < numZones; i++) {
			gridZone = gridZones.get(i);
			if (isVisible(gridZone)) {
				regions = gridZone.getRegions();
				int numRegions = regions.size();
				for (int j = 0; j < numRegions; j++) {
					gridRegion = regions.get(j);
					if (isVisible(gridRegion)) {
						List<Entity> regionEntities = gridRegion.getEntities();
						if (regionEntities != null && !regionEntities.isEmpty()) {
							int numEntities = regionEntities.size();
							for (int k = 0; k < numEntities; k++) {
								Entity heroismEntity = regionEntities.get(k);
								if (heroismEntity.isHeroism()) {
									heroismTile = heroismEntity.getTile();
									if (isVisible(heroismTile)) {
										renderEntity(heroismTile, heroismEntity);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Draws characters that are not dead and stand on a non-null visible tile; the null check runs
	 * first so isVisible is not handed null here.
	 */
	private void renderCharacters(List<GridZone> gridZones) {
		GridZone gridZone;
		List<GridRegion> regions;
		GridRegion gridRegion;
		GameCharacter gameCharacter;
		GridTile tile;
		PositionComponent positionComponent;

		int numZones = gridZones.size();
		for (int i = 0; i < numZones; i++) {
			gridZone = gridZones.get(i);
			if (isVisible(gridZone)) {
				regions = gridZone.getRegions();
				int numRegions = regions.size();
				for (int j = 0; j < numRegions; j++) {
					gridRegion = regions.get(j);
					if (isVisible(gridRegion)) {
						List<GameCharacter> regionCharacters = gridRegion.getCharacters();
						if (regionCharacters != null && !regionCharacters.isEmpty()) {
							int numCharacters = regionCharacters.size();
							for (int k = 0; k < numCharacters; k++) {
								gameCharacter = regionCharacters.get(k);
								if (!gameCharacter.isDead()) {
									positionComponent = gameCharacter.getPositionComponent();
									tile = positionComponent.getCurrentTile();
									if (tile != null && isVisible(tile)) {
										renderCharacter(gameCharacter);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	private void renderEntity(GridTile tile, Entity entity) {
		renderObject(tile, entity.getPosition(), DawnBringer.ORANGE, 0.5f);
	}

	/**
	 * The checks run in order, so a character that is both a monster and a party member is drawn
	 * red.
	 */
	private void renderCharacter(GameCharacter gameCharacter) {
		Color color;
		if (gameCharacter.isMonster()) {
			color = DawnBringer.RED;
		} else if (gameCharacter.isPlayerCharacter()) {
			color = DawnBringer.WHITE;
		} else if (gameCharacter.isPermanentPartyMember()) {
			color = DawnBringer.LIGHT_GRAY;
		} else {
			color = DawnBringer.LIGHT_GREEN;
		}

		PositionComponent positionComponent = gameCharacter.getPositionComponent();
		GridTile currentTile = positionComponent.getCurrentTile();
		Vector2 characterPosition = positionComponent.getPosition();
		renderObject(currentTile, characterPosition, color, 0.2f);
	}

	/**
	 * The right and top tests use the square's starting corner, while the left and bottom tests
	 * keep a square whose far edge still reaches into the map, so objects cut by those two edges
	 * are still drawn.
	 */
	private void renderObject(GridTile tile, Vector2 objectPosition, Color color, float inset) {
		if (tile == null) {
			return;
		}

		// Do not render anything if the tile has never been seen.
		if (!tile.getLighting().isEverVisibleToCharacter()) {
			return;
		}

		// An object one tile to the right of mapCenter lands scaledMapTileSize pixels right of the
		// map's middle.
		translatedCoordinate.set(objectPosition);
		translatedCoordinate.sub(mapCenter.x, mapCenter.y);
		float objectScreenX = mapHalfWidth + translatedCoordinate.x * screenCoordinateFactor;
		float objectScreenY = mapHalfHeight + translatedCoordinate.y * screenCoordinateFactor;

		// Beyond the right or top edge of the map, so don't bother drawing it.
		if (objectScreenX > mapWidth || objectScreenY > mapHeight) {
			return;
		}

		// Beyond the left or bottom edge of the map, so don't bother drawing it.
		if ((objectScreenX + scaledMapTileSize < 0)
				|| (objectScreenY + scaledMapTileSize < 0)) {
			return;
		}

		// With scaledMapTileSize 6 and a character inset of 0.2, the side is 5.6 and the half is
		// 2.8, so the square starts at objectScreenX + 0.2 − 2.8 = objectScreenX − 2.6; entities
		// with inset 0.5 get a side of 5 starting at objectScreenX − 2.0.
		float objectSpriteSideLength = scaledMapTileSize - inset * 2;
		float objectSpriteHalfSideLength = objectSpriteSideLength / 2;

		viewContext.shapeRenderer.setColor(color);
		viewContext.shapeRenderer.rect(originOffset.x + objectScreenX + inset - objectSpriteHalfSideLength,
				                       originOffset.y + objectScreenY + inset - objectSpriteHalfSideLength,
				                       objectSpriteSideLength,
				                       objectSpriteSideLength);
	}

	/**
	 * Tiles are drawn from their origin corner as full scaledMapTileSize squares, with no inset.
	 */
	private void renderTile(GridTile gridTile) {

		// Do not render anything if the tile has never been seen.
		if (!gridTile.getLighting().isEverVisibleToCharacter()) {
			return;
		}

		TileType tileType = gridTile.getTileType();
		if (tileType == TileType.EMPTY) {
			return;
		}

		Vector2I gridTileOrigin = gridTile.getOrigin();
		translatedCoordinate.set(gridTileOrigin.x, gridTileOrigin.y);
		translatedCoordinate.sub(mapCenter.x, mapCenter.y);
		float tileScreenX = mapHalfWidth + translatedCoordinate.x * screenCoordinateFactor;
		float tileScreenY = mapHalfHeight + translatedCoordinate.y * screenCoordinateFactor;

		// Beyond the right or top edge of the map, so don't bother drawing it.
		if (tileScreenX > mapWidth || tileScreenY > mapHeight) {
			return;
		}

		// Beyond the left or bottom edge of the map, so don't bother drawing it.
		if ((tileScreenX + scaledMapTileSize < 0)
				|| (tileScreenY + scaledMapTileSize < 0)) {
			return;
		}

		Color color = null;

		// A fixture's map color, when present, replaces the tile type's color; with neither, the
		// tile is skipped.
		Fixture tileFixture = gridTile.getFixture();
		Color overrideColor = null;
		if (tileFixture != null) {
			overrideColor = tileFixture.getMapColor();
		}

		if (overrideColor == null) {
			color = gridTile.getTileType().getMapColor();
		}

		if (overrideColor != null) {
			color = overrideColor;
		}

		if (color == null) {
			return;
		}

		// We only want to render floors if there is an override color.
		if (tileType == TileType.FLOOR && overrideColor == null) {
			return;
		}

		// Don't render trees without a fixture or whose fixture is broken.
		if (tileType == TileType.TREE && (tileFixture == null || tileFixture.isBroken())) {
			return;
		}

		viewContext.shapeRenderer.setColor(color);
		viewContext.shapeRenderer.rect(originOffset.x + tileScreenX,
				                       originOffset.y + tileScreenY,
				                       scaledMapTileSize,
				                       scaledMapTileSize);
	}

	/**
	 * A box counts as visible only when it overlaps the map's world-space extent on both axes.
	 */
	private boolean isVisible(GridBox gridBox) {
		Vector2I gridBoxOrigin = gridBox.getOrigin();
		if (!isVisibleX(gridBoxOrigin, gridBox.getPixelWidth())) {
			return false;
		}
		if (!isVisibleY(gridBoxOrigin, gridBox.getPixelHeight())) {
			return false;
		}
		return true;
	}

	private boolean isVisibleX(Vector2I gridBoxOrigin, int pixelWidth) {
		int gridBoxEndX = gridBoxOrigin.x + pixelWidth;
		// The far side is exclusive and the near side inclusive: with mapCenter.x 1000 and
		// mapHalfWidthWorld 170, a box at origin 1169 passes and one at 1170 fails, while a
		// 32-wide box at origin 798 still passes because its end, 830, equals 1000 − 170.
		return gridBoxOrigin.x < mapCenter.x + mapHalfWidthWorld && gridBoxEndX >= mapCenter.x - mapHalfWidthWorld;
	}

	private boolean isVisibleY(Vector2I gridBoxOrigin, int pixelHeight) {
		int gridBoxEndY = gridBoxOrigin.y + pixelHeight;
		return gridBoxOrigin.y < mapCenter.y + mapHalfHeightWorld && gridBoxEndY >= mapCenter.y - mapHalfHeightWorld;
	}

	/**
	 * Read on each call from state.projection, so the map follows whatever grid center the
	 * projection reports at that moment.
	 */
	private float getGridCenterX() {
		return state.projection.getGridCenter().x;
	}

	private float getGridCenterY() {
		return state.projection.getGridCenter().y;
	}
}
