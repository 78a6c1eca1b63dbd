/*
 * Builds the walking speed reward as a StatReward tied to the stats tracker's walking speed flag,
 * with a bonus from CaveGenerator.rollMediumBonus(). createIntReward uses the given amount as is,
 * while createReward derives it from the tier.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import app.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

import game.core.Game;

public class WalkingSpeedRewardCreator implements RewardType {

    private static final String REWARD_ID = "reward_walking_speed";
    private static final String ICON_NAME = "Super Speed";

    @Override
    public String getCreatorTitle(Game game) {
        String creatorTitle = game.localization.strings.lookup("reward_creator_title_walking_speed");
        // A missing localized string gives an empty title instead of null.
        return creatorTitle != null ? creatorTitle : "";
    }

    @Override
    public Sprite getSprite(Game game) {
        return game.sprites.getSprite(ICON_NAME);
    }

    @Override
    public Reward createIntReward(Game game, int tier, int value) {
        Sprite sprite = game.sprites.getSprite(ICON_NAME);
        return new StatReward(REWARD_ID, tier, sprite,
                "reward_title_walking_speed",
                "reward_description_walking_speed",
                game.statsTracker.walkingSpeedFlag,
                value,
                CaveGenerator.rollMediumBonus());
    }

    @Override
    public Reward createDoubleReward(Game game, int tier, double value) {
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
     * Left empty because isScaled() returns false, so RewardManager never rescales this reward.
     */
    @Override
    public void setRewardValue(Game game, Reward reward) {
    }

    @Override
    public boolean isScaled() {
        return false;
    }

    @Override
    public Reward createReward(Game game, int tier) {
        Sprite sprite = game.sprites.getSprite(ICON_NAME);
        // The amount is tier * 30 / 100 truncated, plus 10. Tier 100 gives 40, tier 50 gives 25,
        // and tier 33 gives 9.9 truncated to 9, plus 10 for 19.
        return new StatReward(REWARD_ID, tier, sprite,
                "reward_title_walking_speed",
                "reward_description_walking_speed",
                game.statsTracker.walkingSpeedFlag,
                (int) (tier * 30.0f / 100.0f) + 10,
                CaveGenerator.rollMediumBonus());
    }
}
