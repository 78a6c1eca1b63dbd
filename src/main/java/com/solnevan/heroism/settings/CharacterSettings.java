package com.solnevan.heroism.settings;

public class CharacterSettings {
	/** The number of character attribute points to grant on each level gain. */
	static final int ATTRIBUTE_POINTS_PER_LEVEL = 6;

	/** The number of skill points to grant on each level gain. */
	public static final int SKILL_POINTS_PER_LEVEL = 1;

	/** The number of minion attribute points to grant on each minion level gain. */
	public static final int MINION_ATTRIBUTE_POINTS_PER_ATTRIBUTE_PER_LEVEL = 3;

	/** Various character walk speeds. */
	public static final float DEFAULT_CHARACTER_WALK_SPEED_PER_FRAME = 1.2F;
	/**
	 * Every hero speed repeats the default 1.2. Changing the default does not change these.
	 */
	public static final float FIGHTER_WALK_SPEED_PER_FRAME = 1.2F;
	public static final float RANGER_WALK_SPEED_PER_FRAME = 1.2F;
	public static final float WIZARD_WALK_SPEED_PER_FRAME = 1.2F;

	/** Various monster walk speeds. */
	public static final float MONSTER_WALK_SPEED_PER_FRAME = 0.4F;
	/**
	 * Monster speeds are 0.6 fast, 0.4 normal, 0.2 slow and 0.1 super slow, all below the hero
	 * speed of 1.2.
	 */
	public static final float FAST_MONSTER_WALK_SPEED_PER_FRAME = 0.6F;
	public static final float SLOW_MONSTER_WALK_SPEED_PER_FRAME = 0.2F;
	public static final float SUPER_SLOW_MONSTER_WALK_SPEED_PER_FRAME = 0.1F;

	/** Normal monster attribute growth rates per attribute per character level. */
	public static final float MONSTER_STRENGTH_PER_ATTRIBUTE_PER_LEVEL = 1.5F;
	public static final float MONSTER_INTELLIGENCE_PER_ATTRIBUTE_PER_LEVEL = 1.2F;
	public static final float MONSTER_VITALITY_PER_ATTRIBUTE_PER_LEVEL = 2.2F;
	public static final float MONSTER_ACCURACY_PER_ATTRIBUTE_PER_LEVEL = 1.2F;
	public static final float MONSTER_EVASIVENESS_PER_ATTRIBUTE_PER_LEVEL = 1.2F;
	/**
	 * Monsters gain no luck per level.
	 */
	public static final float MONSTER_LUCK_PER_ATTRIBUTE_PER_LEVEL = 0F;

	/** Monster base critical hit chance. */
	public static final int MONSTER_CRITICAL_HIT_CHANCE_PERCENT = 8;

	/** Minion base health regeneration.  Fraction of max health regen per turn. */
	public static final float MINION_REGENERATE_HEALTH_PER_TURN_FRACTION = 0.05F;

	/** The number of armor items monsters and minions should wear. */
	public static final int BOSS_MONSTER_ARMOR_ITEM_COUNT = 5;
	/**
	 * Mega bosses wear 8 items, bosses 5, and normal monsters and minions 4.
	 */
	public static final int MEGA_BOSS_MONSTER_ARMOR_ITEM_COUNT = 8;
	public static final int MONSTER_ARMOR_ITEM_COUNT = 4;
	public static final int MINION_ARMOR_ITEM_COUNT = 4;

	/** Various monster level divisors and bonuses. */
	public static final int MONSTER_LEVEL_DIVISOR = 9;
	public static final int SECOND_MONSTER_LEVEL_DIVISOR = 15;
	public static final int BOSS_MONSTER_LEVEL_DIVISOR = 3;
	public static final int MEGA_BOSS_MONSTER_LEVEL_DIVISOR = 2;
	public static final int SECOND_BOSS_MONSTER_LEVEL_DIVISOR = 10;
	public static final int SECOND_MEGA_BOSS_MONSTER_LEVEL_DIVISOR = 7;
	public static final int BOSS_MONSTER_LEVEL_BONUS = 5;
	public static final int MEGA_BOSS_MONSTER_LEVEL_BONUS = 12;

	/** Various distances that varied characters/monsters will attack/move toward a character. */
	public static final int MONSTER_ATTACK_PIXEL_DISTANCE = 144;
	/**
	 * The squared form lets distance checks skip a square root: 144 * 144 = 20736.
	 */
	public static final int MONSTER_ATTACK_PIXEL_DISTANCE_SQUARED = MONSTER_ATTACK_PIXEL_DISTANCE * MONSTER_ATTACK_PIXEL_DISTANCE;
	private static final int MONSTER_ATTACK_TILE_DISTANCE = 9;
	public static final int MINION_ATTACK_NEARBY_CHARACTER_TILE_DISTANCE = 8;
	public static final int MINION_LOOT_NEARBY_FIXTURES_TILE_DISTANCE = 8;

	/**
	 * Each pair has a near distance and a larger generally-near distance: 5 and 11 for party
	 * members, 8 and 13 for reward characters.
	 */
	public static final int PARTY_MEMBER_STAY_NEAR_CHARACTER_TILE_DISTANCE = 5;
	public static final int PARTY_MEMBER_STAY_GENERALLY_NEAR_CHARACTER_TILE_DISTANCE = 11;
	public static final int REWARD_CHARACTER_STAY_NEAR_CHARACTER_TILE_DISTANCE = 8;
	public static final int REWARD_CHARACTER_STAY_GENERALLY_NEAR_CHARACTER_TILE_DISTANCE = 13;

	/** Minimum monster counts per level and additional monsters per character level. */
	static final int MIN_MONSTERS_PER_LEVEL = 45;
	/**
	 * These are package-private, so only code in the settings package can read them.
	 */
	static final int OVERLAND_MIN_MONSTERS_PER_LEVEL = 13;
	static final float ADDITIONAL_MONSTERS_PER_CHARACTER_LEVEL = 1.4F;
	/**
	 * 1.F is the float 1.0. Overland maps add one monster per character level, other levels add
	 * 1.4.
	 */
	static final float ADDITIONAL_OVERLAND_MONSTERS_PER_CHARACTER_LEVEL = 1.F;

	/** Gold per character level available from character */
	static final int MAX_GOLD_FOR_CHARACTER_LEVEL = 2;

	/** Damage multiplier for critical hits. */
	public static final double CRITICAL_HIT_MULTIPLIER = 1.5D;

	/** Attack rating per accuracy and defense rating per evasiveness. */
	public static final int ATTACK_RATING_PER_ACCURACY = 5;
	/**
	 * Each point is worth 5 rating, so 10 accuracy gives 50 attack rating.
	 */
	public static final int DEFENSE_RATING_PER_EVASIVENESS = 5;
	
	/** Duration required to pass before a dead character can be resurrected. */
	static final long RESURRECTION_DELAY_MILLIS = 8000L;

	/** Various reward character attribute growth rates per attribute per character level. */
	public static final float REWARD_CHARACTER_REGENERATE_HEALTH_PER_TURN_FRACTION = 0.1F;
	/**
	 * Reward characters outgrow normal monsters in every attribute, for example strength 2.0
	 * against 1.5. They also regenerate 0.1 against the minion rate of 0.05.
	 */
	public static final float REWARD_CHARACTER_STRENGTH_PER_ATTRIBUTE_PER_LEVEL = 2.0F;
	public static final float REWARD_CHARACTER_INTELLIGENCE_PER_ATTRIBUTE_PER_LEVEL = 1.7F;
	public static final float REWARD_CHARACTER_VITALITY_PER_ATTRIBUTE_PER_LEVEL = 3.5F;
	public static final float REWARD_CHARACTER_ACCURACY_PER_ATTRIBUTE_PER_LEVEL = 1.3F;
	public static final float REWARD_CHARACTER_EVASIVENESS_PER_ATTRIBUTE_PER_LEVEL = 1.3F;
	public static final float REWARD_CHARACTER_LUCK_PER_ATTRIBUTE_PER_LEVEL = 1.0F;
}
