/*
 * Chooses which MonsterCreator stocks a map with monsters. Themed creators are grouped into fixed
 * arrays for cemetery, hell, fortress, cavern and general dungeons, and each array is wrapped in a
 * provider. A caller gets a creator either from a map feature type's provider or straight from an
 * array. Before either path, isSillyDungeon may roll a small chance that a non-deepest dungeon
 * level gets a single-race theme instead; in that case getSillyMonsterCreator picks one and queues
 * a notification through the State's task queue. All creators are static instances built once when
 * the class loads and shared by every caller.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.util.Rand;

public class MonsterCreators {
    /**
     * Probability from 0 to 1 that isSillyDungeon compares against Math.random(); 0.05 means about
     * one eligible level in twenty gets a silly theme.
     */
    private static final double SILLY_DUNGEON_CHANCE = 0.05;

    private static final MonsterCreator CEMETERY_CREATOR1 = new BasicMonsterCreator(MonsterRaces.WRAITHS, MonsterRaces.REAPERS, MonsterRaces.WORMS);
    private static final MonsterCreator CEMETERY_CREATOR2 = new BasicMonsterCreator(MonsterRaces.GHOSTS, MonsterRaces.VAMPIRES, MonsterRaces.GASTROPODS);
    private static final MonsterCreator CEMETERY_CREATOR3 = new BasicMonsterCreator(MonsterRaces.SKELETONS, MonsterRaces.MUMMIES, MonsterRaces.SPIDERS);
    private static final MonsterCreator CEMETERY_CREATOR4 = new BasicMonsterCreator(MonsterRaces.GOBLINS, MonsterRaces.RAVENS, MonsterRaces.PESTS);
    /**
     * Public and kept out of the cemetery array, so getCemeteryMonsterCreator never returns it;
     * callers must use this field directly.
     */
    public static final MonsterCreator CEMETERY_COFFIN_MONSTER_CREATOR = new BasicMonsterCreator(MonsterRaces.GHOSTS, MonsterRaces.VAMPIRES,
            MonsterRaces.SKELETONS, MonsterRaces.MUMMIES);
    /**
     * The array is indexed by getMonsterCreator using Rand.randomInt of its length, so adding an
     * entry adds a choice with no other change. Arrays must stay below their element fields
     * because Java rejects forward references among static field initializers.
     */
    private static final MonsterCreator[] CEMETERY_MONSTER_CREATORS = {
            CEMETERY_CREATOR1,
            CEMETERY_CREATOR2,
            CEMETERY_CREATOR3,
            CEMETERY_CREATOR4
    };

    private static final MonsterCreator HELL_CREATOR1 = new BasicMonsterCreator(MonsterRaces.CLASSIC_DEMONS, MonsterRaces.BASHER_DEMONS, MonsterRaces.SQUID_DEMONS);
    private static final MonsterCreator HELL_CREATOR2 = new BasicMonsterCreator(MonsterRaces.ODD_DEMONS, MonsterRaces.RABBIT_DEMONS, MonsterRaces.DEMON_JUMPING);
    private static final MonsterCreator HELL_CREATOR3 = new BasicMonsterCreator(MonsterRaces.DEMON_CHINCHILLAS, MonsterRaces.DEMON_LORDS, MonsterRaces.MINOR_DEVILS);
    private static final MonsterCreator HELL_CREATOR4 = new BasicMonsterCreator(MonsterRaces.BLUE_DEVILS, MonsterRaces.LARGE_SEA_CREATURES, MonsterRaces.KOBOLDS);
    private static final MonsterCreator[] HELL_MONSTER_CREATORS = {
            HELL_CREATOR1, HELL_CREATOR2, HELL_CREATOR3, HELL_CREATOR4
    };

    private static final MonsterCreator FORTRESS_CREATOR1 = new BasicMonsterCreator(MonsterRaces.ORCS, MonsterRaces.CAT_CREATURES, MonsterRaces.PRIMATES);
    private static final MonsterCreator FORTRESS_CREATOR2 = new BasicMonsterCreator(MonsterRaces.WALRUS_MEN, MonsterRaces.INSAPHONS, MonsterRaces.DOGS);
    private static final MonsterCreator FORTRESS_CREATOR3 = new BasicMonsterCreator(MonsterRaces.DRAGON_MEN, MonsterRaces.DEMON_ADVENTURERS, MonsterRaces.SHEEP);
    private static final MonsterCreator FORTRESS_CREATOR4 = new BasicMonsterCreator(MonsterRaces.WINBYS, MonsterRaces.SWIRL_ELEMENTALS, MonsterRaces.DEMON_BOYS);
    private static final MonsterCreator[] FORTRESS_MONSTER_CREATORS = {
            FORTRESS_CREATOR1,
            FORTRESS_CREATOR2,
            FORTRESS_CREATOR3,
            FORTRESS_CREATOR4
    };

    private static final MonsterCreator CAVERN_CREATOR1 = new BasicMonsterCreator(MonsterRaces.WORMS, MonsterRaces.SNAKES, MonsterRaces.DOG_SKELETONS, MonsterRaces.BATS);
    private static final MonsterCreator CAVERN_CREATOR2 = new BasicMonsterCreator(MonsterRaces.ANTS, MonsterRaces.SLIMES, MonsterRaces.LIZARDS, MonsterRaces.BATS);
    private static final MonsterCreator CAVERN_CREATOR3 = new BasicMonsterCreator(MonsterRaces.SPIDERS, MonsterRaces.GASTROPODS, MonsterRaces.SNAKE_WOMEN);
    private static final MonsterCreator CAVERN_CREATOR4 = new BasicMonsterCreator(MonsterRaces.CENTAURS, MonsterRaces.LEGENDS, MonsterRaces.EYE_ELEMENTALS);
    private static final MonsterCreator[] CAVERN_MONSTER_CREATORS = {
            CAVERN_CREATOR1,
            CAVERN_CREATOR2,
            CAVERN_CREATOR3,
            CAVERN_CREATOR4
    };

    private static final MonsterCreator DUNGEON_MONSTER_CREATOR1 = new BasicMonsterCreator(MonsterRaces.GOLEMS, MonsterRaces.MISC_ELEMENTALS, MonsterRaces.PARROTS, MonsterRaces.RAMS);
    private static final MonsterCreator DUNGEON_MONSTER_CREATOR2 = new BasicMonsterCreator(MonsterRaces.LASKALS, MonsterRaces.CONE_ELEMENTALS, MonsterRaces.SMALL_SEA_CREATURES, MonsterRaces.DEER);
    private static final MonsterCreator DUNGEON_MONSTER_CREATOR3 = new BasicMonsterCreator(MonsterRaces.MANGALORES, MonsterRaces.SCORPIONS, MonsterRaces.OWLS);
    private static final MonsterCreator DUNGEON_MONSTER_CREATOR4 = new BasicMonsterCreator(MonsterRaces.BILLYPOOS, MonsterRaces.CREEPY_ELEMENTALS, MonsterRaces.GRIFFINS, MonsterRaces.CATS);
    private static final MonsterCreator DUNGEON_MONSTER_CREATOR5 = new BasicMonsterCreator(MonsterRaces.MISC, MonsterRaces.BALL_ELEMENTALS, MonsterRaces.SEA_MONSTERS, MonsterRaces.RODENTS);
    private static final MonsterCreator DUNGEON_MONSTER_CREATOR6 = new BasicMonsterCreator(MonsterRaces.MANATEES, MonsterRaces.SEA_BIRDS, MonsterRaces.AIR_ELEMENTALS);
    /**
     * This pool has six entries where the themed pools have four; the random index adapts to the
     * length.
     */
    private static final MonsterCreator[] DUNGEON_MONSTER_CREATORS = {
            DUNGEON_MONSTER_CREATOR1,
            DUNGEON_MONSTER_CREATOR2,
            DUNGEON_MONSTER_CREATOR3,
            DUNGEON_MONSTER_CREATOR4,
            DUNGEON_MONSTER_CREATOR5,
            DUNGEON_MONSTER_CREATOR6
    };

    /**
     * Each provider wraps one of the arrays above. The public getMonsterCreator reaches them
     * through MapFeatureType.getMonsterCreatorProvider.
     */
    public static final MonsterCreatorProvider DUNGEON_MONSTER_CREATOR_PROVIDER =
            new BasicMonsterCreatorProvider(DUNGEON_MONSTER_CREATORS);
    public static final MonsterCreatorProvider FORTRESS_MONSTER_CREATOR_PROVIDER =
            new BasicMonsterCreatorProvider(FORTRESS_MONSTER_CREATORS);
    public static final MonsterCreatorProvider CEMETERY_MONSTER_CREATOR_PROVIDER =
            new BasicMonsterCreatorProvider(CEMETERY_MONSTER_CREATORS);
    public static final MonsterCreatorProvider HELL_MONSTER_CREATOR_PROVIDER =
            new BasicMonsterCreatorProvider(HELL_MONSTER_CREATORS);
    public static final MonsterCreatorProvider CAVERN_MONSTER_CREATOR_PROVIDER =
            new BasicMonsterCreatorProvider(CAVERN_MONSTER_CREATORS);

    /**
     * Combines the five themed providers into one. It must be declared after them for the same
     * forward-reference reason as the arrays.
     */
    public static final MonsterCreatorProvider RANDOM_MONSTER_CREATOR_PROVIDER =
            new CompositeMonsterCreatorProvider(DUNGEON_MONSTER_CREATOR_PROVIDER, FORTRESS_MONSTER_CREATOR_PROVIDER,
                    CEMETERY_MONSTER_CREATOR_PROVIDER, HELL_MONSTER_CREATOR_PROVIDER,
                    CAVERN_MONSTER_CREATOR_PROVIDER);

    /**
     * Their getters return these boss creators as they are, so they never pass through the
     * silly-dungeon roll.
     */
    private static final MonsterCreator BOSS_MONSTER_CREATOR = new BasicMonsterCreator(MonsterRaces.BOSSES);
    private static final MonsterCreator MEGA_BOSS_MONSTER_CREATOR = new BasicMonsterCreator(MonsterRaces.MEGA_BOSSES);

    /**
     * Each pair ties a one-race creator to the language key of the notification shown when that
     * theme is picked.
     */
    private static final MonsterCreatorPair RABBITS = new MonsterCreatorPair(
            new BasicMonsterCreator(MonsterRaces.RABBITS),
            "dungeon_level_rabbits"
    );
    private static final MonsterCreatorPair SPIDERS = new MonsterCreatorPair(
            new BasicMonsterCreator(MonsterRaces.SPIDERS),
            "dungeon_level_spider"
    );
    private static final MonsterCreatorPair COWS = new MonsterCreatorPair(
            new BasicMonsterCreator(MonsterRaces.COWS),
            "dungeon_level_cows"
    );
    private static final MonsterCreatorPair SLIMES = new MonsterCreatorPair(
            new BasicMonsterCreator(MonsterRaces.SLIMES),
            "dungeon_level_slimes"
    );
    private static final MonsterCreatorPair GASTROPODS = new MonsterCreatorPair(
            new BasicMonsterCreator(MonsterRaces.GASTROPODS),
            "dungeon_level_gastropods"
    );
    private static final MonsterCreatorPair RHINOS_AND_ELEPHANTS = new MonsterCreatorPair(
            new BasicMonsterCreator(MonsterRaces.RHINOS, MonsterRaces.ELEPHANTS),
            "dungeon_level_rhino_elephants"
    );
    /**
     * Pool for getSillyMonsterCreator. The chosen pair's key is looked up through state.lang only
     * when the queued notification task runs.
     */
    private static final MonsterCreatorPair[] SILLY_MONSTER_CREATORS = {
            RABBITS,
            SPIDERS,
            COWS,
            SLIMES,
            GASTROPODS,
            RHINOS_AND_ELEPHANTS,
    };

    /**
     * Goes through the private array overload, so it skips any provider but still takes the
     * silly-dungeon roll first.
     */
    public static MonsterCreator getCemeteryMonsterCreator(State state, final Grid grid) {
        return getMonsterCreator(state, grid, CEMETERY_MONSTER_CREATORS);
    }

    public static MonsterCreator getBossMonsterCreator() {
        return BOSS_MONSTER_CREATOR;
    }

    public static MonsterCreator getMegaBossMonsterCreator() {
        return MEGA_BOSS_MONSTER_CREATOR;
    }

    /**
     * The silly-dungeon chance is rolled first, and only when it fails does the map feature type's
     * provider decide. The roll is new on each call, so two calls for the same grid can return
     * different creators.
     */
    public static MonsterCreator getMonsterCreator(State state, final Grid grid, MapFeatureType mapFeatureType) {
        if (isSillyDungeon(grid)) {
            return getSillyMonsterCreator(state);
        }

        return mapFeatureType.getMonsterCreatorProvider().getMonsterCreator();
    }

    private static MonsterCreator getMonsterCreator(State state, final Grid grid, MonsterCreator[] monsterCreators) {
        if (isSillyDungeon(grid)) {
            return getSillyMonsterCreator(state);
        }

        // The value from Rand.randomInt is used directly as an array index, so it has to fall
        // between 0 and length minus 1.
        return monsterCreators[Rand.randomInt(monsterCreators.length)];
    }

    private static boolean isSillyDungeon(final Grid grid) {
        // The chance stays 0.0 unless every check below passes. Since Math.random() returns values
        // in [0, 1), a 0.0 chance can never succeed. So overland grids, grids with no dungeon and
        // the deepest level are never silly.
        double chanceOfSillyDungeon = 0.0;
        WorldGrid worldGrid = grid.getWorldGrid();
        if (!worldGrid.isOverland()) {
            Dungeon dungeon = worldGrid.getDungeon();
            if (dungeon != null) {
                // Comparing the grid level with the dungeon's deepest level keeps normal monsters
                // on the last level.
                boolean isDeepestDungeonLevel = (worldGrid.getGridLevel() == dungeon.getDeepestLevel());
                if (!isDeepestDungeonLevel) {
                    chanceOfSillyDungeon = SILLY_DUNGEON_CHANCE;
                }
            }
        }

        // Example: on level 2 of a five-level dungeon the chance is 0.05, so a draw of 0.03 makes
        // the level silly and a draw of 0.07 does not.
        return (Math.random() < chanceOfSillyDungeon);
    }

    private static MonsterCreator getSillyMonsterCreator(final State state) {
        final MonsterCreatorPair sillyMonsterCreator =
                SILLY_MONSTER_CREATORS[Rand.randomInt(SILLY_MONSTER_CREATORS.length)];
        // The notification is not posted here but queued as a FrameTask. The task captures the
        // chosen pair and the state, and posts once when the queue runs it. Each silly pick queues
        // exactly one such task.
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                state.notificationManager.addNotification(state.lang.get(sillyMonsterCreator.getThemeLevelKey()),
                                                          DawnBringer.LIGHT_BLUE);
            }

            @Override
            public String getDescription() {
                return "theme level notification";
            }
        });
        // Only the creator is returned; the theme key is used solely by the queued task.
        return sillyMonsterCreator.getMonsterCreator();
    }

    /**
     * The constructor is package-private, so pairs are built only inside this package. Both fields
     * are set once there and have no setters.
     */
    public static class MonsterCreatorPair {
        private MonsterCreator monsterCreator;
        private String themeLevelKey;

        MonsterCreatorPair(MonsterCreator monsterCreator, String themeLevelKey) {
            this.monsterCreator = monsterCreator;
            this.themeLevelKey = themeLevelKey;
        }

        public MonsterCreator getMonsterCreator() {
            return this.monsterCreator;
        }

        String getThemeLevelKey() {
            return this.themeLevelKey;
        }
    }
}
