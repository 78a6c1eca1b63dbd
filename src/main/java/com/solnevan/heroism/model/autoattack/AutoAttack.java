/*
 * Holds an on/off flag and a tile radius for auto-attacking; new instances start enabled at the
 * ranged default of 8 tiles.
 */
package com.solnevan.heroism.model.autoattack;

public class AutoAttack {
	public static final int DEFAULT_MELEE_TILE_RADIUS = 4;
	public static final int DEFAULT_RANGED_TILE_RADIUS = 8;
	public static final int DEFAULT_TILE_RADIUS = DEFAULT_RANGED_TILE_RADIUS;
	public static final int MAX_TILE_RADIUS = 16;
	private boolean enabled = true;
	private int tileRadius = DEFAULT_TILE_RADIUS;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getTileRadius() {
		return tileRadius;
	}

	public void setTileRadius(int tileRadius) {
		this.tileRadius = tileRadius;
	}

	/**
	 * Leaves auto-attack off rather than back at the enabled start state, and restores the 8-tile
	 * radius.
	 */
	public void resetAutoAttack() {
		this.enabled = false;
		this.tileRadius = DEFAULT_TILE_RADIUS;
	}
}
