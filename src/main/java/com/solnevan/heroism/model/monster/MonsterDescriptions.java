package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.model.attack.AttackCreator;
import com.solnevan.heroism.model.attack.AttackCreators;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.ai.MonsterAttackNearbyPartyMemberBehavior;
import com.solnevan.heroism.model.character.ai.MonsterBrain;
import com.solnevan.heroism.model.character.ai.MonsterPatrolDungeonBehavior;
import com.solnevan.heroism.model.character.ai.MonsterWanderBehavior;
import com.solnevan.heroism.model.character.descriptions.CharacterAttributeDescription;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Static table of monster descriptions, built when the class is first initialized. Java runs
 * static initializers in textual order, so every speed, attack creator, brain and the map must
 * stay declared above the first description that names them.
 */
public class MonsterDescriptions {
  
  /**
   * Speeds relative to NORMAL_SPEED: SLOW is half (0.2 / 0.4), SUPER_SLOW a quarter (0.1 / 0.4)
   * and FAST one and a half times (0.6 / 0.4).
   */
  private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.4f);
  private static final WalkingSpeed SLOW_SPEED = new WalkingSpeed(0.2f);
  private static final WalkingSpeed SUPER_SLOW_SPEED = new WalkingSpeed(0.1f);
  private static final WalkingSpeed FAST_SPEED = new WalkingSpeed(0.6f);

  // Declared before the descriptions below so it exists while they are created.
  private static final Map<String, MonsterDescription> MONSTER_DESCRIPTION_MAP = new HashMap<>();

  /**
   * Short aliases so each table row names its attack kind in a single argument.
   */
  private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
  private static final AttackCreator RANGED = AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR;
  private static final AttackCreator POISON = AttackCreators.POISON_MELEE_ATTACK_COMPONENT_CREATOR;
  private static final AttackCreator BURN = AttackCreators.BURN_SPELL_ATTACK_COMPONENT_CREATOR;
  private static final AttackCreator SHOCK = AttackCreators.SHOCK_SPELL_ATTACK_COMPONENT_CREATOR;
  private static final AttackCreator FREEZE = AttackCreators.FREEZE_SPELL_ATTACK_COMPONENT_CREATOR;
  private static final AttackCreator LIGHTNING = AttackCreators.LIGHTNING_SPELL_ATTACK_COMPONENT_CREATOR;

  /**
   * One brain instance is passed to every description below that names it. Both brains list the
   * same nearby-party-member attack behavior first and differ only in the second entry: wandering
   * here, dungeon patrol in PATROLLING_BRAIN. Arrays.asList gives a fixed-size list, so behaviors
   * cannot be added to it later.
   */
  private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.asList(new CharacterBehavior[]{
          new MonsterAttackNearbyPartyMemberBehavior(),
          new MonsterWanderBehavior()
  }));

  private static final CharacterBrain PATROLLING_BRAIN = new MonsterBrain(Arrays.asList(new CharacterBehavior[]{
          new MonsterAttackNearbyPartyMemberBehavior(),
          new MonsterPatrolDungeonBehavior()
  }));

  /**
   * Public shared attribute set of five values of 5 followed by a 0, in the argument order
   * CharacterAttributeDescription defines.
   */
  public static final CharacterAttributeDescription STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS = new CharacterAttributeDescription(5, 5, 5, 5,
          5, 0);

  /**
   * Boss entries. Each row passes a short id, a name key, the same key with _plural, an uppercase
   * identifier, a brain, an attack creator and a speed. Boss ids run from b01 to b13 with no gaps.
   */
  private static final MonsterDescription MUMMY_TWO_HEADED6 = createBossMonsterDescription("b01", "monster_undead_mummy_two_headed",
          "monster_undead_mummy_two_headed_plural", "MONSTER_UNDEAD_MUMMY6_TWO_HEADED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_KOBOLD_KING = createBossMonsterDescription("b02", "monster_undead_kobold_king",
          "monster_undead_kobold_king_plural", "MONSTER_UNDEAD_KOBOLD_KING_0206", PATROLLING_BRAIN, SHOCK, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_KOBOLD_ANCIENT_EVIL = createBossMonsterDescription("b03", "monster_undead_kobold_ancient",
          "monster_undead_kobold_ancient_plural", "MONSTER_UNDEAD_KOBOLD_ANCIENT_EVIL7", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription DARK_BEAST = createBossMonsterDescription("b04", "monster_quadruped_dark_beast",
          "monster_quadruped_dark_beast_plural", "MONSTER_QUADRAPED_007", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription ORC_CYCLOPS = createBossMonsterDescription("b05", "monster_player_orc_cyclops",
          "monster_player_orc_cyclops_plural", "PLAYER_127_ORC", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription PEST_INSECT_WORM_RED_LARGE = createBossMonsterDescription("b06", "monster_pest_insect_worm_red_large",
          "monster_pest_insect_worm_red_large_plural", "MONSTER_PEST_WORM_34", NORMAL_BRAIN, MELEE,
          NORMAL_SPEED);

  private static final MonsterDescription PEST_INSECT_MOTH = createBossMonsterDescription("b07", "monster_pest_insect_moth",
          "monster_pest_insect_moth_plural", "MONSTER_PEST_INSECT_13", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription MISC_EARTH_EATER = createBossMonsterDescription("b08", "monster_misc_earth_eater",
          "monster_misc_earth_eater_plural", "MONSTER_MISC_ANIMAL_70", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription ELEMENTAL_WARRIOR = createBossMonsterDescription("b09", "elemental_warrior",
          "elemental_warrior_plural", "MONSTER_ELEMENTAL_WARRIOR", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription ELEMENTAL_EYE_BEHOLDER = createBossMonsterDescription("b10", "elemental_eye_beholder",
          "elemental_eye_beholder_plural", "MONSTER_ELEMENTAL_EYE_BEHOLDER", NORMAL_BRAIN, BURN, NORMAL_SPEED);

  private static final MonsterDescription DOG_TWO_HEADED = createBossMonsterDescription("b11", "dog_two_headed",
          "dog_two_headed_plural", "MONSTER_DOG_BROWN_TWO_HEADED", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription DEMON_BLOB = createBossMonsterDescription("b12", "demon_blob",
          "demon_blob_plural", "MONSTER_DEMON_BLOB", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription DEMON_TOAD = createBossMonsterDescription("b13", "demon_toad",
          "demon_toad_plural", "MONSTER_DEMON_GREEN_FROG_LIKE", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  /**
   * Mega bosses have their own factory and an uppercase MB id prefix, unlike the lowercase
   * prefixes of every other entry.
   */
  private static final MonsterDescription MEGA_BOSS_COW = createMegaBossMonsterDescription("MB1", "monster_mega_boss_cow",
          "monster_mega_boss_cow_plural", "MONSTER_QUADRAPED_011_COW2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  /**
   * Regular monsters. Each family has its own id prefix followed by a running number: g, m, s, k,
   * v, gs, r, wr, cp, dk, ds and sl. Within a family the attack creator usually matches the name.
   * For example, the fire goblin uses BURN and the poisonous one uses POISON.
   */
  private static final MonsterDescription GOBLIN0 = createMonsterDescription("g01", "monster_undead_goblin_small",
          "monster_undead_goblin_small_plural", "MONSTER_UNDEAD_GOBLIN0", NORMAL_BRAIN, RANGED, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN1 = createMonsterDescription("g02", "monster_undead_goblin_poisonous",
          "monster_undead_goblin_poisonous_plural", "MONSTER_UNDEAD_GOBLIN1", NORMAL_BRAIN, POISON, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN2 = createMonsterDescription("g03", "monster_undead_goblin_rogue",
          "monster_undead_goblin_rogue_plural", "MONSTER_UNDEAD_GOBLIN2", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN3 = createMonsterDescription("g04", "monster_undead_goblin_fire",
          "monster_undead_goblin_fire_plural", "MONSTER_UNDEAD_GOBLIN3", NORMAL_BRAIN, BURN, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN4 = createMonsterDescription("g05", "monster_undead_goblin",
          "monster_undead_goblin_plural", "MONSTER_UNDEAD_GOBLIN4", NORMAL_BRAIN, FREEZE, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN5 = createMonsterDescription("g06", "monster_undead_goblin_venomous",
          "monster_undead_goblin_venomous_plural", "MONSTER_UNDEAD_GOBLIN5", NORMAL_BRAIN, POISON, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN6 = createMonsterDescription("g07", "monster_undead_goblin_two_headed",
          "monster_undead_goblin_two_headed_plural", "MONSTER_UNDEAD_GOBLIN6", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription GOBLIN7 = createMonsterDescription("g08", "monster_undead_goblin_large",
          "monster_undead_goblin_large_plural", "MONSTER_UNDEAD_GOBLIN7", NORMAL_BRAIN, RANGED, NORMAL_SPEED);

  /**
   * Ids run from m01 to m03, while the field names keep the number from the uppercase identifier
   * (0, 5, 7), so the two numberings do not line up.
   */
  private static final MonsterDescription MUMMY0 = createMonsterDescription("m01", "monster_undead_mummy_small",
          "monster_undead_mummy_small_plural", "MONSTER_UNDEAD_MUMMY0", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription MUMMY5 = createMonsterDescription("m02", "monster_undead_mummy", "monster_undead_mummy_plural", "MONSTER_UNDEAD_MUMMY5", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription MUMMY7 = createMonsterDescription("m03", "monster_undead_mummy_large", "monster_undead_mummy_large_plural", "MONSTER_UNDEAD_MUMMY7", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription KOBOLD_SKELETON0 = createMonsterDescription("s01",
          "monster_undead_kobold_skeleton", "monster_undead_kobold_skeleton_plural", "MONSTER_UNDEAD_KOBOLD_SKELETON_0200",
          NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription KOBOLD_SKELETON1_FIERY = createMonsterDescription("s02",
          "monster_undead_kobold_skeleton_fire", "monster_undead_kobold_skeleton_fire_plural", "MONSTER_UNDEAD_KOBOLD_SKELETON_0201",
          NORMAL_BRAIN, BURN, NORMAL_SPEED);
  private static final MonsterDescription KOBOLD_SKELETON2_POISONOUS = createMonsterDescription("s03",
          "monster_undead_kobold_skeleton_poisonous", "monster_undead_kobold_skeleton_poisonous_plural",
          "MONSTER_UNDEAD_KOBOLD_SKELETON_0202", NORMAL_BRAIN, POISON, NORMAL_SPEED);
  /**
   * Among the kobold skeletons only the faded one patrols; the other three use NORMAL_BRAIN and
   * wander.
   */
  private static final MonsterDescription KOBOLD_SKELETON3_FADED = createMonsterDescription("s04",
          "monster_undead_kobold_skeleton_faded", "monster_undead_kobold_skeleton_faded_plural",
          "MONSTER_UNDEAD_KOBOLD_SKELETON_0203", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_KOBOLD0 = createMonsterDescription("k01", "monster_undead_kobold", "monster_undead_kobold_plural", "MONSTER_UNDEAD_KOBOLD4", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_KOBOLD1 = createMonsterDescription("k02", "monster_undead_kobold_ripe", "monster_undead_kobold_ripe_plural", "MONSTER_UNDEAD_KOBOLD5", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_VAMPIRE0 = createMonsterDescription("v01", "monster_undead_vampire", "monster_undead_vampire_plural", "MONSTER_UNDEAD_VAMPIRE_0300", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_VAMPIRE1_OVERWEIGHT = createMonsterDescription("v02", "monster_undead_vampire_overweight", "monster_undead_vampire_overweight_plural", "MONSTER_UNDEAD_VAMPIRE_0301", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_VAMPIRE2_UNPLEASANT = createMonsterDescription("v03", "monster_undead_vampire_unpleasant", "monster_undead_vampire_unpleasant_plural", "MONSTER_UNDEAD_VAMPIRE_0302", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_VAMPIRE3_HANDSOME = createMonsterDescription("v04", "monster_undead_vampire_handsome", "monster_undead_vampire_handsome_plural", "MONSTER_UNDEAD_VAMPIRE_0303", PATROLLING_BRAIN, FREEZE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_GHOST0_FADED = createMonsterDescription("gs1", "monster_undead_ghost_faded", "monster_undead_ghost_faded_plural", "MONSTER_UNDEAD_GHOST_0401", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_GHOST1 = createMonsterDescription("gs2", "monster_undead_ghost", "monster_undead_ghost_plural", "MONSTER_UNDEAD_GHOST_0402", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_REAPER0 = createMonsterDescription("r01", "monster_undead_reaper", "monster_undead_reaper_plural", "MONSTER_UNDEAD_REAPER_0500", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_REAPER1_POISONOUS = createMonsterDescription("r02", "monster_undead_reaper_poisonous", "monster_undead_reaper_poisonous_plural", "MONSTER_UNDEAD_REAPER_0501", NORMAL_BRAIN, POISON, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_REAPER2_GREY = createMonsterDescription("r03", "monster_undead_reaper_grey", "monster_undead_reaper_grey_plural", "MONSTER_UNDEAD_REAPER_0502", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_WRAITH0 = createMonsterDescription("wr1", "monster_undead_wraith", "monster_undead_wraith_plural", "MONSTER_UNDEAD_WRAITH_0600", NORMAL_BRAIN, MELEE, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_WRAITH1_SORROWFUL = createMonsterDescription("wr2", "monster_undead_wraith_sorrowful", "monster_undead_wraith_sorrowful_plural", "MONSTER_UNDEAD_WRAITH_0601", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_CORPSE0 = createMonsterDescription("cp1", "monster_undead_corpse", "monster_undead_corpse_plural", "MONSTER_UNDEAD_CORPSE_0800", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  private static final MonsterDescription UNDEAD_DARKNESS0 = createMonsterDescription("dk1", "monster_undead_darkness", "monster_undead_darkness_plural", "MONSTER_UNDEAD_DARKNESS_0801", PATROLLING_BRAIN, MELEE, NORMAL_SPEED);

  /**
   * Here the id order runs against the field suffixes: the mini skeleton (suffix 1) takes ds1 and
   * skeleton 0 takes ds2.
   */
  private static final MonsterDescription UNDEAD_DOG_SKELETON1_MINI = createMonsterDescription("ds1", "monster_undead_dog_skeleton_mini", "monster_undead_dog_skeleton_mini_plural", "MONSTER_UNDEAD_DOG_SKELETON_0901", NORMAL_BRAIN, BURN, NORMAL_SPEED);
  private static final MonsterDescription UNDEAD_DOG_SKELETON0 = createMonsterDescription("ds2", "monster_undead_dog_skeleton", "monster_undead_dog_skeleton_plural", "MONSTER_UNDEAD_DOG_SKELETON_0900", NORMAL_BRAIN, MELEE, NORMAL_SPEED);

  /**
   * Slimes are the only entries using SLOW_SPEED, half of NORMAL_SPEED (0.2 against 0.4); every
   * other entry uses NORMAL_SPEED.
   */
  private static final MonsterDescription SLIME_BLUE = createMonsterDescription("sl1", "monster_slime_blue", "monster_slime_blue_plural", "MONSTER_SLIME_BLUE_00", NORMAL_BRAIN, FREEZE, SLOW_SPEED);
  private static final MonsterDescription SLIME_BROWN = createMonsterDescription("sl2", "monster_slime_brown", "monster_slime_brown_plural", "MONSTER_SLIME_BROWN_01", NORMAL_BRAIN, MELEE, SLOW_SPEED);
  private static final MonsterDescription SLIME_WHITE = createMonsterDescription("sl3", "monster_slime_white", "monster_slime_white_plural", "MONSTER_SLIME_WHITE_02", NORMAL_BRAIN, MELEE, SLOW_SPEED);
  private static final MonsterDescription SLIME_GREEN = createMonsterDescription("sl4", "monster_slime_green", "monster_slime_green_plural", "MONSTER_SLIME_GREEN_03", NORMAL_BRAIN, MELEE, SLOW_SPEED);

}
