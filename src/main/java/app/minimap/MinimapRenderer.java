/*
 * Draws a square minimap of nearby tiles, creatures and pickups into a batch as stretched
 * single-colour sprites. update must run first each frame, because it derives the pixel scale, the
 * map size, the world-space culling half-extents and the view offset that every draw method reads.
 * The draw methods walk chunks, then their sections, then tiles or occupants, pruning with
 * isOnScreen at each level. drawTerrain and drawTiles share the pending fields to merge vertical
 * pairs of same-coloured tiles into one quad, and each flushes before returning. batch must be
 * assigned before any draw call.
 */
package app.minimap;

import game.core.Game;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import fixture.core.FixtureInstance;
import app.map.grid.Chunk;
import app.map.grid.GridRegion;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.ZoneSection;
import app.effect.splat.Pickup;
import c.b.a.q.a.m;
import c.b.a.t.p;
import c.b.a.w.a_2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class MinimapRenderer {

	public final Game game;
	public final ScreenScale view;
	public Batch batch;

	public final MinimapSpriteCache spriteCache;

	public float tileSize;      // Width of each tile in pixels
	public float scale, mapWidth, mapHeight;
	/**
	 * Pixel half-extents of the map square; drawTile and flushPending measure screen positions
	 * from them.
	 */
	public int halfWidth, halfHeight;
	/**
	 * The same half-extents converted to world units, which isOnScreen culls against.
	 */
	public int scaledHalfWidth, scaledHalfHeight;

	/**
	 * Reused for position maths in drawTile and flushPending, so drawing allocates nothing per
	 * tile.
	 */
	public final p scratch = new p();
	/**
	 * Scaled by inverseSize and combined with the camera position in update to form offset.
	 */
	public final p playerPos = new p();
	/**
	 * Pixel position of the map square's corner, set from update's arguments and added to every
	 * draw position.
	 */
	public final p origin = new p();

	public boolean visible;

	/**
	 * World-space centre of the minimap view. isOnScreen culls against it and the draw methods
	 * position sprites relative to it.
	 */
	public final p offset = new p();

	// Run-length encoding fields
	public Tile pendingTile;
	/**
	 * Together with pendingTile, these describe the open run: its colour, its first column and
	 * row, its tile count and its sprite. A null pendingTile means no run is open.
	 */
	public Color pendingColor;
	public int pendingX;
	public int pendingY;
	public int pendingCount;
	public TextureRegion pendingRegion;

	public MinimapRenderer(Game game, final ScreenScale view) {
		this.game = game;
		this.view = view;

		// The sprite cache builds or reuses the skin's pixel texture, so the skin must already be
		// available at construction.
		this.spriteCache = new MinimapSpriteCache(view.skin);
	}

	public void update(float scaledWidth, float scaledHeight) {
		origin.b = scaledWidth;
		origin.c_4 = scaledHeight;

		// Calculate map dimensions and scaling
		m graphics = (m) b.e.b.b_2.l;
		float viewSize = Math.max(graphics.b_4, graphics.c_4) / 640f;
		// inverse of the per-unit scale (16 / tile size)
		float inverseSize = 5.3333335f / viewSize;
		// Example: if the larger of the two graphics values is 1280, viewSize is 2, tileSize is 6,
		// scale is 0.375 and inverseSize is about 2.67.
		float mapResolution = 3f;
		tileSize = mapResolution * viewSize;
		scale = tileSize / 16;

		// camera offset
		p cameraPos = game.camera.position;
		// offset starts at the camera position and is shifted by playerPos times inverseSize, with
		// opposite signs on x and y.
		offset.b = cameraPos.b - (playerPos.b * inverseSize);
		offset.c_4 = cameraPos.c_4 + (playerPos.c_4 * inverseSize);

		// render size constraints
		int mapRadius = 64;
		// The map is always a square of view.scaled(128) pixels, whatever the screen shape.
		mapWidth = view.scaled(mapRadius * 2);
		mapHeight = view.scaled(mapRadius * 2);

		// Calculate half-dimensions for culling
		halfWidth = (int) (mapWidth / 2);
		halfHeight = (int) (mapHeight / 2);

		// Multiplying by inverseSize converts pixel half-extents to world units. Example: 64
		// pixels at 2.67 gives 170 after truncation.
		scaledHalfWidth = (int) (halfWidth * inverseSize);
		scaledHalfHeight = (int) (halfHeight * inverseSize);

		visible = game.settings.display.showMinimap;
	}

	/**
	 * Axis-aligned overlap test in world units between the region's box and the view box centred
	 * on offset. A null region counts as off screen.
	 */
	public final boolean isOnScreen(GridRegion region) {
		return region != null
				&& region.origin.x < offset.b + scaledHalfWidth && region.origin.x + region.getWidth() >= offset.b - scaledHalfWidth
				&& region.origin.y < offset.c_4 + scaledHalfHeight && region.origin.y + region.getHeight() >= offset.c_4 - scaledHalfHeight;
	}

	/**
	 * Fills the map square, plus a border of view.scaled(3) on every side, with black at the given
	 * alpha. Blending is switched on so the alpha takes effect, and the finally block ends the
	 * shape renderer and disables blending even if drawing throws.
	 */
	public void drawBackground(float alpha) {
		view.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		b.e.b.b_2.q.glEnable(3042); // GL_BLEND
		try {
			// background
			float borderSize = view.scaled(3);
			view.shapeRenderer.setColor(0f, 0f, 0f, alpha);
			view.shapeRenderer.rect(origin.b - borderSize, origin.c_4 - borderSize, mapWidth + (borderSize * 2), mapHeight + (borderSize * 2));
		} finally {
			view.shapeRenderer.end();
			b.e.b.b_2.q.glDisable(3042); // GL_BLEND
		}
	}

	/**
	 * Draws each visible hero with no inset at its path offset. Heroes that are null, hidden or
	 * active are skipped, as are those whose current tile is off screen, and drawTile further
	 * skips unrevealed tiles.
	 */
	public final void drawEntities(a_2<Chunk> regions) {
		for (int i = 0, n = regions.c_4; i < n; i++) {
			Chunk region = regions.get(i);
			if (!isOnScreen(region)) continue;

			for (int j = 0, m = region.sections.c_4; j < m; j++) {
				ZoneSection chunk = (ZoneSection) region.sections.get(j);
				if (!isOnScreen(chunk)) continue;

				if (chunk.heroes == null || chunk.heroes.isEmpty()) continue;

				for (int k = 0; k < chunk.heroes.c_4; k++) {
					Creature entity = (Creature) chunk.heroes.get(k);
					if (entity == null || entity.isHidden() || entity.isActive() || !isOnScreen(entity.pathState.getCurrentTile())) continue;

					Color color = entity.getColor();
					PositionComponent state = entity.pathState;

					drawTile(state.getCurrentTile(), state.offset, color, 0);
				}
			}
		}
	}

	/**
	 * Draws non-walkable, inactive pickups at their position with a 0.5 pixel inset on each side.
	 * Only pickups with a highlight colour and an on-screen target tile are drawn.
	 */
	public final void drawMarkers(a_2<Chunk> regions) {
		for (int i = 0, n = regions.c_4; i < n; i++) {
			Chunk region = regions.get(i);
			if (!isOnScreen(region)) continue;

			for (int j = 0, m = region.sections.c_4; j < m; j++) {
				ZoneSection chunk = (ZoneSection) region.sections.get(j);
				if (!isOnScreen(chunk)) continue;

				if (chunk.creatures == null || chunk.creatures.isEmpty()) continue;

				for (int k = 0, s = chunk.creatures.c_4; k < s; k++) {
					Pickup pickup = (Pickup) chunk.creatures.get(k);
					if (pickup == null || pickup.getType().walkable || pickup.isActive()) continue;

					Tile tile = pickup.targetNode;
					if (!isOnScreen(tile)) continue;

					Color color = pickup.getHighlightColor();
					if (color != null) {
						drawTile(tile, pickup.position, color, 0.5f);
					}
				}
			}
		}
	}

	/**
	 * Draws one sprite around a point. It is skipped when the tile is missing or unrevealed, so
	 * hidden areas never show their occupants.
	 */
	public final void drawTile(Tile tile, p offset, Color color, float tileOffset) {
		if (tile == null || !tile.visibility.revealed) {
			return;
		}

		// Calculate screen position with scaled offset
		scratch.i(offset);
		scratch.j(this.offset.b, this.offset.c_4);

		// Calculate final screen coordinates
		float screenX = halfWidth + (scratch.b * scale);
		float screenY = halfHeight + (scratch.c_4 * scale);

		// Early rejection test with tile size consideration
		if (screenX > mapWidth || screenY > mapHeight ||
				screenX + tileSize < 0 || screenY + tileSize < 0) {
			return;
		}

		// shrink the sprite by the inset on each side
		float pitTileSize = tileSize - (tileOffset * 2f);
		float slimTile = pitTileSize / 2f;

		TextureRegion region = spriteCache.spriteMap.get(color);

		// Colours absent from the sprite cache are logged and skipped rather than drawn.
		if (region == null) {
			SaveUtils.logError("Null minimap sprite for color: " + color);
			return;
		}

		batch.draw(region,
				origin.b + screenX + tileOffset - slimTile,
				origin.c_4 + screenY + tileOffset - slimTile,
				pitTileSize,
				pitTileSize);
	}

	/**
	 * Draws revealed tiles that are neither pits nor empty, in their fixture's colour, falling
	 * back to the tile type's colour. Pits and unrevealed tiles are left to drawTerrain.
	 */
	public final void drawTiles(a_2<Chunk> regions) {

		// render tiles on top
		for (int i = 0, n = regions.c_4; i < n; i++) {
			Chunk region = regions.get(i);
			if (!isOnScreen(region)) continue;

			for (int j = 0, m = region.sections.c_4; j < m; j++) {
				ZoneSection chunk = (ZoneSection) region.sections.get(j);
				if (!isOnScreen(chunk)) continue;

				a_2 tiles = chunk.tiles;
				for (int k = 0, t = tiles.c_4; k < t; k++) {
					Tile tile = (Tile) tiles.get(k);

					if (!tile.visibility.revealed) continue;

					TileType type = tile.type;
					if (type == TileType.PIT || type == TileType.EMPTY || !isOnScreen(tile)) continue;

					FixtureInstance tileObject = tile.content;

					Color color = null;
					Color objColor = tileObject != null ? tileObject.description.getColor(tileObject) : null;

					// use default color when no override exists
					if (objColor == null) color = type.color;
					if (objColor != null) color = objColor;

					if (color == null) continue;
					// Floors appear only when a fixture supplies a colour. Trees appear only while
					// their fixture exists and is not activated.
					if (type == TileType.FLOOR && objColor == null) continue;
					if (type == TileType.TREE && (tileObject == null || tileObject.activated)) continue;

					int x = tile.getColumn();
					int y = tile.getRow();

					// Extends the run when this tile has the same Color instance, sits in the
					// run's column and is one row past pendingY. Otherwise the old run is drawn
					// and a new one starts at this tile.
					if (matchesPending(x, y, color)) {
						countPending();
					} else {
						flushPending();
						pendingTile = tile;
						pendingColor = color;
						pendingX = x;
						pendingY = y;
						pendingCount = 1;
						pendingRegion = spriteCache.spriteMap.get(color);
					}
				}
			}
		}

		// render last remaining column
		flushPending();
	}

	/**
	 * Paints unrevealed on-screen tiles with the floor overlay colour and revealed pits with the
	 * pit colour, merging runs the same way as drawTiles. A null list draws nothing.
	 */
	public final void drawTerrain(a_2<Chunk> regions) {
		if (regions == null) return;

		Color pitColor = TileType.PIT.color;
		Color floorColor = OverlayColors.overlayF;

		TextureRegion pitRegion = spriteCache.getSprite(pitColor);
		TextureRegion floorRegion = spriteCache.getSprite(floorColor);

		// Render pit and unrevealed tiles using run-length encoding
		for (int i = 0, n = regions.c_4; i < n; i++) {
			Chunk region = regions.get(i);
			if (!isOnScreen(region)) continue;

			for (int j = 0, m = region.sections.c_4; j < m; j++) {
				ZoneSection chunk = (ZoneSection) region.sections.get(j);
				if (!isOnScreen(chunk)) continue;

				a_2 tiles = chunk.tiles;
				for (int k = 0, t = tiles.c_4; k < t; k++) {
					Tile tile = (Tile) tiles.get(k);

					// Unrevealed tiles are handled first, so they are masked whatever their type,
					// pits included.
					if (!tile.visibility.revealed) {
						if (!isOnScreen(tile)) continue;

						int x = tile.getColumn();
						int y = tile.getRow();

						if (!matchesPending(x, y, floorColor)) {
							flushPending();
							pendingTile = tile;
							pendingColor = floorColor;
							pendingX = x;
							pendingY = y;
							pendingCount = 1;
							pendingRegion = floorRegion;
						} else {
							countPending();
						}
						continue;
					}

					if (tile.type != TileType.PIT || !isOnScreen(tile)) continue;

					int x = tile.getColumn();
					int y = tile.getRow();

					if (matchesPending(x, y, pitColor)) {
						countPending();
					} else {
						flushPending();
						pendingTile = tile;
						pendingColor = pitColor;
						pendingX = x;
						pendingY = y;
						pendingCount = 1;
						pendingRegion = pitRegion;
					}
				}
			}
		}

		// render last remaining column
		flushPending();
	}

	/**
	 * Flushes the current run-length encoded tile column to the batch for rendering.
	 * Calculates screen coordinates and draws a scaled TextureRegion representing
	 * consecutive tiles of the same type and color.
	 */
	public final void flushPending() {
		// No run is open, so there is nothing to draw or reset.
		if (pendingTile == null) return;

		// Calculate screen position with scaled offset
		scratch.b = pendingTile.origin.x;
		scratch.c_4 = pendingTile.origin.y;
		scratch.j(offset.b, offset.c_4);

		// Calculate final screen coordinates
		float screenX = halfWidth + (scratch.b * scale);
		float screenY = halfHeight + (scratch.c_4 * scale);

		// batch calculations
		float height = tileSize * pendingCount;

		// Early rejection test with tile size consideration
		if (!(screenX > mapWidth || screenY > mapHeight
				|| screenX + tileSize < 0 || screenY + height < 0)) {
			// The low-side test on y uses the full run height, so a run that starts below the map
			// but reaches into it is still drawn.
			batch.draw(pendingRegion, origin.b + screenX, origin.c_4 + screenY, tileSize, height);
		}

		// reset state
		pendingTile = null;
		// A null pendingColor means no tile with a non-null colour can match, so the next tile
		// opens a new run.
		pendingColor = null;
		pendingX = -1;
		pendingY = -1;
		pendingCount = 0;
		pendingRegion = null;
	}

	/**
	 * Only the count grows; pendingX and pendingY keep the run's first tile.
	 */
	public final void countPending() {
		pendingCount++;
	}

	/**
	 * True only for the same Color object, not merely an equal one, in column pendingX and row
	 * pendingY + 1. Example: with a run opened at 4,10, a tile at 4,11 matches.
	 */
	public final boolean matchesPending(int x, int y, Color color) {
		return color == pendingColor
				&& y == pendingY + 1
				&& x == pendingX;
	}
}
