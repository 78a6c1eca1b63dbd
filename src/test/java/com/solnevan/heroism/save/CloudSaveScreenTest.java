/*
 * Walks the cloud save screen as a user would, with GameHost.step for taps and for events such as
 * sign-in results, restart and pause. UserSteps helpers sign in, wait for cloud tasks, read and
 * write the cloud copies and read the locally stored saves. Each case starts a new game. Most sign
 * in first, then sync, wait for the tasks and dismiss them by tapping "All cloud tasks finished"
 * before checking the screen. The edit cases rewrite a cloud copy with a higher progress value to
 * act as another device, then sync again and check what this device keeps.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.save.cloud.CloudSaveManagerStatus;
import com.solnevan.heroism.save.cloud.CloudSaveTaskState;
import com.solnevan.heroism.save.cloud.CloudSaveTaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The jobs of the cloud save screen (Menu > meta > Cloud save), as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class CloudSaveScreenTest {

	@Test
	public void signInConnectsTheAccountAndKeepsItAcrossStarts () {
		GameHost host = UserSteps.newGame();
		UserSteps.open(host, UserSteps.META_TAB, "Cloud save", "CLOUD_SAVE");
		host.step("Sign in");
		// A cancelled sign-in leaves the player signed out, with the Sign in button still shown.
		host.step("signin-result:cancel");
		assertFalse(host.state().playerConnection.isSignedIn());
		assertNotNull(host.describe(), host.find("Sign in"));

		host.step("Sign in");
		host.step("signin-result:ok");

		assertTrue(host.state().playerConnection.isSignedIn());
		List<String> texts = host.visibleTexts();
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Signed in as", "Local Player", "Sync with cloud", "Never")));
		// Restarting checks that the sign-in is kept across starts.
		host.step("restart");
		assertTrue(host.state().playerConnection.isSignedIn());
	}

	@Test
	public void syncNowUploadsTheSavesAndListsItsTasks () {
		GameHost host = UserSteps.newGame();
		UserSteps.signIn(host);
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();

		host.step("Sync with cloud");
		UserSteps.waitForCloud(host);

		List<String> texts = host.visibleTexts();
		// The first visible text is skipped; three tasks, each followed by Done, then the closing
		// line make the seven entries checked.
		assertEquals(texts.toString(), Arrays.asList("Get save information", "Done", "Save to cloud", "Done",
			"Save current game to cloud", "Done", "All cloud tasks finished"), texts.subList(1, 8));
		// The cloud then holds exactly two copies, the global save and the current slot.
		assertEquals(UserSteps.ids(SaveManager.GLOBAL_SAVE_ID, saveId), UserSteps.cloudSaveIds(host));
		assertEquals(state.saveMetadata.getCurrentSaveSummary().getProgressValue(), UserSteps.cloudProgress(host, saveId));
		JsonObject cloudSave = UserSteps.readCloudSave(host, saveId);
		// The cloud copy wraps the slot's save under saveState, next to its gridStates, and the
		// global copy holds globalState; the class id under char/ci shows that the fighter was
		// uploaded.
		assertEquals("FIGHTER", cloudSave.getAsJsonObject("saveState").getAsJsonObject("char").get("ci").getAsString());
		assertTrue(cloudSave.getAsJsonArray("gridStates").size() > 0);
		assertNotNull(UserSteps.readCloudSave(host, SaveManager.GLOBAL_SAVE_ID).getAsJsonObject("globalState"));

		// Tapping the finished line closes the task list; the last-sync label no longer reads
		// Never once a sync has been done.
		host.step("All cloud tasks finished");

		assertFalse(state.cloudSaveManager.isProcessingTasks());
		assertNotNull(host.find("Sync with cloud"));
		assertFalse(host.visibleTexts().contains("Never"));
	}

	@Test
	public void clearCloudSavesEmptiesTheCloudOnly () {
		GameHost host = UserSteps.newGame();
		UserSteps.signIn(host);
		host.step("Sync with cloud");
		UserSteps.waitForCloud(host);
		host.step("All cloud tasks finished");
		// Two cloud copies after the sync: the global save and the one slot.
		assertEquals(2, UserSteps.cloudSaveIds(host).size());
		UserSteps.reveal(host, "Clear cloud saves");

		host.step("Clear cloud saves");
		UserSteps.waitForCloud(host);

		// One removal task is listed for each of the two cloud copies.
		assertEquals(host.describe(), 2, host.visibleTexts().stream().filter("Remove save from cloud"::equals).count());
		assertTrue(UserSteps.cloudSaveIds(host).isEmpty());
		String saveId = host.state().saveMetadata.getCurrentSaveId();
		// The local slot still holds the fighter, so only the cloud copies were removed.
		assertEquals("FIGHTER", UserSteps.storedSave(saveId).getAsJsonObject("char").get("ci").getAsString());
	}

	@Test
	public void signOutReturnsToTheSignInPanel () {
		GameHost host = UserSteps.newGame();
		UserSteps.signIn(host);
		UserSteps.reveal(host, "Sign out");

		host.step("Sign out");

		assertFalse(host.state().playerConnection.isSignedIn());
		assertNotNull(host.describe(), host.find("Sign in"));
		// With the player signed out, the sync button is gone along with the rest of the signed-in
		// panel.
		assertNull(host.find("Sync with cloud"));
		// After a restart the player is still signed out, so signing out is kept too.
		host.step("restart");
		assertFalse(host.state().playerConnection.isSignedIn());
	}

	@Test
	public void thePeriodicSyncToggleStartsSyncing () {
		GameHost host = UserSteps.newGame();
		UserSteps.signIn(host);
		State state = host.state();
		// Periodic sync starts off on a new game.
		assertTrue(host.visibleTexts().contains("Periodic cloud sync off"));

		host.step("Enable");

		assertTrue(state.globalState.gameSettings.isPeriodicCloudSyncEnabled());
		// Never synced yet, so the sync is due at once.
		UserSteps.waitForCloud(host);
		assertEquals(UserSteps.ids(SaveManager.GLOBAL_SAVE_ID, state.saveMetadata.getCurrentSaveId()), UserSteps.cloudSaveIds(host));
		host.step("All cloud tasks finished");
		assertTrue(host.visibleTexts().contains("Periodic cloud sync on"));
		// After a pause, the locally stored global save holds "pcs":true, so the toggle was
		// written there.
		host.step("pause");
		assertTrue(UserSteps.stored("HeroismGlobal", "SAVE_GLOBAL").contains("\"pcs\":true"));
	}

	@Test
	public void aSaveChangedInTheCloudReloadsTheCurrentSave () {
		GameHost host = UserSteps.newGame();
		UserSteps.signIn(host);
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		host.step("Sync with cloud");
		UserSteps.waitForCloud(host);
		host.step("All cloud tasks finished");
		// Another device plays on with this save and syncs it.
		JsonObject cloudSave = UserSteps.readCloudSave(host, saveId);
		// The edited cloud copy is given a progress 5000 above this device's, written into its
		// summary pv and passed to writeCloudSave, so the cloud copy is the one that wins.
		long progress = UserSteps.cloudProgress(host, saveId) + 5000;
		cloudSave.getAsJsonObject("saveState").getAsJsonObject("party").addProperty("g", 55555);
		cloudSave.getAsJsonObject("saveSummaryState").addProperty("pv", progress);
		UserSteps.writeCloudSave(host, saveId, cloudSave.toString(), progress);

		host.step("Sync with cloud");
		UserSteps.waitForCloud(host);

		// The sync must include a successful retrieval of the current save from the cloud.
		assertTrue(state.cloudSaveManager.getDisplayedTasks().stream().anyMatch(task ->
			task.getTaskType() == CloudSaveTaskType.RETRIEVE_CURRENT_SAVE_FROM_CLOUD
				&& task.getTaskState() == CloudSaveTaskState.SUCCESSFUL_COMPLETION));
		// Loading the retrieved save takes frames, so up to 60 are allowed for the gold to reach
		// 55555.
		assertTrue(host.framesUntil(() -> state.party.getGold() == 55555, 60));
		assertEquals("MAIN", host.screenName());
		assertEquals(progress, state.saveMetadata.getCurrentSaveSummary().getProgressValue());
		// The retrieved copy is also written to local storage, not only loaded into play.
		assertEquals(55555, UserSteps.storedSave(saveId).getAsJsonObject("party").get("g").getAsLong());
	}

	@Test
	public void aSlotDeletedElsewhereGoes () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		// A second slot of class 2 is started, so three cloud copies follow: the global save and
		// two slots.
		UserSteps.startAnotherGame(host, 2);
		UserSteps.signIn(host);
		host.step("Sync with cloud");
		UserSteps.waitForCloud(host);
		host.step("All cloud tasks finished");
		assertEquals(3, UserSteps.cloudSaveIds(host).size());
		// Another device deletes the fighter's slot and syncs its global save.
		JsonObject globalSave = UserSteps.readCloudSave(host, SaveManager.GLOBAL_SAVE_ID);
		JsonArray deleted = new JsonArray();
		deleted.add(fighterSaveId);
		globalSave.getAsJsonObject("globalState").add("ds", deleted);
		// The edited global save gets a progress one above the cloud's, written into its pv field
		// and passed to writeCloudSave.
		long progress = UserSteps.cloudProgress(host, SaveManager.GLOBAL_SAVE_ID) + 1;
		globalSave.getAsJsonObject("globalState").addProperty("pv", progress);
		UserSteps.writeCloudSave(host, SaveManager.GLOBAL_SAVE_ID, globalSave.toString(), progress);

		host.step("Sync with cloud");
		UserSteps.waitForCloud(host);

		assertEquals(CloudSaveManagerStatus.IDLE, state.cloudSaveManager.getStatus());
		assertNull(state.saveMetadata.getSaveSummary(fighterSaveId));
		assertEquals(1, state.saveMetadata.getSaveSummaryList().size());
		// The fighter slot's local storage is emptied along with its summary.
		assertEquals("", UserSteps.stored("Heroism_" + fighterSaveId, "SAVE"));
		host.step("All cloud tasks finished");
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		// The save screen then offers no previous save, only the remaining ranger slot.
		assertFalse(host.visibleTexts().contains("Previous save"));
		Control current = host.find("RANGER_ICON_SPRITE");
		assertNotNull(host.describe(), current);
		assertNull(host.find("FIGHTER_ICON_SPRITE"));
	}
}
