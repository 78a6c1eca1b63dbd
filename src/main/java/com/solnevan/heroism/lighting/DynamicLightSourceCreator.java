/*
 * Builds dynamic light sources with a preset color, radius and flicker flag, where the flag picks
 * FlickeringDynamicLightSource or BasicDynamicLightSource. A null cache allocates a new object,
 * otherwise one is taken from the matching pool in Cache; either way set applies the color and
 * radius, and the caller attaches the tile.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.model.cache.Cache;

public class DynamicLightSourceCreator {
	
	private Color color;
	private int radius;
	private boolean flickering;
	
	DynamicLightSourceCreator(Color color, int radius, boolean flickering) {
		this.color = color;
		this.radius = radius;
		this.flickering = flickering;
	}
	
	public LightSource createLightSource(Cache cache) {
		if (cache == null) {
			if (this.flickering) {
				FlickeringDynamicLightSource lightSource = new FlickeringDynamicLightSource();
				lightSource.set(this.color, this.radius);
				return lightSource;
		
			} else {
				BasicDynamicLightSource lightSource = new BasicDynamicLightSource();
				lightSource.set(this.color, this.radius);
				return lightSource;
			}
		
		} else {
			if (this.flickering) {
				// A pooled object may still hold values from earlier use; set overwrites color and
				// radius but not the tile.
				FlickeringDynamicLightSource lightSource = cache.getFlickeringDynamicLightSourceCache().get();
				lightSource.set(this.color, this.radius);
				return lightSource;
				
			} else {
				BasicDynamicLightSource lightSource = cache.getBasicDynamicLightSourceCache().get();
				lightSource.set(this.color, this.radius);
				return lightSource;
			}
		}
	}
}
