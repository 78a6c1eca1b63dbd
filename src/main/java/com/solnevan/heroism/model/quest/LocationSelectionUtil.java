/*
 * Picks a random grid of the world as a quest location. Each GridCriteria predicate pairs an
 * unlock or area-code test with either general acceptability (a map feature valid for quests whose
 * seed the quest manager reports available) or an exact feature-type match. getAcceptableGrids
 * walks every grid of every group and keeps those that every quest provider accepts and that the
 * criterion passes. Each selector tries the current area first and falls back to all unlocked
 * grids, returning null when none qualifies.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridGroup;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.ArrayList;
import java.util.List;

class LocationSelectionUtil {

	/**
	 * Predicate that decides whether one grid qualifies for a particular search.
	 */
	private interface GridCriteria {

		boolean isCriteriaMet(State state, Grid grid);

	}

	/**
	 * Any overland-unlocked grid that passes the general quest-location checks.
	 */
	private static final GridCriteria UNLOCKED_GRID = new GridCriteria() {
		@Override
		public boolean isCriteriaMet(State state, Grid grid) {
			return grid.isOverlandGridUnlocked(state) && isGridAcceptable(state, grid);
		}
	};

	private static final GridCriteria UNLOCKED_CHALLENGE_GRID = new GridCriteria() {
		@Override
		public boolean isCriteriaMet(State state, Grid grid) {
			return grid.isOverlandGridUnlocked(state) && isSpecialGridAcceptable(state, grid, MapFeatureType.CHALLENGE);
		}
	};

	private static final GridCriteria UNLOCKED_CASTLE_GRID = new GridCriteria() {
		@Override
		public boolean isCriteriaMet(State state, Grid grid) {
			return grid.isOverlandGridUnlocked(state) && isSpecialGridAcceptable(state, grid, MapFeatureType.CASTLE);
		}
	};

	/**
	 * Matches on the state's unlocked world area code alone, with no isOverlandGridUnlocked call,
	 * before the general checks.
	 */
	private static final GridCriteria UNLOCKED_CURRENT_AREA_CODE_GRID = new GridCriteria() {
		@Override
		public boolean isCriteriaMet(State state, Grid grid) {
			int currentAreaCode = state.values.unlockedWorldAreaCode.getValue();
			return grid.getWorldAreaCode() == currentAreaCode && isGridAcceptable(state, grid);
		}
	};

	private static final GridCriteria UNLOCKED_CURRENT_AREA_CODE_CHALLENGE_GRID = new GridCriteria() {
		@Override
		public boolean isCriteriaMet(State state, Grid grid) {
			int currentAreaCode = state.values.unlockedWorldAreaCode.getValue();
			return grid.getWorldAreaCode() == currentAreaCode && isSpecialGridAcceptable(state, grid, MapFeatureType.CHALLENGE);
		}
	};

	private static final GridCriteria UNLOCKED_CURRENT_AREA_CODE_CASTLE_GRID = new GridCriteria() {
		@Override
		public boolean isCriteriaMet(State state, Grid grid) {
			int currentAreaCode = state.values.unlockedWorldAreaCode.getValue();
			return grid.getWorldAreaCode() == currentAreaCode && isSpecialGridAcceptable(state, grid, MapFeatureType.CASTLE);
		}
	};

	/**
	 * When the whole world is unlocked it searches all unlocked grids directly; otherwise it tries
	 * the current area and widens to all unlocked grids only if that yields nothing. With no
	 * candidate it logs an error and returns null.
	 */
	static GridMapSummary selectAvailableQuestLocation(State state) {
		List<Grid> availableGrids;

		if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
			availableGrids = getAcceptableGrids(state, UNLOCKED_GRID);
		} else {
			availableGrids = getAcceptableGrids(state, UNLOCKED_CURRENT_AREA_CODE_GRID);
			if (availableGrids == null || availableGrids.isEmpty()) {
				availableGrids = getAcceptableGrids(state, UNLOCKED_GRID);
			}
		}


		if (availableGrids == null || availableGrids.isEmpty()) {
			Log.error("LocationSelectionUtil.selectAvailableQuestLocation() failed to find available quest location. ");
			return null;
		}

		// The emptiness check above guarantees a size of at least one for Rand.randomInt.
		return availableGrids.get(Rand.randomInt(availableGrids.size())).getGridMapSummary();
	}

	/**
	 * Same current-area-first fallback as the general search, restricted to CHALLENGE grids; a
	 * count above one is only logged, not rejected, and no qualifying grid returns null.
	 */
	static GridMapSummary selectAvailableChallengeQuestLocation(State state) {
		// First pass is limited to challenge grids whose area code equals the unlocked world area
		// code.
		List<Grid> availableGrids = getAcceptableGrids(state, UNLOCKED_CURRENT_AREA_CODE_CHALLENGE_GRID);

		if (availableGrids == null || availableGrids.isEmpty()) {
			Log.info("LocationSelectionUtil.selectAvailableChallengeQuestLocation DID NOT FIND CHALLENGE GRID IN CURRENT AREA");
			availableGrids = getAcceptableGrids(state, UNLOCKED_CHALLENGE_GRID);
		}

		if (availableGrids == null || availableGrids.isEmpty()) {
			Log.error("LocationSelectionUtil.selectAvailableChallengeQuestLocation() failed to find available challenge quest location. ");
			return null;
		}

		if (availableGrids.size() != 1) {
			Log.info("LocationSelectionUtil.selectAvailableChallengeQuestLocation STRANGE NUMBER OF CHALLENGE GRIDS: " + availableGrids.size());
		}

		Grid randomGrid = availableGrids.get(Rand.randomInt(availableGrids.size()));
		GridMapSummary gridMapSummary = randomGrid.getGridMapSummary();
		// Only the challenge path calls lazilyAssignFeatureType on the chosen summary before
		// returning it.
		gridMapSummary.lazilyAssignFeatureType();
		return gridMapSummary;
	}

	/**
	 * Mirrors the challenge search for CASTLE grids, including the area-first fallback and info
	 * log on a count other than one, but returns the summary without calling
	 * lazilyAssignFeatureType.
	 */
	static GridMapSummary selectAvailableCastleQuestLocation(State state) {
		List<Grid> availableGrids = getAcceptableGrids(state, UNLOCKED_CURRENT_AREA_CODE_CASTLE_GRID);

		if (availableGrids == null || availableGrids.isEmpty()) {
			Log.info("LocationSelectionUtil.selectAvailableCastleQuestLocation DID NOT FIND CASTLE GRID IN CURRENT AREA");
			availableGrids = getAcceptableGrids(state, UNLOCKED_CASTLE_GRID);
		}

		if (availableGrids == null || availableGrids.isEmpty()) {
			Log.error("LocationSelectionUtil.selectAvailableCastleQuestLocation() failed to find available castle quest location. ");
			return null;
		}

		if (availableGrids.size() != 1) {
			Log.info("LocationSelectionUtil.selectAvailableCastleQuestLocation STRANGE NUMBER OF CASTLE GRIDS: " + availableGrids.size());
		}

		Grid randomGrid = availableGrids.get(Rand.randomInt(availableGrids.size()));
		return randomGrid.getGridMapSummary();
	}

	/**
	 * Rejects in order: no map summary (logged with the origin tile), no map feature, a feature
	 * type whose isValidQuestLocation is false, or a seed the quest manager does not report
	 * available.
	 */
	private static boolean isGridAcceptable(State state, Grid grid) {
		GridMapSummary gridMapSummary = grid.getGridMapSummary();
		if (gridMapSummary == null) {
			Log.error("LocationSelectionUtil.isGridAcceptable() Grid does not have a map summary. ("
					+ grid.getOriginTileCol() + ", " + grid.getOriginTileRow() + ")");
			return false;
		}

		MapFeature mapFeature = gridMapSummary.getMapFeature();
		if (mapFeature == null) {
			return false;
		}

		if (!mapFeature.getFeatureType().isValidQuestLocation()) {
			return false;
		}

		if (!state.questManager.isAvailableGridSeed(grid.getGridSeed())) {
			return false;
		}

		return true;
	}

	/**
	 * Same sequence as isGridAcceptable except the feature type must equal desiredFeatureType
	 * exactly instead of passing isValidQuestLocation.
	 */
	private static boolean isSpecialGridAcceptable(State state, Grid grid, MapFeatureType desiredFeatureType) {
		GridMapSummary gridMapSummary = grid.getGridMapSummary();
		if (gridMapSummary == null) {
			Log.error("LocationSelectionUtil.isSpecialGridAcceptable() Grid does not have a map summary. ("
					+ grid.getOriginTileCol() + ", " + grid.getOriginTileRow() + ")");
			return false;
		}

		MapFeature mapFeature = gridMapSummary.getMapFeature();
		if (mapFeature == null) {
			return false;
		}

		if (mapFeature.getFeatureType() != desiredFeatureType) {
			return false;
		}

		if (!state.questManager.isAvailableGridSeed(grid.getGridSeed())) {
			return false;
		}

		return true;
	}

	/**
	 * Always builds and returns a fresh list, empty when no grid qualifies.
	 */
	private static List<Grid> getAcceptableGrids(State state, GridCriteria gridCriteria) {
		List<Grid> acceptableGrids = new ArrayList<>();

		List<GridGroup> groups = state.worldGrid.getGroups();

		int numGroups = groups.size();
		for (int i = 0; i < numGroups; i++) {
			GridGroup group = groups.get(i);

			List<Grid> grids = group.getGrids();
			int numGrids = grids.size();
			for (int j = 0; j < numGrids; j++) {
				Grid grid = grids.get(j);
				// The provider veto is checked first, so a grid refused by any provider never
				// reaches the criterion.
				if (isGridAcceptableToQuestProviders(state, grid) && gridCriteria.isCriteriaMet(state, grid)) {
					acceptableGrids.add(grid);
				}
			}
		}

		return acceptableGrids;
	}

	/**
	 * Every provider must accept the grid; a single refusal rejects it, and an empty provider
	 * array accepts it.
	 */
	private static boolean isGridAcceptableToQuestProviders(State state, Grid grid) {
		QuestProvider[] questProviders = state.questProviders;
		int numQuestProviders = questProviders.length;
		for (int i = 0; i < numQuestProviders; i++) {
			if (!questProviders[i].isGridAcceptable(grid)) {
				// This quest provider is not OK with this grid being chosen as a quest location.
				return false;
			}
		}

		return true;
	}

}
