/*
 * Checks the rules cloud sync rests on by setting up cloud copies directly with
 * UserSteps.writeCloudSave and then running sync, which saves locally, starts syncSavesWithCloud,
 * waits for the cloud and requires every listed task to succeed. Cases check which copy of a slot
 * wins by its progress value, how the two global saves merge, how deletions made on either side
 * remove slots, when periodic sync falls due, and that a broken cloud copy is not loaded. Private
 * fields of CloudSaveManager, the API and the last save time, are reached by reflection so that a
 * case can call the API itself or move the sync clock.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.save.cloud.CloudSave;
import com.solnevan.heroism.save.cloud.CloudSaveManager;
import com.solnevan.heroism.save.cloud.CloudSaveManagerStatus;
import com.solnevan.heroism.save.cloud.CloudSaveMetadata;
import com.solnevan.heroism.save.cloud.CloudSaveTask;
import com.solnevan.heroism.save.cloud.CloudSaveTaskState;
import com.solnevan.heroism.save.cloud.CloudSaveTaskType;
import com.solnevan.heroism.save.cloud.api.CloudSaveApi;
import com.solnevan.heroism.save.cloud.api.CloudSaveApiSaveListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules cloud sync rests on: which copy of a slot wins, the merge of the global save, deletions, the sync period, a broken cloud save. */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncRulesTest {
	/**
	 * 15 × 60 × 1000 = 900000 ms, the sync period that the periodic case stops just short of and
	 * then just passes.
	 */
	private static final long FIFTEEN_MINUTES = 15L * 60L * 1000L;

	@Test
	public void eachSlotGoesTheWayOfTheHigherProgress () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String uploaded = state.saveMetadata.getCurrentSaveId();
		// Slots are made in this order so that the one of class 1, made last, is the slot in play.
		String downloaded = newSlot(host, 2);
		String current = newSlot(host, 1);
		UserSteps.signIn(host);
		// The first sync uploads every slot, so each has a cloud copy to edit.
		sync(host);
		// Another device: plays on with one slot, makes a new one, and keeps a slot this device deleted.
		JsonObject better = UserSteps.readCloudSave(host, downloaded);
		// The downloaded slot's cloud copy is put 1000 progress above this device's, carrying gold
		// 777.
		long betterProgress = UserSteps.cloudProgress(host, downloaded) + 1000;
		better.getAsJsonObject("saveState").getAsJsonObject("party").addProperty("g", 777);
		better.getAsJsonObject("saveSummaryState").addProperty("pv", betterProgress);
		UserSteps.writeCloudSave(host, downloaded, better.toString(), betterProgress);
		// A copy of the class 2 slot is stored under a new id at progress 7000, so a ranger slot
		// arrives that this device never had.
		JsonObject elsewhere = UserSteps.readCloudSave(host, downloaded);
		elsewhere.getAsJsonObject("saveSummaryState").addProperty("saveId", "made-elsewhere");
		UserSteps.writeCloudSave(host, "made-elsewhere", elsewhere.toString(), 7000);
		// The same content under an id this device has marked deleted must not be taken, whatever
		// its progress.
		UserSteps.writeCloudSave(host, "deleted-here", elsewhere.toString(), 7000);
		state.globalState.addDeletedSaveId("deleted-here");
		// And an older copy of one slot reached the cloud.
		UserSteps.writeCloudSave(host, uploaded, UserSteps.readCloudSave(host, uploaded).toString(), 10);
		long currentProgress = UserSteps.cloudProgress(host, current);

		sync(host);

		// Both lists are sorted, so the comparison ignores task order: two retrievals, one for the
		// better slot and one for the new slot, and one upload for the slot whose cloud copy was
		// older.
		assertEquals(sorted(CloudSaveTaskType.RETRIEVE_CLOUD_SAVE_METADATA, CloudSaveTaskType.SYNCHRONIZE_GLOBAL_SAVE,
			CloudSaveTaskType.RETRIEVE_SAVE_FROM_CLOUD, CloudSaveTaskType.RETRIEVE_SAVE_FROM_CLOUD,
			CloudSaveTaskType.SAVE_TO_CLOUD, CloudSaveTaskType.SAVE_GLOBAL_TO_CLOUD), taskTypes(state));
		assertEquals(777, UserSteps.storedSave(downloaded).getAsJsonObject("party").get("g").getAsLong());
		assertEquals(betterProgress, state.saveMetadata.getSaveSummary(downloaded).getProgressValue());
		assertNotNull(state.saveMetadata.getSaveSummary("made-elsewhere"));
		assertEquals("RANGER", UserSteps.storedSave("made-elsewhere").getAsJsonObject("char").get("ci").getAsString());
		assertNull(state.saveMetadata.getSaveSummary("deleted-here"));
		// The upload raises the cloud's progress back to this device's value.
		assertEquals(state.saveMetadata.getSaveSummary(uploaded).getProgressValue(), UserSteps.cloudProgress(host, uploaded));
		// The slot in play was the same on both sides: left alone.
		assertEquals(current, state.saveMetadata.getCurrentSaveId());
		assertEquals(currentProgress, UserSteps.cloudProgress(host, current));
	}

	@Test
	public void anUploadNeverLowersTheCloudsProgress () throws Exception {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		UserSteps.signIn(host);
		// The private API field is read by reflection so that uploads can be made without the task
		// queue.
		CloudSaveApi api = (CloudSaveApi)field(CloudSaveManager.class, "cloudSaveApi").get(state.cloudSaveManager);
		// A cloud copy with content {} and progress 9000 sets the bar the uploads are measured
		// against.
		UserSteps.writeCloudSave(host, saveId, "{}", 9000);
		List<String> results = new ArrayList<>();
		CloudSaveApiSaveListener listener = new CloudSaveApiSaveListener() {
			@Override
			public void onCloudSaveFailed (String errorCode) {
				results.add("failed: " + errorCode);
			}

			@Override
			public void onCloudSaveSuccess (CloudSaveMetadata metadata) {
				results.add("saved " + metadata.getSaveId() + " " + metadata.getProgressValue());
			}
		};

		// Progress 8999 is refused with an error code naming both values; 9000, equal to the
		// cloud's, is accepted.
		api.saveGameToCloud(cloudSave(state, saveId, 8999), listener);
		api.saveGameToCloud(cloudSave(state, saveId, 9000), listener);

		assertEquals(Arrays.asList("failed: Save progress value: 8999 < 9000", "saved " + saveId + " 9000"), results);
		// The accepted upload replaced the {} content with the real fighter save.
		assertEquals("FIGHTER", UserSteps.readCloudSave(host, saveId).getAsJsonObject("saveState")
			.getAsJsonObject("char").get("ci").getAsString());
	}

	@Test
	public void theGlobalSavesAreMerged () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.signIn(host);
		sync(host);
		JsonObject cloudGlobal = UserSteps.readCloudSave(host, SaveManager.GLOBAL_SAVE_ID);
		JsonObject remote = cloudGlobal.getAsJsonObject("globalState");
		// The remote global save gets progress 500, party kills 40, player deaths 2, music volume
		// 3 and one deletion.
		remote.addProperty("pv", 500);
		remote.getAsJsonObject("stats").addProperty("tk", 40);
		remote.getAsJsonObject("stats").addProperty("pd", 2);
		remote.getAsJsonObject("settings").addProperty("mv", 3);
		JsonArray deleted = new JsonArray();
		deleted.add("removed-elsewhere");
		remote.add("ds", deleted);
		UserSteps.writeCloudSave(host, SaveManager.GLOBAL_SAVE_ID, cloudGlobal.toString(), 500);
		// Locally there are 9 deaths, 4 kills and a different deletion.
		state.globalState.globalStatistics.setPlayerDeaths(9);
		state.globalState.globalStatistics.setPartyKills(4);
		state.globalState.addDeletedSaveId("removed-here");
		int musicVolume = state.globalState.gameSettings.getMusicVolume();

		sync(host);

		// Counters: the higher of each; deletions: both; settings: this device's; progress: above both.
		assertEquals(40, state.globalState.globalStatistics.getPartyKills());
		// Traced: kills 4 here and 40 there give 40, deaths 9 and 2 give 9, and the remote
		// progress 500 becomes 501.
		assertEquals(9, state.globalState.globalStatistics.getPlayerDeaths());
		assertTrue(state.globalState.isSaveDeleted("removed-elsewhere"));
		assertTrue(state.globalState.isSaveDeleted("removed-here"));
		assertEquals(musicVolume, state.globalState.gameSettings.getMusicVolume());
		assertEquals(501, state.globalState.getProgressValue());
		JsonObject uploaded = UserSteps.readCloudSave(host, SaveManager.GLOBAL_SAVE_ID).getAsJsonObject("globalState");
		assertEquals(501, uploaded.get("pv").getAsLong());
		assertEquals(40, uploaded.getAsJsonObject("stats").get("tk").getAsLong());
		assertEquals(2, uploaded.getAsJsonArray("ds").size());
		// The merged global save is also written to local storage.
		assertTrue(UserSteps.stored("HeroismGlobal", "SAVE_GLOBAL").contains("removed-elsewhere"));
	}

	@Test
	public void theSlotInPlayDeletedElsewhereGivesWayToAnother () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		// The new ranger slot becomes the slot in play, and the cloud's global save then marks it
		// deleted with progress 1000.
		String rangerSaveId = newSlot(host, 2);
		UserSteps.signIn(host);
		sync(host);
		JsonObject cloudGlobal = UserSteps.readCloudSave(host, SaveManager.GLOBAL_SAVE_ID);
		JsonArray deleted = new JsonArray();
		deleted.add(rangerSaveId);
		cloudGlobal.getAsJsonObject("globalState").add("ds", deleted);
		cloudGlobal.getAsJsonObject("globalState").addProperty("pv", 1000);
		UserSteps.writeCloudSave(host, SaveManager.GLOBAL_SAVE_ID, cloudGlobal.toString(), 1000);

		sync(host);
		host.frames(GameHost.SETTLE_FRAMES);

		// The game moves back to the fighter slot, removes the ranger's summary and local save,
		// and shows the main screen.
		assertEquals(fighterSaveId, state.saveMetadata.getCurrentSaveId());
		assertEquals("FIGHTER", state.playerCharacter.getCharacterClassDescription().getId());
		assertNull(state.saveMetadata.getSaveSummary(rangerSaveId));
		assertEquals("", UserSteps.stored("Heroism_" + rangerSaveId, "SAVE"));
		assertEquals("MAIN", host.screenName());
	}

	@Test
	public void periodicSyncRunsEveryFifteenMinutesWhenOn () throws Exception {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.signIn(host);
		// The private last save time is set by reflection to put the sync just short of or just
		// past its period.
		Field lastSaveTime = field(CloudSaveManager.class, "lastSaveTime");

		// Off: even long overdue, no sync.
		host.frames(GameHost.SETTLE_FRAMES);
		assertEquals(CloudSaveManagerStatus.IDLE, state.cloudSaveManager.getStatus());
		assertTrue(UserSteps.cloudSaveIds(host).isEmpty());

		state.globalState.gameSettings.setPeriodicCloudSyncEnabled(true);
		// A last save 10 seconds short of fifteen minutes ago is not yet due.
		lastSaveTime.set(state.cloudSaveManager, new Date(System.currentTimeMillis() - FIFTEEN_MINUTES + 10_000L));
		host.frames(GameHost.SETTLE_FRAMES);
		assertFalse(state.cloudSaveManager.isProcessingTasks());
		assertTrue(UserSteps.cloudSaveIds(host).isEmpty());

		// One millisecond past the period, a single frame starts the sync.
		lastSaveTime.set(state.cloudSaveManager, new Date(System.currentTimeMillis() - FIFTEEN_MINUTES - 1L));
		host.frames(1);
		assertTrue(state.cloudSaveManager.isProcessingTasks());
		UserSteps.waitForCloud(host);
		assertEquals(UserSteps.ids(SaveManager.GLOBAL_SAVE_ID, state.saveMetadata.getCurrentSaveId()), UserSteps.cloudSaveIds(host));
	}

	@Test
	public void aBrokenCloudSaveIsNotTaken () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		state.party.setGold(4321);
		UserSteps.signIn(host);
		// A cut-off JSON with progress 1,000,000 would win on progress, but it cannot be read.
		UserSteps.writeCloudSave(host, saveId, "{\"saveState\":{\"party\":", 1_000_000);

		sync(host);
		host.frames(GameHost.SETTLE_FRAMES);

		// The third listed task, the current save's retrieval, still ends as successful, while the
		// gold 4321 stays in play and in local storage.
		CloudSaveTask retrieve = state.cloudSaveManager.getDisplayedTasks().get(2);
		assertEquals(CloudSaveTaskType.RETRIEVE_CURRENT_SAVE_FROM_CLOUD, retrieve.getTaskType());
		assertEquals(CloudSaveTaskState.SUCCESSFUL_COMPLETION, retrieve.getTaskState());
		assertEquals(4321, state.party.getGold());
		assertEquals("FIGHTER", state.playerCharacter.getCharacterClassDescription().getId());
		assertEquals(4321, UserSteps.storedSave(saveId).getAsJsonObject("party").get("g").getAsLong());
		// No extra slot is added from the broken copy.
		assertEquals(1, state.saveMetadata.getSaveSummaryList().size());
	}

	// ---- helpers

	/** Save screen's New game, as SaveLogic does it, then Play and the class: the new slot's id. */
	private static String newSlot (GameHost host, int characterClass) {
		// Goes through the save screen's New game path, lets the screen settle, then starts the
		// given class; the new slot is current after that.
		SaveLogic.onNewGameButtonPress(host.state());
		host.frames(GameHost.SETTLE_FRAMES);
		UserSteps.startGame(host, characterClass);
		return host.state().saveMetadata.getCurrentSaveId();
	}

	/** The cloud save screen's Sync with cloud, until it is done; the task list then cleared. */
	private static void sync (GameHost host) {
		State state = host.state();
		// The current game is saved locally first, so the sync works with the state the case has
		// just set.
		state.saveManager.saveGame();
		state.cloudSaveManager.syncSavesWithCloud();
		UserSteps.waitForCloud(host);
		for (CloudSaveTask task : state.cloudSaveManager.getDisplayedTasks()) {
			// Every listed task must succeed; the failure message names the task type and its
			// error.
			assertEquals(task.getTaskType() + ": " + task.getErrorMessage(), CloudSaveTaskState.SUCCESSFUL_COMPLETION, task.getTaskState());
		}
	}

	private static List<CloudSaveTaskType> taskTypes (State state) {
		List<CloudSaveTaskType> types = new ArrayList<>();
		for (CloudSaveTask task : state.cloudSaveManager.getDisplayedTasks()) {
			types.add(task.getTaskType());
		}
		// Sorting by the enum's order lets the task list be compared without regard to the order
		// the tasks ran in.
		Collections.sort(types);
		return types;
	}

	private static List<CloudSaveTaskType> sorted (CloudSaveTaskType... types) {
		List<CloudSaveTaskType> list = new ArrayList<>(Arrays.asList(types));
		Collections.sort(list);
		return list;
	}

	private static CloudSave cloudSave (State state, String saveId, long progressValue) {
		CloudSave cloudSave = state.saveManager.createCloudSave(saveId);
		cloudSave.getSaveMetadata().setProgressValue(progressValue);
		return cloudSave;
	}

	/**
	 * Opens a private field for reading or writing; it throws if the class has no field of that
	 * name.
	 */
	private static Field field (Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
