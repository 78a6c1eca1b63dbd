/*
 * Treats a grid as cleared of heroism once no region holds an entity whose isHeroism() is true.
 * The result is stored in the heroismCleared flag, and a live clear bumps the stat and posts a
 * localized notification.
 */
package com.solnevan.heroism.clear;

import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridCleared;
import com.solnevan.heroism.model.grid.GridRegion;

import java.util.List;

public class HeroismClearedGridCallback extends ClearedGridCallback {

	public HeroismClearedGridCallback(boolean loading) {
		super(loading);
	}

	@Override
	protected boolean isGridCleared(GridCleared gridCleared) {
		return gridCleared.isHeroismCleared();
	}

	@Override
	protected boolean isRegionCleared(GridRegion region) {
		List<Entity> entities = region.getEntities();
		// A region with a null or empty entity list passes.
		if (entities == null || entities.isEmpty()) {
			return true;
		}
		
		int numEntities = entities.size();
		for (int i = 0; i < numEntities; i++) {
			Entity entity = entities.get(i);
			
			// Non-heroism entities are skipped, and the first heroism entity fails the region.
			if (! entity.isHeroism()) {
				continue;
			}

			return false;
		}
		
		return true;
	}

	@Override
	protected void setCleared(GridCleared gridCleared) {
		gridCleared.setHeroismCleared(true);
	}

	@Override
	protected void onCleared(Grid grid) {
		state.statInc.incrementLevelsClearedOfHeroism();
		state.notificationManager.addNotification(
			state.lang.get("notification_heroism_cleared"));
	}
}
