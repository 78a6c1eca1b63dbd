package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.model.attack.AttackCreator;
import com.solnevan.heroism.model.attack.AttackCreators;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.ai.MonsterAttackNearbyPartyMemberBehavior;
import com.solnevan.heroism.model.character.ai.MonsterBrain;
import com.solnevan.heroism.model.character.ai.MonsterWanderBehavior;

import java.util.Arrays;

/**
 * Catalog of monster kinds, each built once when the class initializes. Every entry shares one
 * brain and one walking speed, so only the attack creator tells two entries apart in behavior.
 */
public class MonsterDescriptions {
	/**
	 * Keep this and the other helpers declared above the static block. Static initializers run in
	 * text order, and a helper moved below the block would still be null when the block reads it.
	 * Every entry below uses this one speed, so changing the value changes all monsters at once.
	 */
	private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.40f);

	/**
	 * Short aliases so every row below fits the same argument layout. They are read from
	 * AttackCreators when this class initializes, so each holds whatever that field holds at that
	 * moment.
	 */
	private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator RANGED = AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator BURN = AttackCreators.BURN_SPELL_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator SHOCK = AttackCreators.SHOCK_SPELL_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator LIGHTNING = AttackCreators.LIGHTNING_SPELL_ATTACK_COMPONENT_CREATOR;

	/**
	 * One brain instance is shared by every description below. Any state it or its two behaviors
	 * hold is therefore shared across all monsters of all kinds, not kept per monster. The
	 * explicit CharacterBehavior type argument fixes the list's element type rather than leaving
	 * it to be inferred from the two concrete classes. Arrays.asList gives a fixed-size list, so
	 * adding or removing a behavior through it later throws UnsupportedOperationException. Attack
	 * is passed ahead of wander, and swapping them changes the order MonsterBrain receives them.
	 */
	private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.<CharacterBehavior>asList(
			new MonsterAttackNearbyPartyMemberBehavior(),
			new MonsterWanderBehavior()
	));

	/**
	 * Every field here is final and must be assigned exactly once in the static block. Adding a
	 * field without an assignment there, or assigning one twice, fails to compile.
	 */
	private static final MonsterDescription HUMANOID_INSAPHON_DARK;
	private static final MonsterDescription HUMANOID_INSAPHON_PALE;
	private static final MonsterDescription HUMANOID_CENTAUR_HUNGRY;
	private static final MonsterDescription HUMANOID_CENTAUR;
	private static final MonsterDescription HUMANOID_CENTAUR_UNHAPPY;
	private static final MonsterDescription HUMANOID_STONE_SERPENT;
	private static final MonsterDescription HUMANOID_STONE_SERPENT2;
	private static final MonsterDescription HUMANOID_DARK_ANGEL;
	private static final MonsterDescription HUMANOID_DEMON_BASHER_MINI;
	private static final MonsterDescription HUMANOID_DEMON_BASHER;
	private static final MonsterDescription HUMANOID_SQUID_DEMON;
	private static final MonsterDescription HUMANOID_SQUID_DEMON_TYRANT;
	private static final MonsterDescription HUMANOID_SASQUATCH;
	private static final MonsterDescription HUMANOID_YETI;
	private static final MonsterDescription HUMANOID_CULTIST;
	private static final MonsterDescription HUMANOID_MERMAID;

	private static final MonsterDescription ELEMENTAL_YELLOW;
	private static final MonsterDescription ELEMENTAL_SQUID;
	private static final MonsterDescription ELEMENTAL_CURLY;
	private static final MonsterDescription ELEMENTAL_GOLEM;
	private static final MonsterDescription ELEMENTAL_WRAITH;
	private static final MonsterDescription ELEMENTAL_GOLEM_DARK;
	private static final MonsterDescription ELEMENTAL_BLOODY;
	private static final MonsterDescription ELEMENTAL_ROUND;
	private static final MonsterDescription ELEMENTAL_STONE;
	private static final MonsterDescription ELEMENTAL_AIR;
	private static final MonsterDescription ELEMENTAL_GOLEM_RUSTY;

	private static final MonsterDescription ELEMENTAL_AIR_WHITE;
	private static final MonsterDescription ELEMENTAL_AIR_BLUE;
	private static final MonsterDescription ELEMENTAL_CLOUD;
	private static final MonsterDescription ELEMENTAL_SWIRL_ORANGE;
	private static final MonsterDescription ELEMENTAL_SWIRL_YELLOW;
	private static final MonsterDescription ELEMENTAL_SWIRL_BLUE_DARK;
	private static final MonsterDescription ELEMENTAL_SWRIL_BLUE_LIGHT;
	private static final MonsterDescription ELEMENTAL_SWIRL_RED;

	private static final MonsterDescription ELEMENTAL_CREEPY_BLUE;
	private static final MonsterDescription ELEMENTAL_CREEPY_WHITE;
	private static final MonsterDescription ELEMENTAL_CREEPY_RED;
	private static final MonsterDescription ELEMENTAL_CREEPY_BROWN;
	private static final MonsterDescription ELEMENTAL_CREEPY_BLUE_LIGHT;
	private static final MonsterDescription ELEMENTAL_BALL_GREEN;
	private static final MonsterDescription ELEMENTAL_BALL_BLUE;
	private static final MonsterDescription ELEMENTAL_BALL_RED;
	private static final MonsterDescription ELEMENTAL_EYE_WHITE;
	private static final MonsterDescription ELEMENTAL_EYE_RED;
	private static final MonsterDescription ELEMENTAL_CONE_RED;
	private static final MonsterDescription ELEMENTAL_CONE_BLUE;
	private static final MonsterDescription ELEMENTAL_CONE_WHITE;

	private static final MonsterDescription DOG_GREY;
	private static final MonsterDescription DOG_GREY_FIERCE;
	private static final MonsterDescription DOG_BROWN_FIRE_SMALL;
	private static final MonsterDescription DOG_BROWN_FIRE;

	private static final MonsterDescription DEMON_REPTILIAN_GREEN;
	private static final MonsterDescription DEMON_SERPENTINE;

	static {
		// Each row passes, in order: a short id, a lower-case key, that same key with "_plural"
		// appended, an upper-case name, the brain, the attack creator and the speed. The short ids
		// differ on every row. New rows should keep both the distinct id and the "_plural" pattern
		// that all rows follow.
		HUMANOID_INSAPHON_DARK = createMonsterDescription("hi3", "humanoid_insaphon_dark", "humanoid_insaphon_dark_plural",
				"MONSTER_HUMANOID_072", NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);

		HUMANOID_INSAPHON_PALE = createMonsterDescription("hi5", "humanoid_insaphon_pale", "humanoid_insaphon_pale_plural",
				"MONSTER_HUMANOID_073", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_CENTAUR_HUNGRY = createMonsterDescription("cen1", "humanoid_centaur_hungry", "humanoid_centaur_hungry_plural",
				"MONSTER_HUMANOID_131_CENTAUR", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_CENTAUR = createMonsterDescription("cen2", "humanoid_centaur", "humanoid_centaur_plural",
				"MONSTER_HUMANOID_132_CENTAUR", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_CENTAUR_UNHAPPY = createMonsterDescription("cen3", "humanoid_centaur_unhappy", "humanoid_centaur_unhappy_plural",
				"MONSTER_HUMANOID_133_CENTAUR", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		// Non-melee attackers are few. LIGHTNING goes to the dark insaphon and to the yellow,
		// rusty golem, blue air and yellow swirl elementals. RANGED goes to this serpent and the
		// mermaid, BURN to the cultist, and SHOCK to the air elemental. Every other row uses
		// MELEE.
		HUMANOID_STONE_SERPENT = createMonsterDescription("hs1", "humanoid_stone_serpent", "humanoid_stone_serpent_plural",
				"MONSTER_HUMANOID_170_STONE_SERPENT", NORMAL_BRAIN, RANGED, NORMAL_SPEED);

		// The field is named STONE_SERPENT2, but its keys use "mature" instead. A search by either
		// spelling finds only one of them. Unlike the entry above, this one attacks in melee.
		HUMANOID_STONE_SERPENT2 = createMonsterDescription("hs2", "humanoid_stone_serpent_mature", "humanoid_stone_serpent_mature_plural",
				"MONSTER_HUMANOID_171_STONE_SERPENT", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_DARK_ANGEL = createMonsterDescription("hd1", "humanoid_dark_angel", "humanoid_dark_angel_plural",
				"MONSTER_HUMANOID_172_DARK_ANGEL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_DEMON_BASHER_MINI = createMonsterDescription("hdb1", "humanoid_demon_basher_mini", "humanoid_demon_basher_mini_plural",
				"MONSTER_HUMANOID_190_DEMON_BASHER", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_DEMON_BASHER = createMonsterDescription("hdb2", "humanoid_demon_basher", "humanoid_demon_basher_plural",
				"MONSTER_HUMANOID_191_DEMON_BASHER", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_SQUID_DEMON = createMonsterDescription("sd1", "humanoid_squid_demon", "humanoid_squid_demon_plural",
				"MONSTER_HUMANOID_200_SQUID_DEMON", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_SQUID_DEMON_TYRANT = createMonsterDescription("sd2", "humanoid_squid_demon_tyrant", "humanoid_squid_demon_tyrant_plural",
				"MONSTER_HUMANOID_201_SQUID_DEMON", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_SASQUATCH = createMonsterDescription("sas1", "humanoid_sasquatch", "humanoid_sasquatch_plural",
				"MONSTER_HUMANOID_210_SASQUATCH", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		HUMANOID_YETI = createMonsterDescription("hy1", "humanoid_yeti", "humanoid_yeti_plural",
				"MONSTER_HUMANOID_211_YETI", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		// This is the only entry using BURN.
		HUMANOID_CULTIST = createMonsterDescription("hc1", "humanoid_cultist", "humanoid_cultist_plural",
				"MONSTER_HUMANOID_231_CULTIST", NORMAL_BRAIN, BURN, NORMAL_SPEED);

		HUMANOID_MERMAID = createMonsterDescription("mer1", "humanoid_mermaid", "humanoid_mermaid_plural",
				"MONSTER_HUMANOID_240_MERMAID", NORMAL_BRAIN, RANGED, NORMAL_SPEED);

		ELEMENTAL_YELLOW = createMonsterDescription("el01", "elemental_yellow", "elemental_yellow_plural",
				"MONSTER_ELEMENTAL_YELLOW", NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);

		ELEMENTAL_SQUID = createMonsterDescription("el02", "elemental_squid", "elemental_squid_plural",
				"MONSTER_ELEMENTAL_SQUID", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CURLY = createMonsterDescription("el03", "elemental_curly", "elemental_curly_plural",
				"MONSTER_ELEMENTAL_CURLY", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_GOLEM = createMonsterDescription("el04", "elemental_golem", "elemental_golem_plural",
				"MONSTER_ELEMENTAL_GOLEM", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_WRAITH = createMonsterDescription("el05", "elemental_wraith", "elemental_wraith_plural",
				"MONSTER_ELEMENTAL_WRAITH", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_GOLEM_DARK = createMonsterDescription("el06", "elemental_golem_dark", "elemental_golem_dark_plural",
				"MONSTER_ELEMENTAL_GOLEM_DARK", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_BLOODY = createMonsterDescription("el07", "elemental_bloody", "elemental_bloody_plural",
				"MONSTER_ELEMENTAL_BLOODY", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_ROUND = createMonsterDescription("el08", "elemental_round", "elemental_round_plural",
				"MONSTER_ELEMENTAL_ROUND", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_STONE = createMonsterDescription("el09", "elemental_stone", "elemental_stone_plural",
				"MONSTER_ELEMENTAL_STONE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		// This is the only entry using SHOCK. The white and blue air entries below use MELEE and
		// LIGHTNING instead, so the three air-named rows each have a different attack creator.
		ELEMENTAL_AIR = createMonsterDescription("el10", "elemental_air", "elemental_air_plural",
				"MONSTER_ELEMENTAL_AIR", NORMAL_BRAIN, SHOCK, NORMAL_SPEED);

		ELEMENTAL_GOLEM_RUSTY = createMonsterDescription("el11", "elemental_golem_rusty", "elemental_golem_rusty_plural",
				"MONSTER_ELEMENTAL_GOLEM_RUSTY", NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);

		ELEMENTAL_AIR_WHITE = createMonsterDescription("el12", "elemental_air_white", "elemental_air_white_plural",
				"MONSTER_ELEMENTAL_AIR_WHITE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_AIR_BLUE = createMonsterDescription("el13", "elemental_air_blue", "elemental_air_blue_plural",
				"MONSTER_ELEMENTAL_AIR_BLUE", NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);

		ELEMENTAL_CLOUD = createMonsterDescription("el14", "elemental_cloud", "elemental_cloud_plural",
				"MONSTER_ELEMENTAL_CLOUD", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_SWIRL_ORANGE = createMonsterDescription("el15", "elemental_swirl_orange", "elemental_swirl_orange_plural",
				"MONSTER_ELEMENTAL_SWIRL_ORANGE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_SWIRL_YELLOW = createMonsterDescription("el16", "elemental_swirl_yellow", "elemental_swirl_yellow_plural",
				"MONSTER_ELEMENTAL_SWIRL_YELLOW", NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);

		ELEMENTAL_SWIRL_BLUE_DARK = createMonsterDescription("el17", "elemental_swirl_blue_dark", "elemental_swirl_blue_dark_plural",
				"MONSTER_ELEMENTAL_SWIRL_BLUE_DARK", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_SWRIL_BLUE_LIGHT = createMonsterDescription("el18", "elemental_swirl_blue_light", "elemental_swirl_blue_light_plural",
				"MONSTER_ELEMENTAL_SWIRL_BLUE_LIGHT", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_SWIRL_RED = createMonsterDescription("el19", "elemental_swirl_red", "elemental_swirl_red_plural",
				"MONSTER_ELEMENTAL_SWIRL_RED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CREEPY_BLUE = createMonsterDescription("el20", "elemental_creepy_blue", "elemental_creepy_blue_plural",
				"MONSTER_ELEMENTAL_CREEPY_BLUE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CREEPY_WHITE = createMonsterDescription("el21", "elemental_creepy_white", "elemental_creepy_white_plural",
				"MONSTER_ELEMENTAL_CREEPY_WHITE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CREEPY_RED = createMonsterDescription("el22", "elemental_creepy_red", "elemental_creepy_red_plural",
				"MONSTER_ELEMENTAL_CREEPY_RED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CREEPY_BROWN = createMonsterDescription("el23", "elemental_creepy_brown", "elemental_creepy_brown_plural",
				"MONSTER_ELEMENTAL_CREEPY_BROWN", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CREEPY_BLUE_LIGHT = createMonsterDescription("el24", "elemental_creepy_blue_light", "elemental_creepy_blue_light_plural",
				"MONSTER_ELEMENTAL_CREEPY_LIGHT_BLUE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_BALL_GREEN = createMonsterDescription("el25", "elemental_ball_green", "elemental_ball_green_plural",
				"MONSTER_ELEMENTAL_BALL_GREEN", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_BALL_BLUE = createMonsterDescription("el26", "elemental_ball_blue", "elemental_ball_blue_plural",
				"MONSTER_ELEMENTAL_BALL_BLUE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_BALL_RED = createMonsterDescription("el27", "elemental_ball_red", "elemental_ball_red_plural",
				"MONSTER_ELEMENTAL_BALL_RED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		// The ids jump from el27 to el29 here, so ids are not a dense count of the rows above. Do
		// not derive a position or a total from them.
		ELEMENTAL_EYE_WHITE = createMonsterDescription("el29", "elemental_eye_white", "elemental_eye_white_plural",
				"MONSTER_ELEMENTAL_EYE_WHITE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_EYE_RED = createMonsterDescription("el30", "elemental_eye_red", "elemental_eye_red_plural",
				"MONSTER_ELEMENTAL_EYE_RED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CONE_RED = createMonsterDescription("el31", "elemental_cone_red", "elemental_cone_red_plural",
				"MONSTER_ELEMENTAL_CONE_RED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CONE_BLUE = createMonsterDescription("el32", "elemental_cone_blue", "elemental_cone_blue_plural",
				"MONSTER_ELEMENTAL_CONE_BLUE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		ELEMENTAL_CONE_WHITE = createMonsterDescription("el33", "elemental_cone_white", "elemental_cone_white_plural",
				"MONSTER_ELEMENTAL_CONE_WHITE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		DOG_GREY = createMonsterDescription("d01", "dog_grey", "dog_grey_plural",
				"MONSTER_DOG_GREY1", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		DOG_GREY_FIERCE = createMonsterDescription("d02", "dog_grey_fierce", "dog_grey_fierce_plural",
				"MONSTER_DOG_DOG_GREY_FIERCE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		DOG_BROWN_FIRE_SMALL = createMonsterDescription("d03", "dog_fire_small", "dog_fire_small_plural",
				"MONSTER_DOG_BROWN_FIRE1", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		DOG_BROWN_FIRE = createMonsterDescription("d04", "dog_fire", "dog_fire_plural",
				"MONSTER_DOG_BROWN_FIRE2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		DEMON_REPTILIAN_GREEN = createMonsterDescription("dem0", "demon_reptilian_green", "demon_reptilian_green_plural",
				"MONSTER_DEMON_REPTILIAN_GREEN", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

		DEMON_SERPENTINE = createMonsterDescription("dem1", "demon_serpentine", "demon_serpentine_plural",
				"MONSTER_DEMON_SERPENTINE_FEMALE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	}

}
