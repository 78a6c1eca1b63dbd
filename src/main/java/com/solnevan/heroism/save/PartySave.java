/*
 * Saves the party's five counters (experience, gold, heroism, death points, fast travel credits)
 * as longs under short keys, and restores them onto state.party.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.party.Party;

class PartySave {
	private static final String EXPERIENCE = "e";
	private static final String GOLD = "g";
	private static final String HEROISM = "h";
	private static final String DEATH_POINTS = "dp";
	private static final String FAST_TRAVEL_CREDITS = "ft";

	static JsonObject generateSaveState(State state) {
		Party party = state.party;

		JsonObject partyObject = new JsonObject();
		partyObject.addProperty(EXPERIENCE, party.getExperience());
		partyObject.addProperty(GOLD, party.getGold());
		partyObject.addProperty(HEROISM, party.getHeroism());
		partyObject.addProperty(DEATH_POINTS, party.getDeathPoints());
		partyObject.addProperty(FAST_TRAVEL_CREDITS, party.getFastTravelCredits());

		return partyObject;
	}

	/**
	 * A null object returns early and leaves the party's current values unchanged. Each counter is
	 * read as a long with no explicit fallback.
	 */
	static void loadSaveState(State state, JsonObject partyObject) {
		if (partyObject == null) {
			return;
		}

		Party party = state.party;

		party.setExperience(Save.getLong(partyObject, EXPERIENCE));
		party.setGold(Save.getLong(partyObject, GOLD));
		party.setHeroism(Save.getLong(partyObject, HEROISM));
		party.setDeathPoints(Save.getLong(partyObject, DEATH_POINTS));
		party.setFastTravelCredits(Save.getLong(partyObject, FAST_TRAVEL_CREDITS));
	}
}
