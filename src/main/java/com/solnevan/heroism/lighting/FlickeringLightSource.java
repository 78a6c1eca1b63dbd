/*
 * Torch-like light source anchored to a tile with a radius; its color is randomized on every read
 * and its radius sometimes grows by one.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.model.grid.GridTile;

public class FlickeringLightSource implements LightSource {
	
	private GridTile tile;
	private Color color;
	private int radius;
	
	public FlickeringLightSource() {
		this.color = new Color();
	}
	
	public void set(GridTile centerTile, int radius) {
		this.tile = centerTile;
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
		// torch flicker.
		float red = 0.4f + (float)Math.random() * 0.3f;
		float green = 0.4f + (float)Math.random() * 0.3f;
		float blue = 0.4f + (float)Math.random() * 0.3f;
		// Each channel is drawn on its own from 0.4 up to 0.7, e.g. 0.55, 0.42, 0.68, giving a dim
		// gray with random tints; alpha stays 1 and the same Color is reused.
		this.color.set(red, green, blue, 1f);
		
		return this.color;
	}
	
	@Override
	public int getTileRadius() {
		// About 15 percent of calls return radius + 1, so a radius-5 torch reaches 6 tiles now and
		// then.
		return radius + (Math.random() < 0.15 ? 1 : 0);
	}
	
	@Override
	public void reset() {
		this.tile = null;
		this.radius = 0;
	}
}
