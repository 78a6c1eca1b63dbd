/*
 * Holds the static monster pools and decides which creator a level uses. MonsterCreatorGroup pools
 * are bundled into arrays, the arrays into MonsterSelectorGroup selectors, and five of those into
 * ALL_SELECTOR. chooseCreator first asks isThemeLevel whether the grid gets a themed pool. If so,
 * themeLevelCreator draws one of six themes and may queue an on-screen notice; otherwise the map
 * feature's own selector picks a creator. Static fields initialize in textual order, so each table
 * must stay below the fields it refers to.
 */
package app.monster;

import game.core.Game;
import app.palette.OverlayColors;
import app.pathing.RandomUtil;
import app.task.Task;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Layer;

public class MonsterTables {
    /**
     * Within a pool every type has equal odds when a monster is built, e.g. 1/3 each for a
     * three-type pool.
     */
    public static final MonsterCreator creatorOne = new MonsterCreatorGroup(MonsterTypes.creatorOneFirst, MonsterTypes.creatorOneSecond, MonsterTypes.creatorOneThird);
    public static final MonsterCreator creatorTwo = new MonsterCreatorGroup(MonsterTypes.creatorTwoFirst, MonsterTypes.creatorTwoSecond, MonsterTypes.gastropod);
    public static final MonsterCreator creatorThree = new MonsterCreatorGroup(MonsterTypes.creatorThreeFirst, MonsterTypes.creatorThreeSecond, MonsterTypes.spider);
    public static final MonsterCreator creatorFour = new MonsterCreatorGroup(MonsterTypes.creatorFourFirst, MonsterTypes.creatorFourSecond, MonsterTypes.creatorFourThird);
    /**
     * Draws from four types taken from creatorTwo and creatorThree.
     */
    public static final MonsterCreator creatorMixed = new MonsterCreatorGroup(MonsterTypes.creatorTwoFirst, MonsterTypes.creatorTwoSecond, MonsterTypes.creatorThreeFirst, MonsterTypes.creatorThreeSecond);
    public static final MonsterCreator[] creatorGroups = new MonsterCreator[]{creatorOne, creatorTwo, creatorThree, creatorFour};

    public static final MonsterCreator typeOne = new MonsterCreatorGroup(MonsterTypes.typeOneFirst, MonsterTypes.typeOneSecond, MonsterTypes.typeOneThird);
    public static final MonsterCreator typeTwo = new MonsterCreatorGroup(MonsterTypes.typeTwoFirst, MonsterTypes.typeTwoSecond, MonsterTypes.typeTwoThird);
    public static final MonsterCreator typeThree = new MonsterCreatorGroup(MonsterTypes.typeThreeFirst, MonsterTypes.typeThreeSecond, MonsterTypes.typeThreeThird);
    public static final MonsterCreator typeFour = new MonsterCreatorGroup(MonsterTypes.typeFourFirst, MonsterTypes.typeFourSecond, MonsterTypes.typeFourThird);
    public static final MonsterCreator[] typeGroups = new MonsterCreator[]{typeOne, typeTwo, typeThree, typeFour};

    public static final MonsterCreator dungeonOne = new MonsterCreatorGroup(MonsterTypes.dungeonOneFirst, MonsterTypes.dungeonOneSecond, MonsterTypes.dungeonOneThird);
    public static final MonsterCreator dungeonTwo = new MonsterCreatorGroup(MonsterTypes.dungeonTwoFirst, MonsterTypes.dungeonTwoSecond, MonsterTypes.dungeonTwoThird);
    public static final MonsterCreator dungeonThree = new MonsterCreatorGroup(MonsterTypes.dungeonThreeFirst, MonsterTypes.dungeonThreeSecond, MonsterTypes.dungeonThreeThird);
    public static final MonsterCreator dungeonFour = new MonsterCreatorGroup(MonsterTypes.dungeonFourFirst, MonsterTypes.dungeonFourSecond, MonsterTypes.dungeonFourThird);
    public static final MonsterCreator[] dungeonGroups = new MonsterCreator[]{dungeonOne, dungeonTwo, dungeonThree, dungeonFour};

    /**
     * Theme pools share types with other pools: themeOne reuses creatorOneThird, themeOne and
     * themeTwo both hold themeOneFourth, and themeThree holds spider and gastropod.
     */
    public static final MonsterCreator themeOne = new MonsterCreatorGroup(MonsterTypes.creatorOneThird, MonsterTypes.themeOneSecond, MonsterTypes.themeOneThird, MonsterTypes.themeOneFourth);
    public static final MonsterCreator themeTwo = new MonsterCreatorGroup(MonsterTypes.themeTwoFirst, MonsterTypes.slime, MonsterTypes.themeTwoThird, MonsterTypes.themeOneFourth);
    public static final MonsterCreator themeThree = new MonsterCreatorGroup(MonsterTypes.spider, MonsterTypes.gastropod, MonsterTypes.themeThreeThird);
    public static final MonsterCreator themeFour = new MonsterCreatorGroup(MonsterTypes.themeFourFirst, MonsterTypes.themeFourSecond, MonsterTypes.themeFourThird);
    public static final MonsterCreator[] themeGroups = new MonsterCreator[]{themeOne, themeTwo, themeThree, themeFour};

    /**
     * One-type pools; their pickType returns that type without a random draw.
     */
    public static final MonsterCreator rabbitCreator = new MonsterCreatorGroup(MonsterTypes.rabbit);
    public static final MonsterCreator[] rabbitGroups = new MonsterCreator[]{rabbitCreator};

    public static final MonsterCreator spiderCreator = new MonsterCreatorGroup(MonsterTypes.spider);
    public static final MonsterCreator[] spiderGroups = new MonsterCreator[]{spiderCreator};

    public static final MonsterCreator anyOne = new MonsterCreatorGroup(MonsterTypes.anyOneFirst, MonsterTypes.anyOneSecond, MonsterTypes.anyOneThird, MonsterTypes.anyOneFourth);
    public static final MonsterCreator anyTwo = new MonsterCreatorGroup(MonsterTypes.anyTwoFirst, MonsterTypes.anyTwoSecond, MonsterTypes.anyTwoThird, MonsterTypes.anyTwoFourth);
    public static final MonsterCreator anyThree = new MonsterCreatorGroup(MonsterTypes.anyThreeFirst, MonsterTypes.anyThreeSecond, MonsterTypes.anyThreeThird);
    public static final MonsterCreator anyFour = new MonsterCreatorGroup(MonsterTypes.anyFourFirst, MonsterTypes.anyFourSecond, MonsterTypes.anyFourThird, MonsterTypes.anyFourFourth);
    public static final MonsterCreator anyFive = new MonsterCreatorGroup(MonsterTypes.anyFiveFirst, MonsterTypes.anyFiveSecond, MonsterTypes.anyFiveThird, MonsterTypes.anyFiveFourth);
    public static final MonsterCreator anySix = new MonsterCreatorGroup(MonsterTypes.anySixFirst, MonsterTypes.anySixSecond, MonsterTypes.anySixThird);
    public static final MonsterCreator[] anyGroups = new MonsterCreator[]{anyOne, anyTwo, anyThree, anyFour, anyFive, anySix};

    /**
     * Each selector draws uniformly among its array's pools; e.g. DUNGEON_ANY_SELECTOR gives each
     * of its six pools a 1/6 chance.
     */
    public static final MonsterSelector DUNGEON_ANY_SELECTOR = new MonsterSelectorGroup(anyGroups);
    public static final MonsterSelector DUNGEON_SELECTOR = new MonsterSelectorGroup(dungeonGroups);
    public static final MonsterSelector DUNGEON_CREATOR_SELECTOR = new MonsterSelectorGroup(creatorGroups);
    public static final MonsterSelector DUNGEON_TYPE_SELECTOR = new MonsterSelectorGroup(typeGroups);
    public static final MonsterSelector DUNGEON_THEME_SELECTOR = new MonsterSelectorGroup(themeGroups);
    public static final MonsterSelector RABBIT_SELECTOR = new MonsterSelectorGroup(rabbitGroups);
    public static final MonsterSelector SPIDER_SELECTOR = new MonsterSelectorGroup(spiderGroups);
    /**
     * Combines five selectors but not RABBIT_SELECTOR or SPIDER_SELECTOR. A pick first chooses a
     * selector at 1/5, then a pool, so each anyGroups pool comes up 1/30 of the time and each
     * dungeonGroups pool 1/20.
     */
    public static final MonsterSelector ALL_SELECTOR = new SelectorGroup(DUNGEON_ANY_SELECTOR, DUNGEON_SELECTOR, DUNGEON_CREATOR_SELECTOR, DUNGEON_TYPE_SELECTOR, DUNGEON_THEME_SELECTOR);

    public static final MonsterCreator extraCreatorOne = new MonsterCreatorGroup(MonsterTypes.extraOne);
    public static final MonsterCreator extraCreatorTwo = new MonsterCreatorGroup(MonsterTypes.extraTwo);

    public static MonsterCreator chooseCreator(Game game, Grid dungeonMap, MapFeatureType feature) {
        // The theme roll happens on every call, so repeated calls for one grid can give different
        // answers.
        if (isThemeLevel(dungeonMap)) {
            return themeLevelCreator(game);
        } else {
            // feature and its monsterSelector must be non-null whenever the theme roll fails.
            return feature.monsterSelector.pickCreator();
        }
    }

    /**
     * Each theme pairs a creator with a text key that themeLevelCreator resolves through
     * game.scheduler.getText for the notice.
     */
    public static final DungeonLevelTheme rabbitLevelTheme = new DungeonLevelTheme(new MonsterCreatorGroup(MonsterTypes.rabbit), "dungeon_level_rabbits");
    public static final DungeonLevelTheme spiderLevelTheme = new DungeonLevelTheme(new MonsterCreatorGroup(MonsterTypes.spider), "dungeon_level_spider");
    public static final DungeonLevelTheme cowLevelTheme = new DungeonLevelTheme(new MonsterCreatorGroup(MonsterTypes.cow), "dungeon_level_cows");
    public static final DungeonLevelTheme slimeLevelTheme = new DungeonLevelTheme(new MonsterCreatorGroup(MonsterTypes.slime), "dungeon_level_slimes");
    public static final DungeonLevelTheme gastropodLevelTheme = new DungeonLevelTheme(new MonsterCreatorGroup(MonsterTypes.gastropod), "dungeon_level_gastropods");
    public static final DungeonLevelTheme rhinoElephantLevelTheme = new DungeonLevelTheme(new MonsterCreatorGroup(MonsterTypes.rhino, MonsterTypes.elephant), "dungeon_level_rhino_elephants");
    public static final DungeonLevelTheme[] DUNGEON_LEVEL_THEMES = new DungeonLevelTheme[]{rabbitLevelTheme, spiderLevelTheme, cowLevelTheme, slimeLevelTheme, gastropodLevelTheme, rhinoElephantLevelTheme};

    public static MonsterCreator themeLevelCreator(Game game) {
        // Uniform pick over the six themes, 1/6 each.
        DungeonLevelTheme theme = DUNGEON_LEVEL_THEMES[RandomUtil.nextInt(DUNGEON_LEVEL_THEMES.length)];

        // When the item system is silent the theme still applies, but no message is queued.
        if (!game.itemSystem.silent) {
            // The message is added as a task to the game loop rather than shown at once, so it
            // reaches the pathfinder's message list only when that task executes.
            game.gameLoop.tasks.add(new Task() {
                @Override
                public void execute() {
                    game.pathfinder.addMessage(game.scheduler.getText(theme.name), OverlayColors.messageColor);
                }

                @Override
                public String getDescription() {
                    return "theme level notification";
                }
            });
        }
        // Returns the theme's own creator, shared by every call that draws the same theme.
        return theme.creator;
    }

    public static boolean isThemeLevel(Grid dungeonMap) {
        // A missing grid never counts as a theme level.
        if (dungeonMap == null) return false;
        double chance = 0.0;
        Layer ds = dungeonMap.parentZone.settings;
        // All three conditions are needed: a non-origin layer, a generator, and an index other
        // than the generator's lastTileId; otherwise chance stays 0.0 and Math.random() < 0.0 is
        // never true.
        if (!ds.isOrigin() && ds.generator != null && ds.index != ds.generator.lastTileId) {
            // Small chance of a theme level away from the origin and the last tile
            chance = 0.05;
        }
        // Math.random() returns values in [0, 1), so a chance of 0.05 means about one eligible
        // level in twenty.
        return Math.random() < chance;
    }

    /**
     * Plain pair of a creator and the text key of its notice.
     */
    public static class DungeonLevelTheme {
        public final MonsterCreator creator;
        public final String name;

        public DungeonLevelTheme(MonsterCreator creator, String name) {
            this.creator = creator;
            this.name = name;
        }
    }
}
