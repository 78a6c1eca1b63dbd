/*
 * Gives every character sprite a string identifier and, in getData, places those identifiers in a
 * grid of numbered rows and argument slots through the inherited populateRow. The constants hold
 * only text. A sprite's position comes solely from which populateRow call names it and where it
 * stands in that call's argument list, with null filling a slot that has no sprite. getData makes
 * a fresh list on each call, hands it to every populateRow call in ascending row order from 0 to
 * 154, and returns it. The constant groups are declared in a different order from the rows they
 * fill, so read placement from getData alone.
 */
package com.solnevan.heroism.sprite.metadata.character;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseSpritesheetMetadata and adds only the getData override; every other member is a
 * public String constant that other code can use as a sprite identifier. The class declares no
 * instance fields, so each getData call rebuilds the same layout from these constants.
 */
public class CharacterSpritesheetMetadata extends BaseSpritesheetMetadata {
	
	/**
	 * Numbered player sprites map to a row by a rule that holds across getData: row = 96 + number
	 * / 10, slot = number % 10. For this group, numbers 000 to 007 give row 96 with slots 0 to 7.
	 * Row 96 is the first player row passed to populateRow.
	 */
	public static final String PLAYER_000 = "PLAYER_000";
	public static final String PLAYER_001 = "PLAYER_001";
	public static final String PLAYER_002 = "PLAYER_002";
	public static final String PLAYER_003 = "PLAYER_003";
	public static final String PLAYER_004 = "PLAYER_004";
	public static final String PLAYER_005 = "PLAYER_005";
	public static final String PLAYER_006_TOMMY = "PLAYER_006_TOMMY";
	public static final String PLAYER_007 = "PLAYER_007";
	
	/**
	 * Numbers 010 to 017 give row 96 + 1 = 97, slots 0 to 7. A descriptive suffix such as BASEBALL
	 * or PRISONER plays no part in placement; only the constant's position in the getData call
	 * does.
	 */
	public static final String PLAYER_010_JOEY = "PLAYER_010_JOEY";
	public static final String PLAYER_011 = "PLAYER_011";
	public static final String PLAYER_012 = "PLAYER_012";
	public static final String PLAYER_013_MARVIN = "PLAYER_013_MARVIN";
	public static final String PLAYER_014 = "PLAYER_014";
	public static final String PLAYER_015 = "PLAYER_015";
	public static final String PLAYER_016_BASEBALL = "PLAYER_016_BASEBALL";
	public static final String PLAYER_017_PRISONER = "PLAYER_017_PRISONER";
	
	/**
	 * Numbers 030 to 037 give row 96 + 3 = 99. No player constant has a number in the 020s, and no
	 * call passes row 98.
	 */
	public static final String PLAYER_030 = "PLAYER_030";
	public static final String PLAYER_031_WARRIOR = "PLAYER_031_WARRIOR";
	public static final String PLAYER_032_ARCHER = "PLAYER_032_ARCHER";
	public static final String PLAYER_033 = "PLAYER_033";
	public static final String PLAYER_034 = "PLAYER_034";
	public static final String PLAYER_035 = "PLAYER_035";
	public static final String PLAYER_036_WIZARD = "PLAYER_036_WIZARD";
	public static final String PLAYER_037_WIZARD = "PLAYER_037_WIZARD";
	
	/**
	 * Numbers 040 to 047 fill row 100. For example, PLAYER_043_MERCENARY_SHOP gives 96 + 4 = 100
	 * and slot 3, so it is the fourth name after the row argument in that call.
	 */
	public static final String PLAYER_040_PRIEST = "PLAYER_040_PRIEST";
	public static final String PLAYER_041 = "PLAYER_041";
	public static final String PLAYER_042 = "PLAYER_042";
	public static final String PLAYER_043_MERCENARY_SHOP = "PLAYER_043_MERCENARY_SHOP";
	public static final String PLAYER_044 = "PLAYER_044";
	public static final String PLAYER_045 = "PLAYER_045";
	public static final String PLAYER_046 = "PLAYER_046";
	public static final String PLAYER_047 = "PLAYER_047";
	
	/**
	 * Only three constants exist in the 050s, so row 101 is passed just three names, in slots 0 to
	 * 2. Slots 3 to 7 are left out of that call entirely rather than filled with null.
	 */
	public static final String PLAYER_050 = "PLAYER_050";
	public static final String PLAYER_051_PRIEST = "PLAYER_051_PRIEST";
	public static final String PLAYER_052 = "PLAYER_052";
	
	/**
	 * Numbers 070 to 077 give row 96 + 7 = 103. No player is numbered in the 060s, and no call
	 * passes row 102.
	 */
	public static final String PLAYER_070 = "PLAYER_070";
	public static final String PLAYER_071 = "PLAYER_071";
	public static final String PLAYER_072 = "PLAYER_072";
	public static final String PLAYER_073 = "PLAYER_073";
	public static final String PLAYER_074 = "PLAYER_074";
	public static final String PLAYER_075 = "PLAYER_075";
	public static final String PLAYER_076 = "PLAYER_076";
	public static final String PLAYER_077 = "PLAYER_077";
	
	/**
	 * Numbers 080 to 087 give row 104. Worked example: PLAYER_083_MINER has number 83, so its row
	 * is 96 + 83 / 10 = 96 + 8 = 104 and its slot is 83 % 10 = 3, which matches its fourth
	 * position in that call.
	 */
	public static final String PLAYER_080_PRIEST = "PLAYER_080_PRIEST";
	public static final String PLAYER_081_WIZARD = "PLAYER_081_WIZARD";
	public static final String PLAYER_082_NINJA = "PLAYER_082_NINJA";
	public static final String PLAYER_083_MINER = "PLAYER_083_MINER";
	public static final String PLAYER_084 = "PLAYER_084";
	public static final String PLAYER_085 = "PLAYER_085";
	public static final String PLAYER_086 = "PLAYER_086";
	public static final String PLAYER_087 = "PLAYER_087";
	
	/**
	 * Three-digit numbers follow the same rule: 110 to 117 give row 96 + 11 = 107. No players are
	 * numbered in the 090s or 100s, so rows 105 and 106 are never passed.
	 */
	public static final String PLAYER_110 = "PLAYER_110";
	public static final String PLAYER_111_WARRIOR = "PLAYER_111_WARRIOR";
	public static final String PLAYER_112 = "PLAYER_112";
	public static final String PLAYER_113 = "PLAYER_113";
	/**
	 * The string held here is PLAYER_114, without the suffix the constant name carries. Any code
	 * that compares or looks up the text must use that shorter value. getData places it by the
	 * constant, at row 107, slot 4.
	 */
	public static final String PLAYER_114_TAVERN_KEEP = "PLAYER_114";
	public static final String PLAYER_115 = "PLAYER_115";
	public static final String PLAYER_116 = "PLAYER_116";
	public static final String PLAYER_117_STORYLINE_QUESTS = "PLAYER_117_STORYLINE_QUESTS";
	
	/**
	 * Orc variants 120 to 127 fill all eight slots of row 108. The four constants with no
	 * descriptor after ORC are told apart only by their number.
	 */
	public static final String PLAYER_120_ORC = "PLAYER_120_ORC";
	public static final String PLAYER_121_ORC_WARRIOR = "PLAYER_121_ORC_WARRIOR";
	public static final String PLAYER_122_ORC_FIGHTER = "PLAYER_122_ORC_FIGHTER";
	public static final String PLAYER_123_ORC_KARATE = "PLAYER_123_ORC_KARATE";
	public static final String PLAYER_124_ORC_PIRATE = "PLAYER_124_ORC_PIRATE";
	public static final String PLAYER_125_ORC = "PLAYER_125_ORC";
	public static final String PLAYER_126_ORC = "PLAYER_126_ORC";
	public static final String PLAYER_127_ORC = "PLAYER_127_ORC";
	
	/**
	 * Numbers 130 and 131 give row 109, slots 0 and 1; the call for that row passes just these two
	 * names.
	 */
	public static final String PLAYER_130_MINOR_DEVIL = "PLAYER_130_MINOR_DEVIL";
	public static final String PLAYER_131_MINOR_DEVIL_WARRIOR = "PLAYER_131_MINOR_DEVIL_WARRIOR";
	
	/**
	 * The 140s give row 110, the last player row. All eight slots are named, and each slot equals
	 * the last digit; for example, 145 sits in slot 5.
	 */
	public static final String PLAYER_140_DRAGON_MAN_BASIC = "PLAYER_140_DRAGON_MAN_BASIC";
	public static final String PLAYER_141_DRAGON_MAN_EXPLORER = "PLAYER_141_DRAGON_MAN_EXPLORER";
	public static final String PLAYER_142_DRAGON_MAN_FIGHTER = "PLAYER_142_DRAGON_MAN_FIGHTER";
	public static final String PLAYER_143_DRAGON_MAN_RUFFIAN = "PLAYER_143_DRAGON_MAN_RUFFIAN";
	public static final String PLAYER_144_DRAGON_MAN_RANGER = "PLAYER_144_DRAGON_MAN_RANGER";
	public static final String PLAYER_145_DRAGON_MAN_TERRIBLE = "PLAYER_145_DRAGON_MAN_TERRIBLE";
	public static final String PLAYER_146_DRAGON_MAN_MERCILESS = "PLAYER_146_DRAGON_MAN_MERCILESS";
	public static final String PLAYER_147_DRAGON_MAN_FIERY = "PLAYER_147_DRAGON_MAN_FIERY";
	
	
	/**
	 * Aquatic sprites occupy rows 0 to 4, the first rows passed in getData. Their names carry no
	 * position number, so each slot is fixed only by argument order in those calls. For example,
	 * the red fish is in row 0, slot 1, because a null precedes it.
	 */
	public static final String MONSTER_AQUATIC_FISH_RED = "MONSTER_AQUATIC_FISH_RED";
	public static final String MONSTER_AQUATIC_FISH_GREY = "MONSTER_AQUATIC_FISH_GREY";
	public static final String MONSTER_AQUATIC_FISH_GREEN = "MONSTER_AQUATIC_FISH_GREEN";
	public static final String MONSTER_AQUATIC_LOBSTER = "MONSTER_AQUATIC_LOBSTER";
	public static final String MONSTER_AQUATIC_JELLYFISH_LIGHT = "MONSTER_AQUATIC_JELLYFISH_LIGHT";
	public static final String MONSTER_AQUATIC_JELLYFISH_BLUE = "MONSTER_AQUATIC_JELLYFISH_BLUE";
	public static final String MONSTER_AQUATIC_SHARK_LIGHT = "MONSTER_AQUATIC_SHARK_LIGHT";
	public static final String MONSTER_AQUATIC_SHARK_GREY = "MONSTER_AQUATIC_SHARK_GREY";
	public static final String MONSTER_AQUATIC_SHARK_TAN = "MONSTER_AQUATIC_SHARK_TAN";
	public static final String MONSTER_AQUATIC_WHALE_LIGHT = "MONSTER_AQUATIC_WHALE_LIGHT";
	public static final String MONSTER_AQUATIC_WHALE_GREY = "MONSTER_AQUATIC_WHALE_GREY";
	public static final String MONSTER_AQUATIC_WHALE_TAN = "MONSTER_AQUATIC_WHALE_TAN";
	/**
	 * The four snake strings drop the underscore before the trailing digit that the constant names
	 * show; the value ends in TAN1 while the name ends in TAN_1. Text comparisons must use the
	 * string. getData places these four in row 2, slots 0 to 3.
	 */
	public static final String MONSTER_AQUATIC_SNAKE_TAN_1 = "MONSTER_AQUATIC_SNAKE_TAN1";
	public static final String MONSTER_AQUATIC_SNAKE_TAN_2 = "MONSTER_AQUATIC_SNAKE_TAN2";
	public static final String MONSTER_AQUATIC_SNAKE_BLACK_1 = "MONSTER_AQUATIC_SNAKE_BLACK1";
	public static final String MONSTER_AQUATIC_SNAKE_BLACK_2 = "MONSTER_AQUATIC_SNAKE_BLACK2";
	public static final String MONSTER_AQUATIC_MANATEE_BLUE = "MONSTER_AQUATIC_MANATEE_BLUE";
	public static final String MONSTER_AQUATIC_MANATEE_GREEN = "MONSTER_AQUATIC_MANATEE_GREEN";
	public static final String MONSTER_AQUATIC_MONSTER = "MONSTER_AQUATIC_MONSTER";
	public static final String MONSTER_AQUATIC_SEA_SERPENT = "MONSTER_AQUATIC_SEA_SERPENT";
	public static final String MONSTER_AQUATIC_PLATYPUS = "MONSTER_AQUATIC_PLATYPUS";
	
	/**
	 * Avian sprites fill rows 6 to 18. Where a colour has SMALL and LARGE variants, the pair sits
	 * side by side with SMALL in the even slot. Row 6 therefore holds gold, green, white and black
	 * parrots in slots 0/1, 2/3, 4/5 and 6/7. Row 5, between the aquatic and avian rows, is never
	 * passed.
	 */
	public static final String MONSTER_AVIAN_PARROT_GOLD_SMALL = "MONSTER_AVIAN_PARROT_GOLD_SMALL";
	public static final String MONSTER_AVIAN_PARROT_GOLD_LARGE = "MONSTER_AVIAN_PARROT_GOLD_LARGE";
	public static final String MONSTER_AVIAN_PARROT_GREEN_SMALL = "MONSTER_AVIAN_PARROT_GREEN_SMALL";
	public static final String MONSTER_AVIAN_PARROT_GREEN_LARGE= "MONSTER_AVIAN_PARROT_GREEN_LARGE";
	public static final String MONSTER_AVIAN_PARROT_WHITE_SMALL = "MONSTER_AVIAN_PARROT_WHITE_SMALL";
	public static final String MONSTER_AVIAN_PARROT_WHITE_LARGE= "MONSTER_AVIAN_PARROT_WHITE_LARGE";
	public static final String MONSTER_AVIAN_PARROT_BLACK_SMALL = "MONSTER_AVIAN_PARROT_BLACK_SMALL";
	public static final String MONSTER_AVIAN_PARROT_BLACK_LARGE= "MONSTER_AVIAN_PARROT_BLACK_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_BLACK_SMALL = "MONSTER_AVIAN_RAVEN_BLACK_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_BLACK_LARGE= "MONSTER_AVIAN_RAVEN_BLACK_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_GREY_SMALL = "MONSTER_AVIAN_RAVEN_GREY_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_GREY_LARGE= "MONSTER_AVIAN_RAVEN_GREY_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_BLUE_SMALL = "MONSTER_AVIAN_RAVEN_BLUE_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_BLUE_LARGE= "MONSTER_AVIAN_RAVEN_BLUE_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_RED_SMALL = "MONSTER_AVIAN_RAVEN_RED_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_RED_LARGE= "MONSTER_AVIAN_RAVEN_RED_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_DARK_SMALL = "MONSTER_AVIAN_RAVEN_DARK_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_DARK_LARGE= "MONSTER_AVIAN_RAVEN_DARK_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_FIRE_SMALL = "MONSTER_AVIAN_RAVEN_FIRE_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_FIRE_LARGE = "MONSTER_AVIAN_RAVEN_FIRE_LARGE";
	public static final String MONSTER_AVIAN_RAVEN_BROWN_SMALL = "MONSTER_AVIAN_RAVEN_BROWN_SMALL";
	public static final String MONSTER_AVIAN_RAVEN_BROWN_LARGE = "MONSTER_AVIAN_RAVEN_BROWN_LARGE";
	/**
	 * The MISC strings have no underscore between MISC and the digit, unlike their constant names,
	 * and the same holds for the other numbered MISC constants in this group. This pair and the
	 * PELICAN pair sit in row 9, in slots 2/3 and 4/5, behind two leading nulls.
	 */
	public static final String MONSTER_AVIAN_MISC_1_SMALL = "MONSTER_AVIAN_MISC1_SMALL";
	public static final String MONSTER_AVIAN_MISC_1_LARGE = "MONSTER_AVIAN_MISC1_LARGE";
	public static final String MONSTER_AVIAN_PELICAN_SMALL = "MONSTER_AVIAN_PELICAN_SMALL";
	public static final String MONSTER_AVIAN_PELICAN_LARGE = "MONSTER_AVIAN_PELICAN_LARGE";
	public static final String MONSTER_AVIAN_MISC_2_SMALL = "MONSTER_AVIAN_MISC2_SMALL";
	public static final String MONSTER_AVIAN_MISC_2_LARGE = "MONSTER_AVIAN_MISC2_LARGE";
	public static final String MONSTER_AVIAN_PUFFIN = "MONSTER_AVIAN_PUFFIN";
	/**
	 * Despite the SMALL suffix, this constant has no LARGE partner. getData puts it in row 10,
	 * slot 2, directly before the swan in slot 3, so the small-even, large-odd pairing does not
	 * decide position in that row.
	 */
	public static final String MONSTER_AVIAN_MISC_4_DARK_SMALL = "MONSTER_AVIAN_MISC4_DARK_SMALL";
	public static final String MONSTER_AVIAN_SWAN = "MONSTER_AVIAN_SWAN";
	public static final String MONSTER_AVIAN_SEA_BIRD = "MONSTER_AVIAN_SEA_BIRD";
	public static final String MONSTER_AVIAN_TOUCAN_SMALL = "MONSTER_AVIAN_TOUCAN_SMALL";
	public static final String MONSTER_AVIAN_TOUCAN_LARGE = "MONSTER_AVIAN_TOUCAN_LARGE";
	public static final String MONSTER_AVIAN_MISC_5_GREEN = "MONSTER_AVIAN_MISC5_GREEN";
	public static final String MONSTER_AVIAN_MISC_5_BLUE = "MONSTER_AVIAN_MISC5_BLUE";
	public static final String MONSTER_AVIAN_MISC_5_MULTI = "MONSTER_AVIAN_MISC5_MULTI";
	public static final String MONSTER_AVIAN_EAGLE_GREY = "MONSTER_AVIAN_EAGLE_GREY";
	public static final String MONSTER_AVIAN_EAGLE = "MONSTER_AVIAN_EAGLE";
	public static final String MONSTER_AVIAN_EAGLE_BALD = "MONSTER_AVIAN_EAGLE_BALD";
	public static final String MONSTER_AVIAN_MISC_6 = "MONSTER_AVIAN_MISC6";
	public static final String MONSTER_AVIAN_MISC_7_WHITE = "MONSTER_AVIAN_MISC7_WHITE";
	public static final String MONSTER_AVIAN_MISC_8_RED = "MONSTER_AVIAN_MISC8_RED";
	public static final String MONSTER_AVIAN_THREE_EYE = "MONSTER_AVIAN_THREE_EYE";
	public static final String MONSTER_AVIAN_PEACOCK = "MONSTER_AVIAN_PEACOCK";
	public static final String MONSTER_AVIAN_GRIFFIN_GOLD_SMALL = "MONSTER_AVIAN_GRIFFIN_GOLD_SMALL";
	public static final String MONSTER_AVIAN_GRIFFIN_GOLD_LARGE = "MONSTER_AVIAN_GRIFFIN_GOLD_LARGE";
	public static final String MONSTER_AVIAN_GRIFFIN_WHITE_SMALL = "MONSTER_AVIAN_GRIFFIN_WHITE_SMALL";
	public static final String MONSTER_AVIAN_GRIFFIN_WHITE_LARGE = "MONSTER_AVIAN_GRIFFIN_WHITE_LARGE";
	public static final String MONSTER_AVIAN_OWL_BROWN_SMALL = "MONSTER_AVIAN_OWL_BROWN_SMALL";
	public static final String MONSTER_AVIAN_OWL_BROWN_LARGE = "MONSTER_AVIAN_OWL_BROWN_LARGE";
	public static final String MONSTER_AVIAN_OWL_BLUE_SMALL = "MONSTER_AVIAN_OWL_BLUE_SMALL";
	public static final String MONSTER_AVIAN_OWL_BLUE_LARGE = "MONSTER_AVIAN_OWL_BLUE_LARGE";
	/**
	 * Row 17 holds the bats. The black bat has only a LARGE constant and lands in slot 2, an even
	 * slot, so slot parity cannot tell small from large here.
	 */
	public static final String MONSTER_AVIAN_BAT_BROWN_SMALL = "MONSTER_AVIAN_BAT_BROWN_SMALL";
	public static final String MONSTER_AVIAN_BAT_BROWN_LARGE = "MONSTER_AVIAN_BAT_BROWN_LARGE";
	public static final String MONSTER_AVIAN_BAT_BLACK_LARGE = "MONSTER_AVIAN_BAT_BLACK_LARGE";
	public static final String MONSTER_AVIAN_MISC_9_SMALL = "MONSTER_AVIAN_MISC9_SMALL";
	/**
	 * Both the constant name and its value repeat AVIAN, so references must use it exactly as
	 * spelled. It pairs with MISC_9_SMALL in row 18, slots 0 and 1, the last avian row.
	 */
	public static final String MONSTER_AVIAN_AVIAN_MISC_9_LARGE = "MONSTER_AVIAN_AVIAN_MISC9_LARGE";
	
	
	/**
	 * Cat sprites fill rows 19 to 23. The five big cats share row 19 in declaration order, slots 0
	 * to 4.
	 */
	public static final String MONSTER_CAT_BOBCAT = "MONSTER_CAT_BOBCAT";
	public static final String MONSTER_CAT_LEOPARD = "MONSTER_CAT_LEOPARD";
	public static final String MONSTER_CAT_BLACK_PANTHER = "MONSTER_CAT_BLACK_PANTHER";
	public static final String MONSTER_CAT_LION_FEMALE = "MONSTER_CAT_LION_FEMALE";
	public static final String MONSTER_CAT_LION_MALE = "MONSTER_CAT_LION_MALE";
	public static final String MONSTER_CAT_TAN = "MONSTER_CAT_TAN";
	public static final String MONSTER_CAT_WHITE = "MONSTER_CAT_WHITE";
	public static final String MONSTER_CAT_BLACK = "MONSTER_CAT_BLACK";
	/**
	 * The strings end in CREATURE1 and CREATURE2, without the underscore the constant names have.
	 * Both are placed in row 23, slots 0 and 1.
	 */
	public static final String MONSTER_CAT_CREATURE_1 = "MONSTER_CAT_CREATURE1";
	public static final String MONSTER_CAT_CREATURE_2 = "MONSTER_CAT_CREATURE2";
	
	/**
	 * Demon sprites use rows 24 to 29 and 31 to 32; row 30 is not passed. Declaration order here
	 * does not match slot order, so find any demon's position by reading the calls in getData.
	 */
	public static final String MONSTER_DEMON_REPTILIAN_GREEN = "MONSTER_DEMON_REPTILIAN_GREEN";
	public static final String MONSTER_DEMON_REPTILIAN_WINGED = "MONSTER_DEMON_REPTILIAN_WINGED";
	public static final String MONSTER_DEMON_BROWN = "MONSTER_DEMON_BROWN";
	public static final String MONSTER_DEMON_SERPENTINE_WINGED = "MONSTER_DEMON_SERPENTINE_WINGED";
	public static final String MONSTER_DEMON_BLOB = "MONSTER_DEMON_BLOB";
	public static final String MONSTER_DEMON_BLUE = "MONSTER_DEMON_BLUE";
	public static final String MONSTER_DEMON_BLUE_WINGED = "MONSTER_DEMON_BLUE_WINGED";
	public static final String MONSTER_DEMON_BLUE_LARGE = "MONSTER_DEMON_BLUE_LARGE";
	public static final String MONSTER_DEMON_BLUE_RED_LARGE = "MONSTER_DEMON_BLUE_RED_LARGE";
	public static final String MONSTER_DEMON_RED_GLOWING = "MONSTER_DEMON_RED_GLOWING";
	/**
	 * The values end in WINGED1 and WINGED2. In row 25 they take slots 1 and 2, after RED_GLOWING
	 * in slot 0.
	 */
	public static final String MONSTER_DEMON_RED_WINGED_1 = "MONSTER_DEMON_RED_WINGED1";
	public static final String MONSTER_DEMON_RED_WINGED_2 = "MONSTER_DEMON_RED_WINGED2";
	public static final String MONSTER_DEMON_RED_DARK_LARGE = "MONSTER_DEMON_RED_DARK_LARGE";
	public static final String MONSTER_DEMON_RED_LARGE = "MONSTER_DEMON_RED_LARGE";
	public static final String MONSTER_DEMON_RED_PALE_LARGE = "MONSTER_DEMON_RED_PALE_LARGE";
	/**
	 * Declared among the young and tailed demons, but placed in row 24, slot 1, as the second
	 * sprite of the first demon row.
	 */
	public static final String MONSTER_DEMON_SERPENTINE_FEMALE = "MONSTER_DEMON_SERPENTINE_FEMALE";
	public static final String MONSTER_DEMON_BROWN_TAIL_YOUNG = "MONSTER_DEMON_BROWN_TAIL_YOUNG";
	public static final String MONSTER_DEMON_GREEN_ALIEN = "MONSTER_DEMON_GREEN_ALIEN";
	public static final String MONSTER_DEMON_BROWN_DARK_TAIL_YOUNG = "MONSTER_DEMON_BROWN_DARK_TAIL_YOUNG";
	public static final String MONSTER_DEMON_BLUE_TAIL_YOUNG = "MONSTER_DEMON_BLUE_TAIL_YOUNG";
	public static final String MONSTER_DEMON_GREEN_EYE_STOCKS = "MONSTER_DEMON_GREEN_EYE_STOCKS";
	public static final String MONSTER_DEMON_GREEN_EVIL_WINGED = "MONSTER_DEMON_GREEN_EVIL_WINGED";
	public static final String MONSTER_DEMON_RED_DARK_WHIP = "MONSTER_DEMON_RED_DARK_WHIP";
	public static final String MONSTER_DEMON_CHINCHILLA_WHITE = "MONSTER_DEMON_CHINCHILLA_WHITE";
	public static final String MONSTER_DEMON_CHINCHILLA_BLUE = "MONSTER_DEMON_CHINCHILLA_BLUE";
	public static final String MONSTER_DEMON_CHINCHILLA_RED = "MONSTER_DEMON_CHINCHILLA_RED";
	public static final String MONSTER_DEMON_BLUE_TINY_JUMPING = "MONSTER_DEMON_BLUE_TINY_JUMPING";
	public static final String MONSTER_DEMON_RED_TINY_JUMPING = "MONSTER_DEMON_RED_TINY_JUMPING";
	public static final String MONSTER_DEMON_RED_SMALL_JUMPING = "MONSTER_DEMON_RED_SMALL_JUMPING";
	public static final String MONSTER_DEMON_BLUE_EARS_CUTE = "MONSTER_DEMON_BLUE_EARS_CUTE";
	public static final String MONSTER_DEMON_YELLOW_EARS_CUTE = "MONSTER_DEMON_YELLOW_EARS_CUTE";
	/**
	 * These four take rows 31 and 32, two per row, in slots 0 and 1.
	 */
	public static final String MONSTER_DEMON_ARMORED = "MONSTER_DEMON_ARMORED";
	public static final String MONSTER_DEMON_HELMET_HORNED = "MONSTER_DEMON_HELMET_HORNED";
	public static final String MONSTER_DEMON_RED_FANGED = "MONSTER_DEMON_RED_FANGED";
	public static final String MONSTER_DEMON_GREEN_FROG_LIKE = "MONSTER_DEMON_GREEN_FROG_LIKE";
	
	/**
	 * Dog sprites occupy rows 33 to 38. Most numbered dog strings omit the underscore before the
	 * digit (PALE1, BROWN1 and so on). Rows 33 and 34 hold six sprites each. Rows 35 to 38 hold
	 * three each, and each of rows 35 to 37 starts with a LAYING sprite in slot 0.
	 */
	public static final String MONSTER_DOG_PALE_1 = "MONSTER_DOG_PALE1";
	public static final String MONSTER_DOG_TAIL = "MONSTER_DOG_TAIL";
	public static final String MONSTER_DOG_BROWN_1 = "MONSTER_DOG_BROWN1";
	public static final String MONSTER_DOG_PALE_2 = "MONSTER_DOG_PALE2";
	public static final String MONSTER_DOG_DETECTIVE_1 = "MONSTER_DOG_DETECTIVE1";
	public static final String MONSTER_DOG_GREY_1 = "MONSTER_DOG_GREY1";
	/**
	 * Both the name and the value repeat DOG. It sits in row 34, slot 1, beside GREY_1 in slot 0.
	 */
	public static final String MONSTER_DOG_DOG_GREY_FIERCE = "MONSTER_DOG_DOG_GREY_FIERCE";
	public static final String MONSTER_DOG_BLUE_1 = "MONSTER_DOG_BLUE1";
	public static final String MONSTER_DOG_BLUE_2 = "MONSTER_DOG_BLUE2";
	public static final String MONSTER_DOG_GREY_2 = "MONSTER_DOG_GREY2";
	public static final String MONSTER_DOG_DETECTIVE_2 = "MONSTER_DOG_DETECTIVE2";
	public static final String MONSTER_DOG_BROWN_LAYING = "MONSTER_DOG_BROWN_LAYING";
	public static final String MONSTER_DOG_BROWN_2 = "MONSTER_DOG_BROWN2";
	public static final String MONSTER_DOG_BROWN_3 = "MONSTER_DOG_BROWN3";
	public static final String MONSTER_DOG_GREY_LAYING = "MONSTER_DOG_GREY_LAYING";
	public static final String MONSTER_DOG_GREY_3 = "MONSTER_DOG_GREY3";
	public static final String MONSTER_DOG_GREY_4 = "MONSTER_DOG_GREY4";
	public static final String MONSTER_DOG_DARK_GREY_LAYING = "MONSTER_DOG_DARK_GREY_LAYING";
	public static final String MONSTER_DOG_DARK_GREY_1 = "MONSTER_DOG_DARK_GREY1";
	public static final String MONSTER_DOG_DARK_GREY_2 = "MONSTER_DOG_DARK_GREY2";
	public static final String MONSTER_DOG_BROWN_FIRE_1 = "MONSTER_DOG_BROWN_FIRE1";
	public static final String MONSTER_DOG_BROWN_FIRE_2 = "MONSTER_DOG_BROWN_FIRE2";
	public static final String MONSTER_DOG_BROWN_TWO_HEADED = "MONSTER_DOG_BROWN_TWO_HEADED";
	
	/**
	 * Elemental sprites fill rows 39 to 47 and row 49; row 48 is not passed. Row widths never grow
	 * down this group, from eight names in row 39 to two in row 49. Every elemental call fills its
	 * leading slots with names and contains no null.
	 */
	public static final String MONSTER_ELEMENTAL_WARRIOR = "MONSTER_ELEMENTAL_WARRIOR";
	public static final String MONSTER_ELEMENTAL_YELLOW = "MONSTER_ELEMENTAL_YELLOW";
	public static final String MONSTER_ELEMENTAL_SQUID = "MONSTER_ELEMENTAL_SQUID";
	public static final String MONSTER_ELEMENTAL_CURLY = "MONSTER_ELEMENTAL_CURLY";
	public static final String MONSTER_ELEMENTAL_GOLEM = "MONSTER_ELEMENTAL_GOLEM";
	public static final String MONSTER_ELEMENTAL_WRAITH = "MONSTER_ELEMENTAL_WRAITH";
	public static final String MONSTER_ELEMENTAL_GOLEM_DARK = "MONSTER_ELEMENTAL_GOLEM_DARK";
	public static final String MONSTER_ELEMENTAL_BLOODY = "MONSTER_ELEMENTAL_BLOODY";
	public static final String MONSTER_ELEMENTAL_ROUND = "MONSTER_ELEMENTAL_ROUND";
	public static final String MONSTER_ELEMENTAL_STONE = "MONSTER_ELEMENTAL_STONE";
	public static final String MONSTER_ELEMENTAL_AIR = "MONSTER_ELEMENTAL_AIR";
	public static final String MONSTER_ELEMENTAL_GOLEM_RUSTY = "MONSTER_ELEMENTAL_GOLEM_RUSTY";
	public static final String MONSTER_ELEMENTAL_AIR_WHITE = "MONSTER_ELEMENTAL_AIR_WHITE";
	public static final String MONSTER_ELEMENTAL_AIR_BLUE = "MONSTER_ELEMENTAL_AIR_BLUE";
	public static final String MONSTER_ELEMENTAL_CLOUD = "MONSTER_ELEMENTAL_CLOUD";
	public static final String MONSTER_ELEMENTAL_SWIRL_ORANGE = "MONSTER_ELEMENTAL_SWIRL_ORANGE";
	public static final String MONSTER_ELEMENTAL_SWIRL_YELLOW = "MONSTER_ELEMENTAL_SWIRL_YELLOW";
	public static final String MONSTER_ELEMENTAL_SWIRL_BLUE_DARK = "MONSTER_ELEMENTAL_SWIRL_BLUE_DARK";
	public static final String MONSTER_ELEMENTAL_SWIRL_BLUE_LIGHT = "MONSTER_ELEMENTAL_SWIRL_BLUE_LIGHT";
	public static final String MONSTER_ELEMENTAL_SWIRL_RED = "MONSTER_ELEMENTAL_SWIRL_RED";
	public static final String MONSTER_ELEMENTAL_CREEPY_BLUE = "MONSTER_ELEMENTAL_CREEPY_BLUE";
	public static final String MONSTER_ELEMENTAL_CREEPY_WHITE = "MONSTER_ELEMENTAL_CREEPY_WHITE";
	public static final String MONSTER_ELEMENTAL_CREEPY_RED = "MONSTER_ELEMENTAL_CREEPY_RED";
	public static final String MONSTER_ELEMENTAL_CREEPY_BROWN = "MONSTER_ELEMENTAL_CREEPY_BROWN";
	public static final String MONSTER_ELEMENTAL_CREEPY_LIGHT_BLUE = "MONSTER_ELEMENTAL_CREEPY_LIGHT_BLUE";
	public static final String MONSTER_ELEMENTAL_BALL_GREEN = "MONSTER_ELEMENTAL_BALL_GREEN";
	public static final String MONSTER_ELEMENTAL_BALL_BLUE = "MONSTER_ELEMENTAL_BALL_BLUE";
	public static final String MONSTER_ELEMENTAL_BALL_RED = "MONSTER_ELEMENTAL_BALL_RED";
	public static final String MONSTER_ELEMENTAL_BALL_BLACK = "MONSTER_ELEMENTAL_BALL_BLACK";
	public static final String MONSTER_ELEMENTAL_EYE_WHITE = "MONSTER_ELEMENTAL_EYE_WHITE";
	public static final String MONSTER_ELEMENTAL_EYE_RED = "MONSTER_ELEMENTAL_EYE_RED";
	public static final String MONSTER_ELEMENTAL_EYE_BEHOLDER = "MONSTER_ELEMENTAL_EYE_BEHOLDER";
	public static final String MONSTER_ELEMENTAL_CONE_RED = "MONSTER_ELEMENTAL_CONE_RED";
	public static final String MONSTER_ELEMENTAL_CONE_BLUE = "MONSTER_ELEMENTAL_CONE_BLUE";
	public static final String MONSTER_ELEMENTAL_CONE_WHITE = "MONSTER_ELEMENTAL_CONE_WHITE";
	/**
	 * Three sizes of the same figure share row 46 in order small, medium, large, in slots 0 to 2.
	 */
	public static final String MONSTER_ELEMENTAL_MAN_SMALL = "MONSTER_ELEMENTAL_MAN_SMALL";
	public static final String MONSTER_ELEMENTAL_MAN_MEDIUM = "MONSTER_ELEMENTAL_MAN_MEDIUM";
	public static final String MONSTER_ELEMENTAL_MAN_LARGE = "MONSTER_ELEMENTAL_MAN_LARGE";
	public static final String MONSTER_ELEMENTAL_CHEST = "MONSTER_ELEMENTAL_CHEST";
	public static final String MONSTER_ELEMENTAL_CASTLE = "MONSTER_ELEMENTAL_CASTLE";
	public static final String MONSTER_ELEMENTAL_FLASH_WHITE = "MONSTER_ELEMENTAL_FLASH_WHITE";
	public static final String MONSTER_ELEMENTAL_FLASH_DARK = "MONSTER_ELEMENTAL_FLASH_DARK";
	/**
	 * Declared last in the group, but getData places it third in row 47, after CHEST and CASTLE.
	 */
	public static final String MONSTER_ELEMENTAL_QUESTION = "MONSTER_ELEMENTAL_QUESTION";
	
	/**
	 * Humanoid sprites follow a numeric rule like the player group: row = 50 + number / 10, slot =
	 * number % 10. Worked example: 172_DARK_ANGEL gives row 50 + 17 = 67 and slot 2. No constants
	 * exist in the 110s or 250s, so rows 61 and 75 are not passed.
	 */
	public static final String MONSTER_HUMANOID_000 = "MONSTER_HUMANOID_000";
	public static final String MONSTER_HUMANOID_001 = "MONSTER_HUMANOID_001";
	public static final String MONSTER_HUMANOID_002 = "MONSTER_HUMANOID_002";
	public static final String MONSTER_HUMANOID_003 = "MONSTER_HUMANOID_003";
	public static final String MONSTER_HUMANOID_004 = "MONSTER_HUMANOID_004";
	public static final String MONSTER_HUMANOID_005 = "MONSTER_HUMANOID_005";
	public static final String MONSTER_HUMANOID_006 = "MONSTER_HUMANOID_006";
	public static final String MONSTER_HUMANOID_007 = "MONSTER_HUMANOID_007";
	public static final String MONSTER_HUMANOID_010_MINOTAUR = "MONSTER_HUMANOID_010_MINOTAUR";
	public static final String MONSTER_HUMANOID_011_CYCLOPS = "MONSTER_HUMANOID_011_CYCLOPS";
	public static final String MONSTER_HUMANOID_012_PYRO = "MONSTER_HUMANOID_012_PYRO";
	public static final String MONSTER_HUMANOID_020_FIREMAN_1 = "MONSTER_HUMANOID_020_FIREMAN_1";
	public static final String MONSTER_HUMANOID_021_FIREMAN_2 = "MONSTER_HUMANOID_021_FIREMAN_2";
	public static final String MONSTER_HUMANOID_022_FIREMAN_3 = "MONSTER_HUMANOID_022_FIREMAN_3";
	public static final String MONSTER_HUMANOID_023_FIREMAN_4 = "MONSTER_HUMANOID_023_FIREMAN_4";
	public static final String MONSTER_HUMANOID_024 = "MONSTER_HUMANOID_024";
	public static final String MONSTER_HUMANOID_025 = "MONSTER_HUMANOID_025";
	public static final String MONSTER_HUMANOID_026 = "MONSTER_HUMANOID_026";
	public static final String MONSTER_HUMANOID_027_PRISONER = "MONSTER_HUMANOID_027_PRISONER";
	public static final String MONSTER_HUMANOID_030_FAIRY_BABY = "MONSTER_HUMANOID_030_FAIRY_BABY";
	public static final String MONSTER_HUMANOID_031_FAIRY_CHILD = "MONSTER_HUMANOID_031_FAIRY_CHILD";
	public static final String MONSTER_HUMANOID_032_FAIRY = "MONSTER_HUMANOID_032_FAIRY";
	public static final String MONSTER_HUMANOID_033_WINGED_CHILD = "MONSTER_HUMANOID_033_WINGED_CHILD";
	public static final String MONSTER_HUMANOID_034_WINGED_CHILD2 = "MONSTER_HUMANOID_034_WINGED_CHILD2";
	public static final String MONSTER_HUMANOID_035_WINGED_GIRL = "MONSTER_HUMANOID_035_WINGED_GIRL";
	/**
	 * Seven walrus variants, 040 to 046, take row 54, slots 0 to 6. They share a suffix, so only
	 * the number tells them apart.
	 */
	public static final String MONSTER_HUMANOID_040_WALRUS_MAN = "MONSTER_HUMANOID_040_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_041_WALRUS_MAN = "MONSTER_HUMANOID_041_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_042_WALRUS_MAN = "MONSTER_HUMANOID_042_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_043_WALRUS_MAN = "MONSTER_HUMANOID_043_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_044_WALRUS_MAN = "MONSTER_HUMANOID_044_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_045_WALRUS_MAN = "MONSTER_HUMANOID_045_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_046_WALRUS_MAN = "MONSTER_HUMANOID_046_WALRUS_MAN";
	public static final String MONSTER_HUMANOID_050 = "MONSTER_HUMANOID_050";
	public static final String MONSTER_HUMANOID_051 = "MONSTER_HUMANOID_051";
	public static final String MONSTER_HUMANOID_052 = "MONSTER_HUMANOID_052";
	public static final String MONSTER_HUMANOID_053 = "MONSTER_HUMANOID_053";
	public static final String MONSTER_HUMANOID_054 = "MONSTER_HUMANOID_054";
	public static final String MONSTER_HUMANOID_055 = "MONSTER_HUMANOID_055";
	public static final String MONSTER_HUMANOID_056 = "MONSTER_HUMANOID_056";
	public static final String MONSTER_HUMANOID_060 = "MONSTER_HUMANOID_060";
	public static final String MONSTER_HUMANOID_061 = "MONSTER_HUMANOID_061";
	public static final String MONSTER_HUMANOID_062 = "MONSTER_HUMANOID_062";
	public static final String MONSTER_HUMANOID_063_BILLY = "MONSTER_HUMANOID_063_BILLY";
	public static final String MONSTER_HUMANOID_064 = "MONSTER_HUMANOID_064";
	/**
	 * Three constants end in KING: 065, 083 and 103. By the numeric rule they sit in rows 56, 58
	 * and 60, at slots 5, 3 and 3.
	 */
	public static final String MONSTER_HUMANOID_065_KING = "MONSTER_HUMANOID_065_KING";
	public static final String MONSTER_HUMANOID_070 = "MONSTER_HUMANOID_070";
	public static final String MONSTER_HUMANOID_071 = "MONSTER_HUMANOID_071";
	public static final String MONSTER_HUMANOID_072 = "MONSTER_HUMANOID_072";
	public static final String MONSTER_HUMANOID_073 = "MONSTER_HUMANOID_073";
	public static final String MONSTER_HUMANOID_074 = "MONSTER_HUMANOID_074";
	public static final String MONSTER_HUMANOID_080_SAMMY = "MONSTER_HUMANOID_080_SAMMY";
	public static final String MONSTER_HUMANOID_081 = "MONSTER_HUMANOID_081";
	public static final String MONSTER_HUMANOID_082 = "MONSTER_HUMANOID_082";
	public static final String MONSTER_HUMANOID_083_KING = "MONSTER_HUMANOID_083_KING";
	public static final String MONSTER_HUMANOID_084 = "MONSTER_HUMANOID_084";
	public static final String MONSTER_HUMANOID_090 = "MONSTER_HUMANOID_090";
	public static final String MONSTER_HUMANOID_091 = "MONSTER_HUMANOID_091";
	public static final String MONSTER_HUMANOID_092_FARMER2 = "MONSTER_HUMANOID_092_FARMER2";
	public static final String MONSTER_HUMANOID_093 = "MONSTER_HUMANOID_093";
	public static final String MONSTER_HUMANOID_094 = "MONSTER_HUMANOID_094";
	public static final String MONSTER_HUMANOID_100 = "MONSTER_HUMANOID_100";
	public static final String MONSTER_HUMANOID_101 = "MONSTER_HUMANOID_101";
	public static final String MONSTER_HUMANOID_102 = "MONSTER_HUMANOID_102";
	public static final String MONSTER_HUMANOID_103_KING = "MONSTER_HUMANOID_103_KING";
	public static final String MONSTER_HUMANOID_120_SHOP = "MONSTER_HUMANOID_120_SHOP";
	public static final String MONSTER_HUMANOID_121 = "MONSTER_HUMANOID_121";
	public static final String MONSTER_HUMANOID_122 = "MONSTER_HUMANOID_122";
	public static final String MONSTER_HUMANOID_123 = "MONSTER_HUMANOID_123";
	public static final String MONSTER_HUMANOID_130 = "MONSTER_HUMANOID_130";
	public static final String MONSTER_HUMANOID_131_CENTAUR = "MONSTER_HUMANOID_131_CENTAUR";
	public static final String MONSTER_HUMANOID_132_CENTAUR = "MONSTER_HUMANOID_132_CENTAUR";
	public static final String MONSTER_HUMANOID_133_CENTAUR = "MONSTER_HUMANOID_133_CENTAUR";
	public static final String MONSTER_HUMANOID_140 = "MONSTER_HUMANOID_140";
	public static final String MONSTER_HUMANOID_141 = "MONSTER_HUMANOID_141";
	public static final String MONSTER_HUMANOID_142 = "MONSTER_HUMANOID_142";
	public static final String MONSTER_HUMANOID_150_MAD_SCIENTIST = "MONSTER_HUMANOID_150_MAD_SCIENTIST";
	public static final String MONSTER_HUMANOID_151 = "MONSTER_HUMANOID_151";
	public static final String MONSTER_HUMANOID_152 = "MONSTER_HUMANOID_152";
	public static final String MONSTER_HUMANOID_160 = "MONSTER_HUMANOID_160";
	public static final String MONSTER_HUMANOID_161 = "MONSTER_HUMANOID_161";
	public static final String MONSTER_HUMANOID_162 = "MONSTER_HUMANOID_162";
	public static final String MONSTER_HUMANOID_170_STONE_SERPENT = "MONSTER_HUMANOID_170_STONE_SERPENT";
	public static final String MONSTER_HUMANOID_171_STONE_SERPENT = "MONSTER_HUMANOID_171_STONE_SERPENT";
	public static final String MONSTER_HUMANOID_172_DARK_ANGEL = "MONSTER_HUMANOID_172_DARK_ANGEL";
	public static final String MONSTER_HUMANOID_180 = "MONSTER_HUMANOID_180";
	public static final String MONSTER_HUMANOID_181 = "MONSTER_HUMANOID_181";
	public static final String MONSTER_HUMANOID_182 = "MONSTER_HUMANOID_182";
	public static final String MONSTER_HUMANOID_190_DEMON_BASHER = "MONSTER_HUMANOID_190_DEMON_BASHER";
	public static final String MONSTER_HUMANOID_191_DEMON_BASHER = "MONSTER_HUMANOID_191_DEMON_BASHER";
	public static final String MONSTER_HUMANOID_192 = "MONSTER_HUMANOID_192";
	/**
	 * From 200 onward each humanoid row holds at most two sprites. 200 and 201 fill row 70, slots
	 * 0 and 1.
	 */
	public static final String MONSTER_HUMANOID_200_SQUID_DEMON = "MONSTER_HUMANOID_200_SQUID_DEMON";
	public static final String MONSTER_HUMANOID_201_SQUID_DEMON = "MONSTER_HUMANOID_201_SQUID_DEMON";
	public static final String MONSTER_HUMANOID_210_SASQUATCH = "MONSTER_HUMANOID_210_SASQUATCH";
	public static final String MONSTER_HUMANOID_211_YETI = "MONSTER_HUMANOID_211_YETI";
	public static final String MONSTER_HUMANOID_220 = "MONSTER_HUMANOID_220";
	public static final String MONSTER_HUMANOID_221_KILL_QUEST = "MONSTER_HUMANOID_221_KILL_QUEST";
	public static final String MONSTER_HUMANOID_230_CULTIST = "MONSTER_HUMANOID_230_CULTIST";
	public static final String MONSTER_HUMANOID_231_CULTIST = "MONSTER_HUMANOID_231_CULTIST";
	public static final String MONSTER_HUMANOID_240_MERMAID = "MONSTER_HUMANOID_240_MERMAID";
	public static final String MONSTER_HUMANOID_241_MERMAID = "MONSTER_HUMANOID_241_MERMAID";
	public static final String MONSTER_HUMANOID_260 = "MONSTER_HUMANOID_260";
	
	/**
	 * Miscellaneous animals fill rows 77 to 84 using row = 77 + number / 10; for example, 23 gives
	 * row 79. For most of them the slot is the last digit; MONKEY_30 and GORILLA_31 and _32, for
	 * example, sit in row 80, slots 0 to 2.
	 */
	public static final String MONSTER_MISC_ANIMAL_00 = "MONSTER_MISC_ANIMAL_00";
	public static final String MONSTER_MISC_ANIMAL_01 = "MONSTER_MISC_ANIMAL_01";
	public static final String MONSTER_MISC_ANIMAL_02 = "MONSTER_MISC_ANIMAL_02";
	public static final String MONSTER_MISC_ANIMAL_03_OWL = "MONSTER_MISC_ANIMAL_03_OWL";
	public static final String MONSTER_MISC_ANIMAL_04 = "MONSTER_MISC_ANIMAL_04";
	public static final String MONSTER_MISC_ANIMAL_05 = "MONSTER_MISC_ANIMAL_05";
	public static final String MONSTER_MISC_ANIMAL_06 = "MONSTER_MISC_ANIMAL_06";
	public static final String MONSTER_MISC_ANIMAL_10 = "MONSTER_MISC_ANIMAL_10";
	public static final String MONSTER_MISC_ANIMAL_11 = "MONSTER_MISC_ANIMAL_11";
	public static final String MONSTER_MISC_ANIMAL_12 = "MONSTER_MISC_ANIMAL_12";
	public static final String MONSTER_MISC_ANIMAL_13 = "MONSTER_MISC_ANIMAL_13";
	public static final String MONSTER_MISC_ANIMAL_20 = "MONSTER_MISC_ANIMAL_20";
	public static final String MONSTER_MISC_ANIMAL_21 = "MONSTER_MISC_ANIMAL_21";
	public static final String MONSTER_MISC_ANIMAL_22 = "MONSTER_MISC_ANIMAL_22";
	public static final String MONSTER_MISC_ANIMAL_23 = "MONSTER_MISC_ANIMAL_23";
	public static final String MONSTER_MISC_MONKEY_30 = "MONSTER_MISC_MONKEY_30";
	public static final String MONSTER_MISC_GORILLA_31 = "MONSTER_MISC_GORILLA_31";
	public static final String MONSTER_MISC_GORILLA_32 = "MONSTER_MISC_GORILLA_32";
	public static final String MONSTER_MISC_ANIMAL_40 = "MONSTER_MISC_ANIMAL_40";
	public static final String MONSTER_MISC_ANIMAL_41 = "MONSTER_MISC_ANIMAL_41";
	public static final String MONSTER_MISC_ANIMAL_50 = "MONSTER_MISC_ANIMAL_50";
	public static final String MONSTER_MISC_ANIMAL_51 = "MONSTER_MISC_ANIMAL_51";
	public static final String MONSTER_MISC_ANIMAL_52 = "MONSTER_MISC_ANIMAL_52";
	public static final String MONSTER_MISC_ANIMAL_53 = "MONSTER_MISC_ANIMAL_53";
	/**
	 * For these two the slot does not follow the last digit. getData passes them as the first and
	 * second names of row 83, so they occupy slots 0 and 1, not 1 and 2. Position comes from the
	 * call, not from the number.
	 */
	public static final String MONSTER_MISC_BIRD_61 = "MONSTER_MISC_BIRD_61";
	public static final String MONSTER_MISC_BIRD_62 = "MONSTER_MISC_BIRD_62";
	public static final String MONSTER_MISC_ANIMAL_70 = "MONSTER_MISC_ANIMAL_70";
	
	/**
	 * Pests fill rows 85 to 95 with row = 85 + number / 10, so 100 and 101 land in row 95. The two
	 * TINY_WORM constants have no number; they take slots 6 and 7 of row 85, after the six
	 * numbered TINY sprites.
	 */
	public static final String MONSTER_PEST_TINY_00 = "MONSTER_PEST_TINY_00";
	public static final String MONSTER_PEST_TINY_01 = "MONSTER_PEST_TINY_01";
	public static final String MONSTER_PEST_TINY_02 = "MONSTER_PEST_TINY_02";
	public static final String MONSTER_PEST_TINY_03 = "MONSTER_PEST_TINY_03";
	public static final String MONSTER_PEST_TINY_04 = "MONSTER_PEST_TINY_04";
	public static final String MONSTER_PEST_TINY_05 = "MONSTER_PEST_TINY_05";
	/**
	 * The values end in WORM1 and WORM2, with no underscore before the digit.
	 */
	public static final String MONSTER_PEST_TINY_WORM_1 = "MONSTER_PEST_TINY_WORM1";
	public static final String MONSTER_PEST_TINY_WORM_2 = "MONSTER_PEST_TINY_WORM2";
	public static final String MONSTER_PEST_INSECT_10 = "MONSTER_PEST_INSECT_10";
	public static final String MONSTER_PEST_INSECT_11 = "MONSTER_PEST_INSECT_11";
	public static final String MONSTER_PEST_INSECT_12 = "MONSTER_PEST_INSECT_12";
	public static final String MONSTER_PEST_INSECT_13 = "MONSTER_PEST_INSECT_13";
	public static final String MONSTER_PEST_INSECT_14 = "MONSTER_PEST_INSECT_14";
	public static final String MONSTER_PEST_INSECT_15 = "MONSTER_PEST_INSECT_15";
	public static final String MONSTER_PEST_SPIDER_20 = "MONSTER_PEST_SPIDER_20";
	public static final String MONSTER_PEST_SPIDER_21 = "MONSTER_PEST_SPIDER_21";
	public static final String MONSTER_PEST_SPIDER_22 = "MONSTER_PEST_SPIDER_22";
	public static final String MONSTER_PEST_SCORPION_23 = "MONSTER_PEST_SCORPION_23";
	public static final String MONSTER_PEST_SCORPION_24 = "MONSTER_PEST_SCORPION_24";
	public static final String MONSTER_PEST_SCORPION_25 = "MONSTER_PEST_SCORPION_25";
	public static final String MONSTER_PEST_WORM_30 = "MONSTER_PEST_WORM_30";
	public static final String MONSTER_PEST_WORM_31 = "MONSTER_PEST_WORM_31";
	/**
	 * Carries no number, but fills slot 2 of row 88, between WORM_31 and WORM_33, where the
	 * numbering has its gap.
	 */
	public static final String MONSTER_PEST_BALL = "MONSTER_PEST_BALL";
	public static final String MONSTER_PEST_WORM_33 = "MONSTER_PEST_WORM_33";
	public static final String MONSTER_PEST_WORM_34 = "MONSTER_PEST_WORM_34";
	public static final String MONSTER_PEST_GIANT_ANT_40 = "MONSTER_PEST_GIANT_ANT_40";
	public static final String MONSTER_PEST_GIANT_ANT_41 = "MONSTER_PEST_GIANT_ANT_41";
	public static final String MONSTER_PEST_GIANT_ANT_42 = "MONSTER_PEST_GIANT_ANT_42";
	public static final String MONSTER_PEST_GIANT_ANT_43 = "MONSTER_PEST_GIANT_ANT_43";
	public static final String MONSTER_PEST_GRASSHOPPER_50 = "MONSTER_PEST_GRASSHOPPER_50";
	public static final String MONSTER_PEST_GRASSHOPPER_51 = "MONSTER_PEST_GRASSHOPPER_51";
	public static final String MONSTER_PEST_MANTIS_52 = "MONSTER_PEST_MANTIS_52";
	public static final String MONSTER_PEST_MANTIS_53 = "MONSTER_PEST_MANTIS_53";
	public static final String MONSTER_PEST_INSECT_60 = "MONSTER_PEST_INSECT_60";
	public static final String MONSTER_PEST_INSECT_61 = "MONSTER_PEST_INSECT_61";
	public static final String MONSTER_PEST_INSECT_62 = "MONSTER_PEST_INSECT_62";
	public static final String MONSTER_PEST_SLUG_70 = "MONSTER_PEST_SLUG_70";
	public static final String MONSTER_PEST_SLUG_71 = "MONSTER_PEST_SLUG_71";
	public static final String MONSTER_PEST_SNAIL_72 = "MONSTER_PEST_SNAIL_72";
	public static final String MONSTER_PEST_SNAIL_73 = "MONSTER_PEST_SNAIL_73";
	public static final String MONSTER_PEST_INSECT_80 = "MONSTER_PEST_INSECT_80";
	public static final String MONSTER_PEST_INSECT_81 = "MONSTER_PEST_INSECT_81";
	public static final String MONSTER_PEST_SPIDER_90 = "MONSTER_PEST_SPIDER_90";
	public static final String MONSTER_PEST_SPIDER_91 = "MONSTER_PEST_SPIDER_91";
	public static final String MONSTER_PEST_LADYBUG_100 = "MONSTER_PEST_LADYBUG_100";
	public static final String MONSTER_PEST_LADYBUG_101 = "MONSTER_PEST_LADYBUG_101";
	
	/**
	 * Quadrupeds fill rows 111 to 122 with row = 111 + number / 10 and slot = number % 10. For
	 * example, 025 RAM_BLACK is row 113, slot 5. In the ram and sheep rows, each colour's SMALL
	 * version takes the even slot just before its full-size one.
	 */
	public static final String MONSTER_QUADRUPED_000 = "MONSTER_QUADRUPED_000";
	public static final String MONSTER_QUADRUPED_001 = "MONSTER_QUADRUPED_001";
	public static final String MONSTER_QUADRUPED_002 = "MONSTER_QUADRUPED_002";
	public static final String MONSTER_QUADRUPED_003 = "MONSTER_QUADRUPED_003";
	public static final String MONSTER_QUADRUPED_004 = "MONSTER_QUADRUPED_004";
	public static final String MONSTER_QUADRUPED_005 = "MONSTER_QUADRUPED_005";
	public static final String MONSTER_QUADRUPED_006 = "MONSTER_QUADRUPED_006";
	public static final String MONSTER_QUADRUPED_007 = "MONSTER_QUADRUPED_007";
	public static final String MONSTER_QUADRUPED_010_COW = "MONSTER_QUADRUPED_010_COW";
	public static final String MONSTER_QUADRUPED_011_COW2 = "MONSTER_QUADRUPED_011_COW2";
	public static final String MONSTER_QUADRUPED_012_BULL_BROWN = "MONSTER_QUADRUPED_012_BULL_BROWN";
	public static final String MONSTER_QUADRUPED_013_BULL_BROWN2 = "MONSTER_QUADRUPED_013_BULL_BROWN2";
	public static final String MONSTER_QUADRUPED_014_BULL_BROWN3 = "MONSTER_QUADRUPED_014_BULL_BROWN3";
	public static final String MONSTER_QUADRUPED_015 = "MONSTER_QUADRUPED_015";
	public static final String MONSTER_QUADRUPED_016 = "MONSTER_QUADRUPED_016";
	public static final String MONSTER_QUADRUPED_020_RAM_WHITE_SMALL = "MONSTER_QUADRUPED_020_RAM_WHITE_SMALL";
	public static final String MONSTER_QUADRUPED_021_RAM_WHITE = "MONSTER_QUADRUPED_021_RAM_WHITE";
	public static final String MONSTER_QUADRUPED_022_RAM_GREY_SMALL = "MONSTER_QUADRUPED_022_RAM_GREY_SMALL";
	public static final String MONSTER_QUADRUPED_023_RAM_GREY = "MONSTER_QUADRUPED_023_RAM_GREY";
	public static final String MONSTER_QUADRUPED_024_RAM_BLACK_SMALL = "MONSTER_QUADRUPED_024_RAM_BLACK_SMALL";
	public static final String MONSTER_QUADRUPED_025_RAM_BLACK = "MONSTER_QUADRUPED_025_RAM_BLACK";
	public static final String MONSTER_QUADRUPED_030_SHEEP_WHITE_SMALL = "MONSTER_QUADRUPED_030_SHEEP_WHITE_SMALL";
	public static final String MONSTER_QUADRUPED_031_SHEEP_WHITE = "MONSTER_QUADRUPED_031_SHEEP_WHITE";
	public static final String MONSTER_QUADRUPED_032_SHEEP_GREY_SMALL = "MONSTER_QUADRUPED_032_SHEEP_GREY_SMALL";
	public static final String MONSTER_QUADRUPED_033_SHEEP_GREY = "MONSTER_QUADRUPED_033_SHEEP_GREY";
	public static final String MONSTER_QUADRUPED_034_SHEEP_BLACK_SMALL = "MONSTER_QUADRUPED_034_SHEEP_BLACK_SMALL";
	public static final String MONSTER_QUADRUPED_035_SHEEP_BLACK = "MONSTER_QUADRUPED_035_SHEEP_BLACK";
	public static final String MONSTER_QUADRUPED_040 = "MONSTER_QUADRUPED_040";
	public static final String MONSTER_QUADRUPED_041 = "MONSTER_QUADRUPED_041";
	public static final String MONSTER_QUADRUPED_042 = "MONSTER_QUADRUPED_042";
	public static final String MONSTER_QUADRUPED_043 = "MONSTER_QUADRUPED_043";
	public static final String MONSTER_QUADRUPED_050 = "MONSTER_QUADRUPED_050";
	public static final String MONSTER_QUADRUPED_051 = "MONSTER_QUADRUPED_051";
	public static final String MONSTER_QUADRUPED_052 = "MONSTER_QUADRUPED_052";
	public static final String MONSTER_QUADRUPED_053 = "MONSTER_QUADRUPED_053";
	public static final String MONSTER_QUADRUPED_060 = "MONSTER_QUADRUPED_060";
	public static final String MONSTER_QUADRUPED_061 = "MONSTER_QUADRUPED_061";
	public static final String MONSTER_QUADRUPED_062 = "MONSTER_QUADRUPED_062";
	public static final String MONSTER_QUADRUPED_070 = "MONSTER_QUADRUPED_070";
	public static final String MONSTER_QUADRUPED_071 = "MONSTER_QUADRUPED_071";
	public static final String MONSTER_QUADRUPED_072 = "MONSTER_QUADRUPED_072";
	public static final String MONSTER_QUADRUPED_080_DEER = "MONSTER_QUADRUPED_080_DEER";
	public static final String MONSTER_QUADRUPED_081_DEER_ANTLERS = "MONSTER_QUADRUPED_081_DEER_ANTLERS";
	public static final String MONSTER_QUADRUPED_090_ELEPHANT = "MONSTER_QUADRUPED_090_ELEPHANT";
	public static final String MONSTER_QUADRUPED_091_ELEPHANT2 = "MONSTER_QUADRUPED_091_ELEPHANT2";
	public static final String MONSTER_QUADRUPED_100_RHINO = "MONSTER_QUADRUPED_100_RHINO";
	public static final String MONSTER_QUADRUPED_101_RHINO2 = "MONSTER_QUADRUPED_101_RHINO2";
	public static final String MONSTER_QUADRUPED_110 = "MONSTER_QUADRUPED_110";
	public static final String MONSTER_QUADRUPED_111 = "MONSTER_QUADRUPED_111";
	
	/**
	 * Rodents fill rows 123 to 126 by row = 123 + number / 10. Number 30 is alone in row 126, slot
	 * 0.
	 */
	public static final String MONSTER_RODENT_00_SQUIRREL_BROWN = "MONSTER_RODENT_00_SQUIRREL_BROWN";
	public static final String MONSTER_RODENT_01_SQUIRREL_GREY = "MONSTER_RODENT_01_SQUIRREL_GREY";
	public static final String MONSTER_RODENT_02_RABBIT_BROWN = "MONSTER_RODENT_02_RABBIT_BROWN";
	public static final String MONSTER_RODENT_03_RABBIT_GREY = "MONSTER_RODENT_03_RABBIT_GREY";
	public static final String MONSTER_RODENT_04 = "MONSTER_RODENT_04";
	public static final String MONSTER_RODENT_10_RAT_SMALL = "MONSTER_RODENT_10_RAT_SMALL";
	public static final String MONSTER_RODENT_11_RAT = "MONSTER_RODENT_11_RAT";
	public static final String MONSTER_RODENT_12_RAT_LARGE_BROWN = "MONSTER_RODENT_12_RAT_LARGE_BROWN";
	public static final String MONSTER_RODENT_13_RAT_LARGE_GREY = "MONSTER_RODENT_13_RAT_LARGE_GREY";
	public static final String MONSTER_RODENT_20_RAT_POISONOUS = "MONSTER_RODENT_20_RAT_POISONOUS";
	public static final String MONSTER_RODENT_21_RAT_ZOMBIE = "MONSTER_RODENT_21_RAT_ZOMBIE";
	public static final String MONSTER_RODENT_22_MOLE = "MONSTER_RODENT_22_MOLE";
	public static final String MONSTER_RODENT_30_MAN = "MONSTER_RODENT_30_MAN";
	
	/**
	 * Slimes fill rows 127 to 131 by row = 127 + number / 10, using the number at the end of each
	 * name. For example, 22 ORANGE is row 129, slot 2.
	 */
	public static final String MONSTER_SLIME_BLUE_00 = "MONSTER_SLIME_BLUE_00";
	public static final String MONSTER_SLIME_BROWN_01 = "MONSTER_SLIME_BROWN_01";
	public static final String MONSTER_SLIME_WHITE_02 = "MONSTER_SLIME_WHITE_02";
	public static final String MONSTER_SLIME_GREEN_03 = "MONSTER_SLIME_GREEN_03";
	public static final String MONSTER_SLIME_PINK_04 = "MONSTER_SLIME_PINK_04";
	public static final String MONSTER_SLIME_PURPLE_05 = "MONSTER_SLIME_PURPLE_05";
	public static final String MONSTER_SLIME_BUBBLE_10 = "MONSTER_SLIME_BUBBLE_10";
	public static final String MONSTER_SLIME_BROWN_SACK_11 = "MONSTER_SLIME_BROWN_SACK_11";
	public static final String MONSTER_SLIME_BLACK_12 = "MONSTER_SLIME_BLACK_12";
	public static final String MONSTER_SLIME_CORRODED_20 = "MONSTER_SLIME_CORRODED_20";
	public static final String MONSTER_SLIME_SEEING_21 = "MONSTER_SLIME_SEEING_21";
	public static final String MONSTER_SLIME_ORANGE_22 = "MONSTER_SLIME_ORANGE_22";
	public static final String MONSTER_SLIME_MINI_BLUE_30 = "MONSTER_SLIME_MINI_BLUE_30";
	public static final String MONSTER_SLIME_MINI_31 = "MONSTER_SLIME_MINI_31";
	public static final String MONSTER_SLIME_MINI_ORANGE_32 = "MONSTER_SLIME_MINI_ORANGE_32";
	public static final String MONSTER_SLIME_MUCUS_GREEN_40 = "MONSTER_SLIME_MUCUS_GREEN_40";
	public static final String MONSTER_SLIME_MUCUS_BLUE_41 = "MONSTER_SLIME_MUCUS_BLUE_41";
	
	/**
	 * Undead sprites fill rows 132 to 141. Goblins and mummies carry a single digit that equals
	 * their slot in rows 132 and 133. The four-digit groups use their leading two digits as the
	 * row offset, so 0300 to 0303 give row 132 + 3 = 135, slots 0 to 3.
	 */
	public static final String MONSTER_UNDEAD_GOBLIN0 = "MONSTER_UNDEAD_GOBLIN0";
	public static final String MONSTER_UNDEAD_GOBLIN1 = "MONSTER_UNDEAD_GOBLIN1";
	public static final String MONSTER_UNDEAD_GOBLIN2 = "MONSTER_UNDEAD_GOBLIN2";
	public static final String MONSTER_UNDEAD_GOBLIN3 = "MONSTER_UNDEAD_GOBLIN3";
	public static final String MONSTER_UNDEAD_GOBLIN4 = "MONSTER_UNDEAD_GOBLIN4";
	public static final String MONSTER_UNDEAD_GOBLIN5 = "MONSTER_UNDEAD_GOBLIN5";
	public static final String MONSTER_UNDEAD_GOBLIN6 = "MONSTER_UNDEAD_GOBLIN6";
	public static final String MONSTER_UNDEAD_GOBLIN7 = "MONSTER_UNDEAD_GOBLIN7";
	public static final String MONSTER_UNDEAD_MUMMY0 = "MONSTER_UNDEAD_MUMMY0";
	public static final String MONSTER_UNDEAD_MUMMY1 = "MONSTER_UNDEAD_MUMMY1";
	public static final String MONSTER_UNDEAD_MUMMY2 = "MONSTER_UNDEAD_MUMMY2";
	public static final String MONSTER_UNDEAD_MUMMY3 = "MONSTER_UNDEAD_MUMMY3";
	public static final String MONSTER_UNDEAD_MUMMY4 = "MONSTER_UNDEAD_MUMMY4";
	public static final String MONSTER_UNDEAD_MUMMY5 = "MONSTER_UNDEAD_MUMMY5";
	public static final String MONSTER_UNDEAD_MUMMY6_TWO_HEADED = "MONSTER_UNDEAD_MUMMY6_TWO_HEADED";
	public static final String MONSTER_UNDEAD_MUMMY7 = "MONSTER_UNDEAD_MUMMY7";
	/**
	 * Kobold row 134 mixes naming styles: four SKELETON constants ending 0200 to 0203, then
	 * KOBOLD4 and KOBOLD5, then 0206 and ANCIENT_EVIL7. Each still sits in the slot given by its
	 * final digit, 0 to 7.
	 */
	public static final String MONSTER_UNDEAD_KOBOLD_SKELETON_0200 = "MONSTER_UNDEAD_KOBOLD_SKELETON_0200";
	public static final String MONSTER_UNDEAD_KOBOLD_SKELETON_0201 = "MONSTER_UNDEAD_KOBOLD_SKELETON_0201";
	public static final String MONSTER_UNDEAD_KOBOLD_SKELETON_0202 = "MONSTER_UNDEAD_KOBOLD_SKELETON_0202";
	public static final String MONSTER_UNDEAD_KOBOLD_SKELETON_0203 = "MONSTER_UNDEAD_KOBOLD_SKELETON_0203";
	public static final String MONSTER_UNDEAD_KOBOLD4 = "MONSTER_UNDEAD_KOBOLD4";
	public static final String MONSTER_UNDEAD_KOBOLD5 = "MONSTER_UNDEAD_KOBOLD5";
	public static final String MONSTER_UNDEAD_KOBOLD_KING_0206 = "MONSTER_UNDEAD_KOBOLD_KING_0206";
	public static final String MONSTER_UNDEAD_KOBOLD_ANCIENT_EVIL7 = "MONSTER_UNDEAD_KOBOLD_ANCIENT_EVIL7";
	public static final String MONSTER_UNDEAD_VAMPIRE_0300 = "MONSTER_UNDEAD_VAMPIRE_0300";
	public static final String MONSTER_UNDEAD_VAMPIRE_0301 = "MONSTER_UNDEAD_VAMPIRE_0301";
	public static final String MONSTER_UNDEAD_VAMPIRE_0302 = "MONSTER_UNDEAD_VAMPIRE_0302";
	public static final String MONSTER_UNDEAD_VAMPIRE_0303 = "MONSTER_UNDEAD_VAMPIRE_0303";
	public static final String MONSTER_UNDEAD_GHOST_0400 = "MONSTER_UNDEAD_GHOST_0400";
	public static final String MONSTER_UNDEAD_GHOST_0401 = "MONSTER_UNDEAD_GHOST_0401";
	public static final String MONSTER_UNDEAD_GHOST_0402 = "MONSTER_UNDEAD_GHOST_0402";
	public static final String MONSTER_UNDEAD_GHOST_0403 = "MONSTER_UNDEAD_GHOST_0403";
	public static final String MONSTER_UNDEAD_REAPER_0500 = "MONSTER_UNDEAD_REAPER_0500";
	public static final String MONSTER_UNDEAD_REAPER_0501 = "MONSTER_UNDEAD_REAPER_0501";
	public static final String MONSTER_UNDEAD_REAPER_0502 = "MONSTER_UNDEAD_REAPER_0502";
	/**
	 * Two wraith groups share the prefix: 0600 to 0602 fill row 138, and 0700 to 0702 fill row
	 * 139.
	 */
	public static final String MONSTER_UNDEAD_WRAITH_0600 = "MONSTER_UNDEAD_WRAITH_0600";
	public static final String MONSTER_UNDEAD_WRAITH_0601 = "MONSTER_UNDEAD_WRAITH_0601";
	public static final String MONSTER_UNDEAD_WRAITH_0602 = "MONSTER_UNDEAD_WRAITH_0602";
	public static final String MONSTER_UNDEAD_WRAITH_0700 = "MONSTER_UNDEAD_WRAITH_0700";
	public static final String MONSTER_UNDEAD_WRAITH_0701 = "MONSTER_UNDEAD_WRAITH_0701";
	public static final String MONSTER_UNDEAD_WRAITH_0702 = "MONSTER_UNDEAD_WRAITH_0702";
	public static final String MONSTER_UNDEAD_CORPSE_0800 = "MONSTER_UNDEAD_CORPSE_0800";
	public static final String MONSTER_UNDEAD_DARKNESS_0801 = "MONSTER_UNDEAD_DARKNESS_0801";
	public static final String MONSTER_UNDEAD_DOG_SKELETON_0900 = "MONSTER_UNDEAD_DOG_SKELETON_0900";
	public static final String MONSTER_UNDEAD_DOG_SKELETON_0901 = "MONSTER_UNDEAD_DOG_SKELETON_0901";
	
	/**
	 * Reptiles fill rows 142 to 154 with row = 142 + number / 10 over the three-digit suffix; 000
	 * to 007 give row 142. SMALL variants here sit in the even slot before the larger one, for
	 * example FIRE_CAT_SMALL_000 in slot 0 and FIRE_CAT_001 in slot 1.
	 */
	public static final String MONSTER_REPTILE_FIRE_CAT_SMALL_000 = "MONSTER_REPTILE_FIRE_CAT_SMALL_000";
	public static final String MONSTER_REPTILE_FIRE_CAT_001 = "MONSTER_REPTILE_FIRE_CAT_001";
	public static final String MONSTER_REPTILE_FLYING_SERPENT_SMALL_002 = "MONSTER_REPTILE_FLYING_SERPENT_SMALL_002";
	public static final String MONSTER_REPTILE_FLYING_SERPENT_003 = "MONSTER_REPTILE_FLYING_SERPENT_003";
	public static final String MONSTER_REPTILE_004 = "MONSTER_REPTILE_004";
	public static final String MONSTER_REPTILE_005 = "MONSTER_REPTILE_005";
	public static final String MONSTER_REPTILE_006 = "MONSTER_REPTILE_006";
	public static final String MONSTER_REPTILE_007 = "MONSTER_REPTILE_007";
	
	public static final String MONSTER_REPTILE_010 = "MONSTER_REPTILE_010";
	public static final String MONSTER_REPTILE_011 = "MONSTER_REPTILE_011";
	public static final String MONSTER_REPTILE_012 = "MONSTER_REPTILE_012";
	public static final String MONSTER_REPTILE_013 = "MONSTER_REPTILE_013";
	public static final String MONSTER_REPTILE_014 = "MONSTER_REPTILE_014";
	public static final String MONSTER_REPTILE_015 = "MONSTER_REPTILE_015";
	/**
	 * BLUE_DEVIL 016 and 017 close row 143, in slots 6 and 7.
	 */
	public static final String MONSTER_REPTILE_BLUE_DEVIL_SMALL_016 = "MONSTER_REPTILE_BLUE_DEVIL_SMALL_016";
	public static final String MONSTER_REPTILE_BLUE_DEVIL_017 = "MONSTER_REPTILE_BLUE_DEVIL_017";
	
	/**
	 * The 020s and 030s fill rows 144 and 145. The 030s have seven entries, so row 145 is passed
	 * seven names.
	 */
	public static final String MONSTER_REPTILE_020 = "MONSTER_REPTILE_020";
	public static final String MONSTER_REPTILE_021 = "MONSTER_REPTILE_021";
	public static final String MONSTER_REPTILE_022 = "MONSTER_REPTILE_022";
	public static final String MONSTER_REPTILE_023 = "MONSTER_REPTILE_023";
	public static final String MONSTER_REPTILE_024 = "MONSTER_REPTILE_024";
	public static final String MONSTER_REPTILE_025 = "MONSTER_REPTILE_025";
	public static final String MONSTER_REPTILE_026 = "MONSTER_REPTILE_026";
	public static final String MONSTER_REPTILE_027 = "MONSTER_REPTILE_027";
	public static final String MONSTER_REPTILE_030 = "MONSTER_REPTILE_030";
	public static final String MONSTER_REPTILE_031 = "MONSTER_REPTILE_031";
	public static final String MONSTER_REPTILE_032 = "MONSTER_REPTILE_032";
	public static final String MONSTER_REPTILE_033 = "MONSTER_REPTILE_033";
	public static final String MONSTER_REPTILE_034 = "MONSTER_REPTILE_034";
	public static final String MONSTER_REPTILE_035 = "MONSTER_REPTILE_035";
	public static final String MONSTER_REPTILE_036 = "MONSTER_REPTILE_036";
	/**
	 * Serpents and snakes 040 to 047 fill row 146. The three brown serpents in slots 0 to 2 run
	 * small, normal, large.
	 */
	public static final String MONSTER_REPTILE_BROWN_SERPENT_SMALL_040 = "MONSTER_REPTILE_BROWN_SERPENT_SMALL_040";
	public static final String MONSTER_REPTILE_BROWN_SERPENT_041 = "MONSTER_REPTILE_BROWN_SERPENT_041";
	public static final String MONSTER_REPTILE_BROWN_SERPENT_LARGE_042 = "MONSTER_REPTILE_BROWN_SERPENT_LARGE_042";
	public static final String MONSTER_REPTILE_BLACK_SERPENT_043 = "MONSTER_REPTILE_BLACK_SERPENT_043";
	public static final String MONSTER_REPTILE_BLACK_SERPENT_LARGE_044 = "MONSTER_REPTILE_BLACK_SERPENT_LARGE_044";
	public static final String MONSTER_REPTILE_BLACK_SERPENT_POISONOUS_045 = "MONSTER_REPTILE_BLACK_SERPENT_POISONOUS_045";
	public static final String MONSTER_REPTILE_GREEN_SNAKE_SMALL_046 = "MONSTER_REPTILE_GREEN_SNAKE_SMALL_046";
	public static final String MONSTER_REPTILE_GREEN_SNAKE_047 = "MONSTER_REPTILE_GREEN_SNAKE_047";
	/**
	 * This value ends in SMALL050, with no underscore before the number; the BLOODY small value
	 * below likewise ends in SMALL052. The ANGRY and BLUE small values keep the underscore. Text
	 * comparisons must use the exact string, while placement in row 147 depends only on argument
	 * order.
	 */
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_BROWN_SMALL_050 = "MONSTER_REPTILE_SNAKE_WOMAN_BROWN_SMALL050";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_BROWN_051 = "MONSTER_REPTILE_SNAKE_WOMAN_BROWN_051";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_SMALL_052 = "MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_SMALL052";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_053 = "MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_053";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_SMALL_054 = "MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_SMALL_054";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_055 = "MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_055";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_BLUE_SMALL_056 = "MONSTER_REPTILE_SNAKE_WOMAN_BLUE_SMALL_056";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_BLUE_057 = "MONSTER_REPTILE_SNAKE_WOMAN_BLUE_057";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_GREEN_SMALL_060 = "MONSTER_REPTILE_SNAKE_WOMAN_GREEN_SMALL_060";
	public static final String MONSTER_REPTILE_SNAKE_WOMAN_GREEN_061 = "MONSTER_REPTILE_SNAKE_WOMAN_GREEN_061";
	/**
	 * 070 to 073 give row 149. The 080s and 090s give rows 150 and 151, where the LIZARD and
	 * CHAMELEON names still sit at slot = last digit.
	 */
	public static final String MONSTER_REPTILE_070 = "MONSTER_REPTILE_070";
	public static final String MONSTER_REPTILE_071 = "MONSTER_REPTILE_071";
	public static final String MONSTER_REPTILE_072 = "MONSTER_REPTILE_072";
	public static final String MONSTER_REPTILE_073 = "MONSTER_REPTILE_073";
	public static final String MONSTER_REPTILE_LIZARD_080 = "MONSTER_REPTILE_LIZARD_080";
	public static final String MONSTER_REPTILE_081 = "MONSTER_REPTILE_081";
	public static final String MONSTER_REPTILE_CHAMELEON_082 = "MONSTER_REPTILE_CHAMELEON_082";
	public static final String MONSTER_REPTILE_LIZARD_ANGRY_090 = "MONSTER_REPTILE_LIZARD_ANGRY_090";
	public static final String MONSTER_REPTILE_LIZARD_MEAN_091 = "MONSTER_REPTILE_LIZARD_MEAN_091";
	public static final String MONSTER_REPTILE_100 = "MONSTER_REPTILE_100";
	public static final String MONSTER_REPTILE_101 = "MONSTER_REPTILE_101";
	public static final String MONSTER_REPTILE_102 = "MONSTER_REPTILE_102";
	public static final String MONSTER_REPTILE_103 = "MONSTER_REPTILE_103";
	
	/**
	 * The last reptile row is 154 = 142 + 12. PLATINO, numbered 122, goes by the row rule, but
	 * getData places it in slot 3, not slot 2, so its slot has to be read from the call rather
	 * than the number.
	 */
	public static final String MONSTER_REPTILE_110 = "MONSTER_REPTILE_110";
	public static final String MONSTER_REPTILE_111 = "MONSTER_REPTILE_111";
	public static final String MONSTER_REPTILE_112 = "MONSTER_REPTILE_112";
	public static final String MONSTER_REPTILE_122_PLATINO = "MONSTER_REPTILE_122_PLATINO";
	
	
	/**
	 * Builds the whole layout with one populateRow call per row used. Each call gets the same
	 * list, the row argument, and that row's names in slot order. The calls run in ascending row
	 * order from 0 to 154, so whatever populateRow adds reaches the list row by row. There are no
	 * branches or loops, so the output depends only on the constants and populateRow. To change a
	 * sprite's position, move its constant within or between these calls.
	 */
	@Override
	public List<SpriteDatum> getData() {
		// A new ArrayList is created per call, so two calls return separate lists, and a caller
		// that changes one does not affect what the next call returns.
		List<SpriteDatum> list = new ArrayList<>();
		
		
		// Row 0 uses all eight slots. The nulls in slots 0 and 4 keep the fish in slots 1 to 3 and
		// the lobster and jellyfish in slots 5 to 7. Dropping a null would shift every following
		// name one slot left.
		populateRow(list,  0, null, MONSTER_AQUATIC_FISH_RED, MONSTER_AQUATIC_FISH_GREY, MONSTER_AQUATIC_FISH_GREEN, null, MONSTER_AQUATIC_LOBSTER, MONSTER_AQUATIC_JELLYFISH_LIGHT, MONSTER_AQUATIC_JELLYFISH_BLUE);
		// From row 0 through row 32, every call passes eight values after the row, trailing nulls
		// included. From row 33 on, calls pass only as many values as the row needs.
		populateRow(list,  1, MONSTER_AQUATIC_SHARK_LIGHT, MONSTER_AQUATIC_SHARK_GREY, MONSTER_AQUATIC_SHARK_TAN, MONSTER_AQUATIC_WHALE_LIGHT,MONSTER_AQUATIC_WHALE_GREY, MONSTER_AQUATIC_WHALE_TAN, null, null);
		populateRow(list,  2, MONSTER_AQUATIC_SNAKE_TAN_1, MONSTER_AQUATIC_SNAKE_TAN_2, MONSTER_AQUATIC_SNAKE_BLACK_1, MONSTER_AQUATIC_SNAKE_BLACK_2, null, null, null, null);
		// The null in slot 1 separates the blue manatee in slot 0 from the green one in slot 2.
		populateRow(list, 3, MONSTER_AQUATIC_MANATEE_BLUE, null, MONSTER_AQUATIC_MANATEE_GREEN, null, null, null, null, null);
		// After this row no call passes row 5; the avian rows begin at 6.
		populateRow(list, 4, MONSTER_AQUATIC_MONSTER, MONSTER_AQUATIC_SEA_SERPENT, MONSTER_AQUATIC_PLATYPUS, null, null, null, null, null);
		
		
		// Colour pairs run small then large across the row: slot 2k holds the SMALL sprite and
		// slot 2k + 1 the LARGE one, for k = 0 to 3.
		populateRow(list,  6, MONSTER_AVIAN_PARROT_GOLD_SMALL, MONSTER_AVIAN_PARROT_GOLD_LARGE, 
							MONSTER_AVIAN_PARROT_GREEN_SMALL, MONSTER_AVIAN_PARROT_GREEN_LARGE, 
							MONSTER_AVIAN_PARROT_WHITE_SMALL, MONSTER_AVIAN_PARROT_WHITE_LARGE, 
							MONSTER_AVIAN_PARROT_BLACK_SMALL, MONSTER_AVIAN_PARROT_BLACK_LARGE);
		populateRow(list,  7, MONSTER_AVIAN_RAVEN_BLACK_SMALL, MONSTER_AVIAN_RAVEN_BLACK_LARGE, 
				MONSTER_AVIAN_RAVEN_GREY_SMALL, MONSTER_AVIAN_RAVEN_GREY_LARGE, 
				MONSTER_AVIAN_RAVEN_BLUE_SMALL, MONSTER_AVIAN_RAVEN_BLUE_LARGE, 
				MONSTER_AVIAN_RAVEN_RED_SMALL, MONSTER_AVIAN_RAVEN_RED_LARGE);
		populateRow(list,  8, MONSTER_AVIAN_RAVEN_DARK_SMALL, MONSTER_AVIAN_RAVEN_DARK_LARGE, 
				MONSTER_AVIAN_RAVEN_FIRE_SMALL, MONSTER_AVIAN_RAVEN_FIRE_LARGE, 
				MONSTER_AVIAN_RAVEN_BROWN_SMALL, MONSTER_AVIAN_RAVEN_BROWN_LARGE, null, null);
		// Two leading nulls push the MISC_1 pair to slots 2 and 3, which keeps the small-even,
		// large-odd pairing for all three pairs in this row.
		populateRow(list,  9, null, null, MONSTER_AVIAN_MISC_1_SMALL, MONSTER_AVIAN_MISC_1_LARGE,
				MONSTER_AVIAN_PELICAN_SMALL, MONSTER_AVIAN_PELICAN_LARGE,
				MONSTER_AVIAN_MISC_2_SMALL, MONSTER_AVIAN_MISC_2_LARGE);
		// Nulls in slots 0 and 4 keep PUFFIN at slot 1 and SEA_BIRD at slot 5, and the toucan pair
		// comes last in slots 6 and 7.
		populateRow(list,  10, null, MONSTER_AVIAN_PUFFIN, MONSTER_AVIAN_MISC_4_DARK_SMALL, MONSTER_AVIAN_SWAN,
				null, MONSTER_AVIAN_SEA_BIRD,
				MONSTER_AVIAN_TOUCAN_SMALL, MONSTER_AVIAN_TOUCAN_LARGE);
		// The three MISC_5 variants take only the odd slots 1, 3 and 5, with a null in each even
		// slot between them. The eagle row that follows repeats this odd-slot layout.
		populateRow(list,  11, null, MONSTER_AVIAN_MISC_5_GREEN, null, MONSTER_AVIAN_MISC_5_BLUE,
				null, MONSTER_AVIAN_MISC_5_MULTI, null, null);
		populateRow(list,  12, null, MONSTER_AVIAN_EAGLE_GREY,null, MONSTER_AVIAN_EAGLE,
				null, MONSTER_AVIAN_EAGLE_BALD, null, null);
		// A single sprite in slot 3; every other slot of row 13 is null.
		populateRow(list,  13, null, null, null, MONSTER_AVIAN_MISC_6, null, null, null, null);
		populateRow(list,  14, null, MONSTER_AVIAN_MISC_7_WHITE, MONSTER_AVIAN_MISC_8_RED, null,
				MONSTER_AVIAN_THREE_EYE, MONSTER_AVIAN_PEACOCK, null, null);
		populateRow(list, 15, MONSTER_AVIAN_GRIFFIN_GOLD_SMALL, MONSTER_AVIAN_GRIFFIN_GOLD_LARGE,
				MONSTER_AVIAN_GRIFFIN_WHITE_SMALL, MONSTER_AVIAN_GRIFFIN_WHITE_LARGE, null, null, null, null);
		populateRow(list,  16, MONSTER_AVIAN_OWL_BROWN_SMALL, MONSTER_AVIAN_OWL_BROWN_LARGE,
				 MONSTER_AVIAN_OWL_BLUE_SMALL, MONSTER_AVIAN_OWL_BLUE_LARGE, null, null, null, null);
		populateRow(list, 17, MONSTER_AVIAN_BAT_BROWN_SMALL, MONSTER_AVIAN_BAT_BROWN_LARGE,
				 MONSTER_AVIAN_BAT_BLACK_LARGE, null, null, null, null, null);
		populateRow(list,  18, MONSTER_AVIAN_MISC_9_SMALL, MONSTER_AVIAN_AVIAN_MISC_9_LARGE, null, null, null, null, null, null);
		
		
		populateRow(list, 19, MONSTER_CAT_BOBCAT, MONSTER_CAT_LEOPARD, MONSTER_CAT_BLACK_PANTHER, MONSTER_CAT_LION_FEMALE,
				MONSTER_CAT_LION_MALE, null, null, null);
		// Rows 20 to 22 each name a single cat in slot 2, with two leading nulls before it and
		// five trailing ones after it.
		populateRow(list, 20, null, null, MONSTER_CAT_TAN, null, null, null, null, null);
		populateRow(list, 21, null, null, MONSTER_CAT_WHITE, null, null, null, null, null);
		populateRow(list, 22, null, null, MONSTER_CAT_BLACK, null, null, null, null, null);
		populateRow(list, 23, MONSTER_CAT_CREATURE_1, MONSTER_CAT_CREATURE_2, null, null, null, null, null, null);
		
		
		// Eight demons whose order differs from their declaration order. SERPENTINE_WINGED,
		// declared fourth, ends up in slot 7.
		populateRow(list,  24, MONSTER_DEMON_REPTILIAN_GREEN, MONSTER_DEMON_SERPENTINE_FEMALE, MONSTER_DEMON_REPTILIAN_WINGED, MONSTER_DEMON_BROWN,
				MONSTER_DEMON_BLOB, MONSTER_DEMON_BLUE, MONSTER_DEMON_BLUE_WINGED, MONSTER_DEMON_SERPENTINE_WINGED);
		// Red demons fill slots 0 to 5. BLUE_LARGE and BLUE_RED_LARGE, declared before them, take
		// slots 6 and 7.
		populateRow(list,  25, MONSTER_DEMON_RED_GLOWING, MONSTER_DEMON_RED_WINGED_1, MONSTER_DEMON_RED_WINGED_2, MONSTER_DEMON_RED_DARK_LARGE,
				MONSTER_DEMON_RED_LARGE, MONSTER_DEMON_RED_PALE_LARGE, MONSTER_DEMON_BLUE_LARGE, MONSTER_DEMON_BLUE_RED_LARGE);
		// Seven names and one trailing null, so slot 7 of row 26 stays empty.
		populateRow(list,  26, MONSTER_DEMON_BROWN_TAIL_YOUNG, MONSTER_DEMON_GREEN_ALIEN, MONSTER_DEMON_BROWN_DARK_TAIL_YOUNG, MONSTER_DEMON_BLUE_TAIL_YOUNG,
				MONSTER_DEMON_GREEN_EYE_STOCKS, MONSTER_DEMON_GREEN_EVIL_WINGED, MONSTER_DEMON_RED_DARK_WHIP, null);
		populateRow(list,  27, MONSTER_DEMON_CHINCHILLA_WHITE, MONSTER_DEMON_CHINCHILLA_BLUE, MONSTER_DEMON_CHINCHILLA_RED, null, null, null, null, null);
		populateRow(list,  28, MONSTER_DEMON_BLUE_TINY_JUMPING, MONSTER_DEMON_RED_TINY_JUMPING, MONSTER_DEMON_RED_SMALL_JUMPING, null, null, null, null, null);
		populateRow(list,  29, MONSTER_DEMON_BLUE_EARS_CUTE, MONSTER_DEMON_YELLOW_EARS_CUTE, null, null, null, null, null, null);
		
		
		// Row 30 is skipped; the demon rows resume at 31 after row 29.
		populateRow(list,  31, MONSTER_DEMON_ARMORED, MONSTER_DEMON_HELMET_HORNED, null, null, null, null, null, null);
		populateRow(list,  32, MONSTER_DEMON_RED_FANGED, MONSTER_DEMON_GREEN_FROG_LIKE, null, null, null, null, null, null);
		
		
		// The first call with fewer than eight values: six, with null in slot 1, so TAIL is slot 2
		// and DETECTIVE_1 is slot 5. Slots 6 and 7 are not passed.
		populateRow(list,  33, MONSTER_DOG_PALE_1, null, MONSTER_DOG_TAIL, MONSTER_DOG_BROWN_1,
				   MONSTER_DOG_PALE_2, MONSTER_DOG_DETECTIVE_1);
		populateRow(list,  34, MONSTER_DOG_GREY_1, MONSTER_DOG_DOG_GREY_FIERCE, MONSTER_DOG_BLUE_1, MONSTER_DOG_BLUE_2,
				   MONSTER_DOG_GREY_2, MONSTER_DOG_DETECTIVE_2);
		// Rows 35 to 38 pass three names each, in slots 0 to 2.
		populateRow(list,  35, MONSTER_DOG_BROWN_LAYING, MONSTER_DOG_BROWN_2, MONSTER_DOG_BROWN_3);
		populateRow(list,  36, MONSTER_DOG_GREY_LAYING, MONSTER_DOG_GREY_3, MONSTER_DOG_GREY_4);
		populateRow(list,  37, MONSTER_DOG_DARK_GREY_LAYING, MONSTER_DOG_DARK_GREY_1, MONSTER_DOG_DARK_GREY_2);
		populateRow(list,  38, MONSTER_DOG_BROWN_FIRE_1, MONSTER_DOG_BROWN_FIRE_2, MONSTER_DOG_BROWN_TWO_HEADED);
		
		
		// Row 39 is the only elemental row with all eight slots named.
		populateRow(list,  39, MONSTER_ELEMENTAL_WARRIOR, MONSTER_ELEMENTAL_YELLOW, MONSTER_ELEMENTAL_SQUID, MONSTER_ELEMENTAL_CURLY,
				MONSTER_ELEMENTAL_GOLEM, MONSTER_ELEMENTAL_WRAITH, MONSTER_ELEMENTAL_GOLEM_DARK, MONSTER_ELEMENTAL_BLOODY);
		populateRow(list,  40, MONSTER_ELEMENTAL_ROUND, MONSTER_ELEMENTAL_STONE, MONSTER_ELEMENTAL_AIR, MONSTER_ELEMENTAL_GOLEM_RUSTY,
				MONSTER_ELEMENTAL_AIR_WHITE, MONSTER_ELEMENTAL_AIR_BLUE);
		populateRow(list,  41, MONSTER_ELEMENTAL_CLOUD, MONSTER_ELEMENTAL_SWIRL_ORANGE, MONSTER_ELEMENTAL_SWIRL_YELLOW,
				MONSTER_ELEMENTAL_SWIRL_BLUE_DARK, MONSTER_ELEMENTAL_SWIRL_BLUE_LIGHT, MONSTER_ELEMENTAL_SWIRL_RED);
		populateRow(list,  42, MONSTER_ELEMENTAL_CREEPY_BLUE, MONSTER_ELEMENTAL_CREEPY_WHITE, MONSTER_ELEMENTAL_CREEPY_RED, MONSTER_ELEMENTAL_CREEPY_BROWN,
				MONSTER_ELEMENTAL_CREEPY_LIGHT_BLUE);
		populateRow(list,  43, MONSTER_ELEMENTAL_BALL_GREEN, MONSTER_ELEMENTAL_BALL_BLUE, MONSTER_ELEMENTAL_BALL_RED, MONSTER_ELEMENTAL_BALL_BLACK);
		populateRow(list,  44, MONSTER_ELEMENTAL_EYE_WHITE, MONSTER_ELEMENTAL_EYE_RED, MONSTER_ELEMENTAL_EYE_BEHOLDER);
		populateRow(list,  45, MONSTER_ELEMENTAL_CONE_RED, MONSTER_ELEMENTAL_CONE_BLUE, MONSTER_ELEMENTAL_CONE_WHITE);
		populateRow(list,  46, MONSTER_ELEMENTAL_MAN_SMALL, MONSTER_ELEMENTAL_MAN_MEDIUM, MONSTER_ELEMENTAL_MAN_LARGE);
		populateRow(list,  47, MONSTER_ELEMENTAL_CHEST, MONSTER_ELEMENTAL_CASTLE, MONSTER_ELEMENTAL_QUESTION);
		// Row 48 is skipped; the flash pair forms row 49, slots 0 and 1.
		populateRow(list,  49, MONSTER_ELEMENTAL_FLASH_WHITE, MONSTER_ELEMENTAL_FLASH_DARK);
		
		
		// Row 50 directly follows the last elemental row, 49, so the humanoid block spans rows 50
		// to 76 with no overlap.
		populateRow(list,  50, MONSTER_HUMANOID_000, MONSTER_HUMANOID_001, MONSTER_HUMANOID_002, MONSTER_HUMANOID_003,
				MONSTER_HUMANOID_004, MONSTER_HUMANOID_005, MONSTER_HUMANOID_006, MONSTER_HUMANOID_007);
		populateRow(list,  51, MONSTER_HUMANOID_010_MINOTAUR, MONSTER_HUMANOID_011_CYCLOPS, MONSTER_HUMANOID_012_PYRO);
		populateRow(list,  52, MONSTER_HUMANOID_020_FIREMAN_1, MONSTER_HUMANOID_021_FIREMAN_2, MONSTER_HUMANOID_022_FIREMAN_3,
				MONSTER_HUMANOID_023_FIREMAN_4, MONSTER_HUMANOID_024, MONSTER_HUMANOID_025, MONSTER_HUMANOID_026, MONSTER_HUMANOID_027_PRISONER);
		populateRow(list,  53, MONSTER_HUMANOID_030_FAIRY_BABY, MONSTER_HUMANOID_031_FAIRY_CHILD, MONSTER_HUMANOID_032_FAIRY,
				MONSTER_HUMANOID_033_WINGED_CHILD, MONSTER_HUMANOID_034_WINGED_CHILD2, MONSTER_HUMANOID_035_WINGED_GIRL);
		populateRow(list,  54, MONSTER_HUMANOID_040_WALRUS_MAN, MONSTER_HUMANOID_041_WALRUS_MAN, MONSTER_HUMANOID_042_WALRUS_MAN, MONSTER_HUMANOID_043_WALRUS_MAN,
				MONSTER_HUMANOID_044_WALRUS_MAN, MONSTER_HUMANOID_045_WALRUS_MAN, MONSTER_HUMANOID_046_WALRUS_MAN);
		populateRow(list,  55, MONSTER_HUMANOID_050, MONSTER_HUMANOID_051, MONSTER_HUMANOID_052, MONSTER_HUMANOID_053,
				MONSTER_HUMANOID_054, MONSTER_HUMANOID_055, MONSTER_HUMANOID_056);
		populateRow(list,  56, MONSTER_HUMANOID_060, MONSTER_HUMANOID_061, MONSTER_HUMANOID_062, MONSTER_HUMANOID_063_BILLY, MONSTER_HUMANOID_064, MONSTER_HUMANOID_065_KING);
		populateRow(list,  57, MONSTER_HUMANOID_070, MONSTER_HUMANOID_071, MONSTER_HUMANOID_072, MONSTER_HUMANOID_073, MONSTER_HUMANOID_074);
		populateRow(list,  58, MONSTER_HUMANOID_080_SAMMY, MONSTER_HUMANOID_081, MONSTER_HUMANOID_082, MONSTER_HUMANOID_083_KING, MONSTER_HUMANOID_084);
		populateRow(list,  59, MONSTER_HUMANOID_090, MONSTER_HUMANOID_091, MONSTER_HUMANOID_092_FARMER2, MONSTER_HUMANOID_093, MONSTER_HUMANOID_094);
		populateRow(list,  60, MONSTER_HUMANOID_100, MONSTER_HUMANOID_101, MONSTER_HUMANOID_102, MONSTER_HUMANOID_103_KING);
		// 120 SHOP gives 50 + 12 = 62, slot 0. No humanoid is numbered in the 110s, and no call
		// passes row 61.
		populateRow(list,  62, MONSTER_HUMANOID_120_SHOP, MONSTER_HUMANOID_121, MONSTER_HUMANOID_122, MONSTER_HUMANOID_123);
		populateRow(list,  63, MONSTER_HUMANOID_130, MONSTER_HUMANOID_131_CENTAUR, MONSTER_HUMANOID_132_CENTAUR, MONSTER_HUMANOID_133_CENTAUR);
		populateRow(list,  64, MONSTER_HUMANOID_140, MONSTER_HUMANOID_141, MONSTER_HUMANOID_142);
		populateRow(list,  65, MONSTER_HUMANOID_150_MAD_SCIENTIST, MONSTER_HUMANOID_151, MONSTER_HUMANOID_152);
		populateRow(list,  66, MONSTER_HUMANOID_160, MONSTER_HUMANOID_161, MONSTER_HUMANOID_162);
		populateRow(list,  67, MONSTER_HUMANOID_170_STONE_SERPENT, MONSTER_HUMANOID_171_STONE_SERPENT, MONSTER_HUMANOID_172_DARK_ANGEL);
		populateRow(list,  68, MONSTER_HUMANOID_180, MONSTER_HUMANOID_181, MONSTER_HUMANOID_182);
		populateRow(list,  69, MONSTER_HUMANOID_190_DEMON_BASHER, MONSTER_HUMANOID_191_DEMON_BASHER, MONSTER_HUMANOID_192);
		populateRow(list,  70, MONSTER_HUMANOID_200_SQUID_DEMON, MONSTER_HUMANOID_201_SQUID_DEMON);
		populateRow(list,  71, MONSTER_HUMANOID_210_SASQUATCH, MONSTER_HUMANOID_211_YETI);
		populateRow(list,  72, MONSTER_HUMANOID_220, MONSTER_HUMANOID_221_KILL_QUEST);
		populateRow(list,  73, MONSTER_HUMANOID_230_CULTIST, MONSTER_HUMANOID_231_CULTIST);
		populateRow(list,  74, MONSTER_HUMANOID_240_MERMAID, MONSTER_HUMANOID_241_MERMAID);
		// Row 75 is not passed; MONSTER_HUMANOID_260 alone fills row 76, slot 0, since 50 + 26 =
		// 76.
		populateRow(list,  76, MONSTER_HUMANOID_260);
		
		
		// Row 77 holds seven names, 00 to 06; slot 7 is not passed.
		populateRow(list,  77, MONSTER_MISC_ANIMAL_00, MONSTER_MISC_ANIMAL_01, MONSTER_MISC_ANIMAL_02, MONSTER_MISC_ANIMAL_03_OWL,
				MONSTER_MISC_ANIMAL_04, MONSTER_MISC_ANIMAL_05, MONSTER_MISC_ANIMAL_06);
		populateRow(list,  78, MONSTER_MISC_ANIMAL_10, MONSTER_MISC_ANIMAL_11, MONSTER_MISC_ANIMAL_12, MONSTER_MISC_ANIMAL_13);
		populateRow(list,  79, MONSTER_MISC_ANIMAL_20, MONSTER_MISC_ANIMAL_21, MONSTER_MISC_ANIMAL_22, MONSTER_MISC_ANIMAL_23);
		populateRow(list,  80, MONSTER_MISC_MONKEY_30, MONSTER_MISC_GORILLA_31, MONSTER_MISC_GORILLA_32);
		populateRow(list,  81, MONSTER_MISC_ANIMAL_40, MONSTER_MISC_ANIMAL_41);
		populateRow(list,  82, MONSTER_MISC_ANIMAL_50, MONSTER_MISC_ANIMAL_51, MONSTER_MISC_ANIMAL_52, MONSTER_MISC_ANIMAL_53);
		populateRow(list,  83, MONSTER_MISC_BIRD_61, MONSTER_MISC_BIRD_62);
		populateRow(list,  84, MONSTER_MISC_ANIMAL_70);
		
		
		populateRow(list,  85, MONSTER_PEST_TINY_00, MONSTER_PEST_TINY_01, MONSTER_PEST_TINY_02, MONSTER_PEST_TINY_03,
				MONSTER_PEST_TINY_04, MONSTER_PEST_TINY_05, MONSTER_PEST_TINY_WORM_1, MONSTER_PEST_TINY_WORM_2);
		// Rows 86 and 87 pass six names each. In row 87, spiders take slots 0 to 2 and scorpions
		// slots 3 to 5.
		populateRow(list,  86, MONSTER_PEST_INSECT_10, MONSTER_PEST_INSECT_11, MONSTER_PEST_INSECT_12, MONSTER_PEST_INSECT_13, MONSTER_PEST_INSECT_14, MONSTER_PEST_INSECT_15);
		populateRow(list,  87, MONSTER_PEST_SPIDER_20, MONSTER_PEST_SPIDER_21, MONSTER_PEST_SPIDER_22, MONSTER_PEST_SCORPION_23, MONSTER_PEST_SCORPION_24, MONSTER_PEST_SCORPION_25);
		populateRow(list,  88, MONSTER_PEST_WORM_30, MONSTER_PEST_WORM_31, MONSTER_PEST_BALL, MONSTER_PEST_WORM_33, MONSTER_PEST_WORM_34);
		populateRow(list,  89, MONSTER_PEST_GIANT_ANT_40, MONSTER_PEST_GIANT_ANT_41, MONSTER_PEST_GIANT_ANT_42, MONSTER_PEST_GIANT_ANT_43);
		populateRow(list,  90, MONSTER_PEST_GRASSHOPPER_50, MONSTER_PEST_GRASSHOPPER_51, MONSTER_PEST_MANTIS_52, MONSTER_PEST_MANTIS_53);
		populateRow(list,  91, MONSTER_PEST_INSECT_60, MONSTER_PEST_INSECT_61, MONSTER_PEST_INSECT_62);
		populateRow(list,  92, MONSTER_PEST_SLUG_70, MONSTER_PEST_SLUG_71, MONSTER_PEST_SNAIL_72, MONSTER_PEST_SNAIL_73);
		populateRow(list,  93, MONSTER_PEST_INSECT_80, MONSTER_PEST_INSECT_81);
		populateRow(list,  94, MONSTER_PEST_SPIDER_90, MONSTER_PEST_SPIDER_91);
		populateRow(list,  95, MONSTER_PEST_LADYBUG_100, MONSTER_PEST_LADYBUG_101);
		
		
		// Player rows start at 96, directly after the last pest row, 95, and run to 110.
		populateRow(list,  96, PLAYER_000, PLAYER_001, PLAYER_002, PLAYER_003,
				PLAYER_004, PLAYER_005, PLAYER_006_TOMMY, PLAYER_007);
		populateRow(list,  97, PLAYER_010_JOEY, PLAYER_011, PLAYER_012, PLAYER_013_MARVIN,
				PLAYER_014, PLAYER_015, PLAYER_016_BASEBALL, PLAYER_017_PRISONER);
		populateRow(list,  99, PLAYER_030, PLAYER_031_WARRIOR, PLAYER_032_ARCHER, PLAYER_033,
				PLAYER_034, PLAYER_035, PLAYER_036_WIZARD, PLAYER_037_WIZARD);
		populateRow(list, 100, PLAYER_040_PRIEST, PLAYER_041, PLAYER_042, PLAYER_043_MERCENARY_SHOP,
				PLAYER_044, PLAYER_045, PLAYER_046, PLAYER_047);
		populateRow(list, 101, PLAYER_050, PLAYER_051_PRIEST, PLAYER_052);
		populateRow(list, 103, PLAYER_070, PLAYER_071, PLAYER_072, PLAYER_073,
				PLAYER_074, PLAYER_075, PLAYER_076, PLAYER_077);
		populateRow(list, 104, PLAYER_080_PRIEST, PLAYER_081_WIZARD, PLAYER_082_NINJA, PLAYER_083_MINER,
				PLAYER_084, PLAYER_085, PLAYER_086, PLAYER_087);
		populateRow(list, 107, PLAYER_110, PLAYER_111_WARRIOR, PLAYER_112, PLAYER_113,
				PLAYER_114_TAVERN_KEEP, PLAYER_115, PLAYER_116, PLAYER_117_STORYLINE_QUESTS);
		populateRow(list, 108, PLAYER_120_ORC, PLAYER_121_ORC_WARRIOR, PLAYER_122_ORC_FIGHTER, PLAYER_123_ORC_KARATE,
				PLAYER_124_ORC_PIRATE, PLAYER_125_ORC, PLAYER_126_ORC, PLAYER_127_ORC);
		populateRow(list, 109, PLAYER_130_MINOR_DEVIL, PLAYER_131_MINOR_DEVIL_WARRIOR);
		populateRow(list, 110, PLAYER_140_DRAGON_MAN_BASIC, PLAYER_141_DRAGON_MAN_EXPLORER, PLAYER_142_DRAGON_MAN_FIGHTER, PLAYER_143_DRAGON_MAN_RUFFIAN,
				PLAYER_144_DRAGON_MAN_RANGER, PLAYER_145_DRAGON_MAN_TERRIBLE, PLAYER_146_DRAGON_MAN_MERCILESS, PLAYER_147_DRAGON_MAN_FIERY);
		
		
		// Quadruped rows begin at 111, straight after the last player row, 110.
		populateRow(list, 111, MONSTER_QUADRUPED_000, MONSTER_QUADRUPED_001, MONSTER_QUADRUPED_002, MONSTER_QUADRUPED_003,
				MONSTER_QUADRUPED_004, MONSTER_QUADRUPED_005, MONSTER_QUADRUPED_006, MONSTER_QUADRUPED_007);
		// Seven names, so slot 7 of row 112 is not passed.
		populateRow(list, 112, MONSTER_QUADRUPED_010_COW, MONSTER_QUADRUPED_011_COW2, MONSTER_QUADRUPED_012_BULL_BROWN, MONSTER_QUADRUPED_013_BULL_BROWN2,
				MONSTER_QUADRUPED_014_BULL_BROWN3, MONSTER_QUADRUPED_015, MONSTER_QUADRUPED_016);
		// Rams in row 113 and sheep in row 114 each use six slots: white, grey and black, each
		// small then full size.
		populateRow(list, 113, MONSTER_QUADRUPED_020_RAM_WHITE_SMALL, MONSTER_QUADRUPED_021_RAM_WHITE, MONSTER_QUADRUPED_022_RAM_GREY_SMALL, MONSTER_QUADRUPED_023_RAM_GREY,
				MONSTER_QUADRUPED_024_RAM_BLACK_SMALL, MONSTER_QUADRUPED_025_RAM_BLACK);
		populateRow(list, 114, MONSTER_QUADRUPED_030_SHEEP_WHITE_SMALL, MONSTER_QUADRUPED_031_SHEEP_WHITE, MONSTER_QUADRUPED_032_SHEEP_GREY_SMALL, MONSTER_QUADRUPED_033_SHEEP_GREY,
				MONSTER_QUADRUPED_034_SHEEP_BLACK_SMALL, MONSTER_QUADRUPED_035_SHEEP_BLACK);
		populateRow(list, 115, MONSTER_QUADRUPED_040, MONSTER_QUADRUPED_041, MONSTER_QUADRUPED_042, MONSTER_QUADRUPED_043);
		populateRow(list, 116, MONSTER_QUADRUPED_050, MONSTER_QUADRUPED_051, MONSTER_QUADRUPED_052, MONSTER_QUADRUPED_053);
		populateRow(list, 117, MONSTER_QUADRUPED_060, MONSTER_QUADRUPED_061, MONSTER_QUADRUPED_062);
		populateRow(list, 118, MONSTER_QUADRUPED_070, MONSTER_QUADRUPED_071, MONSTER_QUADRUPED_072);
		// From row 119 to 122, each quadruped row passes two names, in slots 0 and 1.
		populateRow(list, 119, MONSTER_QUADRUPED_080_DEER, MONSTER_QUADRUPED_081_DEER_ANTLERS);
		populateRow(list, 120, MONSTER_QUADRUPED_090_ELEPHANT, MONSTER_QUADRUPED_091_ELEPHANT2);
		populateRow(list, 121, MONSTER_QUADRUPED_100_RHINO, MONSTER_QUADRUPED_101_RHINO2);
		populateRow(list, 122, MONSTER_QUADRUPED_110, MONSTER_QUADRUPED_111);
		
		// Row 123 has five names; RODENT_04 has no descriptor and fills slot 4.
		populateRow(list, 123, MONSTER_RODENT_00_SQUIRREL_BROWN, MONSTER_RODENT_01_SQUIRREL_GREY, MONSTER_RODENT_02_RABBIT_BROWN, MONSTER_RODENT_03_RABBIT_GREY, MONSTER_RODENT_04);
		populateRow(list, 124, MONSTER_RODENT_10_RAT_SMALL, MONSTER_RODENT_11_RAT, MONSTER_RODENT_12_RAT_LARGE_BROWN, MONSTER_RODENT_13_RAT_LARGE_GREY);
		populateRow(list, 125, MONSTER_RODENT_20_RAT_POISONOUS, MONSTER_RODENT_21_RAT_ZOMBIE, MONSTER_RODENT_22_MOLE);
		populateRow(list, 126, MONSTER_RODENT_30_MAN);
		
		// Row 127 names six slimes in slots 0 to 5; the colour in each name does not affect
		// placement.
		populateRow(list, 127, MONSTER_SLIME_BLUE_00, MONSTER_SLIME_BROWN_01, MONSTER_SLIME_WHITE_02, MONSTER_SLIME_GREEN_03, MONSTER_SLIME_PINK_04, MONSTER_SLIME_PURPLE_05);
		populateRow(list, 128, MONSTER_SLIME_BUBBLE_10, MONSTER_SLIME_BROWN_SACK_11, MONSTER_SLIME_BLACK_12);
		populateRow(list, 129, MONSTER_SLIME_CORRODED_20, MONSTER_SLIME_SEEING_21, MONSTER_SLIME_ORANGE_22);
		populateRow(list, 130, MONSTER_SLIME_MINI_BLUE_30, MONSTER_SLIME_MINI_31, MONSTER_SLIME_MINI_ORANGE_32);
		populateRow(list, 131, MONSTER_SLIME_MUCUS_GREEN_40, MONSTER_SLIME_MUCUS_BLUE_41);
		
		// Rows 132 to 134 pass eight names each. Row lengths then drop to four, three and finally
		// two.
		populateRow(list, 132, MONSTER_UNDEAD_GOBLIN0, MONSTER_UNDEAD_GOBLIN1, MONSTER_UNDEAD_GOBLIN2, MONSTER_UNDEAD_GOBLIN3,
				MONSTER_UNDEAD_GOBLIN4, MONSTER_UNDEAD_GOBLIN5, MONSTER_UNDEAD_GOBLIN6, MONSTER_UNDEAD_GOBLIN7);
		populateRow(list, 133, MONSTER_UNDEAD_MUMMY0, MONSTER_UNDEAD_MUMMY1, MONSTER_UNDEAD_MUMMY2, MONSTER_UNDEAD_MUMMY3,
				MONSTER_UNDEAD_MUMMY4, MONSTER_UNDEAD_MUMMY5, MONSTER_UNDEAD_MUMMY6_TWO_HEADED, MONSTER_UNDEAD_MUMMY7);
		populateRow(list, 134, MONSTER_UNDEAD_KOBOLD_SKELETON_0200, MONSTER_UNDEAD_KOBOLD_SKELETON_0201, MONSTER_UNDEAD_KOBOLD_SKELETON_0202, MONSTER_UNDEAD_KOBOLD_SKELETON_0203,
				MONSTER_UNDEAD_KOBOLD4, MONSTER_UNDEAD_KOBOLD5, MONSTER_UNDEAD_KOBOLD_KING_0206, MONSTER_UNDEAD_KOBOLD_ANCIENT_EVIL7);
		populateRow(list, 135, MONSTER_UNDEAD_VAMPIRE_0300, MONSTER_UNDEAD_VAMPIRE_0301, MONSTER_UNDEAD_VAMPIRE_0302, MONSTER_UNDEAD_VAMPIRE_0303);
		populateRow(list, 136, MONSTER_UNDEAD_GHOST_0400, MONSTER_UNDEAD_GHOST_0401, MONSTER_UNDEAD_GHOST_0402, MONSTER_UNDEAD_GHOST_0403);
		populateRow(list, 137, MONSTER_UNDEAD_REAPER_0500, MONSTER_UNDEAD_REAPER_0501, MONSTER_UNDEAD_REAPER_0502);
		populateRow(list, 138, MONSTER_UNDEAD_WRAITH_0600, MONSTER_UNDEAD_WRAITH_0601, MONSTER_UNDEAD_WRAITH_0602);
		populateRow(list, 139, MONSTER_UNDEAD_WRAITH_0700, MONSTER_UNDEAD_WRAITH_0701, MONSTER_UNDEAD_WRAITH_0702);
		populateRow(list, 140, MONSTER_UNDEAD_CORPSE_0800, MONSTER_UNDEAD_DARKNESS_0801);
		populateRow(list, 141, MONSTER_UNDEAD_DOG_SKELETON_0900, MONSTER_UNDEAD_DOG_SKELETON_0901);
		
		// Reptile rows 142 to 154 close the layout, and 154 is the highest row passed.
		populateRow(list, 142, MONSTER_REPTILE_FIRE_CAT_SMALL_000, MONSTER_REPTILE_FIRE_CAT_001, MONSTER_REPTILE_FLYING_SERPENT_SMALL_002, MONSTER_REPTILE_FLYING_SERPENT_003,
				MONSTER_REPTILE_004, MONSTER_REPTILE_005, MONSTER_REPTILE_006, MONSTER_REPTILE_007);
		populateRow(list, 143, MONSTER_REPTILE_010, MONSTER_REPTILE_011, MONSTER_REPTILE_012, MONSTER_REPTILE_013,
				MONSTER_REPTILE_014, MONSTER_REPTILE_015, MONSTER_REPTILE_BLUE_DEVIL_SMALL_016, MONSTER_REPTILE_BLUE_DEVIL_017);
		populateRow(list, 144, MONSTER_REPTILE_020, MONSTER_REPTILE_021, MONSTER_REPTILE_022, MONSTER_REPTILE_023,
				MONSTER_REPTILE_024, MONSTER_REPTILE_025, MONSTER_REPTILE_026, MONSTER_REPTILE_027);
		populateRow(list, 145, MONSTER_REPTILE_030, MONSTER_REPTILE_031, MONSTER_REPTILE_032, MONSTER_REPTILE_033,
				MONSTER_REPTILE_034, MONSTER_REPTILE_035, MONSTER_REPTILE_036);
		populateRow(list, 146, MONSTER_REPTILE_BROWN_SERPENT_SMALL_040, MONSTER_REPTILE_BROWN_SERPENT_041, MONSTER_REPTILE_BROWN_SERPENT_LARGE_042, MONSTER_REPTILE_BLACK_SERPENT_043,
				MONSTER_REPTILE_BLACK_SERPENT_LARGE_044, MONSTER_REPTILE_BLACK_SERPENT_POISONOUS_045, MONSTER_REPTILE_GREEN_SNAKE_SMALL_046, MONSTER_REPTILE_GREEN_SNAKE_047);
		populateRow(list, 147, MONSTER_REPTILE_SNAKE_WOMAN_BROWN_SMALL_050, MONSTER_REPTILE_SNAKE_WOMAN_BROWN_051, MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_SMALL_052, MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_053,
				MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_SMALL_054, MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_055, MONSTER_REPTILE_SNAKE_WOMAN_BLUE_SMALL_056, MONSTER_REPTILE_SNAKE_WOMAN_BLUE_057);
		// Row 148 passes only the green pair, 060 and 061.
		populateRow(list, 148, MONSTER_REPTILE_SNAKE_WOMAN_GREEN_SMALL_060, MONSTER_REPTILE_SNAKE_WOMAN_GREEN_061);
		populateRow(list, 149, MONSTER_REPTILE_070, MONSTER_REPTILE_071, MONSTER_REPTILE_072, MONSTER_REPTILE_073);
		populateRow(list, 150, MONSTER_REPTILE_LIZARD_080, MONSTER_REPTILE_081, MONSTER_REPTILE_CHAMELEON_082);
		populateRow(list, 151, MONSTER_REPTILE_LIZARD_ANGRY_090, MONSTER_REPTILE_LIZARD_MEAN_091);
		populateRow(list, 152, MONSTER_REPTILE_100, MONSTER_REPTILE_101, MONSTER_REPTILE_102, MONSTER_REPTILE_103);
		populateRow(list, 153, MONSTER_REPTILE_110, MONSTER_REPTILE_111, MONSTER_REPTILE_112);
		// Three explicit nulls move PLATINO to slot 3. This is the only call after row 33 that
		// contains null.
		populateRow(list, 154, null,null,null, MONSTER_REPTILE_122_PLATINO);
		
		// The list is returned after 146 populateRow calls, one for each row from 0 to 154 except
		// the nine skipped rows. Nothing here sorts or checks it, so its contents come only from
		// those calls.
		return list;
	}

}
