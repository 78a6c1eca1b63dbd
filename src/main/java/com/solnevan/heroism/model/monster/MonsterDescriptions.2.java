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
 * Static table of monster descriptions, built once when the class is initialized. Each entry is
 * passed a short code, a name key, a plural key built as the name key plus "_plural", an uppercase
 * name, a brain, an attack creator and a walking speed, in that order. The short codes ("sl5",
 * "rs0", "rr1" and so on) are all distinct in this file, so keep any new code distinct too.
 */
public class MonsterDescriptions {
	/**
	 * Walking speeds shared by every entry below. SLOW_SPEED is half of NORMAL_SPEED (0.2 against
	 * 0.4) and FAST_SPEED is one and a half times it (0.6 against 0.4). These declarations, the
	 * attack aliases and NORMAL_BRAIN must stay above the descriptions that use them. Java runs
	 * static initializers in textual order and rejects a forward reference to a static field by
	 * its simple name.
	 */
	private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.4f);
	private static final WalkingSpeed SLOW_SPEED = new WalkingSpeed(0.2f);
	private static final WalkingSpeed FAST_SPEED = new WalkingSpeed(0.6f);

	/**
	 * Short aliases for the shared creators in AttackCreators. Every monster that uses one alias
	 * receives that same creator object.
	 */
	private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator POISON = AttackCreators.POISON_MELEE_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator BURN = AttackCreators.BURN_SPELL_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator FREEZE = AttackCreators.FREEZE_SPELL_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator LIGHTNING = AttackCreators.LIGHTNING_SPELL_ATTACK_COMPONENT_CREATOR;

	/**
	 * One brain instance is handed to every description in this class. Any state it keeps is
	 * therefore shared by all of them. Arrays.asList keeps the behaviors in the order written,
	 * with the nearby-party-member attack ahead of wandering. It also returns a fixed-size list,
	 * so behaviors cannot be added to or removed from it later.
	 */
	private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.asList(new CharacterBehavior[]{
			new MonsterAttackNearbyPartyMemberBehavior(),
			new MonsterWanderBehavior()
	}));

	/**
	 * Slimes: every one uses MELEE and SLOW_SPEED. The codes run sl5 through sl17 without gaps.
	 */
	private static final MonsterDescription SLIME_PINK = createMonsterDescription("sl5", "monster_slime_pink", "monster_slime_pink_plural", "MONSTER_SLIME_PINK_04", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_PURPLE = createMonsterDescription("sl6", "monster_slime_purple", "monster_slime_purple_plural", "MONSTER_SLIME_PURPLE_05", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_BUBBLE = createMonsterDescription("sl7", "monster_slime_bubble", "monster_slime_bubble_plural", "MONSTER_SLIME_BUBBLE_10", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_BROWN_SACK = createMonsterDescription("sl8", "monster_slime_brown_sack", "monster_slime_brown_sack_plural", "MONSTER_SLIME_BROWN_SACK_11", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_BLACK = createMonsterDescription("sl9", "monster_slime_black", "monster_slime_black_plural", "MONSTER_SLIME_BLACK_12", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_CORRODED = createMonsterDescription("sl10", "monster_slime_corroded", "monster_slime_corroded_plural", "MONSTER_SLIME_CORRODED_20", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_SEEING = createMonsterDescription("sl11", "monster_slime_seeing", "monster_slime_seeing_plural", "MONSTER_SLIME_SEEING_21", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_ORANGE = createMonsterDescription("sl12", "monster_slime_orange", "monster_slime_orange_plural", "MONSTER_SLIME_ORANGE_22", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_MINI_BLUE = createMonsterDescription("sl13", "monster_slime_mini_blue", "monster_slime_mini_blue_plural", "MONSTER_SLIME_MINI_BLUE_30", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_MINI = createMonsterDescription("sl14", "monster_slime_mini", "monster_slime_mini_plural", "MONSTER_SLIME_MINI_31", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_MINI_ORANGE = createMonsterDescription("sl15", "monster_slime_mini_orange", "monster_slime_mini_orange_plural", "MONSTER_SLIME_MINI_ORANGE_32", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_MUCUS_GREEN = createMonsterDescription("sl16", "monster_slime_mucus_green", "monster_slime_mucus_green_plural", "MONSTER_SLIME_MUCUS_GREEN_40", NORMAL_BRAIN, MELEE, SLOW_SPEED);
	private static final MonsterDescription SLIME_MUCUS_BLUE = createMonsterDescription("sl17", "monster_slime_mucus_blue", "monster_slime_mucus_blue_plural", "MONSTER_SLIME_MUCUS_BLUE_41", NORMAL_BRAIN, MELEE, SLOW_SPEED);

	/**
	 * Rodents: every one uses FAST_SPEED. Squirrels take the "rs" prefix and the rest "rr", so
	 * "rr1" is the brown rabbit, not a rat.
	 */
	private static final MonsterDescription RODENT_SQUIRREL_BROWN = createMonsterDescription("rs0", "monster_rodent_squirrel_brown", "monster_rodent_squirrel_brown_plural", "MONSTER_RODENT_00_SQUIRREL_BROWN", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_SQUIRREL_GREY = createMonsterDescription("rs1", "monster_rodent_squirrel_grey", "monster_rodent_squirrel_grey_plural", "MONSTER_RODENT_01_SQUIRREL_GREY", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_RABBIT_BROWN = createMonsterDescription("rr1", "monster_rodent_rabbit_brown", "monster_rodent_rabbit_brown_plural", "MONSTER_RODENT_02_RABBIT_BROWN", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_RABBIT_GREY = createMonsterDescription("rr2", "monster_rodent_rabbit_grey", "monster_rodent_rabbit_grey_plural", "MONSTER_RODENT_03_RABBIT_GREY", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_RAT_SMALL = createMonsterDescription("rr3", "monster_rodent_rat_small", "monster_rodent_rat_small_plural", "MONSTER_RODENT_10_RAT_SMALL", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_RAT = createMonsterDescription("rr4", "monster_rodent_rat", "monster_rodent_rat_plural", "MONSTER_RODENT_11_RAT", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_RAT_LARGE_BROWN = createMonsterDescription("rr5", "monster_rodent_rat_large_brown", "monster_rodent_rat_large_brown_plural", "MONSTER_RODENT_12_RAT_LARGE_BROWN", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_RAT_LARGE_GREY = createMonsterDescription("rr6", "monster_rodent_rat_large_grey", "monster_rodent_rat_large_grey_plural", "MONSTER_RODENT_13_RAT_LARGE_GREY", NORMAL_BRAIN, MELEE, FAST_SPEED);
	/**
	 * Only rodent that does not use MELEE.
	 */
	private static final MonsterDescription RODENT_RAT_POISONOUS = createMonsterDescription("rr7", "monster_rodent_rat_poisonous", "monster_rodent_rat_poisonous_plural", "MONSTER_RODENT_20_RAT_POISONOUS", NORMAL_BRAIN, POISON, FAST_SPEED);
	private static final MonsterDescription RODENT_RAT_ZOMBIE = createMonsterDescription("rr8", "monster_rodent_rat_zombie", "monster_rodent_rat_zombie_plural", "MONSTER_RODENT_21_RAT_ZOMBIE", NORMAL_BRAIN, MELEE, FAST_SPEED);
	private static final MonsterDescription RODENT_MOLE = createMonsterDescription("rr9", "monster_rodent_mole", "monster_rodent_mole_plural", "MONSTER_RODENT_22_MOLE", NORMAL_BRAIN, MELEE, FAST_SPEED);

	/**
	 * Reptiles: every one uses NORMAL_SPEED, and the attack varies by creature. The two fire cats
	 * use BURN.
	 */
	private static final MonsterDescription REPTILE_FIRE_CAT_SMALL = createMonsterDescription("rf1", "monster_reptile_fire_cat_small", "monster_reptile_fire_cat_small_plural", "MONSTER_REPTILE_FIRE_CAT_SMALL_000", NORMAL_BRAIN, BURN, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_FIRE_CAT = createMonsterDescription("rf2", "monster_reptile_fire_cat", "monster_reptile_fire_cat_plural", "MONSTER_REPTILE_FIRE_CAT_001", NORMAL_BRAIN, BURN, NORMAL_SPEED);
	/**
	 * The small flying serpent uses MELEE, while the full-size one below it uses LIGHTNING.
	 */
	private static final MonsterDescription REPTILE_FLYING_SERPENT_SMALL = createMonsterDescription("rf3", "monster_reptile_flying_serpent_small", "monster_reptile_flying_serpent_small_plural", "MONSTER_REPTILE_FLYING_SERPENT_SMALL_002", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_FLYING_SERPENT = createMonsterDescription("rf4", "monster_reptile_flying_serpent", "monster_reptile_flying_serpent_plural", "MONSTER_REPTILE_FLYING_SERPENT_003", NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);

	/**
	 * The small blue devil uses MELEE, while the full-size one uses FREEZE.
	 */
	private static final MonsterDescription REPTILE_BLUE_DEVIL_SMALL = createMonsterDescription("rb1", "monster_reptile_blue_devil_small", "monster_reptile_blue_devil_small_plural", "MONSTER_REPTILE_BLUE_DEVIL_SMALL_016", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_BLUE_DEVIL = createMonsterDescription("rb2", "monster_reptile_blue_devil", "monster_reptile_blue_devil_plural", "MONSTER_REPTILE_BLUE_DEVIL_017", NORMAL_BRAIN, FREEZE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_BROWN_SERPENT_SMALL = createMonsterDescription("rb3", "monster_reptile_brown_serpent_small", "monster_reptile_brown_serpent_small_plural", "MONSTER_REPTILE_BROWN_SERPENT_SMALL_040", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_BROWN_SERPENT = createMonsterDescription("rb4", "monster_reptile_brown_serpent", "monster_reptile_brown_serpent_plural", "MONSTER_REPTILE_BROWN_SERPENT_041", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_BROWN_SERPENT_LARGE = createMonsterDescription("rb5", "monster_reptile_brown_serpent_large", "monster_reptile_brown_serpent_large_plural", "MONSTER_REPTILE_BROWN_SERPENT_LARGE_042", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_BLACK_SERPENT_SMALL = createMonsterDescription("rb6", "monster_reptile_black_serpent_small", "monster_reptile_black_serpent_small_plural", "MONSTER_REPTILE_BLACK_SERPENT_043", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_BLACK_SERPENT = createMonsterDescription("rb7", "monster_reptile_black_serpent", "monster_reptile_black_serpent_plural", "MONSTER_REPTILE_BLACK_SERPENT_LARGE_044", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * Its name keys use "venomous" while its constant and uppercase name use "POISONOUS". It is
	 * the only serpent here that uses POISON.
	 */
	private static final MonsterDescription REPTILE_BLACK_SERPENT_POISONOUS = createMonsterDescription("rb8", "monster_reptile_black_serpent_venomous", "monster_reptile_black_serpent_venomous_plural", "MONSTER_REPTILE_BLACK_SERPENT_POISONOUS_045", NORMAL_BRAIN, POISON, NORMAL_SPEED);

	private static final MonsterDescription REPTILE_GREEN_SNAKE_SMALL = createMonsterDescription("rg1", "monster_reptile_green_snake_small", "monster_reptile_green_snake_small_plural", "MONSTER_REPTILE_GREEN_SNAKE_SMALL_046", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_GREEN_SNAKE = createMonsterDescription("rg2", "monster_reptile_green_snake", "monster_reptile_green_snake_plural", "MONSTER_REPTILE_GREEN_SNAKE_047", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	/**
	 * Snake women come in pairs of small and full-size per colour, coded rw1 through rw10. All of
	 * them use MELEE.
	 */
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_BROWN_SMALL = createMonsterDescription("rw1", "monster_reptile_snake_woman_brown_small", "monster_reptile_snake_woman_brown_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BROWN_SMALL050", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_BROWN = createMonsterDescription("rw2", "monster_reptile_snake_woman_brown", "monster_reptile_snake_woman_brown_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BROWN_051", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_BLOODY_SMALL = createMonsterDescription("rw3", "monster_reptile_snake_woman_bloody_small", "monster_reptile_snake_woman_bloody_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_SMALL052", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_BLOODY = createMonsterDescription("rw4", "monster_reptile_snake_woman_bloody", "monster_reptile_snake_woman_bloody_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_053", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_ANGRY_SMALL = createMonsterDescription("rw5", "monster_reptile_snake_woman_angry_small", "monster_reptile_snake_woman_angry_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_SMALL_054", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_ANGRY = createMonsterDescription("rw6", "monster_reptile_snake_woman_angry", "monster_reptile_snake_woman_angry_plural", "MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_055", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_BLUE_SMALL = createMonsterDescription("rw7", "monster_reptile_snake_woman_blue_small", "monster_reptile_snake_woman_blue_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLUE_SMALL_056", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_BLUE = createMonsterDescription("rw8", "monster_reptile_snake_woman_blue", "monster_reptile_snake_woman_blue_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLUE_057", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_GREEN_SMALL = createMonsterDescription("rw9", "monster_reptile_snake_woman_green_small", "monster_reptile_snake_woman_green_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_GREEN_SMALL_060", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_SNAKE_WOMAN_GREEN = createMonsterDescription("rw10", "monster_reptile_snake_woman_green", "monster_reptile_snake_woman_green_plural", "MONSTER_REPTILE_SNAKE_WOMAN_GREEN_061", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	private static final MonsterDescription REPTILE_LIZARD = createMonsterDescription("rl1", "monster_reptile_lizard", "monster_reptile_lizard_plural", "MONSTER_REPTILE_LIZARD_080", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_CHAMELEON = createMonsterDescription("rc1", "monster_reptile_chameleon", "monster_reptile_chameleon_plural", "MONSTER_REPTILE_CHAMELEON_082", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

}
