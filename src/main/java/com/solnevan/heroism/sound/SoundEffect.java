/*
 * Catalogue of the game's sound effects, each pairing a base volume with one or more asset paths
 * read through Gdx.files.internal. SoundEffectManager loads every path of every constant once, and
 * on each play asks getRandomSoundPath for one variant, so adding a path to a constant adds a
 * variation. Constants may share a path, and the manager's path-keyed cache loads a shared path
 * only once.
 */
package com.solnevan.heroism.sound;

import com.solnevan.heroism.util.Rand;

public enum SoundEffect {
	BUTTON_CLICK          (1.0f,  "sound/effects/ui/Snd_click.mp3"),
	/**
	 * A base volume of 0.5 halves coin sounds relative to the others before the user's
	 * effect-volume fraction is applied.
	 */
	COINS                 (0.5f,  "sound/effects/coins/handleCoins.mp3",
			                      "sound/effects/coins/handleCoins2.mp3"),
	TAB                   (1.0f,  "sound/effects/ui/metalLatch.mp3"),
	MINION_DEATH          (1.0f,  "sound/effects/deathMinion/bite-small.mp3"),
	TRAVEL_EFFECT         (1.0f,  "sound/effects/travelEffect/dropLeather.mp3"),
	DEATH_BELL            (1.0f,  "sound/effects/deathBell/churchbell.mp3"),
	DEATH_SCREAM          (1.0f,  "sound/effects/deathScream/death_01.ogg",
			                      "sound/effects/deathScream/death_02.ogg",
			                      "sound/effects/deathScream/death_04.ogg",
			                      "sound/effects/deathScream/death_05.ogg",
			                      "sound/effects/deathScream/death_06.ogg",
			                      "sound/effects/deathScream/death_07.ogg"),
	RESURRECTION          (1.0f,  "sound/effects/resurrection/JRPG_characterRevived.ogg"),
	QUEST_COMPLETION      (1.0f,  "sound/effects/resurrection/JRPG_characterRevived.ogg"),
	SPELL_BLAST_EFFECT    (1.0f,  "sound/effects/spellBlastArea/sfx_exp_cluster2.mp3",
			                      "sound/effects/spellBlastArea/sfx_exp_short_hard2.mp3",
			                      "sound/effects/spellBlastArea/sfx_exp_short_hard3.mp3",
			                      "sound/effects/spellBlastArea/sfx_exp_short_hard6.mp3",
			                      "sound/effects/spellBlastArea/sfx_exp_short_hard10.mp3",
			                      "sound/effects/spellBlastArea/sfx_exp_short_hard12.mp3",
			                      "sound/effects/spellBlastArea/sfx_exp_short_hard13.mp3",
			                      "sound/effects/spellBlastArea/missile_explosion.ogg"),
	DAMAGE                (1.0f,  "sound/effects/damage/sfx_exp_shortest_hard6.mp3",
			                      "sound/effects/damage/sfx_exp_shortest_soft1.mp3",
			                      "sound/effects/damage/sfx_exp_shortest_soft2.mp3",
			                      "sound/effects/damage/sfx_exp_shortest_soft6.mp3",
			                      "sound/effects/damage/sfx_exp_shortest_soft7.mp3",
			                      "sound/effects/damage/sfx_exp_shortest_soft8.mp3",
			                      "sound/effects/damage/sfx_exp_shortest_soft9.mp3"),
	DOOR_OPEN_EFFECT      (1.0f,  "sound/effects/doorOpen/sfx_movement_dooropen1.mp3",
			                      "sound/effects/doorOpen/doorOpen_1.mp3",
			                      "sound/effects/doorOpen/doorOpen_2.mp3"),
	BARREL_OPEN           (1.0f,  "sound/effects/open/boots-leather-step-01.mp3"),
	ITEM_DROP             (1.0f,  "sound/effects/itemDrop/water-drop-02.mp3"),
	POT_BROKEN            (1.0f,  "sound/effects/breakPot/wood-bowl-spoon-04.mp3"),
	SACK_LOOTED           (1.0f,  "sound/effects/sackLooted/knife-sheathe-01.mp3"),
	CHEST_OPEN            (1.0f,  "sound/effects/chestOpen/match-light-01.mp3",
			                      "sound/effects/chestOpen/quiver-leather-squeeze-01.mp3"),
	FIXTURE_BREAK         (1.0f,  "sound/effects/fixtureBreak/item_wood_02.ogg",
			                      "sound/effects/fixtureBreak/misc_03.ogg",
			                      "sound/effects/fixtureBreak/wood_01.ogg",
			                      "sound/effects/fixtureBreak/wood_04.ogg"),
	;

	/**
	 * Factor in the playback volume, which the manager multiplies by the settings fraction.
	 */
	private float volume;
	/**
	 * Variant asset paths; because of the varargs constructor, a constant given no paths gets an
	 * empty array, which getRandomSoundPath turns into null.
	 */
	private String[] soundPaths;

	/**
	 * Paths are stored in declaration order, which is the order loadSoundsForEffect loads them.
	 */
	SoundEffect(float volume, String... soundPaths) {
		this.volume = volume;
		this.soundPaths = soundPaths;
	}

	public float getVolume() {
		return volume;
	}

	public String[] getSoundPaths() {
		return soundPaths;
	}

	/**
	 * Returns null when there are no paths, and the sole path without calling Rand when there is
	 * one. Otherwise it returns the entry at an index from Rand.randomInt bounded by the count,
	 * for example one of the eight SPELL_BLAST_EFFECT files. A null result makes playSound skip
	 * the request.
	 */
	public String getRandomSoundPath() {
		if (soundPaths == null) {
			return null;
		}
		int numSoundPaths = soundPaths.length;
		if (numSoundPaths == 0) {
			return null;
		}
		if (numSoundPaths == 1) {
			return soundPaths[0];
		}
		return soundPaths[Rand.randomInt(numSoundPaths)];
	}
}
