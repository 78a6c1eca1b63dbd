package com.solnevan.heroism.settings;

public class ProjectionSettings {
	/** A default start center position. */
	public static final float startCenterX = 0.0F;
	public static final float startCenterY = 0.0F;

	/** The initial zoom scale. */
	public static final float INITIAL_ZOOM = 2.5F;

	/** A setting used to control the mouse wheel zoom sensitivity. */
	public static final float MOUSE_WHEEL_ZOOM_STEP = 0.95F;

	/** Settings for zoom boundaries. */
	public static final float ZOOM_OUT_SCALE_LIMIT = 1.6F;
	/**
	 * The initial zoom of 2.5 lies between the limits 1.6 and 8.0.
	 */
	public static final float ZOOM_IN_SCALE_LIMIT = 8.0F;
}
