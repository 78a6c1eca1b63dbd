/*
 * Builds rewards that add fire cow companions as a CharacterReward using
 * RewardDefinitions.fireCowReward. That definition carries a monster definition, so
 * CharacterReward.apply gives these companions a monster attack. createReward picks the count from
 * the level, and createRewardAsInt takes it from the caller.
 */
package app.reward;

import app.reward.definitions.RewardDefinitions;
import app.stats.StatType;
import app.dungeon.gen.CaveGenerator;
import com.solnevan.heroism.sprite.Sprite;
import common.util.LayoutUtil;
import game.core.GameContext;

public class FireCowRewardCreator implements RewardType {

    @Override
    public String getRewardId() {
        // The id is the definition's rewardKey, which CharacterReward.reset uses to find the cows
        // to remove.
        return RewardDefinitions.fireCowReward.rewardKey;
    }

    @Override
    public String getTitle(GameContext gc) {
        String text = gc.scheduler.strings.getString("reward_creator_title_fire_cows");
        // A missing string gives an empty title rather than null.
        return (text != null) ? text : "";
    }

    @Override
    public boolean usesDynamicValue() {
        // The count is fixed at creation, so updateReward has nothing to refresh.
        return false;
    }

    @Override
    public Sprite getIcon(GameContext gc) {
        return gc.sprites.getSprite(RewardDefinitions.fireCowReward.classDefinition.iconSpriteName);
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
        return new CharacterReward(
                gc,
                getRewardId(),
                level,
                "reward_title_cows",
                "reward_description_cows",
                CaveGenerator.rollLowBonus(),
                intValue,
                RewardDefinitions.fireCowReward
        );
    }

    @Override
    public Reward createReward(GameContext gc, int level) {
        // The count is one cow below level 90 and two from 90 up. Unlike the archer, barbarian and
        // fighter creators, this does not use getTier.
        int amount = level < 90 ? 1 : 2;

        return new CharacterReward(
                gc,
                getRewardId(),
                level,
                "reward_title_cows",
                "reward_description_cows",
                CaveGenerator.rollLowBonus(),
                amount,
                RewardDefinitions.fireCowReward
        );
    }

    @Override
    public Reward createRewardAsDouble(GameContext gc, int level, double doubleValue) {
        // Cow rewards are integer-valued, so a double request logs an error and returns null.
        LayoutUtil.logError("RewardCreator rewardId=", getRewardId(), " int value reward created with 'AsDouble' method");
        return null;
    }
}
