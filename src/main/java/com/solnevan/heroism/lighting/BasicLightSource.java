/*
 * Light source anchored to a tile with a color and radius, all given in one set call; reset nulls
 * the tile and color and zeroes the radius before the object is reused.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.model.grid.GridTile;

public class BasicLightSource implements LightSource {
	
	private GridTile tile;
	private Color color;
	private int radius;
	
	public BasicLightSource() {
	}
	
	/**
	 * Keeps the Color reference as passed, so later changes to that Color object show up in this
	 * source too.
	 */
	public void set(GridTile centerTile, Color color, int radius) {
		this.tile = centerTile;
		this.color = color;
		this.radius = radius;
	}
	
	
	/*
	 * Light Source Methods
	 */
	@Override
	public GridTile getTile() {
		return this.tile;
	}
	
	@Override
	public void setTile(GridTile tile) {
		this.tile = tile;
	}
	
	@Override
	public Color getColor() {
		return this.color;
	}
	
	@Override
	public int getTileRadius() {
		return this.radius;
	}
	
	@Override
	public void reset() {
		this.tile = null;
		this.color = null;
		this.radius = 0;
	}
}
