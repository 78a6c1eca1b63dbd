/*
 * Builds the wizard reward as a CharacterReward from RewardDefinitions.wizardReward, whose class
 * definition also names the icon sprite. The bonus comes from CaveGenerator.rollLowBonus().
 * createIntReward passes the given value through, while createReward derives it from the tier with
 * CaveGenerator.getTier.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.reward.definitions.RewardDefinitions;
import app.stats.StatType;
import app.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

import game.core.GameContext;

public class WizardRewardCreator implements RewardType {

    private static final String REWARD_ID = "reward_wizard";

    @Override
    public Sprite getSprite(GameContext game) {
        return game.sprites.getSprite(RewardDefinitions.wizardReward.classDefinition.iconSpriteName);
    }

    @Override
    public String getCreatorTitle(GameContext game) {
        String creatorTitle = game.localization.strings.lookup("reward_creator_title_wizards");
        // A missing localized string gives an empty title instead of null.
        return creatorTitle != null ? creatorTitle : "";
    }

    @Override
    public Reward createIntReward(GameContext game, int tier, int value) {
        return new CharacterReward(game, REWARD_ID, tier,
                "reward_title_wizards",
                "reward_description_wizards",
                CaveGenerator.rollLowBonus(),
                value,
                RewardDefinitions.wizardReward);
    }

    @Override
    public Reward createDoubleReward(GameContext game, int tier, double value) {
        // This reward is integer-valued, so the double path only logs and returns null.
        LayoutUtil.logJoined("RewardCreator rewardId=", REWARD_ID, " int value reward created with 'AsDouble' method");
        return null;
    }

    @Override
    public String getKey() {
        return REWARD_ID;
    }

    @Override
    public StatType getValueType() {
        return StatType.INTEGER;
    }

    /**
     * Left empty because isScaled() returns false, so RewardManager never calls it for this type.
     */
    @Override
    public void setRewardValue(GameContext game, Reward reward) {
    }

    @Override
    public boolean isScaled() {
        return false;
}

    @Override
    public Reward createReward(GameContext game, int tier) {
        // Here the value is computed from the tier by CaveGenerator.getTier instead of being
        // supplied by the caller.
        return new CharacterReward(game, REWARD_ID, tier,
                "reward_title_wizards",
                "reward_description_wizards",
                CaveGenerator.rollLowBonus(),
                CaveGenerator.getTier(tier),
                RewardDefinitions.wizardReward);
    }
}
