/*
 * Drives the app from boot through a GameHost, as a user would: Play on the splash screen opens
 * the class selection, picking a class builds the world and a saved game, and Back on a later
 * selection returns to the save before it. Each test boots its own host, so nothing carries over
 * between tests. Controls are named by their text or sprite name, and a "#n" ending picks the nth
 * control with that text.
 */
package com.solnevan.heroism.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.map.MapFeatureType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash screen, the class selection (a new game) and its Back button. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

	@Test
	public void playOpensTheClassSelection () {
		GameHost host = GameHost.boot();
		assertEquals("SPLASH", host.screenName());
		host.step("Play");
		assertEquals("CHARACTER_SELECTION", host.screenName());
		assertTrue(host.describe(), host.visibleTexts().containsAll(java.util.Arrays.asList("Fighter", "Ranger", "Wizard")));
		// The first game has no save to go back to; the wizard is listed but not enabled.
		assertNull(host.describe(), host.find("Back"));
		Control wizard = host.find("Not available");
		assertNotNull(host.describe(), wizard);
		assertTrue(wizard.disabled);
	}

	@Test
	public void pickingAClassCreatesTheWorldAndThePlayerInTownAndSaves () {
		GameHost host = GameHost.boot();
		host.step("Play");
		// The second panel is the ranger's.
		host.step("Select this character#2");
		assertEquals(host.describe(), "MAIN", host.screenName());
		State state = host.state();
		assertEquals("RANGER", state.playerCharacter.getCharacterClassDescription().getId());
		assertTrue(state.party.getAllPartyMembers().contains(state.playerCharacter));
		assertEquals(1, state.playCount);
		assertNotNull(state.worldGrid);
		// The save slot that the selection made current already holds the new game, before any
		// pause or menu.
		assertFalse("the new game is saved", state.saveMetadata.isSaveEmpty(state.saveMetadata.getCurrentSaveId()));
		PositionComponent position = state.playerCharacter.getPositionComponent();
		// Right after the switch to MAIN the player may stand on no tile yet. Frames run until it
		// does, at most 300, and the test fails if it never does.
		assertTrue(host.framesUntil(() -> position.getCurrentTile() != null, 300));
		Long gridSeed = position.getCurrentTile().getGrid().getGridSeed();
		// The seed of the player's grid looks up its summary on the world map, and that summary's
		// feature must be the town.
		assertSame(MapFeatureType.TOWN, state.worldMap.getMapSummary(gridSeed).getMapFeature().getFeatureType());
	}

	@Test
	public void backFromTheSelectionReturnsToThePreviousSave () {
		GameHost host = GameHost.boot();
		host.step("Play");
		host.step("Select this character#2");
		String rangerSave = host.state().saveMetadata.getCurrentSaveId();
		// Goes through the menu to the save screen, where a further new game is started.
		host.step("MISC_MENU_BUTTON");
		host.step("PORTAL_EVIL_FIRE");
		host.step("Save");
		host.step("drag:360,1000,360,300");
		// The label above it says "New game" too.
		host.step("New game#2");
		host.step("Play");
		State state = host.state();
		String newSave = state.saveMetadata.getCurrentSaveId();
		// The new slot keeps the ranger's slot as the previous one, which is where Back goes.
		assertEquals(rangerSave, state.saveMetadata.getPrevSaveId());
		host.step("Back");
		assertEquals(host.describe(), "SAVE", host.screenName());
		assertEquals(rangerSave, state.saveMetadata.getCurrentSaveId());
		assertEquals("RANGER", state.playerCharacter.getCharacterClassDescription().getId());
		// The slot left behind held no game, so it is gone.
		assertNull(state.saveMetadata.getSaveSummary(newSave));
		assertEquals(1, state.saveMetadata.getSaveSummaryList().size());
	}
}
