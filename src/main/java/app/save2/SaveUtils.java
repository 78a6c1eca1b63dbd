/*
 * Static helpers shared across the game: Gson readers that supply defaults for null objects and
 * missing keys, quest and reward save and load routines built on those readers, stat and curve
 * calculations read from a GameContext, libGDX table and bevelled Pixmap builders, and logging.
 * saveQuestStates writes short keys that loadQuestStates reads back with the same meaning. Zero or
 * default values are left out on save and come back through the readers' defaults. Most
 * calculations read live stats from gameContext.statsTracker, and level curves all go through
 * computeLevelCurve. The logging helpers send each message to the platform logger when present, or
 * to standard output otherwise, and also to the static logListener when it is set.
 */
package app.save2;

import game.core.GameContext;
import app.stats.speed.GrowthCurve;
import app.stats.speed.GrowthCurves;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.view.DungeonFloor;
import app.model.log.LogListener;
import app.model.map.MapFeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.monster.MonsterType;
import app.model.monster.MonsterTypeRegistry;
import app.effect.splat.PickupType;
import app.model.quest.BodyPartQuestGoalCreator;
import app.model.quest.BodyPartQuestGoals;
import app.model.quest.CastleDungeonQuestGoals;
import app.model.quest.ChallengeDungeonQuestGoals;
import app.model.quest.ClearDungeonQuestGoals;
import app.model.quest.FixtureQuestGoalCreator;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.quest.QuestGoals;
import app.quest.QuestReward;
import app.quest.QuestRewardType;
import app.quest.QuestStatus;
import app.quest.QuestType;
import app.model.quest.RescueQuestGoalCreator;
import app.reward.Reward;
import app.reward.RewardManager;
import app.reward.RewardType;
import app.reward.RewardTypes;
import app.stats.IntStat;
import app.stats.StatType;
import app.text.TextUtil;
import app.game.ScreenScale;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import common.util.text.helpers.LayoutUtil;
import engine.core.base.PlatformLogger;
import engine.core.base.math.Vector2;
import engine.runtime.shared.PlatformServices;

import java.util.ArrayList;
import java.util.List;

public class SaveUtils {
    /**
     * Static listener shared by every logging helper here. When it is null, messages go only to
     * the platform logger or standard output. Whatever code sets it receives every info and error
     * line logged through this class.
     */
    public static LogListener logListener;

    /**
     * Starts at 45 and adds the per-level upgrade only when monsterWeight is true and the stat
     * reports itself usable. It then adds 1.6 times stats.value for each hero or companion in the
     * level builder's creature list. Each creature's share is truncated to int separately before
     * adding, and the total is capped at 500. Example: upgrade 5 and one hero with stats.value 12
     * give 45 + 5 + (int) 19.2 = 69.
     */
    public static int getMaxWeight(GameContext gameContext, boolean monsterWeight) {
        int weight = 45;
        if (monsterWeight && gameContext.statsTracker.monsterPerLevelUpgrade.canUse(gameContext)) {
            weight += gameContext.statsTracker.monsterPerLevelUpgrade.value;
        }
        // Creatures that are neither hero nor companion are walked but contribute nothing, and an
        // empty list leaves the base weight.
        List<Creature> allCreatures = gameContext.levelBuilder.creatures;
        int numCreatures = allCreatures.size();
        for (int i = 0; i < numCreatures; i++) {
            Creature creature = allCreatures.get(i);
            if (creature.isHero() || creature.isCompanion()) {
                float multiplier = 1.6f;
                weight += (int) (creature.stats.value * multiplier);
            }
        }
        int max = 500;
        return Math.min(max, weight);
    }

    /**
     * Adds bonus points to a level offset taken from the builder's base level. Example: i 12,
     * baseLevel 10, one roll succeeds and both orb stats are unusable, giving max(1, 2 + 7) + 1 =
     * 10.
     */
    public static int getEffectiveDamage(GameContext gameContext, int i) {
        int levelFromZero = i - gameContext.levelBuilder.baseLevel;
        int validScale = 0;
        // The three rolls are independent ifs, so all three are made on every call and each
        // success adds exactly one.
        if (gameContext.statsTracker.upgradeExpOrbPerKillChance.rollChance(gameContext, null)) {
            validScale++;
        }
        if (gameContext.statsTracker.upgradeExpSecondOrbPerKillChance.rollChance(gameContext, null)) {
            validScale++;
        }
        if (gameContext.statsTracker.upgradeExpThirdOrbPerKillChance.rollChance(gameContext, null)) {
            validScale++;
        }
        if (gameContext.statsTracker.rewardExperienceOrb.canUse(gameContext)) {
            validScale += gameContext.statsTracker.rewardExperienceOrb.value;
        }
        if (gameContext.statsTracker.siXPOrb.canUse(gameContext)) {
            validScale += gameContext.statsTracker.siXPOrb.value;
        }
        // Shifting by 7 before clamping keeps the term positive for any i down to baseLevel - 6.
        // Anything lower collapses to 1; for example, i ten below baseLevel gives -3, which
        // becomes 1.
        int safeLevelFromZero = Math.max(1, levelFromZero + 7);
        return safeLevelFromZero + validScale;
    }

    /**
     * Returns null both for a null object and for a missing key, so callers cannot tell them
     * apart. Gson's getAsString turns numbers and booleans into text, so 5 becomes "5".
     */
    public static String getStringValue(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return null;
        }
        // getAsJsonPrimitive casts the stored element, so a key holding an object, an array or
        // JSON null fails here instead of returning null; the sibling readers share this
        // behaviour.
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null ? primitive.getAsString() : null;
    }

    /**
     * Falls back to defVal for a null object or a missing key. A present string such as "7" is
     * parsed by Gson, while a non-numeric string throws instead of falling back. loadRewardState
     * passes -1 as defVal to detect an absent value.
     */
    public static int getIntValueOrDefault(JsonObject jsonObject, String key, int defVal) {
        if (jsonObject == null) {
            return defVal;
        }
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null ? primitive.getAsInt() : defVal;
    }

    /**
     * Unlike the other readers this one has no null check, so jsonObject must be non-null. Gson
     * treats a string primitive as true only when it reads "true", ignoring case.
     */
    public static boolean getBooleanValueOrDefault(JsonObject jsonObject, String key, boolean defVal) {
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null ? primitive.getAsBoolean() : defVal;
    }

    /**
     * Returns 0.0 for a null object or missing key, so a stored 0.0 and an absent key look the
     * same. Where that matters, loadQuestStates checks hasValue first.
     */
    public static double getDoubleValue(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0.0d;
        }
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null ? primitive.getAsDouble() : 0.0d;
    }

    /**
     * Accepts both JSON numbers and numeric strings. A string such as "2.5" goes through
     * Float.parseFloat, while a number is narrowed with floatValue. A non-numeric string or a
     * boolean primitive makes parseFloat throw.
     */
    public static float getFloatValue(JsonObject jsonObject, String key) {
        Number floatValue;
        if (jsonObject == null) {
            return 0f;
        }
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        if (primitive == null) {
            return 0f;
        }
        if (!primitive.isNumber()) {
            floatValue = Float.parseFloat(primitive.getAsString());
        } else {
            floatValue = primitive.getAsNumber();
        }
        return floatValue.floatValue();
    }

    /**
     * In libGDX the first argument disables horizontal scrolling and the second disables vertical
     * scrolling, so this pane scrolls only vertically, whatever the local names suggest.
     */
    public static Actor wrapInScrollPane(Actor actor) {
        ScrollPane scrollPane = new ScrollPane(actor);
        boolean hideScrollBars = true;
        boolean useOverscroll = false;
        scrollPane.setScrollingDisabled(hideScrollBars, useOverscroll);
        return scrollPane;
    }

    /**
     * Adds one left-aligned, coloured title row from the localized key. It then adds one wrapped
     * row per term returned for descKey, each with scaled top padding. A missing localization
     * gives an empty title rather than null label text.
     */
    public static void addTextRow(GameContext gameContext, ScreenScale sScale, Table table, String key, String descKey) {
        int padding = sScale.scaled(10);
        table.row();
        String value = gameContext.scheduler.localization.get(key);
        Label titleLabel = new Label(value != null ? value : "", sScale.skin);
        titleLabel.setColor(app.palette.OverlayColors.overlayP);
        table.add(titleLabel).left();
        String[] desc = TextUtil.getDelimitedTerms(gameContext.scheduler, descKey);
        for (int i = 0; i < desc.length; i++) {
            table.row().padTop(padding);
            Label textLabel = new Label(desc[i], sScale.skin);
            textLabel.setWrap(true);
            // expandX and fillX give the wrapping label the table's full width; a wrapped Label
            // needs a set width to wrap against.
            table.add(textLabel).expandX().fillX();
        }
    }

    /**
     * Puts the actor in a vertical-only scroll pane that fills a table padded by five scaled units
     * on every side.
     */
    public static Actor wrapInPaddedTable(ScreenScale sScale, Actor actor) {
        Table mainTable = new Table(sScale.skin);
        mainTable.pad(sScale.scaled(5));
        mainTable.add(wrapInScrollPane(actor)).expand().fill();
        return mainTable;
    }

    /**
     * Fills the whole Pixmap with centerColor, then paints a border size pixels thick as eight
     * separately coloured regions: four size-by-size corner blocks and four edge strips between
     * them. Pixmap y runs downward, so row 0 is the top. Example: width 20, height 10, size 2. The
     * top-left block covers columns 0-1 and rows 0-2, the left strip rows 2-7, the bottom-left
     * block rows 8-9, and the top strip columns 2-17 of rows 0-1. The caller owns and must dispose
     * the Pixmap.
     */
    public static Pixmap createBeveledBoxPixmap(int width, int height, int size, int centerColor, int topColor, int leftColor, int rightColor, int bottomColor, int topLeftColor, int topRightColor, int bottomLeftColor, int bottomRightColor) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        int width2 = pixmap.getWidth();
        int height2 = pixmap.getHeight();
        pixmap.setColor(centerColor);
        pixmap.fill();
        pixmap.setColor(topLeftColor);
        for (int i = 0; i < size; i++) {
            // Each line runs down to row size inclusive, one row into the left strip; the left
            // colour, drawn next, overwrites that shared row. The top-right block overlaps the
            // right strip the same way.
            pixmap.drawLine(i, 0, i, size);
        }
        pixmap.setColor(leftColor);
        // bx is the last row index and ty the last row of the left and right strips. Both are
        // fixed here, before the bottom loop later decrements bx.
        int bx = height2 - 1;
        int ty = bx - size;
        for (int i2 = 0; i2 < size; i2++) {
            pixmap.drawLine(i2, size, i2, ty);
        }
        pixmap.setColor(bottomLeftColor);
        int bottomStartY = height2 - size;
        for (int i3 = 0; i3 < size; i3++) {
            pixmap.drawLine(i3, bottomStartY, i3, bx);
        }
        pixmap.setColor(topColor);
        int rx = width2 - 1;
        // tx2 is the last column of the top and bottom strips. It is computed before the
        // bottom-right loop walks rx leftwards.
        int tx2 = rx - size;
        int b2 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            pixmap.drawLine(size, b2, tx2, b2);
            b2++;
        }
        pixmap.setColor(topRightColor);
        int rx1 = rx;
        for (int i5 = 0; i5 < size; i5++) {
            pixmap.drawLine(rx1, 0, rx1, size);
            rx1--;
        }
        pixmap.setColor(rightColor);
        int rx2 = rx;
        for (int i6 = 0; i6 < size; i6++) {
            pixmap.drawLine(rx2, size, rx2, ty);
            rx2--;
        }
        pixmap.setColor(bottomRightColor);
        for (int i7 = 0; i7 < size; i7++) {
            // rx is used up here, so nothing after this loop may rely on it as the right edge.
            pixmap.drawLine(rx, bottomStartY, rx, bx);
            rx--;
        }
        pixmap.setColor(bottomColor);
        for (int i8 = 0; i8 < size; i8++) {
            // bx moves up one row per pass, drawing the bottom strip from the last row upward
            // between the two bottom corner blocks.
            pixmap.drawLine(size, bx, tx2, bx);
            bx--;
        }
        return pixmap;
    }

    /**
     * Sums the three stat values with no clamp, so negative stat values lower the total.
     */
    public static int getTotalDefense(GameContext gameContext) {
        return gameContext.statsTracker.entityCollectionRadius.value + gameContext.statsTracker.rewardEntityCollectionRadius.value + gameContext.statsTracker.ppECR.value;
    }

    /**
     * Draws a single-colour frame size pixels thick. Each pass moves every side inward by one
     * pixel and shortens it by one at both ends. Example: width 6, height 4, size 1 draws column 0
     * rows 0-3, row 0 columns 0-5, column 5 rows 0-3 and row 3 columns 0-5. With fill false the
     * interior keeps whatever the new Pixmap holds. The caller disposes the result.
     */
    public static Pixmap createBevelPixmap(int width, int height, int size, int centerColor, int bevelColor, boolean fill) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        int width2 = pixmap.getWidth();
        int height2 = pixmap.getHeight();
        if (fill) {
            pixmap.setColor(centerColor);
            pixmap.fill();
        }
        pixmap.setColor(bevelColor);
        int by = height2 - 1;
        int bx = width2 - 1;
        int by2 = by;
        int ty = 0;
        int tx = 0;
        for (int i = 0; i < size; i++) {
            // Left side: column i, from row i to row by-i.
            pixmap.drawLine(tx, ty, tx, by2);
            tx++;
            ty++;
            by2--;
        }
        int tx2 = 0;
        int ty2 = 0;
        int bx2 = bx;
        for (int i2 = 0; i2 < size; i2++) {
            // Top side: row i, from column i to column bx-i.
            pixmap.drawLine(tx2, ty2, bx2, ty2);
            ty2++;
            tx2++;
            bx2--;
        }
        int bx3 = bx;
        int ty3 = 0;
        int by3 = by;
        for (int i3 = 0; i3 < size; i3++) {
            // Right side: column bx-i, from row i to row by-i.
            pixmap.drawLine(bx3, ty3, bx3, by3);
            bx3--;
            ty3++;
            by3--;
        }
        int tx3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            // Bottom side: row by-i, from column i to column bx-i. by and bx are reused here
            // because nothing later needs the original edges.
            pixmap.drawLine(tx3, by, bx, by);
            by--;
            tx3++;
            bx--;
        }
        return pixmap;
    }

    /**
     * Treasure rooms get 13 plus half the weight, with integer division first and the half floored
     * at 1. So weight 10 gives 18, and weight 1 or 0 gives 14. Other rooms ignore weight and
     * return getMaxWeight with the monster upgrade allowed, so they are capped at 500.
     */
    public static int getSpawnCount(GameContext gameContext, boolean isTreasureRoom, int weight) {
        if (isTreasureRoom) {
            float f = 13.0f;
            return (int) (f + (Math.max(1, weight / 2) * 1.0f));
        }
        return getMaxWeight(gameContext, true);
    }

    /**
     * Evaluates CURVE_2 with multiplier 1 and truncates the double toward zero into a long.
     */
    public static long getExpForLevel(int level) {
        return (long) computeLevelCurve(level, GrowthCurves.CURVE_2, 1.0d);
    }

    /**
     * Shared curve formula for every level-based value here: with t = max(0, level - 1), the
     * result is (growthRate^t * maxValue * t^baseValue + growthLimit) * multiplier. Level 1 and
     * below all use t = 0, where t^baseValue is 0 for a positive exponent and 1 for exponent 0.
     * Example: maxValue 10, baseValue 2, growthRate 1.1, growthLimit 5, level 3. Then t = 2, 10 *
     * 4 = 40, 1.21 * 40 = 48.4, and adding 5 gives 53.4.
     */
    public static double computeLevelCurve(int level, GrowthCurve curve, double multiplier) {
        double tl = Math.max(0, level - 1);
        double p1 = curve.maxValue * Math.pow(tl, curve.baseValue);
        return (Math.pow(curve.growthRate, tl) * p1 + curve.growthLimit) * multiplier;
    }

    /**
     * Accepts only pickups flagged as experience; each pair of ordinals maps to one per-orb stat
     * and its percent stat. The flat ppExperience bonus is added before the percent multiplier, so
     * it is scaled too. Example: base 10, ppExperience 2, and a positive percent stat whose
     * getPercent() returns 0.5 give (10 + 2) * 1.5 = 18.
     */
    public static double getExperiencePerOrb(GameContext gameContext, PickupType coinType) {
        double base;
        IntStat experiencePercent;
        if (coinType.experience) {
            // Cases are PickupType ordinals.
            switch (coinType.ordinal()) {
                case 14:
                case 20:
                    base = gameContext.statsTracker.experiencePerOrb.value;
                    experiencePercent = gameContext.statsTracker.collXPMult;
                    break;
                case 15:
                case 21:
                    base = gameContext.statsTracker.experiencePerOrb1.value;
                    experiencePercent = gameContext.statsTracker.collXP1Mult;
                    break;
                case 16:
                case 22:
                    base = gameContext.statsTracker.experiencePerOrb2.value;
                    experiencePercent = gameContext.statsTracker.collXP2Mult;
                    break;
                case 17:
                case 23:
                    base = gameContext.statsTracker.experiencePerOrb3.value;
                    experiencePercent = gameContext.statsTracker.collXP3Mult;
                    break;
                case 18:
                case 24:
                    base = gameContext.statsTracker.experiencePerOrb4.value;
                    experiencePercent = gameContext.statsTracker.collXP4Mult;
                    break;
                case 19:
                case 25:
                    base = gameContext.statsTracker.experiencePerOrb5.value;
                    experiencePercent = gameContext.statsTracker.collXP5Mult;
                    break;
                default:
                    // Any experience pickup outside ordinals 14 to 25 lands here and yields 0
                    // after logging.
                    logError("SettingsValues.getExperiencePerOrb() Invalid coin type: " + coinType);
                    return 0.0d;
            }
            double base2 = base + gameContext.statsTracker.ppExperience.value;
            // The multiplier applies only when the stat's raw value is positive; a zero or
            // negative value leaves base2 unscaled.
            if (experiencePercent.value > 0) {
                return (experiencePercent.getPercent() + 1.0d) * base2;
            }
            return base2;
        }
        logError("SettingsValues.getExperiencePerOrb() Invalid coin type: " + coinType);
        return 0.0d;
    }

    /**
     * Evaluates CURVE_9 with multiplier 1 and truncates to int through computeScaledInt.
     */
    public static int getScaledCost(int level) {
        return computeScaledInt(level, GrowthCurves.CURVE_9, 1.0d);
    }

    /**
     * Returns 0 for a null object or missing key. loadQuestStates relies on this, since the saver
     * leaves out counts that are 0.
     */
    public static int getIntValue(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        }
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null ? primitive.getAsInt() : 0;
    }

    /**
     * True whenever the key exists, whatever its value. Used to choose between the "ad" and "a"
     * reward fields.
     */
    public static boolean hasValue(JsonObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Defaults like getIntValue but returns 0L. The loaders use it for seeds, times and durations.
     */
    public static long getLongValue(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0L;
        }
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null ? primitive.getAsLong() : 0L;
    }

    /**
     * Adds the particle system's level offset and floors the result at 1. Level 3 with offset -5
     * gives 1; with offset 2 it gives 5.
     */
    public static int getScaledLevel(GameContext gameContext, int level) {
        return Math.max(1, level + gameContext.particleSystem.levelOffset);
    }

    /**
     * Paints a two-tone bevel over a filled background: the left and top sides use tl, then the
     * right and bottom sides use br. Because br is drawn last, the pixels where sides meet at the
     * top-right and bottom-left corners take br. Example: width 8, height 6, thickness 1 draws
     * column 0 and row 0 in tl, then column 7 and row 5 in br, so pixels (7,0) and (0,5) end up
     * br. The caller disposes the Pixmap.
     */
    public static Pixmap createCornerBevelPixmap(int width, int height, int thickness, int bgColor, int br, int tl) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        int width2 = pixmap.getWidth();
        int height2 = pixmap.getHeight();
        pixmap.setColor(bgColor);
        pixmap.fill();
        pixmap.setColor(tl);
        int by = height2 - 1;
        int bx = width2 - 1;
        int by2 = by;
        int bx2 = 0;
        int ty = 0;
        int tx = 0;
        for (int i = 0; i < thickness; i++) {
            pixmap.drawLine(tx, ty, tx, by2);
            tx++;
            ty++;
            by2--;
        }
        int tx2 = 0;
        int ty2 = 0;
        int bx3 = bx;
        for (int i2 = 0; i2 < thickness; i2++) {
            pixmap.drawLine(tx2, ty2, bx3, ty2);
            ty2++;
            tx2++;
            bx3--;
        }
        pixmap.setColor(br);
        int by3 = by;
        int bx4 = bx;
        int tx3 = 0;
        for (int i3 = 0; i3 < thickness; i3++) {
            // tx3 serves as the starting row here: column bx-i runs from row i to row by-i.
            pixmap.drawLine(bx4, tx3, bx4, by3);
            bx4--;
            tx3++;
            by3--;
        }
        for (int i4 = 0; i4 < thickness; i4++) {
            // Bottom row by-i spans columns i to bx-i; bx2 starts at 0 and only this loop uses it.
            pixmap.drawLine(bx2, by, bx, by);
            by--;
            bx2++;
            bx--;
        }
        return pixmap;
    }

    /**
     * False for a null object or missing key. Otherwise Gson's boolean conversion applies, where a
     * string counts as true only if it reads "true", ignoring case.
     */
    public static boolean getBooleanValue(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return false;
        }
        JsonPrimitive primitive = jsonObject.getAsJsonPrimitive(key);
        return primitive != null && primitive.getAsBoolean();
    }

    /**
     * Accepts only heroism pickups. Ordinals 0-6 pair with 7-13, each pair having its own per-orb
     * and percent stat. Every branch adds the level builder's heroismBonus and ppHeroism before
     * the optional reward bonus, and the percent multiplier scales the whole sum. Example: per-orb
     * 4, heroismBonus 1, ppHeroism 0, hasBonus with reward 2, and getPercent() 0.25 on a positive
     * stat give (4 + 1 + 0 + 2) * 1.25 = 8.75.
     */
    public static double getHeroismPerOrb(GameContext gameContext, PickupType coinType, boolean hasBonus) {
        double base;
        IntStat unitPercent;
        if (coinType.heroism) {
            // Cases are PickupType ordinals.
            switch (coinType.ordinal()) {
                case 0:
                case 7:
                    base = gameContext.statsTracker.heroismPerOrb.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrbMult;
                    break;
                case 1:
                case 8:
                    base = gameContext.statsTracker.heroismPerOrb2.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrb2Mult;
                    break;
                case 2:
                case 9:
                    base = gameContext.statsTracker.heroismPerOrb3.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrb3Mult;
                    break;
                case 3:
                case 10:
                    base = gameContext.statsTracker.heroismPerOrb4.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrb4Mult;
                    break;
                case 4:
                case 11:
                    base = gameContext.statsTracker.heroismPerOrb5.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrb5Mult;
                    break;
                case 5:
                case 12:
                    base = gameContext.statsTracker.heroismPerOrb6.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrb6Mult;
                    break;
                case 6:
                case 13:
                    base = gameContext.statsTracker.heroismPerOrb7.value + gameContext.levelBuilder.heroismBonus + gameContext.statsTracker.ppHeroism.value;
                    if (hasBonus) {
                        base += gameContext.statsTracker.rewardHeroismPerOrb.value;
                    }
                    unitPercent = gameContext.statsTracker.potionOrb7Mult;
                    break;
                default:
                    // Heroism pickups with ordinal 14 or higher fall here and yield 0 after
                    // logging.
                    logError("SettingsValues.getHeroismPerOrb() Invalid coin type: " + coinType);
                    return 0.0d;
            }
            if (unitPercent.value > 0) {
                return (unitPercent.getPercent() + 1.0d) * base;
            }
            return base;
        }
        logError("SettingsValues.getHeroismPerOrb() Invalid coin type: " + coinType);
        return 0.0d;
    }

    /**
     * Always includes rewardHeroismPerOrb in the base before the multiplier.
     */
    public static double getHeroismPerOrbWithBonus(GameContext gameContext, PickupType coinType) {
        return getHeroismPerOrb(gameContext, coinType, true);
    }

    /**
     * Logs at level INFO to the platform logger when one is installed, otherwise to standard
     * output with an INFO prefix. The listener, if set, gets the message with its error flag
     * false.
     */
    public static void logInfo(String str) {
        PlatformLogger logHandler = PlatformServices.logger;
        if (logHandler != null) {
            logHandler.log("INFO", str);
        } else {
            System.out.println("INFO: " + str);
        }
        if (logListener != null) {
            logListener.addLog(str, false, null);
        }
    }

    /**
     * Routes like logInfo but at level ERROR, and the listener gets the error flag true. The
     * per-orb helpers use this to report unexpected pickup types.
     */
    public static void logError(String str) {
        PlatformLogger logHandler = PlatformServices.logger;
        if (logHandler != null) {
            logHandler.log("ERROR", str);
        } else {
            System.out.println("ERROR: " + str);
        }
        if (logListener != null) {
            logListener.addLog(str, true, null);
        }
    }

    /**
     * With a throwable, the platform logger receives it through logException. Without a platform
     * logger, the message goes to standard output and the stack trace to standard error.
     */
    public static void logErrorWithException(String str, Throwable th) {
        // A null throwable goes to logError, which already notifies the listener. That is why the
        // listener call below also requires th to be non-null: otherwise the message would be
        // delivered twice.
        if (th == null) {
            logError(str);
        } else {
            PlatformLogger logHandler = PlatformServices.logger;
            if (logHandler != null) {
                logHandler.logException("ERROR", str, th);
            } else {
                System.out.println("ERROR: " + str);
                th.printStackTrace();
            }
        }
        if (th != null && logListener != null) {
            logListener.addLog(str, true, th);
        }
    }

    /**
     * The double-to-int cast truncates toward zero and clamps values outside the int range to
     * Integer.MAX_VALUE or MIN_VALUE; NaN becomes 0.
     */
    public static int computeScaledInt(int level, GrowthCurve curve, double multiplier) {
        return (int) computeLevelCurve(level, curve, multiplier);
    }

    /**
     * Evaluates CURVE_1 with multiplier 1 and keeps the result as a double.
     */
    public static double getBaseScale(int level) {
        return computeLevelCurve(level, GrowthCurves.CURVE_1, 1.0d);
    }

    /**
     * Scales the curve value by a factor in (0.9, 1.1]: 1.1 minus a random amount below 0.2.
     * Example: base 100 yields 90 to 110 after truncation. Each call draws a fresh Math.random
     * value, so results cannot be replayed from a seed.
     */
    public static int randomScaledValue(int level, GrowthCurve curve, double multiplier) {
        double base = computeLevelCurve(level, curve, multiplier);
        double variance = 0.2d;
        double roundingFactor = Math.random() * variance;
        return (int) ((1.1d - roundingFactor) * base);
    }

    /**
     * Multiplies the curve value by 1 plus up to three random parts. With allowNegative true the
     * first part lies in [0, 0.2); with false it lies in (-0.05, 0.05]. A 15% chance adds up to
     * 0.1 more, and a separate 7% chance up to 0.07 more, so the factor stays below 1.37 or 1.22
     * respectively. Example: base 100, allowNegative false and neither extra give 95 to 105.
     */
    public static int randomBonusValue(int level, GrowthCurve curve, double multiplier, boolean allowNegative) {
        double perBonus;
        double extras;
        double extras2;
        double base = computeLevelCurve(level, curve, multiplier);
        if (allowNegative) {
            perBonus = Math.random() * 0.2d;
        } else {
            perBonus = 0.05d - (Math.random() * 0.1d);
        }
        // Math.random is drawn again for each chance test and each extra amount, so a call makes
        // up to five draws.
        if (Math.random() < 0.15d) {
            extras = (Math.random() * 0.1d) + 0.0d;
        } else {
            extras = 0.0d;
        }
        if (Math.random() < 0.07d) {
            extras2 = 0.0d + (Math.random() * 0.07d);
        } else {
            extras2 = 0.0d;
        }
        return (int) ((perBonus + 1.0d + extras + extras2) * base);
    }

    // Fast inverse square root approximation with one Newton-Raphson step.
    public static float fastInverseSqrt(float f) {
        float y = Float.intBitsToFloat(1597463007 - (Float.floatToIntBits(f) >> 1));
        return (1.5f - 0.5f * f * y * y) * y;
    }

    /**
     * Returns the reciprocal of the approximate inverse square root of x^2 + y^2, so the length
     * carries the approximation's small relative error rather than being exact.
     */
    public static float getVectorLength(Vector2 v) {
        return 1.0f / fastInverseSqrt((v.x * v.x) + (v.y * v.y));
    }

    /**
     * Divides the vector in place and returns the same instance, so callers holding it see the
     * change. The result has roughly unit length, and a zero vector stays zero.
     */
    public static Vector2 normalizeVector(Vector2 v) {
        float len = getVectorLength(v);
        if (len != 0.0f) {
            v.x /= len;
            v.y /= len;
        }
        return v;
    }

    /**
     * Follows the tile to its layer's floor, takes the floor's defaultTileSet point, looks it up
     * in entityGroupA and returns that Grid's seed. A null tile, a layer with no floor or a point
     * with no grid all give null, hence the boxed Long.
     */
    public static Long getQuestTargetId(GameContext gameContext, Tile tile) {
        if (tile == null) {
            return null;
        }
        DungeonFloor floor = tile.getLayer().floor;
        if (floor == null) {
            return null;
        }
        Point point = floor.defaultTileSet;
        Grid mapFeature = gameContext.entityGroupA.find(point);
        if (mapFeature == null) {
            return null;
        }
        return mapFeature.seed;
    }

    /**
     * Writes one compact object per non-null quest: "p" quest id, "s" state id, "g" goal object
     * and "r" reward object. Null entries are skipped, so the array can be shorter than the list
     * and indexes need not line up. A null or empty list yields an empty array. Every non-null
     * quest must have a goal and a reward.
     */
    public static JsonArray saveQuestStates(List<Quest> quests) {
        JsonArray jsonArray = new JsonArray();
        if (quests != null && !quests.isEmpty()) {
            JsonElement jsonElement;
            String fieldName;
            int numQuests = quests.size();
            for (int i = 0; i < numQuests; i++) {
                Quest quest = quests.get(i);
                JsonObject questObj = null;
                if (quest != null) {
                    JsonObject questObj2 = new JsonObject();
                    questObj2.addProperty("p", quest.questId);
                    LayoutUtil.putInt(quest.state.id, questObj2, "s");
                    // "v" is written only as 0, for unavailable quests. loadQuestStates reads a
                    // missing "v" as 1, so available quests need no field.
                    if (!quest.available) {
                        LayoutUtil.putInt(0, questObj2, "v");
                    }
                    QuestGoal goal = quest.goal;
                    JsonObject goalObj = new JsonObject();
                    LayoutUtil.putInt(goal.type.typeId, goalObj, "t");
                    if (goal.mapLocation != null) {
                        goalObj.addProperty("gs", goal.mapLocation.locationId);
                    }
                    if (goal.monsterSelector != null) {
                        goalObj.addProperty("mr", goal.monsterSelector.name);
                    }
                    // Counts are stored only when positive; getIntValue reads an absent key as 0,
                    // so zero counts round-trip without being written. loadQuestStates reads "ci"
                    // back as a creator code for some goal types.
                    if (goal.targetCount > 0) {
                        LayoutUtil.putInt(goal.targetCount, goalObj, "rkc");
                    }
                    if (goal.progress > 0) {
                        LayoutUtil.putInt(goal.progress, goalObj, "kc");
                    }
                    if (goal.spawnCount > 0) {
                        LayoutUtil.putInt(goal.spawnCount, goalObj, "lc");
                    }
                    if (goal.itemCount > 0) {
                        LayoutUtil.putInt(goal.itemCount, goalObj, "ci");
                    }
                    questObj2.add("g", goalObj);
                    QuestReward reward = quest.reward;
                    JsonObject rewardObj2 = new JsonObject();
                    LayoutUtil.putInt(reward.type.id, rewardObj2, "rt");
                    // Double-valued reward types store amountDouble under "ad"; others store
                    // amount under "a". The loader picks the field the same way.
                    if (reward.type.valueType == StatType.DOUBLE) {
                        jsonElement = new JsonPrimitive(reward.amountDouble);
                        fieldName = "ad";
                    } else {
                        jsonElement = new JsonPrimitive(reward.amount);
                        fieldName = "a";
                    }
                    rewardObj2.add(fieldName, jsonElement);
                    if (reward.itemKind != null) {
                        LayoutUtil.putInt(reward.itemKind.typeId, rewardObj2, "it");
                    }
                    questObj2.add("r", rewardObj2);
                    questObj = questObj2;
                }
                if (questObj != null) {
                    jsonArray.add(questObj);
                }
            }
        }
        return jsonArray;
    }

    /**
     * Restores the reward manager from one JSON object; a null object leaves it unchanged. Loaded
     * rewards and filtered ids are appended, not substituted, so loading twice into the same
     * manager duplicates entries. Each element of "rewards" must be a JSON object.
     */
    public static void loadRewardState(GameContext gameContext, RewardManager rewardManager, JsonObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardManager.lastOfferTime = getLongValue(jsonObject, "rot");
        JsonArray array = jsonObject.getAsJsonArray("rewards");
        if (array != null) {
            int numArrayValues = array.size();
            for (int i = 0; i < numArrayValues; i++) {
                JsonObject jsonObject2 = array.get(i).getAsJsonObject();
                String typeId = getStringValue(jsonObject2, "id");
                RewardType rewardType = RewardTypes.find(typeId);
                Reward reward = null;
                if (rewardType == null) {
                    // An unknown id is logged and skipped, and the rest of the array still loads.
                    LayoutUtil.logWarning("RewardManagerSave.loadRewardState() Failed to load reward ID=", typeId);
                } else {
                    int level = getIntValue(jsonObject2, "rs");
                    if (rewardType.getValueType() == StatType.DOUBLE) {
                        // -1 marks a missing value, so any stored amount of -1 or lower counts as
                        // absent, while 0 is a real value. For double types "avd" is preferred and
                        // the integer "av" is the fallback.
                        double defValue = -1.0d;
                        JsonPrimitive primitive = jsonObject2.getAsJsonPrimitive("avd");
                        if (primitive != null) {
                            defValue = primitive.getAsDouble();
                        }
                        if (defValue > -1.0d) {
                            reward = rewardType.createDoubleReward(gameContext, level, defValue);
                        } else {
                            int defValueInt = getIntValueOrDefault(jsonObject2, "av", -1);
                            if (defValueInt > -1) {
                                reward = rewardType.createDoubleReward(gameContext, level, defValueInt);
                            }
                        }
                    } else {
                        int defValueInt2 = getIntValueOrDefault(jsonObject2, "av", -1);
                        if (defValueInt2 > -1) {
                            reward = rewardType.createIntReward(gameContext, level, defValueInt2);
                        }
                    }
                    // With no usable stored amount, the type builds its default reward for the
                    // level.
                    if (reward == null) {
                        reward = rewardType.createReward(gameContext, level);
                    }
                    // These fields are overwritten after creation, so missing keys set them to 0
                    // rather than keeping the creator's values.
                    reward.units = getIntValue(jsonObject2, "dm");
                    reward.duration = getLongValue(jsonObject2, "dt");
                    reward.activatedAt = getLongValue(jsonObject2, "st");
                }
                if (reward != null) {
                    rewardManager.activeRewards.add(reward);
                }
            }
        }
        // "f" holds plain strings, and each is appended to filteredRewardIds without
        // deduplication.
        JsonArray filtered = jsonObject.getAsJsonArray("f");
        if (filtered != null) {
            int numFiltered = filtered.size();
            for (int i2 = 0; i2 < numFiltered; i2++) {
                String typeId2 = filtered.get(i2).getAsString();
                rewardManager.filteredRewardIds.add(typeId2);
            }
        }
    }

    /**
     * Rebuilds quests written by saveQuestStates. Each entry needs a provider id "p", a nonzero
     * status id "s" matching a QuestStatus, a goal built from "g" and a reward built from "r". If
     * any step fails, the entry is logged and dropped while later entries still load. A null array
     * yields an empty list, and kept quests stay in saved order. Goals tied to a place look up
     * their MapLocation by the "gs" seed through dungeonGenerator, so those summaries must already
     * exist.
     */
    public static List<Quest> loadQuestStates(GameContext gameContext, JsonArray jsonArray) {
        List<Quest> quests = new ArrayList<>();
        if (jsonArray != null) {
            int numQuests = jsonArray.size();
            for (int i = 0; i < numQuests; i++) {
                JsonObject obj = jsonArray.get(i).getAsJsonObject();
                String questName = getStringValue(obj, "p");
                Quest quest = null;
                if (questName == null) {
                    logError("QuestSave.loadQuestState() No quest provider id");
                } else {
                    int statusId = getIntValue(obj, "s");
                    if (statusId == 0) {
                        logError("QuestSave.loadQuestState() Invalid status id=" + statusId);
                    } else {
                        QuestStatus status = null;
                        QuestStatus[] allStatuses = QuestStatus.values();
                        int numStatuses = allStatuses.length;
                        // Statuses are matched by their id field, not by ordinal, so reordering
                        // QuestStatus leaves stored ids valid.
                        for (int s = 0; s < numStatuses; s++) {
                            if (allStatuses[s].id == statusId) {
                                status = allStatuses[s];
                                break;
                            }
                        }
                        if (status == null) {
                            logError("QuestSave.loadQuestState() Failed to load quest status for id=" + statusId);
                        } else {
                            QuestGoal goal = null;
                            JsonObject goalObj = obj.getAsJsonObject("g");
                            if (goalObj != null) {
                                int goalTypeId = getIntValue(goalObj, "t");
                                QuestType typeId = null;
                                QuestType[] allQuestTypes = QuestType.values();
                                int numQuestTypes = allQuestTypes.length;
                                // Goal types are matched by typeId first, and the matched
                                // constant's ordinal then drives the switch, so both must stay
                                // consistent.
                                for (int q = 0; q < numQuestTypes; q++) {
                                    if (allQuestTypes[q].typeId == goalTypeId) {
                                        typeId = allQuestTypes[q];
                                        break;
                                    }
                                }
                                if (typeId != null) {
                                    // Cases are QuestType ordinals.
                                    switch (typeId.ordinal()) {
                                        case 0: {
                                            // For fixture goals "ci" selects the creator by its
                                            // id, and the creator builds the goal from the summary
                                            // found for "gs"; no counts are restored.
                                            int itemCode = getIntValue(goalObj, "ci");
                                            FixtureQuestGoalCreator creator = null;
                                            FixtureQuestGoalCreator[] creators = QuestGoals.fixtureGoalCreators;
                                            int numCreators = creators.length;
                                            for (int l = 0; l < numCreators; l++) {
                                                if (creators[l].id == itemCode) {
                                                    creator = creators[l];
                                                    break;
                                                }
                                            }
                                            if (creator == null) {
                                                logError("QuestSave.loadFixtureQuestGoalState() No fixture quest goal creator found for code: " + itemCode);
                                            } else {
                                                long seed = getLongValue(goalObj, "gs");
                                                MapLocation summary = gameContext.dungeonGenerator.findSummary(seed);
                                                if (summary == null) {
                                                    logError("QuestSave.loadFixtureQuestGoalState() Failed to find map summary for seed: " + seed);
                                                } else {
                                                    goal = creator.createGoal(gameContext, summary);
                                                }
                                            }
                                            break;
                                        }
                                        case 1: {
                                            // Rescue goals load like fixture goals but from the
                                            // rescue creator list.
                                            int itemCode = getIntValue(goalObj, "ci");
                                            RescueQuestGoalCreator creator = null;
                                            RescueQuestGoalCreator[] creators = QuestGoals.rescueGoalCreators;
                                            int numCreators = creators.length;
                                            for (int l = 0; l < numCreators; l++) {
                                                if (creators[l].id == itemCode) {
                                                    creator = creators[l];
                                                    break;
                                                }
                                            }
                                            if (creator == null) {
                                                logError("QuestSave.loadRescueQuestGoalState() No rescue quest goal creator found for code: " + itemCode);
                                            } else {
                                                long seed = getLongValue(goalObj, "gs");
                                                MapLocation summary = gameContext.dungeonGenerator.findSummary(seed);
                                                if (summary == null) {
                                                    logError("QuestSave.loadRescueQuestGoalState() Failed to find map summary for seed: " + seed);
                                                } else {
                                                    goal = creator.createGoal(gameContext, summary);
                                                }
                                            }
                                            break;
                                        }
                                        case 2: {
                                            // "mr" must name a registered monster type. "rkc"
                                            // becomes the constructor's target count, and "kc" is
                                            // set as progress afterwards. The goal's image is the
                                            // first sprite of that type.
                                            String monsterRace = getStringValue(goalObj, "mr");
                                            if (monsterRace == null) {
                                                logError("QuestSave.loadKillMonstersOfTypeGoalState() No monster race found");
                                            } else {
                                                MonsterType monsterType = MonsterTypeRegistry.byName.get(monsterRace);
                                                if (monsterType == null) {
                                                    logError(LayoutUtil.formatWithText("QuestSave.loadKillMonstersOfTypeGoalState() No monster race found for: ", monsterRace));
                                                } else {
                                                    int typeProgress = getIntValue(goalObj, "rkc");
                                                    int killCount = getIntValue(goalObj, "kc");
                                                    goal = new QuestGoal(QuestType.KILL_MONSTER_OF_TYPE, "quest_kill_monsters_of_type_title", "quest_kill_monsters_of_type_description", monsterType.sprites[0].getSprite(gameContext), monsterType, typeProgress);
                                                    goal.progress = killCount;
                                                }
                                            }
                                            break;
                                        }
                                        case 3: {
                                            long seed = getLongValue(goalObj, "gs");
                                            MapLocation summary = gameContext.dungeonGenerator.findSummary(seed);
                                            // Unlike the other dungeon cases, this one also
                                            // requires featureData on the summary. The saved "lc"
                                            // replaces whatever count the created goal starts
                                            // with.
                                            if (summary != null && summary.featureData != null) {
                                                int spawnCount = getIntValue(goalObj, "lc");
                                                goal = ClearDungeonQuestGoals.createGoal(gameContext, summary);
                                                if (goal != null) {
                                                    goal.spawnCount = spawnCount;
                                                }
                                            } else {
                                                logError("QuestSave.loadClearDungeonGoalState() Failed to find map summary for seed: " + seed);
                                            }
                                            break;
                                        }
                                        case 4: {
                                            int summaryId = getIntValue(goalObj, "ci");
                                            // Body part goals find their creator by the "ci" code
                                            // through BodyPartQuestGoals rather than through a
                                            // scan here.
                                            BodyPartQuestGoalCreator creator = BodyPartQuestGoals.findGoalById(summaryId);
                                            if (creator == null) {
                                                logError("QuestSave.loadBodyPartQuestGoalState() No body part quest goal creator found for code: " + summaryId);
                                            } else {
                                                long seed2 = getLongValue(goalObj, "gs");
                                                MapLocation summary2 = gameContext.dungeonGenerator.findSummary(seed2);
                                                if (summary2 == null) {
                                                    logError("QuestSave.loadFixtureQuestGoalState() Failed to find map summary for seed: " + seed2);
                                                } else {
                                                    goal = creator.createGoal(gameContext, summary2);
                                                }
                                            }
                                            break;
                                        }
                                        case 5: {
                                            long seed = getLongValue(goalObj, "gs");
                                            MapLocation summary = gameContext.dungeonGenerator.findSummary(seed);
                                            if (summary == null) {
                                                logError("QuestSave.loadChallengeDungeonGoalState() Failed to find map summary for seed: " + seed);
                                            } else {
                                                // The saved "lc" overwrites spawnCount only when
                                                // createGoal returned a goal; a null goal falls
                                                // through to the failure log below.
                                                int spawnCount = getIntValue(goalObj, "lc");
                                                goal = ChallengeDungeonQuestGoals.createGoal(gameContext, summary);
                                                if (goal != null) {
                                                    goal.spawnCount = spawnCount;
                                                }
                                            }
                                            break;
                                        }
                                        case 6: {
                                            // Here "rkc" is the target passed to the constructor,
                                            // and "kc", held in a variable named id, is the
                                            // progress so far. The image comes from a fixed sprite
                                            // name.
                                            int progress = getIntValue(goalObj, "rkc");
                                            int id = getIntValue(goalObj, "kc");
                                            goal = new QuestGoal(QuestType.KILL_MONSTERS, "quest_kill_monsters_title", "quest_kill_monsters_description", gameContext.sprites.getSprite("MONSTER_DEMON_ARMORED"), progress);
                                            goal.progress = id;
                                            break;
                                        }
                                        case 7: {
                                            int progress2 = getIntValue(goalObj, "rkc");
                                            int id2 = getIntValue(goalObj, "kc");
                                            // Built like the kill-monsters case, with its own
                                            // type, text keys and sprite.
                                            goal = new QuestGoal(QuestType.KILL_BOSS_MONSTERS, "quest_kill_boss_monsters_title", "quest_kill_boss_monsters_description", gameContext.sprites.getSprite("MONSTER_DEMON_RED_LARGE"), progress2);
                                            goal.progress = id2;
                                            break;
                                        }
                                        case 8: {
                                            long seed = getLongValue(goalObj, "gs");
                                            MapLocation summary = gameContext.dungeonGenerator.findSummary(seed);
                                            if (summary == null) {
                                                logError("QuestSave.loadCastleDungeonGoalState() Failed to find map summary for seed: " + seed);
                                            } else {
                                                int spawnCount = getIntValue(goalObj, "lc");
                                                goal = CastleDungeonQuestGoals.createGoal(gameContext, summary);
                                                if (goal != null) {
                                                    goal.spawnCount = spawnCount;
                                                }
                                            }
                                            break;
                                        }
                                        case 9:
                                            // Only the type is read for this goal, and its target
                                            // is always 0.
                                            goal = new QuestGoal(QuestType.SAVE_TOWN, "quest_save_town_title", "quest_save_town_description", gameContext.sprites.getSprite("TOENS_VILLAGE_3"), 0);
                                            break;
                                        default:
                                            logError("QuestSave.loadQuestGoalState() Failed to load quest goal for goalTypeId: " + goalTypeId);
                                            break;
                                    }
                                } else {
                                    logError("QuestSave.loadQuestGoalState() Failed to load goal type: " + goalTypeId);
                                }
                            }
                            if (goal == null) {
                                logError("QuestSave.loadQuestState() Failed to load quest goal.");
                            } else {
                                QuestReward reward = null;
                                JsonObject rewardObj = obj.getAsJsonObject("r");
                                if (rewardObj != null) {
                                    int rewardTypeId = getIntValue(rewardObj, "rt");
                                    QuestRewardType typeId2 = null;
                                    QuestRewardType[] allRewardTypes = QuestRewardType.values();
                                    int numRewardTypes = allRewardTypes.length;
                                    for (int rt = 0; rt < numRewardTypes; rt++) {
                                        if (allRewardTypes[rt].id == rewardTypeId) {
                                            typeId2 = allRewardTypes[rt];
                                            break;
                                        }
                                    }
                                    if (typeId2 != null) {
                                        // Item rewards carry an item type instead of an amount.
                                        // Without "it" the type stays null and the reward is still
                                        // built. An unknown code logs a warning and falls back to
                                        // WEAPON_MELEE_ONE_HANDED.
                                        if (typeId2 == QuestRewardType.ITEMS) {
                                            ItemType2 itemType = null;
                                            boolean itemTypeLoaded = true;
                                            if (rewardObj.has("it")) {
                                                int typeId3 = getIntValue(rewardObj, "it");
                                                ItemType2[] allItemTypes = ItemType2.values();
                                                int numItemTypes = allItemTypes.length;
                                                int stepX = 0;
                                                while (true) {
                                                    if (stepX < numItemTypes) {
                                                        ItemType2 type = allItemTypes[stepX];
                                                        if (type.typeId == typeId3) {
                                                            itemType = type;
                                                            break;
                                                        }
                                                        stepX++;
                                                    } else {
                                                        LayoutUtil.logWarningWithCode("ItemType.getByCode() Failed to find type: ", typeId3);
                                                        itemType = ItemType2.WEAPON_MELEE_ONE_HANDED;
                                                        break;
                                                    }
                                                }
                                                if (itemType == null) {
                                                    logError(LayoutUtil.formatWithCode("QuestSave.loadQuestRewardState() Failed to load item type: ", typeId3));
                                                    itemTypeLoaded = false;
                                                }
                                            }
                                            if (itemTypeLoaded) {
                                                reward = new QuestReward(typeId2, itemType);
                                            }
                                        } else if (typeId2.valueType == StatType.DOUBLE) {
                                            // Prefers the double "ad" field and falls back to the
                                            // long "a" field, so an entry holding only an integer
                                            // amount still loads as a double.
                                            double value = hasValue(rewardObj, "ad") ? getDoubleValue(rewardObj, "ad") : getLongValue(rewardObj, "a");
                                            reward = new QuestReward(typeId2, value);
                                        } else {
                                            long value2 = getLongValue(rewardObj, "a");
                                            reward = new QuestReward(typeId2, value2);
                                        }
                                    } else {
                                        logError(LayoutUtil.formatWithCode("QuestSave.loadQuestRewardState() Failed to load reward type: ", rewardTypeId));
                                    }
                                }
                                if (reward != null) {
                                    // A missing "v" counts as 1, so the quest is available unless
                                    // the saver wrote 0.
                                    int version = getIntValueOrDefault(obj, "v", 1);
                                    quest = new Quest(questName, goal, reward);
                                    quest.state = status;
                                    quest.available = version != 0;
                                } else {
                                    logError("QuestSave.loadQuestState() Failed to load quest reward.");
                                }
                            }
                        }
                    }
                }
                if (quest != null) {
                    quests.add(quest);
                }
            }
        }
        return quests;
    }

    /**
     * Returns 0 for null and the plain weight for an identified item. An unidentified item gets
     * weight * (1 + percent) when itemGoldSalePercent can be used. Example: weight 20 with
     * getPercent() 0.25 gives 20 * 0.25 + 20 = 25.
     */
    public static double getScaledStat(GameContext gameContext, ItemInstance itemInstance) {
        if (itemInstance == null) {
            return 0.0d;
        }
        double baseStat = itemInstance.weight;
        if (itemInstance.identified) {
            return baseStat;
        }
        if (gameContext.statsTracker.itemGoldSalePercent.canUse(gameContext)) {
            return (((double) gameContext.statsTracker.itemGoldSalePercent.getPercent()) * baseStat) + baseStat;
        }
        return baseStat;
    }

    /**
     * Returns the larger of the minimum monster level stat and the location's distance: minimum 5
     * and distance 3 give 5.
     */
    public static int getMapSummaryLevel(GameContext gameContext, MapLocation location) {
        int level = Math.max(gameContext.statsTracker.minGridMonsterLevelUpgrade.value, location.distance);
        return level;
    }

    /**
     * Starts from the same floor as getMapSummaryLevel, then special dungeon types replace the
     * level entirely, so the minimum level stat no longer applies to them. Example: with zone
     * config level -12, the impossible dungeon gives 12 and the million-monster dungeon gives 12 /
     * 3 = 4 plus maxDiceRoll(5). The infinite dungeon ignores both and takes the hover
     * controller's value.
     */
    public static int getMapMonsterLevel(GameContext gameContext, Grid grid) {
        // grid.getLevelInfo() must not return null, since distance is read before any check.
        MapLocation location = grid.getLevelInfo();
        int level = Math.max(gameContext.statsTracker.minGridMonsterLevelUpgrade.value, location.distance);
        MapFeatureData featureData = location.featureData;
        if (featureData != null) {
            MapFeatureType mapFeatureType = featureData.featureType;
            if (mapFeatureType == MapFeatureType.IMPOSSIBLE_DUNGEON) {
                level = Math.abs(grid.parentZone.config.level);
            } else if (mapFeatureType == MapFeatureType.MILLION_MONSTER_DUNGEON) {
                level = Math.abs(grid.parentZone.config.level) / 3;
                level += CaveGenerator.maxDiceRoll(5);
            } else if (mapFeatureType == MapFeatureType.INFINITE_MONSTER_DUNGEON) {
                level = gameContext.hoverController.hoverValue;
            }
        }
        return level;
    }

    /**
     * Non-heroism pickups are logged and give 0; fountain pickups give 0 without logging. Ordinals
     * 1-6 add the base chance stat to its bonus and cap at 100, for example 70 + 40 gives 100.
     * There is no floor, so negative stats can give a negative percent. Ordinal 0 and all others
     * reach the default branch, log and give 0.
     */
    public static int getHeroismChancePercent(GameContext gameContext, PickupType coinType) {
        if (!coinType.heroism) {
            logError("SettingsValues.getHeroismChancePercent() Invalid coin type: " + coinType);
            return 0;
        } else if (coinType.heroismFountain) {
            return 0;
        } else {
            // Cases are PickupType ordinals.
            switch (coinType.ordinal()) {
                case 1:
                    return Math.min(100, gameContext.statsTracker.heroismChancePercent.value + gameContext.statsTracker.potionOrbChance.value);
                case 2:
                    return Math.min(100, gameContext.statsTracker.heroismChancePercent2.value + gameContext.statsTracker.potionOrb2Chance.value);
                case 3:
                    return Math.min(100, gameContext.statsTracker.heroismChancePercent3.value + gameContext.statsTracker.potionOrb3Chance.value);
                case 4:
                    return Math.min(100, gameContext.statsTracker.heroismChancePercent4.value + gameContext.statsTracker.potionOrb4Chance.value);
                case 5:
                    return Math.min(100, gameContext.statsTracker.heroismChancePercent5.value + gameContext.statsTracker.potionOrb5Chance.value);
                case 6:
                    return Math.min(100, gameContext.statsTracker.heroismChancePercent6.value + gameContext.statsTracker.potionOrb6Chance.value);
                default:
                    logError("SettingsValues.getHeroismChancePercent() Invalid/Unexpected coin type: " + coinType);
                    return 0;
            }
        }
    }

    /**
     * Builds a standalone table with the scale's background drawable and fills it with one titled
     * text block through addTextRow.
     */
    public static Actor createTextPanel(GameContext gameContext, ScreenScale sScale, String key, String descKey) {
        Table mainTable = new Table(sScale.skin);
        mainTable.setBackground(sScale.disposables.background);
        addTextRow(gameContext, sScale, mainTable, key, descKey);
        return mainTable;
    }

    /**
     * Plain sum of the two stat values with no cap.
     */
    public static int getMaxHealth(GameContext gameContext) {
        return gameContext.statsTracker.autoLootRadius.value + gameContext.statsTracker.ppAutoLootRad.value;
    }

    /**
     * Subtracts the level builder's live count from the slot stat and floors the result at 0, so 3
     * slots with 5 alive gives 0, not -2.
     */
    public static int getRemainingSlots(GameContext gameContext) {
        int companionCount = gameContext.levelBuilder.getLiveCount();
        int slotsLeft = gameContext.statsTracker.companionSlotCount.value - companionCount;
        return Math.max(0, slotsLeft);
    }

    /**
     * Uses the same two-tone layout as createCornerBevelPixmap but without a background fill, so
     * only the border is painted and br again wins where sides meet. The caller disposes the
     * Pixmap.
     */
    public static Pixmap createBevelPixmapInset(int width, int height, int size, int br, int tl) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        int realWidth = pixmap.getWidth();
        int realHeight = pixmap.getHeight();
        pixmap.setColor(tl);
        int by = realHeight - 1;
        int bx = realWidth - 1;
        int by2 = by;
        int ty = 0;
        int tx = 0;
        for (int i = 0; i < size; i++) {
            pixmap.drawLine(tx, ty, tx, by2);
            tx++;
            ty++;
            by2--;
        }
        int tx2 = 0;
        int ty2 = 0;
        int endX = bx;
        for (int i2 = 0; i2 < size; i2++) {
            pixmap.drawLine(tx2, ty2, endX, ty2);
            ty2++;
            tx2++;
            endX--;
        }
        pixmap.setColor(br);
        int by3 = by;
        int bx2 = bx;
        int ty3 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            pixmap.drawLine(bx2, ty3, bx2, by3);
            bx2--;
            ty3++;
            by3--;
        }
        int tx3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            pixmap.drawLine(tx3, by, bx, by);
            by--;
            tx3++;
            bx--;
        }
        return pixmap;
    }
}
