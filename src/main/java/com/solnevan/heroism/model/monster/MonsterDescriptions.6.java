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
 * Fixed table of monster descriptions, one private static final per kind. Every entry passes the
 * same NORMAL_BRAIN and NORMAL_SPEED, so only the strings and the attack creator differ between
 * entries. No two entries share a first-argument code, so a new entry needs a code not already
 * used in this table.
 */
public class MonsterDescriptions {

	/**
	 * Declared above every description on purpose. Static fields are set in textual order, and
	 * reading a static declared further down by its simple name inside an initializer is an
	 * illegal forward reference, a compile-time error. So this and the fields below must stay
	 * ahead of the first createMonsterDescription call. The same WalkingSpeed reference goes to
	 * every entry.
	 */
	private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.4f);

	/**
	 * Short aliases keep each entry below on one readable line. Each alias points at a creator
	 * held in AttackCreators, so every entry using MELEE gets the same object reference, and so on
	 * for RANGED and SHOCK.
	 */
	private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator RANGED = AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR;
	/**
	 * Four entries use SHOCK: DEMON_BLUE, DEMON_CHINCHILLA_WHITE, AVIAN_PARROT_WHITE_SMALL and
	 * AVIAN_RAVEN_RED. Four use RANGED: DEMON_RED_DARK, DEMON_JUMPING_TINY, CAT_TAN and
	 * AVIAN_RAVEN_GREY_SMALL. All the others use MELEE.
	 */
	private static final AttackCreator SHOCK = AttackCreators.SHOCK_SPELL_ATTACK_COMPONENT_CREATOR;

	/**
	 * One brain instance is passed to every description, so any state it keeps is shared by all of
	 * them. The list built here by Arrays.asList keeps the given order, attack behavior first and
	 * wander second. It is also fixed-size, so calling add or remove on it throws
	 * UnsupportedOperationException.
	 */
	private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.asList(new CharacterBehavior[]{
			new MonsterAttackNearbyPartyMemberBehavior(),
			new MonsterWanderBehavior()
	}));


	/**
	 * Every entry passes its arguments in the same order. First comes a short code. Next are a
	 * lower-case key and the same key with "_plural" added, then an upper-case MONSTER_ key. Last
	 * are the brain, the attack creator and the speed. Swapping two string arguments still
	 * compiles, so the order has to be checked by eye.
	 */
	private static final MonsterDescription DEMON_REPTILIAN_WINGED = createMonsterDescription(
			"dem2",
			"demon_reptilian_winged",
			"demon_reptilian_winged_plural",
			"MONSTER_DEMON_REPTILIAN_WINGED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BROWN = createMonsterDescription(
			"dem3",
			"demon_brown",
			"demon_brown_plural",
			"MONSTER_DEMON_BROWN",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BLUE = createMonsterDescription(
			"dem4",
			"demon_blue",
			"demon_blue_plural",
			"MONSTER_DEMON_BLUE",
			NORMAL_BRAIN,
			SHOCK,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BLUE_WINGED = createMonsterDescription(
			"dem5",
			"demon_blue_winged",
			"demon_blue_winged_plural",
			"MONSTER_DEMON_BLUE_WINGED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RED_GLOWING = createMonsterDescription(
			"dem6",
			"demon_glowing",
			"demon_glowing_plural",
			"MONSTER_DEMON_RED_GLOWING",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RED_WINGED1 = createMonsterDescription(
			"dem7",
			"demon_raving",
			"demon_raving_plural",
			"MONSTER_DEMON_RED_WINGED1",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RED_WINGED2 = createMonsterDescription(
			"dem8",
			"demon_scornful",
			"demon_scornful_plural",
			"MONSTER_DEMON_RED_WINGED2",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	/**
	 * The constant name and the keys do not follow the same words here. The lower-case key is
	 * demon_tyrannical, while the upper-case key is MONSTER_DEMON_RED_DARK_LARGE. Go by the
	 * arguments, not the field name, when matching entries.
	 */
	private static final MonsterDescription DEMON_RED_DARK = createMonsterDescription(
			"dem9",
			"demon_tyrannical",
			"demon_tyrannical_plural",
			"MONSTER_DEMON_RED_DARK_LARGE",
			NORMAL_BRAIN,
			RANGED,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RED_LARGE = createMonsterDescription(
			"dem10",
			"demon_red",
			"demon_red_plural",
			"MONSTER_DEMON_RED_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RED_PALE = createMonsterDescription(
			"dem12",
			"demon_champion",
			"demon_champion_plural",
			"MONSTER_DEMON_RED_PALE_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BLUE_LARGE = createMonsterDescription(
			"dem13",
			"demon_merciless",
			"demon_merciless_plural",
			"MONSTER_DEMON_BLUE_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BLUE_RED_LARGE = createMonsterDescription(
			"dem14",
			"demon_pitiless",
			"demon_pitiless_plural",
			"MONSTER_DEMON_BLUE_RED_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	/**
	 * The db codes and the dc codes form their own short families, numbered 1 to 3 in declaration
	 * order. They are separate from the dem numbering.
	 */
	private static final MonsterDescription DEMON_BOY = createMonsterDescription(
			"db1",
			"demon_boy_brown",
			"demon_boy_brown_plural",
			"MONSTER_DEMON_BROWN_TAIL_YOUNG",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BOY_GREY = createMonsterDescription(
			"db2",
			"demon_boy_grey",
			"demon_boy_grey_plural",
			"MONSTER_DEMON_BROWN_DARK_TAIL_YOUNG",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_BOY_BLUE = createMonsterDescription(
			"db3",
			"demon_boy_blue",
			"demon_boy_blue_plural",
			"MONSTER_DEMON_BLUE_TAIL_YOUNG",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_ALIEN = createMonsterDescription(
			"dem15",
			"demon_pitiless",
			"_plural",
			"MONSTER_DEMON_GREEN_ALIEN",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_EYE_STALKS = createMonsterDescription(
			"dem16",
			"demon_two_headed",
			"demon_two_headed_plural",
			"MONSTER_DEMON_GREEN_EYE_STOCKS",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_WINGED_TERROR = createMonsterDescription(
			"dem17",
			"demon_winged",
			"demon_winged_plural",
			"MONSTER_DEMON_GREEN_EVIL_WINGED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_HELL_LORD = createMonsterDescription(
			"dem18",
			"demon_hell_lord",
			"demon_hell_lord_plural",
			"MONSTER_DEMON_RED_DARK_WHIP",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_CHINCHILLA_WHITE = createMonsterDescription(
			"dc1",
			"demon_chinchilla_white",
			"demon_chinchilla_white_plural",
			"MONSTER_DEMON_CHINCHILLA_WHITE",
			NORMAL_BRAIN,
			SHOCK,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_CHINCHILLA_BLUE = createMonsterDescription(
			"dc2",
			"demon_chinchilla_blue",
			"demon_chinchilla_blue_plural",
			"MONSTER_DEMON_CHINCHILLA_BLUE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_CHINCHILLA_RED = createMonsterDescription(
			"dc3",
			"demon_chinchilla_red",
			"demon_chinchilla_red_plural",
			"MONSTER_DEMON_CHINCHILLA_RED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_JUMPING_TINY = createMonsterDescription(
			"dem19",
			"demon_jumping_tiny",
			"demon_jumping_tiny_plural",
			"MONSTER_DEMON_BLUE_TINY_JUMPING",
			NORMAL_BRAIN,
			RANGED,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_JUMPING_RED_TINY = createMonsterDescription(
			"dem20",
			"demon_jumping_red_tiny",
			"demon_jumping_red_tiny_plural",
			"MONSTER_DEMON_RED_TINY_JUMPING",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_JUMPING_RED_SMALL = createMonsterDescription(
			"dem21",
			"demon_jumping_red_small",
			"demon_jumping_red_small_plural",
			"MONSTER_DEMON_RED_SMALL_JUMPING",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RABBIT_BLUE = createMonsterDescription(
			"dem22",
			"demon_rabbit_blue",
			"demon_rabbit_blue_plural",
			"MONSTER_DEMON_BLUE_EARS_CUTE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_RABBIT_YELLOW = createMonsterDescription(
			"dem23",
			"demon_rabbit_yellow",
			"demon_rabbit_yellow_plural",
			"MONSTER_DEMON_YELLOW_EARS_CUTE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_ADVENTURER_COURAGEOUS = createMonsterDescription(
			"dem24",
			"demon_adventurer_courageous",
			"demon_adventurer_courageous_plural",
			"MONSTER_DEMON_ARMORED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_ADVENTURER_BRAVE = createMonsterDescription(
			"dem25",
			"demon_adventurer_brave",
			"demon_adventurer_brave_plural",
			"MONSTER_DEMON_HELMET_HORNED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription DEMON_FANGED = createMonsterDescription(
			"dem26",
			"demon_fanged",
			"demon_fanged_plural",
			"MONSTER_DEMON_RED_FANGED",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	/**
	 * The cat codes run cat1 to cat10 in declaration order, each with a matching cat_ key and
	 * MONSTER_CAT_ key.
	 */
	private static final MonsterDescription CAT_BOBCAT = createMonsterDescription(
			"cat1",
			"cat_bobcat",
			"cat_bobcat_plural",
			"MONSTER_CAT_BOBCAT",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_LEOPARD = createMonsterDescription(
			"cat2",
			"cat_leopard",
			"cat_leopard_plural",
			"MONSTER_CAT_LEOPARD",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_BLACK_PANTHER = createMonsterDescription(
			"cat3",
			"cat_black_panther",
			"cat_black_panther_plural",
			"MONSTER_CAT_BLACK_PANTHER",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_LION_FEMALE = createMonsterDescription(
			"cat4",
			"cat_lion_female",
			"cat_lion_female_plural",
			"MONSTER_CAT_LION_FEMALE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_LION_MALE = createMonsterDescription(
			"cat5",
			"cat_lion_male",
			"cat_lion_male_plural",
			"MONSTER_CAT_LION_MALE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_TAN = createMonsterDescription(
			"cat6",
			"cat_tan",
			"cat_tan_plural",
			"MONSTER_CAT_TAN",
			NORMAL_BRAIN,
			RANGED,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_WHITE = createMonsterDescription(
			"cat7",
			"cat_white",
			"cat_white_plural",
			"MONSTER_CAT_WHITE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_BLACK = createMonsterDescription(
			"cat8",
			"cat_black",
			"cat_black_plural",
			"MONSTER_CAT_BLACK",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_CREATURE = createMonsterDescription(
			"cat9",
			"cat_creature",
			"cat_creature_plural",
			"MONSTER_CAT_CREATURE1",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription CAT_CREATURE_GREY = createMonsterDescription(
			"cat10",
			"cat_creature_grey",
			"cat_creature_grey_plural",
			"MONSTER_CAT_CREATURE2",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	/**
	 * The av codes come in pairs. An odd number is the small variant and the next even number is
	 * the large one of the same colour. For example, av3 is avian_parrot_green_small with
	 * MONSTER_AVIAN_PARROT_GREEN_SMALL, and av4 is avian_parrot_green with
	 * MONSTER_AVIAN_PARROT_GREEN_LARGE. The pattern runs from av1 through av16.
	 */
	private static final MonsterDescription AVIAN_PARROT_GOLD_SMALL = createMonsterDescription(
			"av1",
			"avian_parrot_gold_small",
			"avian_parrot_gold_small_plural",
			"MONSTER_AVIAN_PARROT_GOLD_SMALL",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_GOLD = createMonsterDescription(
			"av2",
			"avian_parrot_gold",
			"avian_parrot_gold_plural",
			"MONSTER_AVIAN_PARROT_GOLD_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_GREEN_SMALL = createMonsterDescription(
			"av3",
			"avian_parrot_green_small",
			"avian_parrot_green_small_plural",
			"MONSTER_AVIAN_PARROT_GREEN_SMALL",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_GREEN = createMonsterDescription(
			"av4",
			"avian_parrot_green",
			"avian_parrot_green_plural",
			"MONSTER_AVIAN_PARROT_GREEN_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_WHITE_SMALL = createMonsterDescription(
			"av5",
			"avian_parrot_white_small",
			"avian_parrot_white_small_plural",
			"MONSTER_AVIAN_PARROT_WHITE_SMALL",
			NORMAL_BRAIN,
			SHOCK,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_WHITE = createMonsterDescription(
			"av6",
			"avian_parrot_white",
			"avian_parrot_white_plural",
			"MONSTER_AVIAN_PARROT_WHITE_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_BLACK_SMALL = createMonsterDescription(
			"av7",
			"avian_parrot_black_small",
			"avian_parrot_black_small_plural",
			"MONSTER_AVIAN_PARROT_BLACK_SMALL",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_PARROT_BLACK = createMonsterDescription(
			"av8",
			"avian_parrot_black",
			"avian_parrot_black_plural",
			"MONSTER_AVIAN_PARROT_BLACK_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_BLACK_SMALL = createMonsterDescription(
			"av9",
			"avian_raven_black_small",
			"avian_raven_black_small_plural",
			"MONSTER_AVIAN_RAVEN_BLACK_SMALL",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_BLACK = createMonsterDescription(
			"av10",
			"avian_raven_black",
			"avian_raven_black_plural",
			"MONSTER_AVIAN_RAVEN_BLACK_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_GREY_SMALL = createMonsterDescription(
			"av11",
			"avian_raven_grey_small",
			"avian_raven_grey_small_plural",
			"MONSTER_AVIAN_RAVEN_GREY_SMALL",
			NORMAL_BRAIN,
			RANGED,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_GREY = createMonsterDescription(
			"av12",
			"avian_raven_grey",
			"avian_raven_grey_plural",
			"MONSTER_AVIAN_RAVEN_GREY_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_BLUE_SMALL = createMonsterDescription(
			"av13",
			"avian_raven_blue_small",
			"avian_raven_blue_small_plural",
			"MONSTER_AVIAN_RAVEN_BLUE_SMALL",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_BLUE = createMonsterDescription(
			"av14",
			"avian_raven_blue",
			"avian_raven_blue_plural",
			"MONSTER_AVIAN_RAVEN_BLUE_LARGE",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_RED_SMALL = createMonsterDescription(
			"av15",
			"avian_raven_red_small",
			"avian_raven_red_small_plural",
			"MONSTER_AVIAN_RAVEN_RED_SMALL",
			NORMAL_BRAIN,
			MELEE,
			NORMAL_SPEED
	);

	private static final MonsterDescription AVIAN_RAVEN_RED = createMonsterDescription(
			"av16",
			"avian_raven_red",
			"avian_raven_red_plural",
			"MONSTER_AVIAN_RAVEN_RED_LARGE",
			NORMAL_BRAIN,
			SHOCK,
			NORMAL_SPEED
	);

}
