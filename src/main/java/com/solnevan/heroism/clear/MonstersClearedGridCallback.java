/*
 * Treats a grid as cleared of monsters once no region holds a character whose isMonster() is true.
 * The flag lives in monstersCleared, and a live clear bumps the stat, posts a localized
 * notification and tells the quest manager.
 */
package com.solnevan.heroism.clear;

import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridCleared;
import com.solnevan.heroism.model.grid.GridRegion;

import java.util.List;

public class MonstersClearedGridCallback extends ClearedGridCallback {
	public MonstersClearedGridCallback(boolean loading) {
		super(loading);
	}

	@Override
	protected boolean isGridCleared(GridCleared gridCleared) {
		return gridCleared.isMonstersCleared();
	}

	@Override
	protected boolean isRegionCleared(GridRegion region) {
		List<GameCharacter> characters = region.getCharacters();
		// Null or empty character lists pass, so regions without characters never block the clear.
		if (characters == null || characters.isEmpty()) {
			return true;
		}
		
		int numCharacters = characters.size();
		for (int i = 0; i < numCharacters; i++) {
			GameCharacter character = characters.get(i);
			
			if (! character.isMonster()) {
				continue;
			}

			return false;
		}
		
		return true;
	}

	@Override
	protected void setCleared(GridCleared gridCleared) {
		gridCleared.setMonstersCleared(true);
	}

	@Override
	protected void onCleared(Grid grid) {
		state.statInc.incrementLevelsClearedOfMonsters();
		state.notificationManager.addNotification(
			state.lang.get("notification_monsters_cleared"));
		// The quest hook gets the shared state and the cleared grid itself.
		state.questManager.onMonstersCleared(state, grid);
	}
}
