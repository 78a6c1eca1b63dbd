/*
 * Light source whose color and radius come from set and whose tile is attached separately through
 * setTile, so it can be created first and placed later; reset clears all three for reuse.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.model.grid.GridTile;

public class BasicDynamicLightSource implements LightSource {
	
	private Color color;
	private int radius;
	
	private GridTile tile;
	
	public BasicDynamicLightSource() {
	}
	
	/**
	 * Leaves the tile untouched, so a pooled object keeps its previous tile until setTile or reset
	 * changes it.
	 */
	public void set(Color color, int radius) {
		this.color = color;
		this.radius = radius;
	}
	
	
	/*
	 * Light Source Methods
	 */
	@Override
	public Color getColor() {
		return this.color;
	}
	
	@Override
	public int getTileRadius() {
		return this.radius;
	}
	
	@Override
	public void setTile(GridTile tile) {
		this.tile = tile;
	}
	
	@Override
	public GridTile getTile() {
		return this.tile;
	}
	
	@Override
	public void reset() {
		this.tile = null;
		this.color = null;
		this.radius = 0;
	}
}
