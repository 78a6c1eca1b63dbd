package com.solnevan.heroism.play;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.entity.FastTravelCredit;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The map screen: the local map and the world map, a tap on the town (a discovered feature of a
 * visited grid) selects it, and with a fast travel credit picked up the fast travel button takes
 * the player from the far stairs back to the town, spending the credit.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

	@Test
	public void fastTravelsToASelectedFeatureForACredit () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		State state = host.state();
		int mark = UserSteps.logMark();
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		MapFeature town = state.worldGrid.findGridContaining(state.playerCharacter.getPositionComponent().getPosition())
			.getGridMapSummary().getMapFeature();
		assertEquals(MapFeatureType.TOWN, town.getFeatureType());

		// The player, out by a dungeon's stairs, finds a fast travel credit.
		GridTile stairs = UserSteps.nearest(state, UserSteps.fixture(Fixture::isStairsDownFixture));
		UserSteps.standBy(host, stairs);
		// A credit lying where he stands is picked up.
		FastTravelCredit.createFastTravelCreditAtPositionFromSave(state, state.playerCharacter.getPositionComponent().getPosition());
		assertTrue("credit picked up", host.framesUntil(() -> state.party.getFastTravelCredits() == 1, 60));

		host.tap("MISC_MAP_BUTTON");
		assertEquals("MAP", host.screenName());
		assertTrue(host.visibleTexts().contains("Fast travel credits: 1"));
		assertTrue("nothing selected yet", host.find("MONSTER_ELEMENTAL_BALL_BLACK#2").disabled);
		host.tap("MISC_MAP_BUTTON");
		assertFalse("local map", state.worldMap.isWorldMapMode());
		host.frames(GameHost.SETTLE_FRAMES);
		host.tap("TOENS_VILLAGE_3");
		assertTrue("world map", state.worldMap.isWorldMapMode());

		// The world map's print lists the town and the party; a tap on the town (by its sprite name,
		// after the world map button's) selects it.
		String print = host.describe();
		assertTrue(print, print.contains("world [TOENS_VILLAGE_3] town at ") && print.contains("] party at "));
		host.tap("TOENS_VILLAGE_3#2");
		assertFalse("the town selected\n" + host.describe(), host.find("MONSTER_ELEMENTAL_BALL_BLACK#2").disabled);

		host.tap("MONSTER_ELEMENTAL_BALL_BLACK#2");
		assertEquals("MAIN", host.screenName());
		host.frames(GameHost.SETTLE_FRAMES);
		Vector2 player = state.playerCharacter.getPositionComponent().getPosition();
		assertTrue("in town: " + player, player.dst(town.getPosition().x, town.getPosition().y) < 5 * 16 + 8);
		assertEquals(0, state.party.getFastTravelCredits());
		assertEquals(1, state.statistics.getFastTravels());
		assertEquals(List.of(), UserSteps.exceptionsSince(mark));
	}
}
