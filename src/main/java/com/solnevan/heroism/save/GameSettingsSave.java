/*
 * Converts the player's game settings to and from a compact JSON object, and picks which copy wins
 * when two saves are merged. generateGameSettingsState writes every setting under a short key, and
 * loadGameSettingsState reads them back by the same keys. Each read passes an explicit fallback,
 * so a setting absent from an older save keeps a usable value. getMergedState decides the settings
 * part of a global save merge, and GlobalSave calls it.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevan.heroism.GameSettings;

class GameSettingsSave {
	/**
	 * These short keys are the only link between written and read data: renaming one makes
	 * existing saves miss that setting, so the load would fall back to its default.
	 */
	private static final String MUSIC_ENABLED = "me";
	private static final String MUSIC_VOLUME = "mv";
	private static final String SOUND_EFFECTS_ENABLED = "see";
	private static final String SOUND_EFFECTS_VOLUME = "sev";
	private static final String INFO_TEXT = "it";
	private static final String PAN_ARROWS = "pa";
	private static final String DAMAGE_TEXT = "dt";
	private static final String AMBIENT_BRIGHTNESS = "ab";
	private static final String BLOOD = "b";
	private static final String GORE = "g";
	private static final String MINI_MAP = "mm";
	private static final String MINI_MAP_OPACITY = "mmo";
	private static final String DYNAMIC_LIGHTING = "dl";
	private static final String SCREEN_ROTATION_SETTING = "srs";
	private static final String PERIODIC_CLOUD_SYNC = "pcs";
	private static final String REWARD_OFFERINGS_ENABLED = "re";
	private static final String REWARD_OFFERINGS_DELAY_MINUTES = "rdm";

	/**
	 * Writes one property per setting, using the key constants above; each setting that
	 * loadGameSettingsState reads must also be written here, or it will always reload as its
	 * fallback.
	 */
	static JsonObject generateGameSettingsState(GameSettings gameSettings) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty(MUSIC_ENABLED, gameSettings.isMusicEnabled());
		jsonObject.addProperty(MUSIC_VOLUME, gameSettings.getMusicVolume());
		jsonObject.addProperty(SOUND_EFFECTS_ENABLED, gameSettings.isSoundEffectsEnabled());
		jsonObject.addProperty(SOUND_EFFECTS_VOLUME, gameSettings.getSoundEffectsVolume());
		jsonObject.addProperty(INFO_TEXT, gameSettings.isInfoTextVisible());
		jsonObject.addProperty(PAN_ARROWS, gameSettings.isPanArrowsVisible());
		jsonObject.addProperty(DAMAGE_TEXT, gameSettings.isDamageTextVisible());
		jsonObject.addProperty(AMBIENT_BRIGHTNESS, gameSettings.getAmbientBrightness());
		jsonObject.addProperty(BLOOD, gameSettings.isBloodVisible());
		jsonObject.addProperty(GORE, gameSettings.isGoreVisible());
		jsonObject.addProperty(MINI_MAP, gameSettings.isMiniMapVisible());
		jsonObject.addProperty(MINI_MAP_OPACITY, gameSettings.getMiniMapOpacity());
		jsonObject.addProperty(DYNAMIC_LIGHTING, gameSettings.isDynamicLightingEnabled());
		jsonObject.addProperty(SCREEN_ROTATION_SETTING, gameSettings.getScreenRotationSetting());
		jsonObject.addProperty(PERIODIC_CLOUD_SYNC, gameSettings.isPeriodicCloudSyncEnabled());
		jsonObject.addProperty(REWARD_OFFERINGS_ENABLED, gameSettings.isRewardOfferingsEnabled());
		jsonObject.addProperty(REWARD_OFFERINGS_DELAY_MINUTES, gameSettings.getRewardOfferingDelayMinutes());
		return jsonObject;
	}

	/**
	 * A null object returns early and leaves every current setting untouched. Reads are by key, so
	 * their order need not match the order in generateGameSettingsState.
	 */
	static void loadGameSettingsState(GameSettings gameSettings, JsonObject gameSettingsObject) {
		if (gameSettingsObject == null) {
			return;
		}

		// Most booleans fall back to true when the key is missing; numeric settings fall back to
		// the GameSettings constants.
		gameSettings.setMusicEnabled(Save.getBoolean(gameSettingsObject, MUSIC_ENABLED, true));
		gameSettings.setMusicVolume(Save.getInt(gameSettingsObject, MUSIC_VOLUME, GameSettings.DEFAULT_MUSIC_VOLUME_PERCENT));
		gameSettings.setSoundEffectsEnabled(Save.getBoolean(gameSettingsObject, SOUND_EFFECTS_ENABLED, true));
		gameSettings.setSoundEffectsVolume(Save.getInt(gameSettingsObject, SOUND_EFFECTS_VOLUME, GameSettings.DEFAULT_SOUND_EFFECTS_VOLUME_PERCENT));
		gameSettings.setInfoTextVisible(Save.getBoolean(gameSettingsObject, INFO_TEXT, true));
		gameSettings.setPanArrowsVisible(Save.getBoolean(gameSettingsObject, PAN_ARROWS, true));
		gameSettings.setDamageTextVisible(Save.getBoolean(gameSettingsObject, DAMAGE_TEXT, true));
		gameSettings.setMiniMapVisible(Save.getBoolean(gameSettingsObject, MINI_MAP, true));
		gameSettings.setMiniMapOpacity(Save.getInt(gameSettingsObject, MINI_MAP_OPACITY, GameSettings.DEFAULT_MINI_MAP_OPACITY));
		gameSettings.setAmbientBrightness(Save.getInt(gameSettingsObject, AMBIENT_BRIGHTNESS, GameSettings.DEFAULT_AMBIENT_BRIGHTNESS));
		gameSettings.setBloodVisible(Save.getBoolean(gameSettingsObject, BLOOD, true));
		gameSettings.setGoreVisible(Save.getBoolean(gameSettingsObject, GORE, true));
		gameSettings.setDynamicLightingEnabled(Save.getBoolean(gameSettingsObject, DYNAMIC_LIGHTING, true));
		gameSettings.setScreenRotationSetting(Save.getInt(gameSettingsObject, SCREEN_ROTATION_SETTING, GameSettings.SCREEN_ROTATION_DYNAMIC));
		// Periodic cloud sync is the one boolean whose fallback is false, so a save without this
		// key leaves syncing off.
		gameSettings.setPeriodicCloudSyncEnabled(Save.getBoolean(gameSettingsObject, PERIODIC_CLOUD_SYNC, false));
		gameSettings.setRewardOfferingsEnabled(Save.getBoolean(gameSettingsObject, REWARD_OFFERINGS_ENABLED, true));
		gameSettings.setRewardOfferingDelayMinutes(Save.getInt(gameSettingsObject, REWARD_OFFERINGS_DELAY_MINUTES, GameSettings.DEFAULT_REWARD_OFFERING_DELAY_MINUTES));
	}

	/**
	 * Returns the first object itself, not a copy, and ignores the second. For example, if A has
	 * music off and B has music on, the merged save has music off.
	 */
	static JsonElement getMergedState(JsonObject gameSettingsObjectA, JsonObject gameSettingsObjectB) {
		// Settings from the first state are kept unchanged on a save merge.
		return gameSettingsObjectA;
	}
}
