package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.save.SaveSummary;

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
		GameHost host = GameHost.boot();
		SaveSteps.startGame(host, 1);
		SaveSteps.openMetaScreen(host, "Save", "SAVE");
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		long savedAt = SaveSteps.storedSave(saveId).get("time").getAsLong();
		int summaryChanges = state.saveMetadata.getCurrentSaveSummary().getChangeCount();
		state.party.setHeroism(4242);

		host.step("tap:Save");

		JsonObject save = SaveSteps.storedSave(saveId);
		assertTrue(save.get("time").getAsLong() > savedAt);
		assertTrue(save.getAsJsonObject("party").get("h").getAsLong() >= 4242);
		assertEquals(summaryChanges + 1, state.saveMetadata.getCurrentSaveSummary().getChangeCount());
		assertTrue(SaveSteps.stored("HeroismMeta", "SAVE_METADATA").contains("\"date\":" + state.saveMetadata.getCurrentSaveSummary().getSaveDate().getTime()));
	}

	@Test
	public void newGameResetsThenOpensTheClassSelection () {
		GameHost host = GameHost.boot();
		SaveSteps.startGame(host, 1);
		State state = host.state();
		String firstSaveId = state.saveMetadata.getCurrentSaveId();
		SaveSteps.openMetaScreen(host, "Save", "SAVE");
		SaveSteps.scrollDown(host);

		host.step("New game#2");
		assertNull(state.playerCharacter);
		assertEquals("SPLASH", host.screenName());
		host.step("Play");
		assertEquals("CHARACTER_SELECTION", host.screenName());
		assertNotNull(host.find("Back"));
		host.step("Select this character#2");

		assertEquals("MAIN", host.screenName());
		assertNotEquals(firstSaveId, state.saveMetadata.getCurrentSaveId());
		assertEquals("RANGER", state.playerCharacter.getCharacterClassDescription().getId());
		assertEquals(2, state.saveMetadata.getSaveSummaryList().size());
		assertEquals("FIGHTER", SaveSteps.storedSave(firstSaveId).getAsJsonObject("char").get("ci").getAsString());
	}

	@Test
	public void loadSwitchesToAnotherSlot () {
		GameHost host = GameHost.boot();
		SaveSteps.startGame(host, 1);
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		SaveSteps.newGame(host, 2);
		String rangerSaveId = state.saveMetadata.getCurrentSaveId();
		SaveSteps.openMetaScreen(host, "Save", "SAVE");
		assertTrue(host.visibleTexts().contains("Previous save"));
		SaveSteps.scrollDown(host);

		host.step("Load");

		assertEquals("MAIN", host.screenName());
		assertEquals(fighterSaveId, state.saveMetadata.getCurrentSaveId());
		assertEquals("FIGHTER", state.playerCharacter.getCharacterClassDescription().getId());
		assertEquals("RANGER", SaveSteps.storedSave(rangerSaveId).getAsJsonObject("char").get("ci").getAsString());
	}

	@Test
	public void deleteRemovesAnotherSlotAfterConfirmation () {
		GameHost host = GameHost.boot();
		SaveSteps.startGame(host, 1);
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		SaveSteps.newGame(host, 2);
		SaveSteps.openMetaScreen(host, "Save", "SAVE");
		SaveSteps.scrollDown(host);

		host.step("Delete");
		assertTrue(host.visibleTexts().contains("Delete this save?"));
		assertEquals(2, state.saveMetadata.getSaveSummaryList().size());
		host.step("Delete");

		assertEquals(1, state.saveMetadata.getSaveSummaryList().size());
		assertNull(state.saveMetadata.getSaveSummary(fighterSaveId));
		assertEquals("", SaveSteps.stored("Heroism_" + fighterSaveId, "SAVE"));
		assertFalse(host.visibleTexts().contains("Previous save"));
		assertTrue(state.globalState.isSaveDeleted(fighterSaveId));
		assertFalse(SaveSteps.stored("HeroismMeta", "SAVE_METADATA").contains(fighterSaveId));
	}

	@Test
	public void pauseSavesTheGame () {
		GameHost host = GameHost.boot();
		SaveSteps.startGame(host, 1);
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		state.party.setHeroism(987654);

		host.step("pause");

		assertEquals(state.party.getHeroism(), SaveSteps.storedSave(saveId).getAsJsonObject("party").get("h").getAsLong());
		assertTrue(state.party.getHeroism() >= 987654);
	}

	@Test
	public void theCurrentSaveIsRestoredAtStart () {
		GameHost host = GameHost.boot();
		SaveSteps.startGame(host, 2);
		String saveId = host.state().saveMetadata.getCurrentSaveId();
		host.state().party.setGold(31337);

		host.step("restart");

		State state = host.state();
		assertEquals("MAIN", host.screenName());
		assertEquals(saveId, state.saveMetadata.getCurrentSaveId());
		assertEquals("RANGER", state.playerCharacter.getCharacterClassDescription().getId());
		assertEquals(31337, state.party.getGold());
		SaveSummary summary = state.saveMetadata.getCurrentSaveSummary();
		assertEquals(1, summary.getPartyMemberSummaries().size());
	}
}
