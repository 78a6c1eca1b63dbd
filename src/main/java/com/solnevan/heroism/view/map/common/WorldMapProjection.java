/*
 * Sets the world map's zoom range and starting zoom, both multiplied by the screen scale factor.
 * With a factor of 2, zoom stays between 0.06 and 0.2 and starts at 0.12. WORLD_MAP_SCALE is read
 * by the renderer to enlarge sprites.
 */
package com.solnevan.heroism.view.map.common;

import com.solnevan.heroism.Projection;

class WorldMapProjection extends Projection {
	static final float WORLD_MAP_SCALE = 16;
	private static final float ZOOM_OUT_SCALE_LIMIT = 0.03f;
	private static final float ZOOM_IN_SCALE_LIMIT = 0.1f;
	private static final float INITIAL_ZOOM_UNSCALED = 0.06f;

	@Override
	public float getInitialZoom() {
		return INITIAL_ZOOM_UNSCALED * getScreenScaleFactor();
	}

	@Override
	protected float clampZoom(float newZoom) {
		float screenScale = getScreenScaleFactor();
		float lowerLimit = ZOOM_OUT_SCALE_LIMIT * screenScale;
		// The lower limit is checked first, so a value under it returns before the upper limit is
		// computed.
		if (newZoom < lowerLimit) {
			return lowerLimit;
		}
		float upperLimit = ZOOM_IN_SCALE_LIMIT * screenScale;
		if (newZoom > upperLimit) {
			return upperLimit;
		}
		return newZoom;
	}
}
