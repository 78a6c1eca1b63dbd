/*
 * Builds stat rewards that grant experience orbs by storing an amount into
 * statsTracker.rewardExperienceOrb through StatReward. createReward picks the amount from
 * targetLevel in three steps, and createRewardAsInt uses the caller's amount. Both roll the reward
 * level with CaveGenerator.rollMediumBonus.
 */
package app.reward;

import app.stats.StatType;
import app.dungeon.gen.CaveGenerator;
import com.solnevan.heroism.sprite.Sprite;
import common.util.LayoutUtil;
import game.core.GameContext;

public class ExperienceOrbRewardCreator implements RewardType {

    @Override
    public String getRewardId() {
        return "reward_experience_orb";
    }

    @Override
    public String getTitle(GameContext gc) {
        String text = gc.scheduler.strings.getString("reward_creator_title_experience_orb");
        // A missing string gives an empty title rather than null.
        return (text != null) ? text : "";
    }

    @Override
    public boolean usesDynamicValue() {
        // The orb count is fixed at creation, so updateReward changes nothing.
        return false;
    }

    @Override
    public Sprite getIcon(GameContext gc) {
        return gc.sprites.getSprite("EXPERIENCE_13");
    }

    @Override
    public StatType getValueType() {
        return StatType.INTEGER;
    }

    @Override
    public void updateReward(GameContext gc, Reward reward) {
        // Do nothing.
    }

    @Override
    public Reward createRewardAsInt(GameContext gc, int level, int intValue) {

        // intValue is passed straight through as the orb amount, with no level check.
        return new StatReward(
                getRewardId(),
                level,
                gc.sprites.getSprite("EXPERIENCE_13"),
                "reward_title_experience_orb",
                "reward_description_experience_orb",
                gc.statsTracker.rewardExperienceOrb,
                intValue,
                CaveGenerator.rollMediumBonus());
    }

    @Override
    public Reward createReward(GameContext gc, int targetLevel) {
        // Below 60 the amount is one orb, from 60 to 79 it is two, and from 80 up it is three. For
        // example, a targetLevel of 75 gives 2.
        int amount = targetLevel < 60 ? 1 : (targetLevel < 80 ? 2 : 3);

        return new StatReward(
                getRewardId(),
                targetLevel,
                gc.sprites.getSprite("EXPERIENCE_13"),
                "reward_title_experience_orb",
                "reward_description_experience_orb",
                gc.statsTracker.rewardExperienceOrb,
                amount,
                CaveGenerator.rollMediumBonus());
    }

    @Override
    public Reward createRewardAsDouble(GameContext gc, int level, double doubleValue) {
        // Orb rewards are integer-valued, so a double request is logged and answered with null.
        LayoutUtil.logError("RewardCreator rewardId=", getRewardId(), " int value reward created with 'AsDouble' method");
        return null;
    }
}
