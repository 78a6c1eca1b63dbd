package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridBox;
import com.solnevan.heroism.model.grid.GridGroup;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

/**
 * Shared setup and culling for map renderers. Subclasses supply the grid center and the per-grid
 * drawing. Each render call recomputes the visible window before any culling, so isVisible
 * reflects the window of the last render call.
 */
abstract class BaseMapRenderer {
	ViewContext viewContext;
	State state;

	/**
	 * Position in WORLD coordinates that represents the center of the map.
	 */
	Vector2I mapCenter = new Vector2I();

	/**
	 * A vector position in SCREEN coordinates that represents how to offset "mapCenter" from the true center of the grid.
	 */
	private Vector2 centerOffset;

	/**
	 * A factor to convert between the screen coordinate units and local coordinate units for the map.
	 */
	private float screenToMapConversionFactor;

	/**
	 * A scaling factor to help make pixel specific calculations resolution independent.
	 */
	float screenScaleFactor;

	/**
	 * Half of the map width and height in scaled SCREEN pixels.
	 */
	int mapHalfWidth;
	int mapHalfHeight;

	/**
	 * Half of the map width and height in scaled WORLD pixels.
	 */
	private int mapHalfWidthWorld;
	private int mapHalfHeightWorld;

	/**
	 * The width and height of the map in SCREEN pixels.
	 */
	float mapWidth;
	float mapHeight;

	private ShapeRenderer.ShapeType shapeType = ShapeRenderer.ShapeType.Filled;

	BaseMapRenderer(State state,
					ViewContext viewContext,
					Vector2 centerOffset,
					float screenToMapConversionFactor) {
		this.state = state;
		this.viewContext = viewContext;
		this.centerOffset = centerOffset;
		this.screenToMapConversionFactor = screenToMapConversionFactor;
	}

	abstract float getGridCenterX();

	abstract float getGridCenterY();

	abstract boolean isBatchRenderingSupported();

	abstract boolean isShapeRenderingSupported();

	/**
	 * Scale is relative to a 640-pixel reference on the longer screen side. For example, 1920x1080
	 * gives 3.0.
	 */
	private float calculateScreenScaleFactor() {
		return Math.max(
				Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight()) / 640F;
	}

	void setShapeType(ShapeRenderer.ShapeType shapeType) {
		this.shapeType = shapeType;
	}

	/**
	 * Never begins or ends the batch, so the caller must have it begun.
	 */
	void renderMapBatch(Batch batch,
				   WorldGrid grid,
				   float mapWidth,
				   float mapHeight) {
		// Must be refreshed before the conversion factor is derived. For example, a factor of 4/3
		// at scale 2 gives about 0.667 world units per scaled screen unit.
		screenScaleFactor = calculateScreenScaleFactor();
		// We're rendering in scaled screen coordinates, need to calculate the scale factor between
		// those and world coordinates.
		float worldCoordinateConversionFactor = screenToMapConversionFactor / screenScaleFactor;

		// The offset is subtracted on X and added on Y. Flipping either sign reverses the pan
		// direction on that axis.
		mapCenter.x = (int) (getGridCenterX() - centerOffset.x * worldCoordinateConversionFactor);
		mapCenter.y = (int) (getGridCenterY() + centerOffset.y * worldCoordinateConversionFactor);

		this.mapWidth = mapWidth;
		this.mapHeight = mapHeight;
		// Truncated to whole pixels. For example, a width of 301 gives a half width of 150.
		mapHalfWidth = (int) (this.mapWidth / 2);
		mapHalfHeight = (int) (this.mapHeight / 2);
		// World half extent of the window. For example, 150 * 0.667 gives 100 world pixels.
		mapHalfWidthWorld = (int) (mapHalfWidth * worldCoordinateConversionFactor);
		mapHalfHeightWorld = (int) (mapHalfHeight * worldCoordinateConversionFactor);

		List<GridGroup> gridGroups = grid.getGroups();
		int gridGroupCount = gridGroups.size();
		// Groups are culled first, so grids inside an off-screen group are never tested.
		for (int g = 0; g < gridGroupCount; ++g) {
			GridGroup gridGroup = gridGroups.get(g);
			if (!isVisible(gridGroup)) {
				continue;
			}
			List<Grid> grids = gridGroup.getGrids();
			int gridCount = grids.size();
			for (int i = 0; i < gridCount; ++i) {
				Grid agrid = grids.get(i);
				if (!isVisible(agrid)) {
					continue;
				}
				renderGridBatch(batch, agrid);
			}
		}
	}

	void renderMapShapeRenderer(WorldGrid grid,
								float mapWidth,
								float mapHeight) {
		screenScaleFactor = calculateScreenScaleFactor();
		// We're rendering in scaled screen coordinates, need to calculate the scale factor between
		// those and world coordinates.
		float worldCoordinateConversionFactor = screenToMapConversionFactor / screenScaleFactor;

		mapCenter.x = (int) (getGridCenterX() - centerOffset.x * worldCoordinateConversionFactor);
		mapCenter.y = (int) (getGridCenterY() + centerOffset.y * worldCoordinateConversionFactor);

		this.mapWidth = mapWidth;
		this.mapHeight = mapHeight;
		mapHalfWidth = (int) (this.mapWidth / 2);
		mapHalfHeight = (int) (this.mapHeight / 2);
		mapHalfWidthWorld = (int) (mapHalfWidth * worldCoordinateConversionFactor);
		mapHalfHeightWorld = (int) (mapHalfHeight * worldCoordinateConversionFactor);

		// One begin/end pair brackets every grid, so renderGridShapeRenderer must not begin or end
		// the renderer itself.
		viewContext.shapeRenderer.begin(shapeType);

		List<GridGroup> gridGroups = grid.getGroups();
		int gridGroupCount = gridGroups.size();
		for (int g = 0; g < gridGroupCount; ++g) {
			GridGroup gridGroup = gridGroups.get(g);
			if (!isVisible(gridGroup)) {
				continue;
			}
			List<Grid> grids = gridGroup.getGrids();
			int gridCount = grids.size();
			for (int i = 0; i < gridCount; ++i) {
				Grid agrid = grids.get(i);
				if (!isVisible(agrid)) {
					continue;
				}
				renderGridShapeRenderer(agrid);
			}
		}

		viewContext.shapeRenderer.end();
	}

	abstract void renderGridBatch(Batch batch, Grid grid);

	abstract void renderGridShapeRenderer(Grid grid);

	boolean isVisible(GridBox box) {
		return isVisibleX(box.getOrigin(), box.getPixelWidth()) &&
				isVisibleY(box.getOrigin(), box.getPixelHeight());
	}

	private boolean isVisibleX(Vector2I origin, int width) {
		int start = origin.x;
		int end = start + width;
		// The right edge is exclusive and the left edge inclusive. A box ending exactly on the
		// left edge still counts as visible; one starting on the right edge does not.
		return start < mapCenter.x + mapHalfWidthWorld && end >= mapCenter.x - mapHalfWidthWorld;
	}

	private boolean isVisibleY(Vector2I origin, int height) {
		int start = origin.y;
		int end = start + height;
		return start < mapCenter.y + mapHalfHeightWorld && end >= mapCenter.y - mapHalfHeightWorld;
	}
}
