/*
 * Checks the save system on a running game hosted by GameHost under Robolectric. It checks four
 * things: a save and reload that changes nothing, switching slots and backing out of a new game,
 * the five-minute auto-save driven by frames, and booting with a broken or missing global store,
 * slot or metadata. The round trip works in stages: fill gives every reachable setter a distinct
 * value, values records every readable counter into a sorted map, and Stores reads the stored JSON
 * without timestamps and with arrays in a fixed order. The helpers write libGDX Preferences
 * directly and set SaveManager's private lastSaveTime by reflection, so the tests depend on those
 * store names, keys and that field name.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the local saves rest on: what a save keeps, how slots switch, the auto-save period, and broken or missing saves. */
@RunWith(RobolectricTestRunner.class)
public class SaveRulesTest {
	/**
	 * 5 × 60 × 1000 = 300,000 ms; the auto-save test puts the last save just inside and just past
	 * this period.
	 */
	private static final long FIVE_MINUTES = 5L * 60L * 1000L;

	@Test
	public void everyPartOfTheStateSurvivesSaveAndLoad () {
		GameHost host = UserSteps.newGame();
		host.frames(300);
		// Off the main screen no turns run, so nothing moves between the two saves.
		host.step("MISC_MENU_BUTTON");
		State state = host.state();
		// The state is filled before the snapshot, so the comparison after reload is against the
		// values set here, not against a new game's defaults.
		fill(state);
		Map<String, Object> values = values(state);
		// The first save's stores are kept so they can be compared with the stores written after
		// the reload; equal stores mean save, load and save again is a fixed point, apart from the
		// removed timestamps.
		state.saveManager.saveGame();
		Stores before = new Stores(state);

		// As the start does it (Game.initializeGame).
		state.saveManager.loadInitialState();
		state.saveManager.loadCurrentSave();

		// Both maps are TreeMaps, so this compares key sets and values regardless of order; a
		// counter that a reload drops or resets fails here by name.
		assertEquals(values, values(state));
		// Saving again after the load rewrites every store from the reloaded state, so a field
		// that loads but is not written back shows up as a difference below.
		state.saveManager.saveGame();
		Stores after = new Stores(state);
		assertEquals(before.save, after.save);
		assertEquals(before.global, after.global);
		assertEquals(before.metadata, after.metadata);
		// Each grid entry is compared by key, so a grid that a reload drops or adds fails here.
		assertEquals(before.grids, after.grids);
	}

	@Test
	public void switchingSlotsKeepsEachSlotsGame () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String fighterSaveId = state.saveMetadata.getCurrentSaveId();
		// The gold is set without an explicit save; it only survives if starting a new game stores
		// the running slot.
		state.party.setGold(111);
		// New game saves the running game first, so the fighter's gold is kept.
		SaveLogic.onNewGameButtonPress(state);
		host.frames(GameHost.SETTLE_FRAMES);
		// The new game remembers the slot it left, which the save screen's Previous save entry and
		// the back-out below rely on.
		assertEquals(fighterSaveId, state.saveMetadata.getPrevSaveId());
		UserSteps.startGame(host, 2);
		String rangerSaveId = state.saveMetadata.getCurrentSaveId();
		// A new slot starts at 0 gold, so the 111 seen later can only come from the fighter's
		// stored slot.
		assertEquals(0, state.party.getGold());
		state.party.setGold(222);

		// The ranger's 222 was never saved explicitly, so getting it back on the return switch
		// shows that switching away stores the running slot before loading the other one.
		SaveLogic.switchToSave(state, fighterSaveId);
		assertEquals(111, state.party.getGold());
		assertEquals("FIGHTER", state.playerCharacter.getCharacterClassDescription().getId());
		SaveLogic.switchToSave(state, rangerSaveId);
		assertEquals(222, state.party.getGold());
		assertEquals("RANGER", state.playerCharacter.getCharacterClassDescription().getId());

		// Back out of a new game's class selection: the empty new slot goes, the previous slot comes back.
		SaveLogic.onNewGameButtonPress(state);
		host.frames(GameHost.SETTLE_FRAMES);
		String emptySaveId = state.saveMetadata.getCurrentSaveId();
		host.step("Play");
		// Backing out of the class selection of a game that never started undoes that new game.
		host.step("Back");
		assertEquals("SAVE", host.screenName());
		assertEquals(rangerSaveId, state.saveMetadata.getCurrentSaveId());
		assertNull(state.saveMetadata.getSaveSummary(emptySaveId));
		// The removal is also recorded in the global state as a deleted id.
		assertTrue(state.globalState.isSaveDeleted(emptySaveId));
		// Only the fighter and ranger slots remain.
		assertEquals(2, state.saveMetadata.getSaveSummaryList().size());
		// The slot in play is never removed.
		state.saveMetadata.removeSave(rangerSaveId);
		// removeSave on the current id leaves its summary in place.
		assertNotNull(state.saveMetadata.getSaveSummary(rangerSaveId));
	}

	@Test
	public void theGameSavesItselfEveryFiveMinutes () throws Exception {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		String saveId = state.saveMetadata.getCurrentSaveId();
		// The time stored when the new game was saved; the next checks compare against it.
		long savedAt = UserSteps.storedSave(saveId).get("time").getAsLong();

		// The last save is 4 min 50 s ago, 10 s short of the period, so the settling frames must
		// not save, provided they take under 10 s of wall-clock time.
		setLastSaveTime(state, System.currentTimeMillis() - FIVE_MINUTES + 10_000L);
		host.frames(GameHost.SETTLE_FRAMES);
		assertEquals(savedAt, UserSteps.storedSave(saveId).get("time").getAsLong());

		// The last save is now 1 ms past the period, so a single frame is enough to trigger the
		// auto-save.
		setLastSaveTime(state, System.currentTimeMillis() - FIVE_MINUTES - 1L);
		host.frames(1);
		long autoSavedAt = UserSteps.storedSave(saveId).get("time").getAsLong();
		assertTrue(autoSavedAt > savedAt);
		// The auto-save resets the in-memory last save time to the current time, within a second.
		assertTrue(System.currentTimeMillis() - state.saveManager.getLastSaveTime() < 1000L);
		host.frames(GameHost.SETTLE_FRAMES);
		// With the timer restarted, further frames must not write another save.
		assertEquals(autoSavedAt, UserSteps.storedSave(saveId).get("time").getAsLong());
	}

	@Test
	public void aBrokenOrMissingSaveStartsWithoutIt () {
		GameHost host = UserSteps.newGame();
		String saveId = host.state().saveMetadata.getCurrentSaveId();
		// Each scenario finishes the host, edits the stores, then boots a new host that reads
		// them.
		host.finish();

		// A broken global save: the defaults, and the current game comes back.
		put("HeroismGlobal", "SAVE_GLOBAL", "{\"pv\":3,\"settings\":{\"me\":fa");
		host = GameHost.boot();
		assertEquals("MAIN", host.screenName());
		assertEquals(saveId, host.state().saveMetadata.getCurrentSaveId());
		assertTrue(host.state().globalState.gameSettings.isMusicEnabled());
		host.finish();

		// A broken slot: no game to restore, the splash; the slot is kept for a new game.
		String saveText = UserSteps.stored("Heroism_" + saveId, "SAVE");
		// Half of the slot's JSON text, which cannot be parsed.
		put("Heroism_" + saveId, "SAVE", saveText.substring(0, saveText.length() / 2));
		host = GameHost.boot();
		assertEquals("SPLASH", host.screenName());
		assertNull(host.state().playerCharacter);
		// The slot id survives, so the next new game reuses it instead of creating another slot.
		assertEquals(saveId, host.state().saveMetadata.getCurrentSaveId());
		host.finish();

		// A missing slot: the same.
		put("Heroism_" + saveId, "SAVE", null);
		host = GameHost.boot();
		assertEquals("SPLASH", host.screenName());
		UserSteps.startGame(host, 2);
		// The game started from the splash takes the slot id that was kept.
		assertEquals(saveId, host.state().saveMetadata.getCurrentSaveId());
		host.finish();

		// Broken save metadata: kept aside in HeroismMetaError, and a fresh slot list.
		String metadata = UserSteps.stored("HeroismMeta", "SAVE_METADATA");
		// The prefix makes the metadata unparsable; the test expects the bad text copied unchanged
		// to HeroismMetaError and a new slot list whose current id is not the old one.
		put("HeroismMeta", "SAVE_METADATA", "garbage " + metadata);
		host = GameHost.boot();
		assertEquals("SPLASH", host.screenName());
		assertNotEquals(saveId, host.state().saveMetadata.getCurrentSaveId());
		assertEquals("garbage " + metadata, UserSteps.stored("HeroismMetaError", "SAVE_METADATA"));
		assertFalse(UserSteps.stored("HeroismMeta", "SAVE_METADATA").contains(saveId));
	}

	// ---- helpers

	private static void put (String store, String key, String value) {
		// put writes straight to the libGDX store that the game reads at boot; flush is needed so
		// the next boot sees the change.
		Preferences preferences = Gdx.app.getPreferences(store);
		if (value == null) {
			preferences.remove(key);
		} else {
			preferences.putString(key, value);
		}
		preferences.flush();
	}

	private static void setLastSaveTime (State state, long millis) throws ReflectiveOperationException {
		// getDeclaredField fails with NoSuchFieldException if the field is renamed, and setLong
		// fails if the field is not a long.
		Field field = SaveManager.class.getDeclaredField("lastSaveTime");
		field.setAccessible(true);
		field.setLong(state.saveManager, millis);
	}

	/** Gives every part of the state a value of its own, away from what a new game has. */
	private static void fill (State state) {
		// seed starts at 3 and is threaded through each call, so every set value differs from the
		// others and from a new game's small defaults.
		int seed = 3;
		seed = setAll(state.statistics, seed, Collections.emptySet());
		seed = setAll(state.globalState.globalStatistics, seed, Collections.emptySet());
		seed = setAll(state.globalState.progressPointManager, seed, Collections.emptySet());
		// The sync-on-startup flag is never stored: no screen shows it and nothing reads it.
		seed = setAll(state.globalState.gameSettings, seed, new HashSet<>(Arrays.asList("CloudSyncOnStartup", "ScreenRotationSetting")));
		// Large currency totals make the purchases below affordable; setAll has already given
		// these fields seed values, which this overrides.
		state.party.setHeroism(1_000_000);
		state.party.setExperience(1_000_000);
		state.party.setDeathPoints(1_000);
		state.globalState.progressPointManager.setPointsEarned(1_000_000);
		state.globalState.progressPointManager.setPointsSpent(0);
		// For each collection, the first available upgrade is bought once and the loop breaks,
		// giving every collection a non-zero purchase count.
		for (UpgradeCollection collection : upgradeCollections(state)) {
			for (Upgrade upgrade : collection.getUpgrades()) {
				if (upgrade.isAvailable(state)) {
					upgrade.purchase(state);
					break;
				}
			}
		}
		// Gold and fast travel credits take the next two seeds after all the setAll calls.
		state.party.setGold(seed++);
		state.party.setFastTravelCredits(seed++);
		state.autoAttack.setEnabled(!state.autoAttack.isEnabled());
		state.autoAttack.setTileRadius(state.autoAttack.getTileRadius() + 3);
		state.projection.setZoom(state.projection.getZoom() + 1.5f);
		// A copy of the first equipped item is made by writing its save state and loading it back,
		// then added to the party inventory, so both item lists are non-empty.
		Item equipped = state.playerCharacter.getInventory().getItems().get(0);
		state.partyInventory.addItem(InventorySave.loadItemState(state, InventorySave.generateItemState(equipped)));
		// Moves the turn counter on by the final seed so it differs from a new game's.
		state.turnNumber += seed;
	}

	private static List<UpgradeCollection> upgradeCollections (State state) {
		return Arrays.asList(state.heroismUpgradeCollection, state.experienceUpgradeCollection,
			state.deathPointUpgradeCollection, state.globalState.progressPointUpgradeCollection);
	}

	/** What the player sees of the state: every counter and setting, upgrades bought, the party and its items. */
	private static Map<String, Object> values (State state) {
		// A TreeMap keeps the keys sorted, so two snapshots compare equal whatever order
		// getMethods returns.
		Map<String, Object> values = new TreeMap<>();
		getAll("stats.", state.statistics, values);
		getAll("global stats.", state.globalState.globalStatistics, values);
		getAll("points.", state.globalState.progressPointManager, values);
		getAll("settings.", state.globalState.gameSettings, values);
		values.remove("settings.CloudSyncOnStartup");
		getAll("party.", state.party, values);
		List<UpgradeCollection> collections = upgradeCollections(state);
		for (int i = 0; i < collections.size(); i++) {
			for (Upgrade upgrade : collections.get(i).getUpgrades()) {
				// Keys carry the collection index as well as the upgrade id, so ids that repeat in
				// two collections do not overwrite each other.
				values.put("upgrade " + i + "." + upgrade.getId(), upgrade.getPurchaseCount());
			}
		}
		values.put("auto attack", state.autoAttack.isEnabled() + " " + state.autoAttack.getTileRadius());
		values.put("zoom", state.projection.getZoom());
		values.put("class", state.playerCharacter.getCharacterClassDescription().getId());
		values.put("level", state.playerCharacter.getCharacterLevel());
		// Each list is kept in its order, with the equipped items and the party items separated by
		// " / ", so an item that moves between lists or reorders is caught.
		values.put("items", describe(state.playerCharacter.getInventory().getItems()) + " / " + describe(state.partyInventory.getItems()));
		values.put("turn", state.turnNumber);
		values.put("seed", state.worldSeed);
		values.put("plays", state.playCount);
		values.put("world", state.worldActive);
		return values;
	}

	private static String describe (List<Item> items) {
		List<String> names = new ArrayList<>();
		for (Item item : items) {
			// Each item is compared through the JSON of its save state, not by identity, because a
			// reload creates new Item objects.
			names.add(new Gson().toJson(InventorySave.generateItemState(item)));
		}
		return names.toString();
	}

	/** Calls each public setX(long|int|boolean) that has a getter with a new value; gives the next seed. */
	private static int setAll (Object target, int seed, Set<String> skipped) {
		// getMethods includes inherited public methods and returns them in no fixed order, so
		// which setter gets which seed can vary, but each gets a different one.
		for (Method setter : target.getClass().getMethods()) {
			// Only one-argument methods named set… qualify, and only if a matching get… or is…
			// getter exists.
			if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1) continue;
			String name = setter.getName().substring(3);
			if (skipped.contains(name)) continue;
			Method getter = getter(target, name);
			if (getter == null) continue;
			try {
				Class<?> type = setter.getParameterTypes()[0];
				if (type == long.class) {
					// A long takes the seed as it is: with seed 3, the first long setter gets 3
					// and seed becomes 4.
					setter.invoke(target, (long)seed++);
				} else if (type == int.class) {
					// An int takes seed % 90 + 1, which stays in 1..90: seed 4 gives 5, and seed
					// 89 gives 90.
					setter.invoke(target, seed++ % 90 + 1);
				} else if (type == boolean.class) {
					// A boolean is flipped from its current value; no seed is used. A setter of
					// any other type is skipped, also without using a seed.
					setter.invoke(target, !(Boolean)getter.invoke(target));
				}
			} catch (ReflectiveOperationException e) {
				// A failed reflective call fails the test instead of leaving a field silently
				// unset.
				throw new AssertionError(e);
			}
		}
		return seed;
	}

	private static void getAll (String prefix, Object target, Map<String, Object> values) {
		for (Method getter : target.getClass().getMethods()) {
			// Only zero-argument getters count; those declared by Object are excluded.
			if (getter.getParameterCount() != 0 || getter.getDeclaringClass() == Object.class) continue;
			String name = getter.getName().startsWith("get") ? getter.getName().substring(3)
				: getter.getName().startsWith("is") ? getter.getName().substring(2) : null;
			Class<?> type = getter.getReturnType();
			// Only long, int and boolean results are recorded, matching the types setAll writes.
			if (name == null || !(type == long.class || type == int.class || type == boolean.class)) continue;
			try {
				values.put(prefix + name, getter.invoke(target));
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static Method getter (Object target, String name) {
		for (String prefix : new String[] {"get", "is"}) {
			try {
				// getMethod finds public methods only; the NoSuchMethodException from the first
				// prefix leads to the second, and null means neither exists.
				return target.getClass().getMethod(prefix + name);
			} catch (NoSuchMethodException e) {
				// try the other prefix
			}
		}
		return null;
	}

	/** The game's stores as JSON, arrays in a fixed order, without what only tells when a save was made. */
	private static final class Stores {
		final JsonElement save;
		final JsonElement global;
		final JsonElement metadata;
		final Map<String, JsonElement> grids = new TreeMap<>();

		Stores (State state) {
			String saveId = state.saveMetadata.getCurrentSaveId();
			Gson gson = new Gson();
			JsonObject saveObject = gson.fromJson(UserSteps.stored("Heroism_" + saveId, "SAVE"), JsonObject.class);
			// The save's time changes on every save, so it is removed before comparing.
			saveObject.remove("time");
			save = canonical(saveObject);
			JsonObject globalObject = gson.fromJson(UserSteps.stored("HeroismGlobal", "SAVE_GLOBAL"), JsonObject.class);
			// The global store's pv key is also dropped before comparing.
			globalObject.remove("pv");
			global = canonical(globalObject);
			JsonObject metadataObject = gson.fromJson(UserSteps.stored("HeroismMeta", "SAVE_METADATA"), JsonObject.class);
			for (JsonElement summary : metadataObject.getAsJsonArray("saveSummaryList")) {
				// Each slot summary's date is removed, since the second save writes a new one.
				summary.getAsJsonObject().remove("date");
			}
			metadata = canonical(metadataObject);
			// Every entry in the slot's HeroismGrid_ store is parsed as JSON text; the cast
			// requires every stored value to be a String.
			for (Map.Entry<String, ?> grid : Gdx.app.getPreferences("HeroismGrid_" + saveId).get().entrySet()) {
				grids.put(grid.getKey(), canonical(gson.fromJson((String)grid.getValue(), JsonElement.class)));
			}
		}

		/** The same JSON with each array's elements sorted: the game writes some from hash maps. */
		static JsonElement canonical (JsonElement element) {
			// Object keys are copied in sorted order so that two objects compare equal field by
			// field.
			if (element.isJsonObject()) {
				JsonObject sorted = new JsonObject();
				for (String key : new java.util.TreeSet<>(element.getAsJsonObject().keySet())) {
					sorted.add(key, canonical(element.getAsJsonObject().get(key)));
				}
				return sorted;
			}
			if (element.isJsonArray()) {
				List<String> texts = new ArrayList<>();
				for (JsonElement item : element.getAsJsonArray()) {
					// Each element is made canonical first, then compared as text:
					// [{"b":1},{"a":2}] becomes [{"a":2},{"b":1}], because '{"a"' sorts before
					// '{"b"'.
					texts.add(canonical(item).toString());
				}
				Collections.sort(texts);
				JsonArray sorted = new JsonArray();
				for (String text : texts) {
					sorted.add(new Gson().fromJson(text, JsonElement.class));
				}
				return sorted;
			}
			// Primitives and null are returned unchanged.
			return element;
		}
	}
}
