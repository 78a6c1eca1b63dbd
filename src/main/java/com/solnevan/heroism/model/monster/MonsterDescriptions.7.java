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
 * Static catalogue of monster descriptions. Java runs static initializers in textual order, so
 * every description must be declared above the group arrays that list it. Otherwise an array would
 * capture a null entry or fail to compile as an illegal forward reference.
 */
public class MonsterDescriptions {
    /**
     * One WalkingSpeed instance is passed to every description in this file, so all of them share
     * the 0.4f value.
     */
    private static final WalkingSpeed NORMAL_SPEED = new WalkingSpeed(0.4f);

    /**
     * Short aliases for the shared AttackCreators constants, so each entry's attack fits on one
     * line. The same creator object is reused by every monster that names it.
     */
    private static final AttackCreator MELEE = AttackCreators.MONSTER_MELEE_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator RANGED = AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator BURN = AttackCreators.BURN_SPELL_ATTACK_COMPONENT_CREATOR;
    private static final AttackCreator SHOCK = AttackCreators.SHOCK_SPELL_ATTACK_COMPONENT_CREATOR;
    /**
     * One brain and one pair of behavior objects are shared by every description below. Anything
     * they hold is therefore common to all those monsters, not kept per monster. The attack
     * behavior is listed before the wander behavior, and MonsterBrain receives them in that order.
     */
    private static final CharacterBrain NORMAL_BRAIN = new MonsterBrain(Arrays.<CharacterBehavior>asList(
        new MonsterAttackNearbyPartyMemberBehavior(),
        new MonsterWanderBehavior()));

    // b Ordered list of boss monsters
    private static final MonsterDescription DARK_BEAST = createBossMonsterDescription(
        "b04",
        "monster_quadruped_dark_beast",
        "monster_quadruped_dark_beast_plural",
        "MONSTER_QUADRAPED_007",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * The first argument is the entry's code, and boss codes are not contiguous: b06 and b10 are
     * not used here. Keep each entry's existing code rather than renumbering to close the gaps.
     */
    private static final MonsterDescription ORC_CYCLOPS = createBossMonsterDescription(
        "b05",
        "monster_player_orc_cyclops",
        "monster_player_orc_cyclops_plural",
        "PLAYER_127_ORC",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * The fourth argument names a different asset family from the field, e.g.
     * MONSTER_PEST_INSECT_13 for PEST_INSECT_MOTH. Search by that string, not by the constant
     * name.
     */
    private static final MonsterDescription PEST_INSECT_MOTH = createBossMonsterDescription(
        "b07",
        "monster_pest_insect_moth",
        "monster_pest_insect_moth_plural",
        "MONSTER_PEST_INSECT_13",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription MISC_EARTH_EATER = createBossMonsterDescription(
        "b08",
        "monster_misc_earth_eater",
        "monster_misc_earth_eater_plural",
        "MONSTER_MISC_ANIMAL_70",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * Unlike the codes b04 to b08, the text keys here have no "monster_" prefix. Key strings are
     * not derived from the code or field name, so copy them exactly when editing.
     */
    private static final MonsterDescription ELEMENTAL_WARRIOR = createBossMonsterDescription(
        "b09",
        "elemental_warrior",
        "elemental_warrior_plural",
        "MONSTER_ELEMENTAL_WARRIOR",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription DOG_TWO_HEADED = createBossMonsterDescription(
        "b11",
        "dog_two_headed",
        "dog_two_headed_plural",
        "MONSTER_DOG_BROWN_TWO_HEADED",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription DEMON_BLOB = createBossMonsterDescription(
        "b12",
        "demon_blob",
        "demon_blob_plural",
        "MONSTER_DEMON_BLOB",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription DEMON_TOAD = createBossMonsterDescription(
        "b13",
        "demon_toad",
        "demon_toad_plural",
        "MONSTER_DEMON_GREEN_FROG_LIKE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);

    // av Ordered list of avian monsters
    private static final MonsterDescription AVIAN_RAVEN_FIRE_SMALL = createMonsterDescription(
        "av17",
        "avian_raven_fire_small",
        "avian_raven_fire_small_plural",
        "MONSTER_AVIAN_RAVEN_FIRE_SMALL",
        NORMAL_BRAIN,
        BURN,
        NORMAL_SPEED);
    /**
     * Both fire ravens use BURN, while most other avians use MELEE. The attack is set per entry,
     * not per family.
     */
    private static final MonsterDescription AVIAN_RAVEN_FIRE = createMonsterDescription(
        "av18",
        "avian_raven_fire",
        "avian_raven_fire_plural",
        "MONSTER_AVIAN_RAVEN_FIRE_LARGE",
        NORMAL_BRAIN,
        BURN,
        NORMAL_SPEED);
    /**
     * Avian codes skip av19, and each size variant has its own code, so small and large griffins
     * are separate entries.
     */
    private static final MonsterDescription AVIAN_GRIFFIN_GOLD_SMALL = createMonsterDescription(
        "av20",
        "avian_griffin_gold_small",
        "avian_griffin_gold_small_plural",
        "MONSTER_AVIAN_GRIFFIN_GOLD_SMALL",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_GRIFFIN_GOLD = createMonsterDescription(
        "av21",
        "avian_griffin_gold",
        "avian_griffin_gold_plural",
        "MONSTER_AVIAN_GRIFFIN_GOLD_LARGE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * The small white griffin is RANGED while the large one at av23 is MELEE. Size variants do not
     * have to share an attack type.
     */
    private static final MonsterDescription AVIAN_GRIFFIN_WHITE_SMALL = createMonsterDescription(
        "av22",
        "avian_griffin_white_small",
        "avian_griffin_white_small_plural",
        "MONSTER_AVIAN_GRIFFIN_WHITE_SMALL",
        NORMAL_BRAIN,
        RANGED,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_GRIFFIN_WHITE = createMonsterDescription(
        "av23",
        "avian_griffin_white",
        "avian_griffin_white_plural",
        "MONSTER_AVIAN_GRIFFIN_WHITE_LARGE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_OWL_BROWN_SMALL = createMonsterDescription(
        "av24",
        "avian_owl_brown_small",
        "avian_owl_brown_small_plural",
        "MONSTER_AVIAN_OWL_BROWN_SMALL",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_OWL_BROWN = createMonsterDescription(
        "av25",
        "avian_owl_brown",
        "avian_owl_brown_plural",
        "MONSTER_AVIAN_OWL_BROWN_LARGE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_OWL_BLUE_SMALL = createMonsterDescription(
        "av26",
        "avian_owl_blue_small",
        "avian_owl_blue_small_plural",
        "MONSTER_AVIAN_OWL_BLUE_SMALL",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_OWL_BLUE = createMonsterDescription(
        "av27",
        "avian_owl_blue",
        "avian_owl_blue_plural",
        "MONSTER_AVIAN_OWL_BLUE_LARGE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_BAT_BROWN_SMALL = createMonsterDescription(
        "av28",
        "avian_bat_brown_small",
        "avian_bat_brown_small_plural",
        "MONSTER_AVIAN_BAT_BROWN_SMALL",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * Here the large brown bat uses SHOCK while the small one at av28 is MELEE. This is the
     * reverse of the white griffin pair, where the small variant differs.
     */
    private static final MonsterDescription AVIAN_BAT_BROWN = createMonsterDescription(
        "av29",
        "avian_bat_brown",
        "avian_bat_brown_plural",
        "MONSTER_AVIAN_BAT_BROWN_LARGE",
        NORMAL_BRAIN,
        SHOCK,
        NORMAL_SPEED);
    /**
     * The black bat has only a large asset name and no small counterpart in this list.
     */
    private static final MonsterDescription AVIAN_BAT_BLACK = createMonsterDescription(
        "av30",
        "avian_bat_black",
        "avian_bat_black_plural",
        "MONSTER_AVIAN_BAT_BLACK_LARGE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * The pelican is one of only two ranged avians; the other is the small white griffin.
     */
    private static final MonsterDescription AVIAN_PELICAN = createMonsterDescription(
        "av31",
        "avian_pelican",
        "avian_pelican_plural",
        "MONSTER_AVIAN_PELICAN_LARGE",
        NORMAL_BRAIN,
        RANGED,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_PUFFIN = createMonsterDescription(
        "av32",
        "avian_puffin",
        "avian_puffin_plural",
        "MONSTER_AVIAN_PUFFIN",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AVIAN_SWAN = createMonsterDescription(
        "av33",
        "avian_swan",
        "avian_swan_plural",
        "MONSTER_AVIAN_SWAN",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);

    // aq Small Aquatic monsters
    private static final MonsterDescription AQUATIC_FISH_GREY = createMonsterDescription(
            "aq1",
            "aquatic_fish_grey",
            "aquatic_fish_grey_plural",
            "MONSTER_AQUATIC_FISH_GREY",
            NORMAL_BRAIN,
            MELEE,
            NORMAL_SPEED);
    /**
     * The small aquatic entries are indented differently from the rest of the file; that has no
     * effect on the values.
     */
    private static final MonsterDescription AQUATIC_FISH_GREEN = createMonsterDescription(
            "aq2",
            "aquatic_fish_green",
            "aquatic_fish_green_plural",
            "MONSTER_AQUATIC_FISH_GREEN",
            NORMAL_BRAIN,
            MELEE,
            NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_LOBSTER = createMonsterDescription(
            "aq3",
            "aquatic_lobster",
            "aquatic_lobster_plural",
            "MONSTER_AQUATIC_LOBSTER",
            NORMAL_BRAIN,
            MELEE,
            NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_JELLYFISH_LIGHT = createMonsterDescription(
            "aq4",
            "aquatic_jellyfish_light",
            "aq5",
            "MONSTER_AQUATIC_JELLYFISH_LIGHT",
            NORMAL_BRAIN,
            MELEE,
            NORMAL_SPEED);
    /**
     * The codes go from aq4 to aq6 here. The blue jellyfish is the only small sea creature with
     * SHOCK.
     */
    private static final MonsterDescription AQUATIC_JELLYFISH_BLUE = createMonsterDescription(
            "aq6",
            "aquatic_jellyfish_blue",
            "aquatic_jellyfish_blue_plural",
            "MONSTER_AQUATIC_JELLYFISH_BLUE",
            NORMAL_BRAIN,
            SHOCK,
            NORMAL_SPEED);

    // aq Medium Aquatic monsters
    private static final MonsterDescription AQUATIC_SHARK = createMonsterDescription(
        "aq7",
        "aquatic_shark",
        "aquatic_shark_plural",
        "MONSTER_AQUATIC_SHARK_LIGHT",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * The asset name is MONSTER_AQUATIC_SHARK_GREY, not a "killer" name. The shark variants map to
     * LIGHT, GREY and TAN assets in order.
     */
    private static final MonsterDescription AQUATIC_SHARK_KILLER = createMonsterDescription(
        "aq8",
        "aquatic_shark_killer",
        "aquatic_shark_killer_plural",
        "MONSTER_AQUATIC_SHARK_GREY",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_SHARK_GINGER = createMonsterDescription(
        "aq9",
        "aquatic_shark_ginger",
        "aquatic_shark_ginger_plural",
        "MONSTER_AQUATIC_SHARK_TAN",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_WHALE = createMonsterDescription(
        "aq10",
        "aquatic_whale",
        "aquatic_whale_plural",
        "MONSTER_AQUATIC_WHALE_LIGHT",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * Whale variants follow the same LIGHT, GREY, TAN asset pattern as the sharks, so a new colour
     * needs both a field and a matching asset string.
     */
    private static final MonsterDescription AQUATIC_WHALE_ANGRY = createMonsterDescription(
        "aq11",
        "aquatic_whale_angry",
        "aquatic_whale_angry_plural",
        "MONSTER_AQUATIC_WHALE_GREY",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_WHALE_EVIL = createMonsterDescription(
        "aq12",
        "aquatic_whale_evil",
        "aquatic_whale_evil_plural",
        "MONSTER_AQUATIC_WHALE_TAN",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_SEA_SNAKE_TAN = createMonsterDescription(
        "aq13",
        "aquatic_sea_snake_tan",
        "aquatic_sea_snake_tan_plural",
        "MONSTER_AQUATIC_SNAKE_TAN1",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_SEA_SNAKE_BLACK = createMonsterDescription(
        "aq14",
        "aquatic_sea_snake_black",
        "aquatic_sea_snake_black_plural",
        "MONSTER_AQUATIC_SNAKE_BLACK1",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_MANATEE_BLUE = createMonsterDescription(
        "aq15",
        "aquatic_manatee_blue",
        "aquatic_manatee_blue_plural",
        "MONSTER_AQUATIC_MANATEE_BLUE",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    private static final MonsterDescription AQUATIC_MANATEE_GREEN = createMonsterDescription(
        "aq16",
        "aquatic_manatee_green",
        "aquatic_manatee_green_plural",
        "MONSTER_AQUATIC_MANATEE_GREEN",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);

    // aq LARGE Aquatic monsters
    private static final MonsterDescription AQUATIC_SEA_MONSTER = createMonsterDescription(
        "aq17",
        "aquatic_sea_monster",
        "aquatic_sea_monster_plural",
        "MONSTER_AQUATIC_MONSTER",
        NORMAL_BRAIN,
        MELEE,
        NORMAL_SPEED);
    /**
     * The sea serpent is the only large sea creature here that uses SHOCK instead of MELEE.
     */
    private static final MonsterDescription AQUATIC_SEA_SERPENT = createMonsterDescription(
        "aq18",
        "aquatic_sea_serpent",
        "aquatic_sea_serpent_plural",
        "MONSTER_AQUATIC_SEA_SERPENT",
        NORMAL_BRAIN,
        SHOCK,
        NORMAL_SPEED);

    // Groups of monsters organized by theme
    static final MonsterDescription[] BOSSES = {
        MUMMY_TWO_HEADED6,
        UNDEAD_KOBOLD_KING,
        UNDEAD_KOBOLD_ANCIENT_EVIL,

        DARK_BEAST,
        ORC_CYCLOPS,
        PEST_INSECT_WORM_RED_LARGE,
        PEST_INSECT_MOTH,
        MISC_EARTH_EATER,
        ELEMENTAL_WARRIOR,
        ELEMENTAL_EYE_BEHOLDER,
        DOG_TWO_HEADED,
        DEMON_BLOB,
        DEMON_TOAD,
    };

    /**
     * Holds a single entry, so any code that picks from this group always gets the same monster.
     */
    static final MonsterDescription[] MEGA_BOSSES = {
        MEGA_BOSS_COW
    };

    // The remaining theme groups are assigned during static initialization
    static final MonsterDescription[] RABBITS;
    /**
     * Like RABBITS, each of these blank finals must be assigned exactly once before class
     * initialization ends. The compiler rejects the class if one is missed or set twice, so a new
     * group needs both a declaration and an assignment.
     */
    static final MonsterDescription[] COWS;
    static final MonsterDescription[] GOLEMS;
    static final MonsterDescription[] PRIMATES;
    static final MonsterDescription[] DOGS;
    static final MonsterDescription[] INSAPHONS;
    static final MonsterDescription[] SNAKES;
    static final MonsterDescription[] SPIDERS;
    static final MonsterDescription[] SCORPIONS;
    static final MonsterDescription[] RAMS;
    static final MonsterDescription[] SHEEP;
    static final MonsterDescription[] DEER;
    static final MonsterDescription[] ELEPHANTS;
    static final MonsterDescription[] RHINOS;
    static final MonsterDescription[] CATS;
    static final MonsterDescription[] CAT_CREATURES;
    static final MonsterDescription[] GASTROPHODS;

    static final MonsterDescription[] MISC_ELEMENTALS;

    static final MonsterDescription[] AIR_ELEMENTALS;

    /**
     * Swirl and ball elementals are kept as separate groups even though they are declared
     * together; each needs its own assignment.
     */
    static final MonsterDescription[] SWIRL_ELEMENTALS;
    static final MonsterDescription[] BALL_ELEMENTALS;

    static final MonsterDescription[] EYE_ELEMENTALS;
    static final MonsterDescription[] CONE_ELEMENTALS;
    static final MonsterDescription[] CREEPY_ELEMENTALS;

    static final MonsterDescription[] LASKALS;

    static final MonsterDescription[] MANGALORES;
    static final MonsterDescription[] BILLYPOOS;
    static final MonsterDescription[] DEMON_BOYS;
    static final MonsterDescription[] DEMON_ADVENTURERS;
    static final MonsterDescription[] BLUE_DEVILS;
    static final MonsterDescription[] MISC;
    static final MonsterDescription[] CLASSIC_DEMONS;
    static final MonsterDescription[] BASHER_DEMONS;
    static final MonsterDescription[] SQUID_DEMONS;
    static final MonsterDescription[] ODD_DEMONS;
    static final MonsterDescription[] RABBIT_DEMONS;
    static final MonsterDescription[] DEMON_JUMPING;
    static final MonsterDescription[] DEMON_CHINCHILLAS;
    static final MonsterDescription[] DEMON_LORDS;

    static final MonsterDescription[] ANTS;
    static final MonsterDescription[] PESTS;
    static final MonsterDescription[] LIZARDS;
    static final MonsterDescription[] WORMS;
    static final MonsterDescription[] SNAKE_WOMEN;
    static final MonsterDescription[] WINBYS;
    static final MonsterDescription[] ORCS;
    static final MonsterDescription[] DRAGON_MEN;
    static final MonsterDescription[] MINOR_DEVILS;
    static final MonsterDescription[] WALRUS_MEN;
    static final MonsterDescription[] CENTAURS;

    static final MonsterDescription[] LEGENDS;

    static final MonsterDescription[] PARROTS;
    static final MonsterDescription[] RAVENS;
    static final MonsterDescription[] GRIFFINS;
    static final MonsterDescription[] OWLS;
    static final MonsterDescription[] BATS;
    static final MonsterDescription[] SEA_BIRDS;

    /**
     * Small aquatic entries aq1 to aq6 are the natural members here. The medium and large aquatic
     * entries fall under the separate groups that follow.
     */
    static final MonsterDescription[] SMALL_SEA_CREATURES;

    static final MonsterDescription[] LARGE_SEA_CREATURES;
    /**
     * The manatees (aq15, aq16) are declared among the medium aquatic entries, but have a group of
     * their own.
     */
    static final MonsterDescription[] MANATEES;
    static final MonsterDescription[] SEA_MONSTERS;

    static final MonsterDescription[] DOG_SKELETONS;
    static final MonsterDescription[] WRAITHS;
    static final MonsterDescription[] REAPERS;
    static final MonsterDescription[] GHOSTS;
    static final MonsterDescription[] VAMPIRES;
    static final MonsterDescription[] SKELETONS;
    static final MonsterDescription[] GOBLINS;
    static final MonsterDescription[] MUMMIES;
    static final MonsterDescription[] KOBOLDS;
    static final MonsterDescription[] SLIMES;
    static final MonsterDescription[] RODENTS;
}
