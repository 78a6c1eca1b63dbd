/*
 * Converts between world coordinates and screen pixels for a camera defined by a world-space
 * center and a zoom factor. The zoom is scaled by screenScaleFactor, which is the longer screen
 * side divided by 640, and is always clamped between scaled limits. updateProjectionForFrame
 * caches the screen origin and the visible half-extents in world units. The conversion and
 * visibility methods read those caches, so it must run after any change to the center or zoom and
 * before those methods are used. screenToWorld flips y against the screen height, while
 * worldToScreen does not flip it.
 */
package com.solnevan.heroism;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.grid.GridBox;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.settings.ProjectionSettings;

public class Projection {

    /**
     * Taken from the pixel width of the dungeon grid settings.
     */
    public static final int GRID_RADIUS = GridSettings.DUNGEON_GRID_SETTINGS.gridPixelWidth;

    /** View center. */
    private Vector2 gridCenter = new Vector2();

    /** View origin. */
    private Vector2 screenOrigin = new Vector2();

    /** View half width. */
    private float visibleHalfWidthWorld = 0;

    /** View half height. */
    private float visibleHalfHeightWorld = 0;

    /**
     * Field initializers run in source order, so the scale is computed before zoom reads it in
     * getInitialZoom; placed after zoom, the scale would still be 0 and the initial zoom would be
     * 0.
     */
    private float screenScaleFactor = calculateScreenScaleFactor();

    /** The current zoom for the view. */
    private float zoom = getInitialZoom();

    public float getInitialZoom() {
        return screenScaleFactor * ProjectionSettings.INITIAL_ZOOM;
    }

    public float getScreenScaleFactor() {
        return screenScaleFactor;
    }

    private float calculateScreenScaleFactor() {
        // For example, a 1280x720 screen gives 1280 / 640 = 2.0, and a screen whose longest side
        // is 640 gives 1.0.
        return Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) / 640f;
    }

    /**
     * Recomputes the scale first because getInitialZoom reads it, for example after the screen
     * size changes. The cached origin and extents stay stale until updateProjectionForFrame runs.
     */
    public void resetProjectionState() {
        setGridCenter(0, 0);
        screenScaleFactor = calculateScreenScaleFactor();
        zoom = getInitialZoom();
    }

    public void setGridCenter(float gridCenterX, float gridCenterY) {
        gridCenter.set(gridCenterX, gridCenterY);
    }

    /**
     * Pans by a delta in world units, added to the current center.
     */
    public void updateSpaceCenter(float deltaX, float deltaY) {
        gridCenter.add(deltaX, deltaY);
    }

    /**
     * Worked example: a 1280x720 screen at zoom 2 with center (100, 50) gives visible half-extents
     * of 320 by 180 world units and a screen origin of (200 - 640, 100 - 360), which is (-440,
     * -260).
     */
    public void updateProjectionForFrame() {
        float gridHalfWidth = Gdx.graphics.getWidth() / 2.0F;
        float gridHalfHeight = Gdx.graphics.getHeight() / 2.0F;

        visibleHalfWidthWorld = gridHalfWidth / zoom;
        visibleHalfHeightWorld = gridHalfHeight / zoom;

        screenOrigin.set(
                zoom * gridCenter.x - gridHalfWidth,
                zoom * gridCenter.y - gridHalfHeight
        );
    }

    /**
     * At zoom 2, a 10-pixel drag covers 5 world units.
     */
    public float screenToWorldDistance(float distance) {
        return distance / zoom;
    }

    /**
     * The inverse of worldToScreen after flipping the y-down input coordinate. Continuing the
     * frame example, screen point (640, 360) maps back to world (100, 50).
     */
    public void screenToWorld(Vector2 screenPos, Vector2 worldPos) {
        float inverseZoom = 1.0F / zoom;
        worldPos.set(
            inverseZoom * (screenOrigin.x + screenPos.x),
            inverseZoom * (screenOrigin.y + (Gdx.graphics.getHeight() - screenPos.y))
        );
    }

    public void worldToScreen(Vector2 worldPos, Vector2 screenPos) {
        screenPos.set(
                zoom * worldPos.x - screenOrigin.x,
                zoom * worldPos.y - screenOrigin.y
        );
    }

    /**
     * The int casts truncate toward zero, so -3.7 becomes -3 rather than -4.
     */
    public void worldToScreen(Vector2 worldPos, Vector2I screenPos) {
        screenPos.setVectorXY(
                (int) (zoom * worldPos.x - screenOrigin.x),
                (int) (zoom * worldPos.y - screenOrigin.y)
        );
    }

    public void worldToScreen(Vector2I worldPos, Vector2 screenPos) {
        screenPos.set(
                zoom * worldPos.x - screenOrigin.x,
                zoom * worldPos.y - screenOrigin.y
        );
    }

    public void worldToScreen(Vector2I worldPos, Vector2I screenPos) {
        screenPos.setVectorXY(
            (int) (zoom * worldPos.x - screenOrigin.x),
            (int) (zoom * worldPos.y - screenOrigin.y)
        );
    }

    public Vector2 getGridCenter() {
        return gridCenter;
    }

    public void applyZoomDelta(float scale) {
        // Multiplies the zoom, so a scale of 1.1 zooms in by 10% and 0.5 halves it; the result is
        // then clamped.
        zoom = clampZoom(zoom * scale);
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = clampZoom(zoom);
    }

    /**
     * Both limits are multiplied by screenScaleFactor, so the allowed zoom range grows with screen
     * size.
     */
    protected float clampZoom(float zoom) {
        if (zoom < screenScaleFactor * ProjectionSettings.ZOOM_OUT_SCALE_LIMIT) {
            return screenScaleFactor * ProjectionSettings.ZOOM_OUT_SCALE_LIMIT;
        } else if (zoom > screenScaleFactor * ProjectionSettings.ZOOM_IN_SCALE_LIMIT) {
            return screenScaleFactor * ProjectionSettings.ZOOM_IN_SCALE_LIMIT;
        } else {
            return zoom;
        }
    }

    /**
     * Tests whether the box overlaps, on both axes, the square of half-size radius around
     * position. Each box edge must lie strictly below the square's far edge and at or past its
     * near edge.
     */
    public boolean isNearby(GridBox gridBox, Vector2 position, int radius) {
        return isNearbyX(gridBox.getOrigin(), gridBox.getPixelWidth(), position, radius) && isNearbyY(gridBox.getOrigin(), gridBox.getPixelHeight(), position, radius);
    }

    public boolean isVisible(Vector2 position, int radius) {
        // The radius serves as an extent added to the position, so the tested span runs from
        // position to position + radius; it is not centered on the position.
        return isVisibleX(position.x, radius) && isVisibleY(position.y, radius);
    }

    public boolean isVisible(Vector2 position, float radius) {
        return isVisibleX(position.x, radius) && isVisibleY(position.y, radius);
    }
    public boolean isVisible(Vector2I position, int radius) {
        return isVisibleX(position.x, radius) && isVisibleY(position.y, radius);
    }

    public boolean isVisible(int x, int y, int radius) {
        return isVisibleX(x, radius) && isVisibleY(y, radius);
    }

    /**
     * Uses the box origin and pixel size, so any partial overlap with the view counts as visible.
     */
    public boolean isVisible(GridBox gridBox) {
        return isVisibleX(gridBox.getOrigin().x, gridBox.getPixelWidth()) && isVisibleY(gridBox.getOrigin().y, gridBox.getPixelHeight());
    }

    public boolean isVisible(Rectangle boundingBox) {
        return isVisibleX(boundingBox.x, boundingBox.width) && isVisibleY(boundingBox.y, boundingBox.height);
    }

    /**
     * Overlap test of the span from originX to originX + pixelWidth against the cached visible
     * world interval around the center. The far edge is exclusive and the near edge inclusive.
     */
    private boolean isVisibleX(float originX, int pixelWidth) {
        return originX < gridCenter.x + visibleHalfWidthWorld && originX + pixelWidth >=  gridCenter.x - visibleHalfWidthWorld;
    }

    private boolean isVisibleY(float originY, int pixelHeight) {
        return originY < gridCenter.y + visibleHalfHeightWorld && originY + pixelHeight >=  gridCenter.y - visibleHalfHeightWorld;
    }

    private boolean isVisibleX(int originX, int pixelWidth) {
        return originX < gridCenter.x + visibleHalfWidthWorld && originX + pixelWidth >=  gridCenter.x - visibleHalfWidthWorld;
    }

    private boolean isVisibleY(int originY, int pixelHeight) {
        return originY < gridCenter.y + visibleHalfHeightWorld && originY + pixelHeight >=  gridCenter.y - visibleHalfHeightWorld;
    }

    private boolean isVisibleX(float originX, float pixelWidth) {
        return originX < gridCenter.x + visibleHalfWidthWorld && originX + pixelWidth >=  gridCenter.x - visibleHalfWidthWorld;
    }

    private boolean isVisibleY(float originY, float pixelHeight) {
        return originY < gridCenter.y + visibleHalfHeightWorld && originY + pixelHeight >=  gridCenter.y - visibleHalfHeightWorld;
    }

    private boolean isNearbyX(Vector2I origin, int pixelWidth, Vector2 position, int radius) {
        return origin.x < position.x + radius && origin.x + pixelWidth >=  position.x - radius;
    }

    private boolean isNearbyY(Vector2I origin, int pixelHeight, Vector2 position, int radius) {
        return origin.y < position.y + radius && origin.y + pixelHeight >=  position.y - radius;
    }

    /**
     * Keeps an element of size clampRight x clampTop fully on screen; for example, with a screen
     * width of 1280 and clampRight of 100, x is limited to the range 0 to 1180.
     */
    public void clampToScreen(Vector2 spacePosition, float clampRight, float clampTop) {
        spacePosition.set(
                Math.min(Math.max(spacePosition.x, 0), Gdx.graphics.getWidth() - clampRight),
                Math.min(Math.max(spacePosition.y, 0), Gdx.graphics.getHeight() - clampTop)
        );
    }
}
