/*
 * Builds the unlimited fast travel reward. Both creation paths return a FlagReward bound to the
 * stats tracker's fast travel flag, with the same icon, localized title and description keys, and
 * a bonus from CaveGenerator.rollHighBonus(). The value argument is ignored.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import app.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

import game.core.Game;

public class FastTravelRewardCreator implements RewardType {

    private static final String REWARD_ID = "reward_unlimited_fast_travel";
    private static final String ICON_NAME = "FAST_TRAVEL_22";

    @Override
    public String getCreatorTitle(Game game) {
        String creatorTitle = game.localization.strings.lookup("reward_creator_title_unlimited_fast_travel");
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
        return new FlagReward(REWARD_ID, tier, sprite,
                "reward_title_unlimited_fast_travel",
                "reward_description_unlimited_fast_travel",
                game.statsTracker.fastTravelFlag,
                CaveGenerator.rollHighBonus());
    }

    @Override
    public Reward createDoubleReward(Game game, int tier, double value) {
        // This reward is integer-valued, so the double path only logs and returns null rather than
        // a reward.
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
     * Left empty because isScaled() returns false, and RewardManager only calls setRewardValue on
     * scaled types.
     */
    @Override
    public void setRewardValue(Game game, Reward reward) {
    }

    @Override
    public boolean isScaled() {
        return false;
    }

    /**
     * Same reward as createIntReward; only the tier differs between calls.
     */
    @Override
    public Reward createReward(Game gameContext, int tier) {
        Sprite sprite = gameContext.sprites.getSprite(ICON_NAME);
        return new FlagReward(REWARD_ID, tier, sprite,
                "reward_title_unlimited_fast_travel",
                "reward_description_unlimited_fast_travel",
                gameContext.statsTracker.fastTravelFlag,
                CaveGenerator.rollHighBonus());
    }
}
