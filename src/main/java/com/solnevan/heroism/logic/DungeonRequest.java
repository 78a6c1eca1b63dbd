/*
 * Holds at most one pending dungeon or fast-travel request and carries it out later through
 * applyRequest. Each request method overwrites the request type, so only the last one set before
 * applyRequest runs. Enter requests also store their stairs and map summary, and fast travel
 * stores its feature. applyRequest dispatches to DungeonLogic or FastTravelLogic and then clears
 * every field; cancelRequest clears them without acting.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.dungeon.DungeonStairs;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;

public class DungeonRequest {

	public enum DungeonRequestType {
		EXIT_DUNGEON_VIA_PORTAL,
		EXIT_DUNGEON_VIA_STAIRS,
		ENTER_DUNGEON_VIA_PORTAL,
		ENTER_DUNGEON_VIA_STAIRS,
		MOVE_TO_LOWER_LEVEL,
		MOVE_TO_HIGHER_LEVEL,
		RESET_LEVEL,
		FAST_TRAVEL,
	}

	/**
	 * Null means no request is pending, which is exactly what isRequestActive tests.
	 */
	private DungeonRequestType dungeonRequestType;

	/**
	 * These two are read only for enter requests, and fastTravelMapFeature only for fast travel.
	 */
	private DungeonStairs dungeonStairs;
	private GridMapSummary gridMapSummary;
	private MapFeature fastTravelMapFeature;

	boolean isRequestActive() {
		return dungeonRequestType != null;
	}

	public void exitDungeonViaPortal() {
		dungeonRequestType = DungeonRequestType.EXIT_DUNGEON_VIA_PORTAL;
	}

	public void exitDungeonViaStairs() {
		dungeonRequestType = DungeonRequestType.EXIT_DUNGEON_VIA_STAIRS;
	}

	public void enterDungeonViaPortal(final DungeonStairs dungeonStairs, final GridMapSummary gridMapSummary) {
		dungeonRequestType = DungeonRequestType.ENTER_DUNGEON_VIA_PORTAL;
		this.dungeonStairs = dungeonStairs;
		this.gridMapSummary = gridMapSummary;
	}

	public void enterDungeonViaStairs(final DungeonStairs dungeonStairs, final GridMapSummary gridMapSummary) {
		dungeonRequestType = DungeonRequestType.ENTER_DUNGEON_VIA_STAIRS;
		this.dungeonStairs = dungeonStairs;
		this.gridMapSummary = gridMapSummary;
	}

	public void moveToLowerLevel() {
		dungeonRequestType = DungeonRequestType.MOVE_TO_LOWER_LEVEL;
	}

	public void moveToHigherLevel() {
		dungeonRequestType = DungeonRequestType.MOVE_TO_HIGHER_LEVEL;
	}

	public void fastTravelToMapFeature(final MapFeature mapFeature) {
		dungeonRequestType = DungeonRequestType.FAST_TRAVEL;
		fastTravelMapFeature = mapFeature;
	}

	/**
	 * Does nothing when no request is pending.
	 */
	void applyRequest(State state) {
		if (dungeonRequestType == null) {
			return;
		}
		switch (dungeonRequestType) {
			case EXIT_DUNGEON_VIA_PORTAL:
				DungeonLogic.exitDungeon(state, true);
				break;
			case EXIT_DUNGEON_VIA_STAIRS:
				DungeonLogic.exitDungeon(state, false);
				break;
			case ENTER_DUNGEON_VIA_PORTAL:
				DungeonLogic.enterDungeonViaPortal(state, dungeonStairs, gridMapSummary);
				break;
			case ENTER_DUNGEON_VIA_STAIRS:
				DungeonLogic.enterDungeonViaStairs(state, dungeonStairs, gridMapSummary);
				break;
			case MOVE_TO_LOWER_LEVEL:
				DungeonLogic.moveToLowerLevel(state);
				break;
			case MOVE_TO_HIGHER_LEVEL:
				DungeonLogic.moveToHigherLevel(state);
				break;
			case RESET_LEVEL:
				DungeonLogic.resetDungeonLevel(state);
				break;
			case FAST_TRAVEL:
				FastTravelLogic.fastTravelToMapFeature(state, fastTravelMapFeature);
				break;
		}
		// Clearing after dispatch means each request is applied once.
		resetState();
	}

	void cancelRequest() {
		resetState();
	}

	private void resetState() {
		dungeonRequestType = null;
		dungeonStairs = null;
		gridMapSummary = null;
		fastTravelMapFeature = null;
	}

	/**
	 * Asks for a rebuild of the current dungeon level; DungeonLogic.resetDungeonLevel does nothing
	 * outside a dungeon.
	 */
	public void resetDungeon() {
		dungeonRequestType = DungeonRequestType.RESET_LEVEL;
	}
}
