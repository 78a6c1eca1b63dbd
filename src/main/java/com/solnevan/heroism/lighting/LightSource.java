/*
 * Contract for light sources: a tile, a color and a radius, plus reset for reuse; DEFAULT_RADIUS
 * and TORCH_RADIUS are both 5.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.model.grid.GridTile;

public interface LightSource {
	
	int DEFAULT_RADIUS = 5;
	int TORCH_RADIUS = DEFAULT_RADIUS;
	
	GridTile getTile();
	Color getColor();
	int getTileRadius();
	
	void reset();
	void setTile(GridTile tile);
}
