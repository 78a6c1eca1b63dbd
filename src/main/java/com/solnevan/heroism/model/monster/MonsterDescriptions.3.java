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
 * Fixed table of monster kinds, built once when the class is first initialized. Each entry pairs a
 * three-character id (a family prefix plus a number) with a singular text key and a plural text
 * key, a sprite key, a brain, an attack creator and a walking speed. The plural key is always the
 * singular key with "_plural" appended.
 */
public class MonsterDescriptions {

	/**
	 * This one WalkingSpeed instance is passed to every entry in the table, so changing 0.4f
	 * changes the pace of every monster kind.
	 */
	private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.4f);

	/**
	 * Keep these shorthands, the shared speed and the shared brain declared above the
	 * descriptions. Static fields are initialized top to bottom, and an initializer that names a
	 * later static field by its simple name does not compile.
	 */
	private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator RANGED = AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator BURN = AttackCreators.BURN_SPELL_ATTACK_COMPONENT_CREATOR;
	private static final AttackCreator FREEZE = AttackCreators.FREEZE_SPELL_ATTACK_COMPONENT_CREATOR;

	/**
	 * Every description below gets this one brain instance, so it is shared across all monster
	 * kinds rather than built per kind. The behaviors are passed in the order written: attacking a
	 * nearby party member comes before wandering. Arrays.asList gives a fixed-size list, so
	 * calling add or remove on it throws UnsupportedOperationException.
	 */
	private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.asList(new CharacterBehavior[]{new
			MonsterAttackNearbyPartyMemberBehavior(), new MonsterWanderBehavior()}));

	// Reptile monsters

	private static final MonsterDescription REPTILE_LIZARD_ANGRY = createMonsterDescription("rl2",
			"monster_reptile_lizard_angry", "monster_reptile_lizard_angry_plural",
			"MONSTER_REPTILE_LIZARD_ANGRY_090", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_LIZARD_MEAN = createMonsterDescription("rl3",
			"monster_reptile_lizard_mean", "monster_reptile_lizard_mean_plural",
			"MONSTER_REPTILE_LIZARD_MEAN_091", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription REPTILE_PLATINO = createMonsterDescription("rp1",
			"monster_reptile_platino", "monster_reptile_platino_plural",
			"MONSTER_REPTILE_122_PLATINO", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	// Quadruped monsters

	private static final MonsterDescription QUADRUPED_COW = createMonsterDescription("qc1",
			"monster_quadruped_cow", "monster_quadruped_cow_plural",
			"MONSTER_QUADRAPED_010_COW", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * Field names follow the sprite key, not the text keys: this second cow is shown with the
	 * cow_death name.
	 */
	private static final MonsterDescription QUADRUPED_COW2 = createMonsterDescription("qc2",
			"monster_quadruped_cow_death", "monster_quadruped_cow_death_plural",
			"MONSTER_QUADRAPED_011_COW2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * The three brown bulls differ only in id, text keys and sprite key. Brain, attack and speed
	 * are the same for all three.
	 */
	private static final MonsterDescription QUADRUPED_BULL_BROWN = createMonsterDescription("qb1",
			"monster_quadruped_bull_insane", "monster_quadruped_bull_insane_plural",
			"MONSTER_QUADRAPED_012_BULL_BROWN", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_BULL_BROWN2 = createMonsterDescription("qb2",
			"monster_quadruped_bull_evil", "monster_quadruped_bull_evil_plural",
			"MONSTER_QUADRAPED_013_BULL_BROWN2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_BULL_BROWN3 = createMonsterDescription("qb3",
			"monster_quadruped_bull_horrific", "monster_quadruped_bull_horrific_plural",
			"MONSTER_QUADRAPED_014_BULL_BROWN3", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	private static final MonsterDescription QUADRUPED_RAM_WHITE_SMALL = createMonsterDescription("qr1",
			"monster_quadruped_ram_white_small", "monster_quadruped_ram_white_small_plural",
			"MONSTER_QUADRAPED_020_RAM_WHITE_SMALL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_RAM_WHITE = createMonsterDescription("qr2",
			"monster_quadruped_ram_white", "monster_quadruped_ram_white_plural",
			"MONSTER_QUADRAPED_021_RAM_WHITE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * From here the text keys no longer match the field names. The grey rams show the doom and
	 * forbidden names, and both black rams use ram_grey text keys (death and celestial). Go by the
	 * sprite key to find the art and by the text keys to find the shown name.
	 */
	private static final MonsterDescription QUADRUPED_RAM_GREY_SMALL = createMonsterDescription("qr3",
			"monster_quadruped_ram_grey_doom", "monster_quadruped_ram_grey_doom_plural",
			"MONSTER_QUADRAPED_022_RAM_GREY_SMALL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_RAM_GREY = createMonsterDescription("qr4",
			"monster_quadruped_ram_grey_forbidden", "monster_quadruped_ram_grey_forbidden_plural",
			"MONSTER_QUADRAPED_023_RAM_GREY", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_RAM_BLACK_SMALL = createMonsterDescription("qr5",
			"monster_quadruped_ram_grey_death", "monster_quadruped_ram_grey_death_plural",
			"MONSTER_QUADRAPED_024_RAM_BLACK_SMALL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_RAM_BLACK = createMonsterDescription("qr6",
			"monster_quadruped_ram_grey_celestial", "monster_quadruped_ram_grey_celestial_plural",
			"MONSTER_QUADRAPED_025_RAM_BLACK", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	private static final MonsterDescription QUADRUPED_SHEEP_WHITE_SMALL = createMonsterDescription("qs1",
			"monster_quadruped_sheep_white_small", "monster_quadruped_sheep_white_small_plural",
			"MONSTER_QUADRAPED_030_SHEEP_WHITE_SMALL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_SHEEP_WHITE = createMonsterDescription("qs2",
			"monster_quadruped_sheep_white", "monster_quadruped_sheep_white_plural",
			"MONSTER_QUADRAPED_031_SHEEP_WHITE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_SHEEP_GREY_SMALL = createMonsterDescription("qs3",
			"monster_quadruped_sheep_grey_small", "monster_quadruped_sheep_grey_small_plural",
			"MONSTER_QUADRAPED_032_SHEEP_GREY_SMALL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_SHEEP_GREY = createMonsterDescription("qs4",
			"monster_quadruped_sheep_grey", "monster_quadruped_sheep_grey_plural",
			"MONSTER_QUADRAPED_033_SHEEP_GREY", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_SHEEP_BLACK_SMALL = createMonsterDescription("qs5",
			"monster_quadruped_sheep_black_small", "monster_quadruped_sheep_black_small_plural",
			"MONSTER_QUADRAPED_034_SHEEP_BLACK_SMALL", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_SHEEP_BLACK = createMonsterDescription("qs6",
			"monster_quadruped_sheep_black", "monster_quadruped_sheep_black_plural",
			"MONSTER_QUADRAPED_035_SHEEP_BLACK", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	private static final MonsterDescription QUADRUPED_DEER = createMonsterDescription("qd1",
			"monster_quadruped_deer", "monster_quadruped_deer_plural",
			"MONSTER_QUADRAPED_080_DEER", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_DEER_STAG = createMonsterDescription("qd2",
			"monster_quadruped_deer_stag", "monster_quadruped_deer_stag_plural",
			"MONSTER_QUADRAPED_081_DEER_ANTLERS", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	private static final MonsterDescription QUADRUPED_ELEPHANT1 = createMonsterDescription("qe1",
			"monster_quadruped_elephant_raging", "monster_quadruped_elephant_raging_plural",
			"MONSTER_QUADRAPED_090_ELEPHANT", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_ELEPHANT2 = createMonsterDescription("qe2",
			"monster_quadruped_elephant_chaotic", "monster_quadruped_elephant_chaotic_plural",
			"MONSTER_QUADRAPED_091_ELEPHANT2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	/**
	 * Rhinos use the id prefix "qo" because "qr" already belongs to the rams above.
	 */
	private static final MonsterDescription QUADRUPED_RHINO1 = createMonsterDescription("qo1",
			"monster_quadruped_rhino", "monster_quadruped_rhino_plural",
			"MONSTER_QUADRAPED_100_RHINO", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription QUADRUPED_RHINO2 = createMonsterDescription("qo2",
			"monster_quadruped_rhino_merciless", "monster_quadruped_rhino_merciless_plural",
			"MONSTER_QUADRAPED_101_RHINO2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

	// Orcs

	private static final MonsterDescription ORC_BASIC = createMonsterDescription("o01",
			"monster_player_orc_basic", "monster_player_orc_basic_plural",
			"PLAYER_120_ORC", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription ORC_WARRIOR = createMonsterDescription("o02",
			"monster_player_orc_warrior", "monster_player_orc_warrior_plural",
			"PLAYER_121_ORC_WARRIOR", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription ORC_FIGHTER = createMonsterDescription("o03",
			"monster_player_orc_fighter", "monster_player_orc_fighter_plural",
			"PLAYER_122_ORC_FIGHTER", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription ORC_KARATE = createMonsterDescription("o04",
			"monster_player_orc_karate", "monster_player_orc_karate_plural",
			"PLAYER_123_ORC_KARATE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription ORC_PIRATE = createMonsterDescription("o05",
			"monster_player_orc_pirate", "monster_player_orc_pirate_plural",
			"PLAYER_124_ORC_PIRATE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription ORC_FIERCE = createMonsterDescription("o06",
			"monster_player_orc_fierce", "monster_player_orc_fierce_plural",
			"PLAYER_125_ORC", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * This is the only orc with a spell attack, FREEZE. Every other orc uses MELEE.
	 */
	private static final MonsterDescription ORC_MAGIC = createMonsterDescription("o07",
			"monster_player_orc_mystical", "monster_player_orc_mystical_plural",
			"PLAYER_126_ORC", NORMAL_BRAIN, FREEZE, NORMAL_SPEED);

	// Dragon men

	private static final MonsterDescription DRAGON_MAN_BASIC = createMonsterDescription("dm1",
			"monster_player_dragon_man_basic", "monster_player_dragon_man_basic_plural",
			"PLAYER_140_DRAGON_MAN_BASIC", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription DRAGON_MAN_EXPLORER = createMonsterDescription("dm2",
			"monster_player_dragon_man_explorer", "monster_player_dragon_man_explorer_plural",
			"PLAYER_141_DRAGON_MAN_EXPLORER", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription DRAGON_MAN_FIGHTER = createMonsterDescription("dm3",
			"monster_player_dragon_man_fighter", "monster_player_dragon_man_fighter_plural",
			"PLAYER_142_DRAGON_MAN_FIGHTER", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription DRAGON_MAN_RUFFIAN = createMonsterDescription("dm4",
			"monster_player_dragon_man_ruffian", "monster_player_dragon_man_ruffian_plural",
			"PLAYER_143_DRAGON_MAN_RUFFIAN", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * This is the only dragon man with RANGED. The others use MELEE, except the fiery one below.
	 */
	private static final MonsterDescription DRAGON_MAN_RANGER = createMonsterDescription("dm5",
			"monster_player_dragon_man_ranger", "monster_player_dragon_man_ranger_plural",
			"PLAYER_144_DRAGON_MAN_RANGER", NORMAL_BRAIN, RANGED, NORMAL_SPEED);
	private static final MonsterDescription DRAGON_MAN_TERRIBLE = createMonsterDescription("dm6",
			"monster_player_dragon_man_terrible", "monster_player_dragon_man_terrible_plural",
			"PLAYER_145_DRAGON_MAN_TERRIBLE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription DRAGON_MAN_MERCILESS = createMonsterDescription("dm7",
			"monster_player_dragon_man_merciless", "monster_player_dragon_man_merciless_plural",
			"PLAYER_146_DRAGON_MAN_MERCILESS", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * This is the only dragon man with BURN, the same attack both devils use.
	 */
	private static final MonsterDescription DRAGON_MAN_FIERY = createMonsterDescription("dm8",
			"monster_player_dragon_man_fiery", "monster_player_dragon_man_fiery_plural",
			"PLAYER_147_DRAGON_MAN_FIERY", NORMAL_BRAIN, BURN, NORMAL_SPEED);

	// Devils

	private static final MonsterDescription MINOR_DEVIL_BASIC = createMonsterDescription("md1",
			"monster_player_minor_devil_basic", "monster_player_minor_devil_basic_plural",
			"PLAYER_130_MINOR_DEVIL", NORMAL_BRAIN, BURN, NORMAL_SPEED);
	/**
	 * Both devils attack with BURN, not MELEE.
	 */
	private static final MonsterDescription MINOR_DEVIL_WARRIOR = createMonsterDescription("md2",
			"monster_player_minor_devil_warrior", "monster_player_minor_devil_warrior_plural",
			"PLAYER_131_MINOR_DEVIL_WARRIOR", NORMAL_BRAIN, BURN, NORMAL_SPEED);

	// Insects & other pests

	private static final MonsterDescription PEST_INSECT_ANT = createMonsterDescription("pi1",
			"monster_pest_insect_ant", "monster_pest_insect_ant_plural",
			"MONSTER_PEST_INSECT_10", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription PEST_INSECT_TERMITE = createMonsterDescription("pi2",
			"monster_pest_insect_termite", "monster_pest_insect_termite_plural",
			"MONSTER_PEST_INSECT_11", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription PEST_INSECT_MOSQUITO = createMonsterDescription("pi3",
			"monster_pest_insect_mosquito", "monster_pest_insect_mosquito_plural",
			"MONSTER_PEST_INSECT_15", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	/**
	 * Spiders and scorpions keep the PEST_INSECT field names and the "pi" id prefix. Their sprite
	 * keys use PEST_SPIDER and PEST_SCORPION instead.
	 */
	private static final MonsterDescription PEST_INSECT_SPIDER_SMALL = createMonsterDescription("pi4",
			"monster_pest_insect_spider_small", "monster_pest_insect_spider_small_plural",
			"MONSTER_PEST_SPIDER_20", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription PEST_INSECT_SPIDER = createMonsterDescription("pi5",
			"monster_pest_insect_spider", "monster_pest_insect_spider_plural",
			"MONSTER_PEST_SPIDER_21", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription PEST_INSECT_SPIDER_LARGE = createMonsterDescription("pi6",
			"monster_pest_insect_spider_large", "monster_pest_insect_spider_large_plural",
			"MONSTER_PEST_SPIDER_22", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription PEST_INSECT_SCORPION_SMALL = createMonsterDescription("pi7",
			"monster_pest_insect_scorpion_small", "monster_pest_insect_scorpion_small_plural",
			"MONSTER_PEST_SCORPION_23", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
	private static final MonsterDescription PEST_INSECT_SCORPION = createMonsterDescription("pi8",
			"monster_pest_insect_scorpion", "monster_pest_insect_scorpion_plural",
			"MONSTER_PEST_SCORPION_24", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

}
