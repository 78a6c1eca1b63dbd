/*
 * Builds timed rewards that set the heroism-per-second stat to a double amount derived from the
 * cave loot value. createReward computes that amount from the current loot value.
 * createDoubleReward accepts an amount already computed, and setRewardValue refreshes an existing
 * reward at reward value 100. Both computing paths divide the loot value by 3,000 before
 * computeValue. Bonus units come from CaveGenerator.rollMediumBonus.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class HeroismSecondReward implements RewardType {
  @Override public String getKey() {
    return "reward_heroism_second";
  }

  @Override public Reward createReward(
      Game game,
      int rewardValue) {
    // The purchase flag alters the loot value used at creation; the refresh in setRewardValue
    // ignores it and passes false.
    boolean hasNoMoreAds = !game.statsTracker.iapNoMoreAds.isDefault();
    return new DoubleValueReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_heroism_per_second",
        "reward_description_heroism_per_second",
        game.statsTracker.rewardHeroismPerSecond,
        computeValue(rewardValue, (double) CaveGenerator.calculateLootValue(game, hasNoMoreAds) / 3_000),
        CaveGenerator.rollMediumBonus()
    );
  }

  @Override public void setRewardValue(Game game, Reward reward) {
    reward.setDoubleValue(computeValue(100, (double) CaveGenerator.calculateLootValue(game, false) / 3_000));
  }

  @Override public Reward createIntReward(
      Game game,
      int rewardValue,
      int statValue) {
    LayoutUtil.logError("RewardCreator rewardId=", getKey(), " int value reward created with 'AsInt' method");
    // Only double rewards exist for this stat, so this returns null.
    return null;
  }

  @Override public Reward createDoubleReward(
      Game game,
      int rewardValue,
      double statValue) {
    return new DoubleValueReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_heroism_per_second",
        "reward_description_heroism_per_second",
        game.statsTracker.rewardHeroismPerSecond,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  /**
   * Floors of 8 and 25 keep low stats worth something; only the scaled part is truncated to an
   * int. Example: statValue 100 at rewardValue 50 gives 35 + (int) 50 = 85; statValue 0 at 100
   * gives 8 + 25 = 33.
   */
  public final double computeValue(int rewardValue, double statValue) {
    double constantPart = Math.max(8, statValue * 0.35);
    double scaledPart = Math.max(25, statValue * 1);
    return constantPart + (int) (rewardValue * scaledPart / 100);
  }

  @Override public String getCreatorTitle(Game game) {
    String result = game.scheduler.texts.findText("reward_creator_title_heroism_per_second");
    return (result != null ? result : "");
  }

  @Override public boolean isScaled() {
    return true;
  }

  @Override public StatType getValueType() {
    return StatType.DOUBLE;
  }

  @Override public Sprite getSprite(Game game) {
    return game.sprites.getSprite("HEROISM_00");
  }
}
