/*
 * Frees saved grid data in the grid preferences for visited map areas that the player has not
 * returned to for a long time. clearOldGrids goes through the world map summaries and skips any
 * grid that is loaded, is a town, or was recorded within OLD_GRID_THRESHOLD turns. It also skips
 * the overland grid the player is on, or the one tied to the player's dungeon. For every other
 * grid it removes the dungeon keys and the overland key, then clears the summary's turn.
 * clearDungeonState can also be called on its own within the package.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.Preferences;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

class ClearGridUtil {
	/**
	 * Five minutes' worth of turns: TURNS_PER_SECOND_INT times 60 times 5. At 10 turns per second,
	 * for example, this is 3000 turns.
	 */
	private static final long OLD_GRID_THRESHOLD = TurnSettings.TURNS_PER_SECOND_INT * 60 * 5;

	static void clearOldGrids(State state, SaveManager saveManager) {
		if (state.worldMap == null) {
			return;
		}
		Collection<GridMapSummary> mapSummaries = state.worldMap.getMapSummaries();
		if (mapSummaries == null || mapSummaries.isEmpty()) {
			return;
		}
		// If the player's current overland grid cannot be found, nothing is cleared this pass.
		Long currentOverlandGridSeed = getCurrentOverlandGridSeed(state);
		if (currentOverlandGridSeed == null) {
			return;
		}

		for (GridMapSummary mapSummary : mapSummaries) {
			if (!mapSummary.isVisited()) {
				continue;
			}

			Long gridTurn = mapSummary.getTurn();
			// Summaries with a null turn are skipped, including those already cleared, since
			// clearOldGrid sets the turn to null.
			if (gridTurn == null) {
				continue;
			}

			Long gridSeed = mapSummary.getGridSeed();
			if (state.gridLoadingManager.isGridLoaded(gridSeed)) {
				continue;
			}

			if (gridSeed.equals(currentOverlandGridSeed)) {
				continue;
			}

			MapFeature mapFeature = mapSummary.getMapFeature();
			if (mapFeature != null && mapFeature.getFeatureType() == MapFeatureType.TOWN) {
				// Towns don't get cleared
				continue;
			}

			long currentTurn = state.turnNumber;
			// A grid must be strictly older than the threshold. With a 3000-turn threshold, a grid
			// recorded at turn 1000 is kept through turn 4000 and cleared from turn 4001 on.
			if (currentTurn - gridTurn <= OLD_GRID_THRESHOLD) {
				// Grid is not old enough to delete yet
				continue;
			}

			clearOldGrid(saveManager, mapSummary);
		}
	}

	/**
	 * On the overland, returns the current grid's seed. Inside a dungeon, returns the seed of the
	 * grid containing the dungeon's overland origin. If the player, the current tile, the dungeon
	 * or that grid is missing, it returns null, logging an error for each case except a missing
	 * player.
	 */
	private static Long getCurrentOverlandGridSeed(State state) {
		if (state.playerCharacter == null) {
			return null;
		}
		PositionComponent positionComponent = state.playerCharacter.getPositionComponent();
		GridTile currentTile = positionComponent.getCurrentTile();
		if (currentTile == null) {
			Log.error("ClearGridUtil.getCurrentOverlandGridSeed() Failed to find player current tile.");
			return null;
		}
		Grid currentGrid = currentTile.getGrid();
		if (currentGrid.getWorldGrid().isOverland()) {
			return currentGrid.getGridSeed();
		} else {
			Dungeon currentDungeon = currentGrid.getWorldGrid().getDungeon();
			if (currentDungeon == null) {
				Log.error("ClearGridUtil.getCurrentOverlandGridSeed() Failed to find dungeon in grid.");
				return null;
			}
			Vector2I overlandOrigin = currentDungeon.getOverlandOrigin();
			Grid overlandGrid = state.worldGrid.findGridContaining(overlandOrigin);
			if (overlandGrid == null) {
				Log.error("ClearGridUtil.getCurrentOverlandGridSeed() Failed to find overland grid for dungeon origin.");
				return null;
			}
			return overlandGrid.getGridSeed();
		}
	}

	private static void clearOldGrid(SaveManager saveManager, GridMapSummary mapSummary) {
		Long gridSeed = mapSummary.getGridSeed();
		// Dungeon keys are removed first, then the overland key, and last the summary's turn is
		// reset.
		clearDungeonState(saveManager, gridSeed);

		String gridStateKey = saveManager.getOverlandGridKey(gridSeed);
		Preferences gridPrefs = saveManager.getGridPrefs();
		gridPrefs.remove(gridStateKey);

		mapSummary.setTurn(null);
	}

	/**
	 * Removes every grid preference key that ends in the seed's decimal text, except the seed's
	 * own overland grid key. Matching keys are gathered in a list that is created only on the
	 * first match, and they are removed after the scan ends.
	 */
	static void clearDungeonState(SaveManager saveManager, Long gridSeed) {
		String gridKey = saveManager.getOverlandGridKey(gridSeed);

		String seedString = Long.toString(gridSeed);

		Preferences gridPrefs = saveManager.getGridPrefs();
		Set<String> savedPrefKeys = gridPrefs.get().keySet();
		ArrayList<String> prefKeysToRemove = null;
		for (String prefKey : savedPrefKeys) {
			if (prefKey.equals(gridKey)) {
				continue;
			}
			if (!prefKey.endsWith(seedString)) {
				continue;
			}

			if (prefKeysToRemove == null) {
				prefKeysToRemove = new ArrayList<>();
			}
			prefKeysToRemove.add(prefKey);
		}
		if (prefKeysToRemove != null) {
			int numToRemove = prefKeysToRemove.size();
			for (int index = 0; index < numToRemove; index++) {
				String prefKey = prefKeysToRemove.get(index);
				gridPrefs.remove(prefKey);
			}
			Log.info("ClearGridUtil.clearDungeonState. Removed: " + numToRemove + ", Remaining: " + savedPrefKeys.size());
		} else {
			Log.info("ClearGridUtil.clearDungeonState. Removed: " + 0 + ", Remaining: " + savedPrefKeys.size());
		}
	}
}
