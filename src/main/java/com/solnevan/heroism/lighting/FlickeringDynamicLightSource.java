/*
 * Light source whose base color and radius wobble on each read, with the color written into one
 * reused Color object and the tile attached separately through setTile.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.grid.GridTile;

public class FlickeringDynamicLightSource implements LightSource {
	
	private Color baseColor;
	private Color color; // Reused on every getColor call.
	private int radius;
	
	private GridTile tile;
	
	public FlickeringDynamicLightSource() {
		this.color = new Color(DawnBringer.WHITE);
	}
	
	public void set(Color color, int radius) {
		this.baseColor = color;
		this.color.set(this.baseColor);
		this.radius = radius;
	}
	
	
	/*
	 * Light Source Methods
	 */
	@Override
	public Color getColor() {
		// Copies the base color first so offsets never pile up; e.g. red 0.60 with offset 0.03
		// gives 0.63, and the next call overwrites the returned object.
		this.color.set(this.baseColor);
		float offset = (float)Math.random() * 0.1f - 0.05f;
		this.color.add(offset, offset, offset, 0f);
		return this.color;
	}
	
	@Override
	public int getTileRadius() {
		// Gives radius + 1 on about 15 percent of reads, so a radius of 5 sometimes reaches 6.
		return radius + (Math.random() < 0.15 ? 1 : 0);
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
		this.baseColor = null;
		this.radius = 0;
	}
}
