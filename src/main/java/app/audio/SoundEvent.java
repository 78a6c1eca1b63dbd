/*
 * Pairs each game audio event with the sound effect category it plays and a jingle flag, both
 * fixed per constant by the constructor. Several events share one category, such as the three
 * break events on FIXTURE_BREAK, and some carry a null category.
 */
package app.audio;

/** Enumeration of all audio events in the game. */
public enum SoundEvent {

    // UI
    BUTTON_PRESSED(SoundEffect.BUTTON_CLICK, true),

    /**
     * Both coin events use the same COINS category, so they differ only by which constant is
     * raised.
     */
    COINS_COLLECTED(SoundEffect.COINS, false),
	COIN_SPLAT(SoundEffect.COINS, false),

    // Party
    ADVENTURER_STUNNED(null, false),

    // Ability effects
    TRAVEL_EFFECT_SOUND(SoundEffect.TRAVEL_EFFECT, false),
	TRAVEL_EFFECT_ARROW_SOUND(SoundEffect.TRAVEL_EFFECT, false),
    TRAVEL_EFFECT_FIRE_SPELL_SOUND(SoundEffect.TRAVEL_EFFECT, false),
    SPELL_BLAST_EFFECT(SoundEffect.SPELL_BLAST_EFFECT, false),
    LIGHTNING(SoundEffect.SPELL_BLAST_EFFECT, false),

    // Monsters
    MINION_SUMMONED(null, false),
    MINION_DEATH(null, false),

    // Characters
    REWARD_CHARACTER_DEATH(SoundEffect.DEATH_SCREAM, true),
    BOSS_MONSTER_DEATH(null, false),

    // Status effects
    GENERAL_DAMAGE(SoundEffect.DAMAGE, false),
    DEFLECTED_ATTACK(null, false),
	CRITICAL_HIT(SoundEffect.DAMAGE, false),
    RESURRECTION(SoundEffect.RESURRECTION, true),

    // Player
    QUEST_COMPLETION(SoundEffect.QUEST_COMPLETION, true),
    COLLECTIBLE_FOUND(SoundEffect.COLLECTIBLE_FOUND, true),
    RARE_WEAPON_FOUND(SoundEffect.RARE_WEAPON_FOUND, true),
    ACHIEVEMENT(SoundEffect.ACHIEVEMENT, true),
    LEVEL_UP(null, false),
    PARTY_RANK(SoundEffect.PARTY_RANK_EARNED, false),
	DOOR_OPEN(SoundEffect.DOOR_OPEN_EFFECT, false),
	SACK_LOOTED(SoundEffect.SACK_LOOTED, false),
	POT_BROKEN(SoundEffect.POT_BROKEN, false),
	/**
	 * The door, barrel and coffin break events all map to FIXTURE_BREAK, as does the separate
	 * FIXTURE_BREAK event below.
	 */
	DOOR_BROKEN(SoundEffect.FIXTURE_BREAK, false),
	BARREL_BROKEN(SoundEffect.FIXTURE_BREAK, false),
    BARREL_OPENED(SoundEffect.BARREL_OPEN, false),
	COFFIN_BROKEN(SoundEffect.FIXTURE_BREAK, false),
    CHEST_OPEN(SoundEffect.CHEST_OPEN, false),
	ITEM_DROP(SoundEffect.ITEM_DROP, false),
    PLAYER_DEATH_BELL(SoundEffect.DEATH_BELL, true),
    FIXTURE_BREAK(SoundEffect.FIXTURE_BREAK, false);

    /**
     * Null for ADVENTURER_STUNNED, MINION_SUMMONED, MINION_DEATH, BOSS_MONSTER_DEATH,
     * DEFLECTED_ATTACK and LEVEL_UP.
     */
    public final SoundEffect category;
    /**
     * True for events marked as jingles, such as QUEST_COMPLETION and ACHIEVEMENT; every
     * null-category event has false.
     */
    public final boolean jingle;

    SoundEvent(final SoundEffect category, final boolean jingle) {
        this.category = category;
        this.jingle = jingle;
    }
}
