/*
 * Drives the save screen the way a user does: saving now, starting a new game, loading the
 * previous slot, and deleting another slot after a confirmation. Each test checks both the
 * in-memory State and the JSON the game wrote to its Preferences stores.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The jobs of the save screen (Menu > meta > Save) and of the local saves, as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class SaveScreenTest {

	@Test
	public void saveNowStoresTheRunningGame () {
		GameHost host = UserSteps.newGame();
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		long savedAt = UserSteps.storedSave(saveId).get("time").getAsLong();
		// The summary's change count is read before the tap, to check that the save adds exactly
		// one change.
		int summaryChanges = state.saveMetadata.getCurrentSaveSummary().getChangeCount();
		// Heroism is set to a value a new game does not have, so it shows in the stored party
		// data.
		state.party.setHeroism(4242);

		host.step("tap:Save");

		JsonObject save = UserSteps.storedSave(saveId);
		assertTrue(save.get("time").getAsLong() > savedAt);
		// The check is at least 4242, not equality, because the stored value may exceed what was
		// set.
		assertTrue(save.getAsJsonObject("party").get("h").getAsLong() >= 4242);
		assertEquals(summaryChanges + 1, state.saveMetadata.getCurrentSaveSummary().getChangeCount());
		// The metadata store holds the summary's save date as epoch milliseconds under "date".
		assertTrue(UserSteps.stored("HeroismMeta", "SAVE_METADATA").contains("\"date\":" + state.saveMetadata.getCurrentSaveSummary().getSaveDate().getTime()));
	}

	@Test
	public void newGameResetsThenOpensTheClassSelection () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String firstSaveId = state.saveMetadata.getCurrentSaveId();
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		UserSteps.reveal(host, "New game#2");

		host.step("New game#2");
		// The new game clears the running state before any class is chosen.
		assertNull(state.playerCharacter);
		assertEquals("SPLASH", host.screenName());
		host.step("Play");
		assertEquals("CHARACTER_SELECTION", host.screenName());
		// The selection screen offers Back because this new game can still be abandoned.
		assertNotNull(host.find("Back"));
		host.step("Select this character#2");

		assertEquals("MAIN", host.screenName());
		assertNotEquals(firstSaveId, state.saveMetadata.getCurrentSaveId());
		assertEquals("RANGER", state.playerCharacter.getCharacterClassDescription().getId());
		assertEquals(2, state.saveMetadata.getSaveSummaryList().size());
		// The first slot's stored character keeps its class id under char.ci after the new slot is
		// created.
		assertEquals("FIGHTER", UserSteps.storedSave(firstSaveId).getAsJsonObject("char").get("ci").getAsString());
	}

	@Test
	public void loadSwitchesToAnotherSlot () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		UserSteps.startAnotherGame(host, 2);
		String rangerSaveId = state.saveMetadata.getCurrentSaveId();
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		// The screen offers Previous save because the ranger game was started from the fighter's
		// slot.
		assertTrue(host.visibleTexts().contains("Previous save"));
		UserSteps.reveal(host, "Load");

		host.step("Load");

		assertEquals("MAIN", host.screenName());
		// Load makes the previous slot current again and shows its character.
		assertEquals(fighterSaveId, state.saveMetadata.getCurrentSaveId());
		assertEquals("FIGHTER", state.playerCharacter.getCharacterClassDescription().getId());
		// The slot that was left still holds its ranger character.
		assertEquals("RANGER", UserSteps.storedSave(rangerSaveId).getAsJsonObject("char").get("ci").getAsString());
	}

	@Test
	public void deleteRemovesAnotherSlotAfterConfirmation () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		UserSteps.startAnotherGame(host, 2);
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		UserSteps.reveal(host, "Delete");

		host.step("Delete");
		assertTrue(host.visibleTexts().contains("Delete this save?"));
		// The first Delete only asks for confirmation; both slots are still there until the second
		// Delete.
		assertEquals(2, state.saveMetadata.getSaveSummaryList().size());
		host.step("Delete");

		assertEquals(1, state.saveMetadata.getSaveSummaryList().size());
		assertNull(state.saveMetadata.getSaveSummary(fighterSaveId));
		assertEquals("", UserSteps.stored("Heroism_" + fighterSaveId, "SAVE"));
		assertFalse(host.visibleTexts().contains("Previous save"));
		// The deletion is recorded both as a deleted id in the global state and by the slot's id
		// disappearing from the metadata store.
		assertTrue(state.globalState.isSaveDeleted(fighterSaveId));
		assertFalse(UserSteps.stored("HeroismMeta", "SAVE_METADATA").contains(fighterSaveId));
	}
}
