package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.util.Log;

/**
 * Catalogue of monster descriptions plus named groups of them. All fields are static, so
 * everything here is built once, in textual order, when the class is first initialized.
 */
public class MonsterDescriptions {

    /**
     * Referring to the constants as MonsterDescriptions.X rather than X lets an initializer read a
     * static field declared further down without a compile error. That only silences the compiler.
     * Unless the field is a compile-time constant, it still holds its default value until its own
     * initializer has run. Moving these declarations or the fields they read can therefore change
     * what gets passed in.
     */
    private static final MonsterDescription GOBLIN0 = createMonsterDescription(
            "g01",
            "monster_undead_goblin_small",
            "monster_undead_goblin_small_plural",
            "MONSTER_UNDEAD_GOBLIN0",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.RANGED, MonsterDescriptions.NORMAL_SPEED);

    /**
     * The id is one past the field's number: GOBLIN2 gets "g03" and GOBLIN7 gets "g08". The second
     * and third strings differ only by a "_plural" suffix, and every entry here keeps that
     * pairing.
     */
    private static final MonsterDescription GOBLIN2 = createMonsterDescription(
            "g03",
            "monster_undead_goblin_rogue",
            "monster_undead_goblin_rogue_plural",
            "MONSTER_UNDEAD_GOBLIN2",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription GOBLIN3 = createMonsterDescription(
            "g04",
            "monster_undead_goblin_fire",
            "monster_undead_goblin_fire_plural",
            "MONSTER_UNDEAD_GOBLIN3",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.BURN, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription GOBLIN4 = createMonsterDescription(
            "g05",
            "monster_undead_goblin",
            "monster_undead_goblin_plural",
            "MONSTER_UNDEAD_GOBLIN4",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.FREEZE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription GOBLIN5 = createMonsterDescription(
            "g06",
            "monster_undead_goblin_venomous",
            "monster_undead_goblin_venomous_plural",
            "MONSTER_UNDEAD_GOBLIN5",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.POISON, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription GOBLIN7 = createMonsterDescription(
            "g08",
            "monster_undead_goblin_large",
            "monster_undead_goblin_large_plural",
            "MONSTER_UNDEAD_GOBLIN7",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.RANGED, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription MUMMY0 = createMonsterDescription(
            "m01",
            "monster_undead_mummy_small",
            "monster_undead_mummy_small_plural",
            "MONSTER_UNDEAD_MUMMY0",
            MonsterDescriptions.PATROLLING_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    /**
     * Mummy ids count up in the order the mummies are declared, not by the field's number. MUMMY5
     * is "m02" and MUMMY7 is "m03". Ids cannot be derived from field names.
     */
    private static final MonsterDescription MUMMY5 = createMonsterDescription(
            "m02",
            "monster_undead_mummy",
            "monster_undead_mummy_plural",
            "MONSTER_UNDEAD_MUMMY5",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription MUMMY7 = createMonsterDescription(
            "m03",
            "monster_undead_mummy_large",
            "monster_undead_mummy_large_plural",
            "MONSTER_UNDEAD_MUMMY7",
            MonsterDescriptions.PATROLLING_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription UNDEAD_KOBOLD0 = createMonsterDescription(
            "k01",
            "monster_undead_kobold",
            "monster_undead_kobold_plural",
            "MONSTER_UNDEAD_KOBOLD4",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription UNDEAD_GHOST1 = createMonsterDescription(
            "gs2",
            "monster_undead_ghost",
            "monster_undead_ghost_plural",
            "MONSTER_UNDEAD_GHOST_0402",
            MonsterDescriptions.PATROLLING_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription UNDEAD_REAPER0 = createMonsterDescription(
            "r01",
            "monster_undead_reaper",
            "monster_undead_reaper_plural",
            "MONSTER_UNDEAD_REAPER_0500",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    private static final MonsterDescription UNDEAD_WRAITH0 = createMonsterDescription(
            "wr1",
            "monster_undead_wraith",
            "monster_undead_wraith_plural",
            "MONSTER_UNDEAD_WRAITH_0600",
            MonsterDescriptions.NORMAL_BRAIN, MonsterDescriptions.MELEE, MonsterDescriptions.NORMAL_SPEED);

    /**
     * This is a plain field initializer, so it runs before the static block below. The block's
     * mega-boss check therefore sees this array already filled. If MEGA_BOSS_COW has not been
     * assigned yet when this line runs, the slot holds null, and the check's method call on it
     * fails during class initialization.
     */
    static final MonsterDescription[] MEGA_BOSSES = {
            MonsterDescriptions.MEGA_BOSS_COW,
    };

    /**
     * These are blank finals with no initializer. Java requires each to be assigned exactly once,
     * and here that happens in the static block. A second assignment, or a path that skips one,
     * will not compile.
     */
    static final MonsterDescription[] COWS;

    static final MonsterDescription[] RABBITS;

    static {
        // Sanity check: every boss list entry must be flagged as a boss.
        for (int bossIndex = 0; bossIndex < BOSSES.length; ++bossIndex) {
            // A mismatch is only logged. Class initialization carries on and the entry stays in
            // the list. A null entry here, or a null array, would instead throw and leave the
            // class unusable.
            if (!BOSSES[bossIndex].isBossMonster()) {
                Log.error("BOSS MONSTER IS NOT A BOSS MONSTER!!! ID=" + BOSSES[bossIndex].getId());
            }
        }
        // A mega boss has to pass both flag checks. The same message is logged whichever flag is
        // missing, so it does not say which one failed.
        for (int bossIndex = 0; bossIndex < MEGA_BOSSES.length; ++bossIndex) {
            if (!MEGA_BOSSES[bossIndex].isBossMonster() || !MEGA_BOSSES[bossIndex].isMegaBossMonster()) {
                Log.error("MEGA BOSS MONSTER IS NOT A BOSS MONSTER!!! ID=" + MEGA_BOSSES[bossIndex].getId());
            }
        }

        // The group arrays are built only after both checks. The checks never read them, so their
        // order relative to the checks does not matter. Each group only holds the references that
        // are current at this moment. Reassigning a description field afterwards would not update
        // the groups.
        RABBITS = new MonsterDescription[] {
            RODENT_RABBIT_BROWN, RODENT_RABBIT_GREY
        };
        COWS = new MonsterDescription[] {
            QUADRUPED_COW, QUADRUPED_COW2, QUADRUPED_BULL_BROWN, QUADRUPED_BULL_BROWN2, QUADRUPED_BULL_BROWN3
        };
        GOLEMS = new MonsterDescription[] {
            ELEMENTAL_GOLEM, ELEMENTAL_GOLEM_DARK, ELEMENTAL_GOLEM_RUSTY
        };
        PRIMATES = new MonsterDescription[] {
            MISC_MONKEY, MISC_GORILLA, MISC_GORILLA_RED
        };
        DOGS = new MonsterDescription[] {
            DOG_GREY, DOG_GREY_FIERCE, DOG_BROWN_FIRE_SMALL, DOG_BROWN_FIRE
        };
        INSAPHONS = new MonsterDescription[] {
            HUMANOID_INSAPHON, HUMANOID_INSAPHON_BETRAYER, HUMANOID_INSAPHON_DARK, HUMANOID_INSAPHON_PALE
        };
        // Groups may draw on several naming families. This one mixes reptile, aquatic, humanoid
        // and flying serpents. A description can therefore belong to a group whose name differs
        // from its own prefix.
        SNAKES = new MonsterDescription[] {
            REPTILE_BROWN_SERPENT_SMALL, REPTILE_BROWN_SERPENT, REPTILE_BROWN_SERPENT_LARGE,
            REPTILE_BLACK_SERPENT_SMALL, REPTILE_BLACK_SERPENT, REPTILE_BLACK_SERPENT_POISONOUS,
            REPTILE_GREEN_SNAKE_SMALL, REPTILE_GREEN_SNAKE, AQUATIC_SEA_SNAKE_TAN, AQUATIC_SEA_SNAKE_BLACK,
            HUMANOID_STONE_SERPENT, HUMANOID_STONE_SERPENT2, REPTILE_FLYING_SERPENT_SMALL, REPTILE_FLYING_SERPENT
        };
        SPIDERS = new MonsterDescription[] {
            PEST_INSECT_SPIDER_SMALL, PEST_INSECT_SPIDER, PEST_INSECT_SPIDER_LARGE, PEST_SPIDER
        };
        SCORPIONS = new MonsterDescription[] {
            PEST_INSECT_SCORPION_SMALL, PEST_INSECT_SCORPION, PEST_INSECT_SCORPION_LARGE
        };
        RAMS = new MonsterDescription[] {
            QUADRUPED_RAM_WHITE_SMALL, QUADRUPED_RAM_WHITE,
            QUADRUPED_RAM_GREY_SMALL, QUADRUPED_RAM_GREY,
            QUADRUPED_RAM_BLACK_SMALL, QUADRUPED_RAM_BLACK
        };
        SHEEP = new MonsterDescription[] {
            QUADRUPED_SHEEP_WHITE_SMALL, QUADRUPED_SHEEP_WHITE,
            QUADRUPED_SHEEP_GREY_SMALL, QUADRUPED_SHEEP_GREY,
            QUADRUPED_SHEEP_BLACK_SMALL, QUADRUPED_SHEEP_BLACK
        };
        DEER = new MonsterDescription[] {
            QUADRUPED_DEER, QUADRUPED_DEER_STAG
        };
        ELEPHANTS = new MonsterDescription[] {
            QUADRUPED_ELEPHANT1, QUADRUPED_ELEPHANT2
        };
        RHINOS = new MonsterDescription[] {
            QUADRUPED_RHINO1, QUADRUPED_RHINO2
        };
        CATS = new MonsterDescription[] {
            CAT_BOBCAT, CAT_LEOPARD, CAT_BLACK_PANTHER,
            CAT_LION_FEMALE, CAT_LION_MALE, CAT_TAN, CAT_WHITE, CAT_BLACK
        };
        CAT_CREATURES = new MonsterDescription[] {
            REPTILE_FIRE_CAT_SMALL, REPTILE_FIRE_CAT, CAT_CREATURE, CAT_CREATURE_GREY
        };
        GASTROPHODS = new MonsterDescription[] {
            PEST_SLUG_SMALL, PEST_SLUG,
            PEST_SNAIL_SMALL, PEST_SNAIL
        };
        MISC_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_YELLOW, ELEMENTAL_SQUID, ELEMENTAL_CURLY, ELEMENTAL_WRAITH,
            ELEMENTAL_BLOODY, ELEMENTAL_ROUND, ELEMENTAL_STONE
        };
        AIR_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_AIR, ELEMENTAL_AIR_WHITE, ELEMENTAL_AIR_BLUE, ELEMENTAL_CLOUD
        };
        SWIRL_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_SWIRL_ORANGE, ELEMENTAL_SWIRL_YELLOW, ELEMENTAL_SWIRL_BLUE_DARK,
            ELEMENTAL_SWRIL_BLUE_LIGHT, ELEMENTAL_SWIRL_RED
        };
        BALL_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_BALL_GREEN, ELEMENTAL_BALL_BLUE, ELEMENTAL_BALL_RED
        };
        EYE_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_EYE_WHITE, ELEMENTAL_EYE_RED
        };
        CONE_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_CONE_RED, ELEMENTAL_CONE_BLUE, ELEMENTAL_CONE_WHITE
        };
        CREEPY_ELEMENTALS = new MonsterDescription[] {
            ELEMENTAL_CREEPY_BLUE, ELEMENTAL_CREEPY_WHITE, ELEMENTAL_CREEPY_RED,
            ELEMENTAL_CREEPY_BROWN, ELEMENTAL_CREEPY_BLUE_LIGHT
        };
        LASKALS = new MonsterDescription[] {
            MISC_LASKAL_RED, MISC_LASKAL_GREEN
        };
        MANGALORES = new MonsterDescription[] {
            MISC_MANGALORE_BLACK, MISC_MANGALORE_GREY
        };
        BILLYPOOS = new MonsterDescription[] {
            MISC_BILLYPOO, MISC_BILLYPOO_MINI
        };
        DEMON_BOYS = new MonsterDescription[] {
            DEMON_BOY, DEMON_BOY_GREY, DEMON_BOY_BLUE
        };
        DEMON_ADVENTURERS = new MonsterDescription[] {
            DEMON_ADVENTURER_COURAGEOUS, DEMON_ADVENTURER_BRAVE
        };
        BLUE_DEVILS = new MonsterDescription[] {
            REPTILE_BLUE_DEVIL_SMALL, REPTILE_BLUE_DEVIL
        };
        MISC = new MonsterDescription[] {
            MISC_WRANGER, MISC_WRANGER_ALBINO, MISC_BEAST_INSANE, MISC_TICPUC, MISC_ELEPHOR, MISC_ELEPHOR_ELDER, MISC_PANGO
        };
        CLASSIC_DEMONS = new MonsterDescription[] {
            DEMON_RED_GLOWING, DEMON_RED_WINGED1, DEMON_RED_WINGED2,
            DEMON_RED_DARK, DEMON_RED_LARGE, DEMON_RED_PALE,
            DEMON_BLUE_LARGE, DEMON_BLUE_RED_LARGE
        };
        BASHER_DEMONS = new MonsterDescription[] {
            HUMANOID_DEMON_BASHER_MINI, HUMANOID_DEMON_BASHER
        };
        SQUID_DEMONS = new MonsterDescription[] {
            HUMANOID_SQUID_DEMON, HUMANOID_SQUID_DEMON_TYRANT
        };
        ODD_DEMONS = new MonsterDescription[] {
            DEMON_REPTILIAN_GREEN, DEMON_SERPENTINE, DEMON_REPTILIAN_WINGED,
            DEMON_BROWN, DEMON_BLUE, DEMON_BLUE_WINGED, DEMON_FANGED
        };
        RABBIT_DEMONS = new MonsterDescription[] {
            DEMON_RABBIT_BLUE, DEMON_RABBIT_YELLOW
        };
        DEMON_JUMPING = new MonsterDescription[] {
            DEMON_JUMPING_TINY, DEMON_JUMPING_RED_TINY, DEMON_JUMPING_RED_SMALL
        };
        DEMON_CHINCHILLAS = new MonsterDescription[] {
            DEMON_CHINCHILLA_WHITE, DEMON_CHINCHILLA_BLUE, DEMON_CHINCHILLA_RED
        };
        DEMON_LORDS = new MonsterDescription[] {
            DEMON_ALIEN, DEMON_EYE_STALKS, DEMON_WINGED_TERROR, DEMON_HELL_LORD
        };
        ANTS = new MonsterDescription[] {
            PEST_INSECT_ANT, PEST_INSECT_ANT_GIANT_BROWN, PEST_INSECT_ANT_GIANT_BLACK,
            PEST_INSECT_ANT_GIANT_RED, PEST_INSECT_ANT_GIANT_BLUE
        };
        PESTS = new MonsterDescription[] {
            PEST_INSECT_TERMITE, PEST_INSECT_MOSQUITO, PEST_INSECT_FLYING,
            PEST_INSECT_GRASSHOPPER, PEST_INSECT_MANTIS, PEST_LADYBUG
        };
        LIZARDS = new MonsterDescription[] {
            REPTILE_LIZARD, REPTILE_CHAMELEON, REPTILE_LIZARD_ANGRY, REPTILE_LIZARD_MEAN
        };
        WORMS = new MonsterDescription[] {
            PEST_INSECT_WORM_FLESH, PEST_INSECT_WORM_FLESH_LARGE, PEST_INSECT_FLESH_BALL, PEST_INSECT_WORM_RED
        };
        SNAKE_WOMEN = new MonsterDescription[] {
            REPTILE_SNAKE_WOMAN_BROWN_SMALL, REPTILE_SNAKE_WOMAN_BROWN, REPTILE_SNAKE_WOMAN_BLOODY_SMALL, REPTILE_SNAKE_WOMAN_BLOODY,
            REPTILE_SNAKE_WOMAN_ANGRY_SMALL, REPTILE_SNAKE_WOMAN_ANGRY,
            REPTILE_SNAKE_WOMAN_BLUE_SMALL, REPTILE_SNAKE_WOMAN_BLUE,
            REPTILE_SNAKE_WOMAN_GREEN_SMALL, REPTILE_SNAKE_WOMAN_GREEN
        };
        WINBYS = new MonsterDescription[] {
            MISC_WINBY_SMALL, MISC_WINBY, MISC_WINBY_BRUNETTE, MISC_WINBY_BLONDE
        };
        ORCS = new MonsterDescription[] {
            ORC_BASIC, ORC_WARRIOR, ORC_FIGHTER, ORC_KARATE, ORC_PIRATE, ORC_FIERCE,
            ORC_MAGIC
        };
        DRAGON_MEN = new MonsterDescription[] {
            DRAGON_MAN_BASIC, DRAGON_MAN_EXPLORER, DRAGON_MAN_FIGHTER,
            DRAGON_MAN_RUFFIAN, DRAGON_MAN_RANGER, DRAGON_MAN_TERRIBLE, DRAGON_MAN_MERCILESS,
            DRAGON_MAN_FIERY
        };
        MINOR_DEVILS = new MonsterDescription[] {
            MINOR_DEVIL_BASIC, MINOR_DEVIL_WARRIOR
        };
        WALRUS_MEN = new MonsterDescription[] {
            HUMANOID_WALRUS_MAN, HUMANOID_WALRUS_MAN_SERGEANT, HUMANOID_WALRUS_MAN_EXPLORER,
            HUMANOID_WALRUS_MAN_CAPTAIN, HUMANOID_WALRUS_MAN_EXECUTIONER, HUMANOID_WALRUS_MAN_MERCENARY
        };
        CENTAURS = new MonsterDescription[] {
            HUMANOID_CENTAUR_HUNGRY, HUMANOID_CENTAUR, HUMANOID_CENTAUR_UNHAPPY
        };
        LEGENDS = new MonsterDescription[] {
            HUMANOID_MINOTAUR, HUMANOID_CYCLOPS, HUMANOID_SASQUATCH, HUMANOID_YETI, HUMANOID_CULTIST, HUMANOID_MERMAID, HUMANOID_DARK_ANGEL
        };
        // MISC_BIRD_SMALL and MISC_BIRD sit in the parrot group even though their names are not
        // parrot names. Membership is decided only by these lists.
        PARROTS = new MonsterDescription[] {
            AVIAN_PARROT_GOLD_SMALL, AVIAN_PARROT_GOLD, AVIAN_PARROT_GREEN_SMALL, AVIAN_PARROT_GREEN,
            AVIAN_PARROT_WHITE_SMALL, AVIAN_PARROT_WHITE, AVIAN_PARROT_BLACK_SMALL, AVIAN_PARROT_BLACK,
            MISC_BIRD_SMALL, MISC_BIRD
        };
        RAVENS = new MonsterDescription[] {
            AVIAN_RAVEN_BLACK_SMALL, AVIAN_RAVEN_BLACK, AVIAN_RAVEN_GREY_SMALL, AVIAN_RAVEN_GREY,
            AVIAN_RAVEN_BLUE_SMALL, AVIAN_RAVEN_BLUE, AVIAN_RAVEN_RED_SMALL, AVIAN_RAVEN_RED,
            AVIAN_RAVEN_FIRE_SMALL, AVIAN_RAVEN_FIRE
        };
        GRIFFINS = new MonsterDescription[] {
            AVIAN_GRIFFIN_GOLD_SMALL, AVIAN_GRIFFIN_GOLD, AVIAN_GRIFFIN_WHITE_SMALL, AVIAN_GRIFFIN_WHITE
        };
        OWLS = new MonsterDescription[] {
            AVIAN_OWL_BROWN_SMALL, AVIAN_OWL_BROWN, AVIAN_OWL_BLUE_SMALL, AVIAN_OWL_BLUE, MISC_OWL
        };
        BATS = new MonsterDescription[] {
            AVIAN_BAT_BROWN_SMALL, AVIAN_BAT_BROWN, AVIAN_BAT_BLACK
        };
        SEA_BIRDS = new MonsterDescription[] {
            AVIAN_PELICAN, AVIAN_PUFFIN, AVIAN_SWAN
        };
        SMALL_SEA_CREATURES = new MonsterDescription[] {
            AQUATIC_FISH_GREY, AQUATIC_FISH_GREEN, AQUATIC_LOBSTER,
            AQUATIC_JELLYFISH_LIGHT, AQUATIC_JELLYFISH_BLUE
        };
        LARGE_SEA_CREATURES = new MonsterDescription[] {
            AQUATIC_SHARK, AQUATIC_SHARK_KILLER, AQUATIC_SHARK_GINGER,
            AQUATIC_WHALE, AQUATIC_WHALE_ANGRY, AQUATIC_WHALE_EVIL
        };
        MANATEES = new MonsterDescription[] {
            AQUATIC_MANATEE_BLUE, AQUATIC_MANATEE_GREEN
        };
        SEA_MONSTERS = new MonsterDescription[] {
            AQUATIC_SEA_MONSTER, AQUATIC_SEA_SERPENT
        };
        DOG_SKELETONS = new MonsterDescription[] {
            UNDEAD_DOG_SKELETON0, UNDEAD_DOG_SKELETON1_MINI
        };
        // The private descriptions declared at the top of the class come earlier in the text than
        // this block. They are therefore already assigned when it runs, and the undead groups get
        // non-null entries for them.
        WRAITHS = new MonsterDescription[] {
            UNDEAD_WRAITH0, UNDEAD_WRAITH1_SORROWFUL, UNDEAD_DARKNESS0
        };
        REAPERS = new MonsterDescription[] {
            UNDEAD_REAPER0, UNDEAD_REAPER1_POISONOUS, UNDEAD_REAPER2_GREY
        };
        GHOSTS = new MonsterDescription[] {
            UNDEAD_GHOST0_FADED, UNDEAD_GHOST1
        };
        VAMPIRES = new MonsterDescription[] {
            UNDEAD_VAMPIRE0, UNDEAD_VAMPIRE1_OVERWEIGHT, UNDEAD_VAMPIRE2_UNPLEASANT, UNDEAD_VAMPIRE3_HANDSOME
        };
        SKELETONS = new MonsterDescription[] {
            KOBOLD_SKELETON0,
            KOBOLD_SKELETON1_FIERY,
            KOBOLD_SKELETON2_POISONOUS,
            KOBOLD_SKELETON3_FADED
        };
        // Entries are listed in order of the number in their field name. GOBLIN0 through GOBLIN7
        // follow one another with no gaps.
        GOBLINS = new MonsterDescription[] {
            GOBLIN0,
            GOBLIN1,
            GOBLIN2,
            GOBLIN3,
            GOBLIN4,
            GOBLIN5,
            GOBLIN6,
            GOBLIN7
        };
        MUMMIES = new MonsterDescription[] {
            MUMMY0, MUMMY5, MUMMY7
        };
        KOBOLDS = new MonsterDescription[] {
            UNDEAD_KOBOLD0,
            UNDEAD_KOBOLD1
        };
        // Being declared final fixes only these array references. Their elements can still be
        // overwritten by any code in the package, because none of the group arrays is private.
        SLIMES = new MonsterDescription[] {
            SLIME_BLUE,
            SLIME_BROWN,
            SLIME_WHITE,
            SLIME_GREEN,
            SLIME_PINK,
            SLIME_PURPLE,
            SLIME_BUBBLE,
            SLIME_BROWN_SACK,
            SLIME_BLACK,
            SLIME_CORRODED,
            SLIME_SEEING,
            SLIME_ORANGE,
            SLIME_MINI_BLUE,
            SLIME_MINI,
            SLIME_MINI_ORANGE,
            SLIME_MUCUS_GREEN,
            SLIME_MUCUS_BLUE
        };
        RODENTS = new MonsterDescription[] {
            RODENT_SQUIRREL_BROWN, RODENT_SQUIRREL_GREY,
            RODENT_RAT_SMALL, RODENT_RAT, RODENT_RAT_LARGE_BROWN, RODENT_RAT_LARGE_GREY,
            RODENT_RAT_POISONOUS, RODENT_RAT_ZOMBIE,
            RODENT_MOLE
        };
    }
}
