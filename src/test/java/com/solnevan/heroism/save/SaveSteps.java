package com.solnevan.heroism.save;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.save.cloud.CloudSaveManagerStatus;
import com.solnevan.heroism.save.cloud.CloudSaveTask;
import com.solnevan.heroism.save.cloud.CloudSaveTaskState;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the save tests do again and again: the user's ways to the save screens, and a look at the stores. */
final class SaveSteps {
	/** Frames the cloud-save tasks may take on Game's executor thread. */
	static final int CLOUD_FRAMES = 600;

	private SaveSteps () {
	}

	/** Splash > Play > the class's "Select this character" (1 Fighter, 2 Ranger): a new game on the main screen. */
	static void startGame (GameHost host, int characterClass) {
		host.step("Play");
		host.step("Select this character#" + characterClass);
		assertEquals(host.describe(), "MAIN", host.screenName());
	}

	/** Menu > meta tab > the named button ("Save" or "Cloud save"). */
	static void openMetaScreen (GameHost host, String button, String screen) {
		host.step("MISC_MENU_BUTTON");
		host.step("PORTAL_EVIL_FIRE");
		host.step(button);
		assertEquals(host.describe(), screen, host.screenName());
	}

	/** Scrolls the current screen's panel down to its end. */
	static void scrollDown (GameHost host) {
		host.step("drag:360,1000,360,100");
		host.step("drag:360,1000,360,100");
	}

	/** Save screen > New game > Play > the class: a second slot, now the current one. */
	static void newGame (GameHost host, int characterClass) {
		openMetaScreen(host, "Save", "SAVE");
		scrollDown(host);
		host.step("New game#2");
		startGame(host, characterClass);
	}

	/** Cloud save screen > Sign in, and the sign-in screen answers with the account. */
	static void signIn (GameHost host) {
		openMetaScreen(host, "Cloud save", "CLOUD_SAVE");
		host.step("Sign in");
		host.step("signin-result:ok");
		assertTrue(host.describe(), host.state().playerConnection.isSignedIn());
	}

	/** Shows frames until the cloud-save manager is idle again, with every task it lists done. */
	static void waitForCloud (GameHost host) {
		State state = host.state();
		assertTrue("the cloud tasks did not finish" + GameHost.loggedErrors(), host.framesUntil(() -> {
			if (state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE) return false;
			for (CloudSaveTask task : new ArrayList<>(state.cloudSaveManager.getDisplayedTasks())) {
				if (task.getTaskState() == CloudSaveTaskState.PENDING || task.getTaskState() == CloudSaveTaskState.RUNNING) return false;
			}
			return true;
		}, CLOUD_FRAMES));
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** The libGDX preferences text the game keeps under that store and key ("" when none). */
	static String stored (String store, String key) {
		return Gdx.app.getPreferences(store).getString(key);
	}

	static JsonObject storedSave (String saveId) {
		return new Gson().fromJson(stored("Heroism_" + saveId, "SAVE"), JsonObject.class);
	}

	// ---- the cloud, as the Play Games snapshots stand-in keeps it (another device sees the same)

	static SnapshotsClient cloud (GameHost host) {
		return Games.getSnapshotsClient(host.activity(), null);
	}

	/** The unique names of the snapshots in the cloud. */
	static Set<String> cloudSaveIds (GameHost host) {
		Set<String> ids = new TreeSet<>();
		for (SnapshotMetadata metadata : cloudMetadata(host)) {
			ids.add(metadata.getUniqueName());
		}
		return ids;
	}

	static Set<String> ids (String... ids) {
		return new TreeSet<>(Arrays.asList(ids));
	}

	static List<SnapshotMetadata> cloudMetadata (GameHost host) {
		List<SnapshotMetadata> list = new ArrayList<>();
		com.google.android.gms.games.snapshot.SnapshotMetadataBuffer buffer = cloud(host).load(true).getResult().get();
		for (int i = 0; i < buffer.getCount(); i++) {
			list.add(buffer.get(i));
		}
		return list;
	}

	static long cloudProgress (GameHost host, String saveId) {
		for (SnapshotMetadata metadata : cloudMetadata(host)) {
			if (metadata.getUniqueName().equals(saveId)) return metadata.getProgressValue();
		}
		throw new AssertionError("no snapshot " + saveId + " in the cloud");
	}

	/** The cloud save's JSON, as the game wrote it. */
	static JsonObject readCloudSave (GameHost host, String saveId) {
		try {
			byte[] data = cloud(host).open(saveId, false, 4).getResult().getData().getSnapshotContents().readFully();
			return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Another device writes this snapshot with this progress value. */
	static void writeCloudSave (GameHost host, String saveId, String contents, long progressValue) {
		SnapshotsClient cloud = cloud(host);
		Snapshot snapshot = cloud.open(saveId, true, 4).getResult().getData();
		snapshot.getSnapshotContents().writeBytes(contents.getBytes(StandardCharsets.UTF_8));
		SnapshotMetadataChange change = new SnapshotMetadataChange.Builder().fromMetadata(snapshot.getMetadata())
			.setProgressValue(progressValue).setDescription("another device").build();
		assertTrue(cloud.commitAndClose(snapshot, change).isSuccessful());
	}
}
