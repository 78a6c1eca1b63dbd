/*
 * Lists each sound effect with a volume factor and one or more candidate file paths. When an
 * effect has several paths, SoundEffectManager.playSound picks one at random and looks it up in
 * its path cache, and queueSound scales the factor by the sound volume setting. Only COINS has a
 * factor other than 1.0.
 */
package app.audio;

/**
 * Sound effects with their volume and the sound files to pick from.
 */
public enum SoundEffect {
	BUTTON_CLICK(1.0f, "sound/effects/ui/Snd_click.mp3"),
	/**
	 * The 0.5 factor halves coin volume; with the setting at 80, queueSound gives 0.5 * 0.8 = 0.4.
	 */
	COINS(0.5f, "sound/effects/coins/handleCoins.mp3", "sound/effects/coins/handleCoins2.mp3"),
	TAB(1.0f, "sound/effects/ui/metalLatch.mp3"),
	MINION_DEATH(1.0f, "sound/effects/deathMinion/bite-small.mp3"),
	TRAVEL_EFFECT(1.0f, "sound/effects/travelEffect/dropLeather.mp3"),
	DEATH_BELL(1.0f, "sound/effects/deathBell/churchbell.mp3"),
	/**
	 * Six variants; each playSound call draws one at random, so repeated deaths can sound
	 * different.
	 */
	DEATH_SCREAM(1.0f, "sound/effects/deathScream/death_01.mp3",
			"sound/effects/deathScream/death_02.mp3",
			"sound/effects/deathScream/death_04.mp3",
			"sound/effects/deathScream/death_05.mp3",
			"sound/effects/deathScream/death_06.mp3",
			"sound/effects/deathScream/death_07.mp3"),
	RESURRECTION(1.0f, "sound/effects/resurrection/JRPG_characterRevived.mp3"),
	QUEST_COMPLETION(1.0f, "sound/effects/questCompleted/Jingle_Achievement_00_128.mp3"),
	COLLECTIBLE_FOUND(1.0f, "sound/effects/collectibleFound/teleport_02.mp3"),
	ACHIEVEMENT(1.0f, "sound/effects/achievement/cursespell.mp3"),
	PARTY_RANK_EARNED(1.0f, "sound/effects/partyRank/retro_beep_04.mp3"),

	/**
	 * Eight candidate paths, drawn with RandomUtil.nextInt(8).
	 */
	SPELL_BLAST_EFFECT(1.0f,
			"sound/effects/spellBlastArea/sfx_exp_cluster2.mp3",
			"sound/effects/spellBlastArea/sfx_exp_short_hard2.mp3",
			"sound/effects/spellBlastArea/sfx_exp_short_hard3.mp3",
			"sound/effects/spellBlastArea/sfx_exp_short_hard6.mp3",
			"sound/effects/spellBlastArea/sfx_exp_short_hard10.mp3",
			"sound/effects/spellBlastArea/sfx_exp_short_hard12.mp3",
			"sound/effects/spellBlastArea/sfx_exp_short_hard13.mp3",
			"sound/effects/spellBlastArea/missile_explosion.mp3"

	),


	/**
	 * Seven candidate paths, drawn with RandomUtil.nextInt(7).
	 */
	DAMAGE(1.0f,
			"sound/effects/damage/sfx_exp_shortest_hard6.mp3",
			"sound/effects/damage/sfx_exp_shortest_soft1.mp3"
			, "sound/effects/damage/sfx_exp_shortest_soft2.mp3"
			, "sound/effects/damage/sfx_exp_shortest_soft6.mp3"
			, "sound/effects/damage/sfx_exp_shortest_soft7.mp3"
			, "sound/effects/damage/sfx_exp_shortest_soft8.mp3"
			, "sound/effects/damage/sfx_exp_shortest_soft9.mp3"

	),

	DOOR_OPEN_EFFECT(1.0f, "sound/effects/doorOpen/sfx_movement_dooropen1.mp3", "sound/effects/doorOpen/doorOpen_1.mp3", "sound/effects/doorOpen/doorOpen_2.mp3"),
	BARREL_OPEN(1.0f, "sound/effects/open/boots-leather-step-01.mp3"),
	ITEM_DROP(1.0f, "sound/effects/itemDrop/water-drop-02.mp3"),
	POT_BROKEN(1.0f, "sound/effects/breakPot/wood-bowl-spoon-04.mp3"),
	SACK_LOOTED(1.0f, "sound/effects/sackLooted/knife-sheathe-01.mp3"),
	CHEST_OPEN(1.0f, "sound/effects/chestOpen/match-light-01.mp3","sound/effects/chestOpen/quiver-leather-squeeze-01.mp3"),

	FIXTURE_BREAK(1.0f, "sound/effects/fixtureBreak/item_wood_02.mp3", "sound/effects/fixtureBreak/misc_03.mp3",
			"sound/effects/fixtureBreak/wood_01.mp3", "sound/effects/fixtureBreak/wood_04.mp3"),

	RARE_WEAPON_FOUND(1.0f, "sound/effects/foundRare/levelup.mp3"),
	;

	// Volume factor applied on top of the sound volume setting.
	public final float volume;
	/**
	 * Candidate paths, which are also the lookup keys into soundsByPath, so they must match the
	 * paths given to LoadSoundTask. playSound returns without playing when this array is empty,
	 * and uses the only entry directly when there is one.
	 */
	public final String[] paths;

	/**
	 * Because this is a varargs constructor, every constant here gets a non-null array.
	 */
	SoundEffect(float volume, String... paths) {
		this.volume = volume;
		this.paths = paths;
	}
}
