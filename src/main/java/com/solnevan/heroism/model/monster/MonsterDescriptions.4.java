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

// Monster description constants, each built from a set of identifiers, a brain, an attack creator
// and a walking speed.
public class MonsterDescriptions {
    /**
     * Speeds are relative to NORMAL_SPEED. FAST_SPEED is 0.6 / 0.4 = 1.5 times normal, and
     * SUPER_SLOW_SPEED is 0.1 / 0.4 = one quarter of normal. These and the attack aliases must
     * stay above the descriptions for the same initialization-order reason as NORMAL_BRAIN.
     */
    private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.4f);
    private static final WalkingSpeed SUPER_SLOW_SPEED = new WalkingSpeed(0.1f);
    private static final WalkingSpeed FAST_SPEED = new WalkingSpeed(0.6f);

    /**
     * These are aliases, not copies. Each description holds the same creator object as
     * AttackCreators, so every monster using MELEE shares one creator.
     */
    private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator RANGED = AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator BURN = AttackCreators.BURN_SPELL_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator SHOCK = AttackCreators.SHOCK_SPELL_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator FREEZE = AttackCreators.FREEZE_SPELL_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator LIGHTNING = AttackCreators.LIGHTNING_SPELL_ATTACK_COMPONENT_CREATOR;

    /**
     * Every description below receives this one instance, so all these monsters share the same
     * brain and the same two behavior objects. Any state kept in them is shared by every monster.
     * Arrays.asList gives a fixed-size list backed by the array, so adding or removing a behavior
     * later throws UnsupportedOperationException. It must be declared above the descriptions.
     * Static fields initialize in textual order, so a simple-name use before this line is an
     * illegal forward reference.
     */
    private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.asList(new CharacterBehavior[]{
            new MonsterAttackNearbyPartyMemberBehavior(),
            new MonsterWanderBehavior()
    }));

    /**
     * Arguments are a short id, a singular key, a plural key equal to the singular key plus
     * "_plural", a further identifier, then brain, attack and speed. No two entries in this class
     * share a short id. A new entry should keep both of these patterns.
     */
    private static final MonsterDescription PEST_INSECT_SCORPION_LARGE = createMonsterDescription("pi9",
            "monster_pest_insect_scorpion_large", "monster_pest_insect_scorpion_large_plural",
            "MONSTER_PEST_SCORPION_25",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_WORM_FLESH = createMonsterDescription("pi10",
            "monster_pest_insect_worm_flesh", "monster_pest_insect_worm_flesh_plural",
            "MONSTER_PEST_WORM_30",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_WORM_FLESH_LARGE = createMonsterDescription("pi11",
            "monster_pest_insect_worm_flesh_large", "monster_pest_insect_worm_flesh_large_plural",
            "MONSTER_PEST_WORM_31",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_FLESH_BALL = createMonsterDescription("pi12",
            "monster_pest_insect_flesh_ball", "monster_pest_insect_flesh_ball_plural",
            "MONSTER_PEST_BALL",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_WORM_RED = createMonsterDescription("pi13",
            "monster_pest_insect_worm_red", "monster_pest_insect_worm_red_plural",
            "MONSTER_PEST_WORM_33",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_ANT_GIANT_BROWN = createMonsterDescription("pi14",
            "monster_pest_insect_ant_giant_brown", "monster_pest_insect_ant_giant_brown_plural",
            "MONSTER_PEST_GIANT_ANT_40",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_ANT_GIANT_BLACK = createMonsterDescription("pi15",
            "monster_pest_insect_ant_giant_black", "monster_pest_insect_ant_giant_black_plural",
            "MONSTER_PEST_GIANT_ANT_41",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_ANT_GIANT_RED = createMonsterDescription("pi16",
            "monster_pest_insect_ant_giant_red", "monster_pest_insect_ant_giant_red_plural",
            "MONSTER_PEST_GIANT_ANT_42",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * This is the only giant ant with a non-melee creator. It uses FREEZE where its siblings use
     * MELEE.
     */
    private static final MonsterDescription PEST_INSECT_ANT_GIANT_BLUE = createMonsterDescription("pi17",
            "monster_pest_insect_ant_giant_blue", "monster_pest_insect_ant_giant_blue_plural",
            "MONSTER_PEST_GIANT_ANT_43",
            NORMAL_BRAIN, FREEZE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_GRASSHOPPER = createMonsterDescription("pi18",
            "monster_pest_insect_grasshopper", "monster_pest_insect_grasshopper_plural",
            "MONSTER_PEST_GRASSHOPPER_51",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_MANTIS = createMonsterDescription("pi19",
            "monster_pest_insect_mantis", "monster_pest_insect_mantis_plural",
            "MONSTER_PEST_MANTIS_53",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription PEST_INSECT_FLYING = createMonsterDescription("pi20",
            "monster_pest_insect_flying", "monster_pest_insect_flying_plural",
            "MONSTER_PEST_INSECT_61",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * All four slug and snail entries use SUPER_SLOW_SPEED, which is a quarter of the normal
     * speed.
     */
    private static final MonsterDescription PEST_SLUG_SMALL = createMonsterDescription("ps1",
            "monster_pest_slug_small", "monster_pest_slug_small_plural",
            "MONSTER_PEST_SLUG_70",
            NORMAL_BRAIN, MELEE, SUPER_SLOW_SPEED);
    private static final MonsterDescription PEST_SLUG = createMonsterDescription("ps2",
            "monster_pest_slug", "monster_pest_slug_plural",
            "MONSTER_PEST_SLUG_71",
            NORMAL_BRAIN, MELEE, SUPER_SLOW_SPEED);
    private static final MonsterDescription PEST_SNAIL_SMALL = createMonsterDescription("ps3",
            "monster_pest_snail_small", "monster_pest_snail_small_plural",
            "MONSTER_PEST_SNAIL_72",
            NORMAL_BRAIN, MELEE, SUPER_SLOW_SPEED);
    private static final MonsterDescription PEST_SNAIL = createMonsterDescription("ps4",
            "monster_pest_snail", "monster_pest_snail_plural",
            "MONSTER_PEST_SNAIL_73",
            NORMAL_BRAIN, MELEE, SUPER_SLOW_SPEED);
    /**
     * This is the only entry with FAST_SPEED. Its keys say "spider_hell" though the constant says
     * PEST_SPIDER, and code that looks up keys must use the strings as written.
     */
    private static final MonsterDescription PEST_SPIDER = createMonsterDescription("ps5",
            "monster_pest_spider_hell", "monster_pest_spider_hell_plural",
            "MONSTER_PEST_SPIDER_90",
            NORMAL_BRAIN, MELEE, FAST_SPEED);
    private static final MonsterDescription PEST_LADYBUG = createMonsterDescription("pl1",
            "monster_pest_ladybug", "monster_pest_ladybug_plural",
            "MONSTER_PEST_LADYBUG_100",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);

    /**
     * The misc section keeps the same argument layout. Ids here use two- or three-letter prefixes
     * rather than one shared prefix, so check the whole class before choosing a new one.
     */
    private static final MonsterDescription MISC_WRANGER = createMonsterDescription("mw1",
            "monster_misc_wranger", "monster_misc_wranger_plural",
            "MONSTER_MISC_ANIMAL_00",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_WRANGER_ALBINO = createMonsterDescription("mw2",
            "monster_misc_wranger_albino", "monster_misc_wranger_albino_plural",
            "MONSTER_MISC_ANIMAL_01",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_OWL = createMonsterDescription("mo1",
            "monster_misc_owl", "monster_misc_owl_plural",
            "MONSTER_MISC_ANIMAL_03_OWL",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_BEAST_INSANE = createMonsterDescription("mbi1",
            "monster_misc_beast_insane", "monster_misc_beast_insane_plural",
            "MONSTER_MISC_ANIMAL_04",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_TICPUC = createMonsterDescription("mt1",
            "monster_misc_ticpuc", "monster_misc_ticpuc_plural",
            "MONSTER_MISC_ANIMAL_10",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_ELEPHOR = createMonsterDescription("me1",
            "monster_misc_elephor", "monster_misc_elephor_plural",
            "MONSTER_MISC_ANIMAL_11",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_ELEPHOR_ELDER = createMonsterDescription("me2",
            "monster_misc_elephor_elder", "monster_misc_elephor_elder_plural",
            "MONSTER_MISC_ANIMAL_12",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * This is the only entry using LIGHTNING.
     */
    private static final MonsterDescription MISC_PANGO = createMonsterDescription("mp1",
            "monster_misc_pango", "monster_misc_pango_plural",
            "MONSTER_MISC_ANIMAL_13",
            NORMAL_BRAIN, LIGHTNING, NORMAL_SPEED);
    /**
     * The constant says SMALL but the keys say "young". This is the only winby with RANGED, while
     * the other three use MELEE.
     */
    private static final MonsterDescription MISC_WINBY_SMALL = createMonsterDescription("wb1",
            "monster_misc_winby_young", "monster_misc_winby_young_plural",
            "MONSTER_MISC_ANIMAL_20",
            NORMAL_BRAIN, RANGED, NORMAL_SPEED);
    private static final MonsterDescription MISC_WINBY = createMonsterDescription("wb2",
            "monster_misc_winby", "monster_misc_winby_plural",
            "MONSTER_MISC_ANIMAL_21",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_WINBY_BRUNETTE = createMonsterDescription("wb3",
            "monster_misc_winby_brunette", "monster_misc_winby_brunette_plural",
            "MONSTER_MISC_ANIMAL_22",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * The constant says BLONDE but the keys say "lady", and the id is wb5, not the next number
     * after wb3.
     */
    private static final MonsterDescription MISC_WINBY_BLONDE = createMonsterDescription("wb5",
            "monster_misc_winby_lady", "monster_misc_winby_lady_plural",
            "MONSTER_MISC_ANIMAL_23",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_MONKEY = createMonsterDescription("mk1",
            "monster_misc_monkey", "monster_misc_monkey_plural",
            "MONSTER_MISC_MONKEY_30",
            NORMAL_BRAIN, RANGED, NORMAL_SPEED);
    private static final MonsterDescription MISC_GORILLA = createMonsterDescription("mg1",
            "monster_misc_gorilla", "monster_misc_gorilla_plural",
            "MONSTER_MISC_GORILLA_31",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_GORILLA_RED = createMonsterDescription("mg2",
            "monster_misc_gorilla_red", "monster_misc_gorilla_red_plural",
            "MONSTER_MISC_GORILLA_32",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_LASKAL_RED = createMonsterDescription("ml1",
            "monster_misc_laskal_red", "monster_misc_laskal_red_plural",
            "MONSTER_MISC_ANIMAL_40",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_LASKAL_GREEN = createMonsterDescription("ml2",
            "monster_misc_laskal_green", "monster_misc_laskal_green_plural",
            "MONSTER_MISC_ANIMAL_41",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_MANGALORE_BLACK = createMonsterDescription("mm1",
            "monster_misc_mangalore_black", "monster_misc_mangalore_black_plural",
            "MONSTER_MISC_ANIMAL_50",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_MANGALORE_GREY = createMonsterDescription("mm2",
            "monster_misc_mangalore_grey", "monster_misc_mangalore_grey_plural",
            "MONSTER_MISC_ANIMAL_51",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_BILLYPOO = createMonsterDescription("mb1",
            "monster_misc_billypoo", "monster_misc_billypoo_plural",
            "MONSTER_MISC_ANIMAL_52",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription MISC_BILLYPOO_MINI = createMonsterDescription("mb2",
            "monster_misc_billypoo_mini", "monster_misc_billypoo_mini_plural",
            "MONSTER_MISC_ANIMAL_53",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * The "mb" prefix is shared by the billypoo entries (mb1, mb2) and the bird entries (mb3,
     * mb4). A new entry under either name must avoid all four.
     */
    private static final MonsterDescription MISC_BIRD_SMALL = createMonsterDescription("mb3",
            "monster_misc_bird_small", "monster_misc_bird_small_plural",
            "MONSTER_MISC_BIRD_61",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * This is the only entry using SHOCK. The smaller bird above uses MELEE.
     */
    private static final MonsterDescription MISC_BIRD = createMonsterDescription("mb4",
            "monster_misc_bird", "monster_misc_bird_plural",
            "MONSTER_MISC_BIRD_62",
            NORMAL_BRAIN, SHOCK, NORMAL_SPEED);

    /**
     * Humanoid keys start with "humanoid_" rather than "monster_", while the fourth identifier
     * still starts with "MONSTER_".
     */
    private static final MonsterDescription HUMANOID_MINOTAUR = createMonsterDescription("hm1",
            "humanoid_minotaur", "humanoid_minotaur_plural",
            "MONSTER_HUMANOID_010_MINOTAUR",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_CYCLOPS = createMonsterDescription("cy1",
            "humanoid_cyclops", "humanoid_cyclops_plural",
            "MONSTER_HUMANOID_011_CYCLOPS",
            NORMAL_BRAIN, RANGED, NORMAL_SPEED);
    /**
     * This is the only entry using BURN.
     */
    private static final MonsterDescription HUMANOID_PYRO = createMonsterDescription("py1",
            "humanoid_pyromaniac", "humanoid_pyromaniac_plural",
            "MONSTER_HUMANOID_012_PYRO",
            NORMAL_BRAIN, BURN, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_WALRUS_MAN = createMonsterDescription("hw1",
            "humanoid_walrus_man", "humanoid_walrus_man_plural",
            "MONSTER_HUMANOID_040_WALRUS_MAN",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_WALRUS_MAN_SERGEANT = createMonsterDescription("hw2",
            "humanoid_walrus_man_sergeant", "humanoid_walrus_man_sergeant_plural",
            "MONSTER_HUMANOID_041_WALRUS_MAN",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_WALRUS_MAN_EXPLORER = createMonsterDescription("hw3",
            "humanoid_walrus_man_explorer", "humanoid_walrus_man_explorer_plural",
            "MONSTER_HUMANOID_042_WALRUS_MAN",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_WALRUS_MAN_CAPTAIN = createMonsterDescription("hw4",
            "humanoid_walrus_man_captain", "humanoid_walrus_man_captain_plural",
            "MONSTER_HUMANOID_043_WALRUS_MAN",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    /**
     * This is the only walrus man with RANGED. Its fourth identifier ends in 045 while the ids run
     * hw1 to hw6 without a gap.
     */
    private static final MonsterDescription HUMANOID_WALRUS_MAN_EXECUTIONER = createMonsterDescription("hw5",
            "humanoid_walrus_man_executioner", "humanoid_walrus_man_executioner_plural",
            "MONSTER_HUMANOID_045_WALRUS_MAN",
            NORMAL_BRAIN, RANGED, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_WALRUS_MAN_MERCENARY = createMonsterDescription("hw6",
            "humanoid_walrus_man_mercenary", "humanoid_walrus_man_mercenary_plural",
            "MONSTER_HUMANOID_046_WALRUS_MAN",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_INSAPHON = createMonsterDescription("hi1",
            "humanoid_insaphon", "humanoid_insaphon_plural",
            "MONSTER_HUMANOID_070",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
    private static final MonsterDescription HUMANOID_INSAPHON_BETRAYER = createMonsterDescription("hi2",
            "humanoid_insaphon_betrayer", "humanoid_insaphon_betrayer_plural",
            "MONSTER_HUMANOID_071",
            NORMAL_BRAIN, MELEE, NORMAL_SPEED);
}
