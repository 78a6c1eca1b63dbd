/*
 * Builds stat rewards that raise entity collection radius by writing into
 * statsTracker.rewardEntityCollectionRadius through StatReward. createReward and updateReward both
 * derive the value from the current entityCollectionRadius stat through computeRadius.
 * createRewardAsInt uses the caller's value as given. The reward level is rolled with
 * CaveGenerator.rollMediumBonus.
 */
package app.reward;

import app.stats.StatType;
import app.dungeon.gen.CaveGenerator;
import com.solnevan.heroism.sprite.Sprite;
import common.util.LayoutUtil;
import game.core.GameContext;

public class CollectionRadiusRewardCreator implements RewardType {

    @Override
    public String getRewardId() {
        return "reward_collection_radius";
    }

    @Override
    public String getTitle(GameContext gc) {
        String text = gc.scheduler.strings.getString("reward_creator_title_collection_radius");
        return (text != null) ? text : "";
    }

    @Override
    public boolean usesDynamicValue() {
        // This is true because updateReward recomputes the value from the live stat.
        return true;
    }

    @Override
    public Sprite getIcon(GameContext gc) {
        return gc.sprites.getSprite("MISC_RADIUS_ORBS");
    }

    @Override
    public StatType getValueType() {
        return StatType.INTEGER;
    }

    @Override
    public void updateReward(GameContext gc, Reward reward) {
        // The recomputation uses a fixed level of 100, not the reward's own level.
        int level = 100;
        int statsPoints = gc.statsTracker.entityCollectionRadius.value;
        reward.setIntValue(computeRadius(level, statsPoints));
    }

    @Override
    public Reward createRewardAsInt(GameContext gc, int targetLevel, int intValue) {

        return new StatReward(
                getRewardId(),
                targetLevel,
                gc.sprites.getSprite("MISC_RADIUS_ORBS"),
                "reward_title_collection_radius",
                "reward_description_collection_radius",
                gc.statsTracker.rewardEntityCollectionRadius,
                intValue,
                CaveGenerator.rollMediumBonus());
    }

    @Override
    public Reward createReward(GameContext gc, int level) {
        // The stat is read when the reward is built, so a later stat change needs updateReward to
        // refresh the value.
        return new StatReward(
                getRewardId(),
                level,
                gc.sprites.getSprite("MISC_RADIUS_ORBS"),
                "reward_title_collection_radius",
                "reward_description_collection_radius",
                gc.statsTracker.rewardEntityCollectionRadius,
                computeRadius(level, gc.statsTracker.entityCollectionRadius.value),
                CaveGenerator.rollMediumBonus());
    }

    @Override
    public Reward createRewardAsDouble(GameContext gc, int level, double doubleValue) {
        // This reward is integer-valued, so a double request logs an error and returns null.
        LayoutUtil.logError("RewardCreator rewardId=", getRewardId(), " int value reward created with 'AsDouble' method");
        return null;
    }

    /**
     * Adds 15% of statsPoints (at least 4) to 70% of statsPoints (at least 10) scaled by
     * level/100, truncating each part. With statsPoints 40 at level 100 the result is 6 + 28 = 34.
     * At level 50 the second part is 28*50/100 = 14, giving 20. With statsPoints 0 at level 100
     * the result is 4 + 10 = 14.
     */
    public final int computeRadius(int level, int statsPoints) {
        int base = Math.max(4, (int) (statsPoints * 0.15f));
        base += (int) (Math.max(10, (int) (statsPoints * 0.7f)) * level / 100f);
        return base;
    }
}
