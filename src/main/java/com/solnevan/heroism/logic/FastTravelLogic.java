/*
 * Moves the party to a discovered map feature on the world grid, leaving any dungeon first, and
 * spends one fast-travel credit unless the unlimited reward is set.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.PositionUtil;

class FastTravelLogic {
	static void fastTravelToMapFeature(final State state, final MapFeature mapFeature) {
		if (mapFeature == null) {
			return;
		}

		if (!mapFeature.isDiscovered()) {
			return;
		}

		boolean unlimitedFastTravel = state.values.rewardUnlimitedFastTravel.isValue();
		// With no credits and no unlimited reward, the call does nothing.
		if (!unlimitedFastTravel && state.party.getFastTravelCredits() == 0) {
			return;
		}

		Vector2I destination;
		// Features whose type travels to the centre use their position. Others use their
		// fast-travel destination, falling back to the position when that is null.
		if (mapFeature.getFeatureType().isFastTravelToCenter()) {
			destination = mapFeature.getPosition();
		} else {
			destination = mapFeature.getFastTravelDestination();
			if (destination == null) {
				destination = mapFeature.getPosition();
			}
		}

		// In a dungeon, the player exits by stairs first so the world grid becomes current.
		if (!state.worldActive) {
			DungeonLogic.exitDungeon(state, false);
		}

		Vector2 fastTravelPosition = PositionUtil.getNearbyPosition(state.worldGrid, destination, 4);
		state.playerCharacter.getPositionComponent().setPosition(fastTravelPosition.x, fastTravelPosition.y);
		DungeonLogic.placePartyMembersNearPlayer(state);

		state.statInc.incrementFastTravels();
		// A credit is spent only after the move, and only without unlimited fast travel.
		if (!unlimitedFastTravel) {
			state.party.decrementFastTravelCredits(1);
		}
	}
}
