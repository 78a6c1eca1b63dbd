/*
 * Builds rewards that add fighter companions, always as a CharacterReward carrying
 * RewardDefinitions.fighterReward. createReward sets the number of fighters from
 * CaveGenerator.getTier(level), and createRewardAsInt takes it from the caller. Both roll the
 * reward level with CaveGenerator.rollLowBonus.
 */
package app.reward;

import app.reward.definitions.RewardDefinitions;
import app.stats.StatType;
import app.dungeon.gen.CaveGenerator;
import com.solnevan.heroism.sprite.Sprite;
import common.util.LayoutUtil;
import game.core.GameContext;

public class FighterRewardCreator  implements RewardType {

    @Override
    public String getRewardId() {
        // The id is the definition's rewardKey, which is also the key CharacterReward.reset
        // matches characters on.
        return RewardDefinitions.fighterReward.rewardKey;
    }

    @Override
    public String getTitle(GameContext gc) {
        String text = gc.scheduler.strings.getString("reward_creator_title_fighters");
        // A missing string gives an empty title rather than null.
        return (text != null) ? text : "";
    }

    @Override
    public boolean usesDynamicValue() {
        // The count is set once at creation, so updateReward does nothing.
        return false;
    }

    @Override
    public Sprite getIcon(GameContext gc) {
        return gc.sprites.getSprite(RewardDefinitions.fighterReward.classDefinition.iconSpriteName);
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
                "reward_title_fighters",
                "reward_description_fighters",
                CaveGenerator.rollLowBonus(),
                intValue,
                RewardDefinitions.fighterReward
        );
    }

    @Override
    public Reward createReward(GameContext gc, int level) {
        // The tier for the target level is passed as the amount, so it sets how many fighters
        // apply spawns.
        return new CharacterReward(
                gc,
                getRewardId(),
                level,
                "reward_title_fighters",
                "reward_description_fighters",
                CaveGenerator.rollLowBonus(),
                CaveGenerator.getTier(level),
                RewardDefinitions.fighterReward
        );
    }

    @Override
    public Reward createRewardAsDouble(GameContext gc, int level, double doubleValue) {
        // Fighter rewards are integer-valued, so a double request logs an error and returns null.
        LayoutUtil.logError("RewardCreator rewardId=", getRewardId(), " int value reward created with 'AsDouble' method");
        return null;
    }
}
