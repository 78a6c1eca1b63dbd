/*
 * Builds timed rewards that set the heroism-per-orb stat to a double amount derived from the cave
 * loot value. createReward computes that amount from the current loot value. createDoubleReward
 * takes an amount already computed, and setRewardValue recomputes an existing reward at reward
 * value 100. Both computing paths divide the loot value by 3,000 and pass it through computeValue.
 * Every reward gets its duration units from CaveGenerator.rollMediumBonus.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class HeroismOrbReward implements RewardType {
  @Override public String getKey() {
    return "reward_heroism_orb";
  }

  @Override public Reward createReward(
      Game game,
      int rewardValue) {
    // Owning the no-more-ads purchase changes the loot value fed into the amount; setRewardValue
    // always passes false instead.
    boolean hasNoMoreAds = !game.statsTracker.iapNoMoreAds.isDefault();
    return new DoubleValueReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_heroism_per_orb",
        "reward_description_heroism_per_orb",
        game.statsTracker.rewardHeroismPerOrb,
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
    LayoutUtil.logError("RewardCreator rewardId=", getKey(), " int value reward created with 'AsDouble' method");
    // This stat holds a double, so int creation is refused and callers get null.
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
        "reward_title_heroism_per_orb",
        "reward_description_heroism_per_orb",
        game.statsTracker.rewardHeroismPerOrb,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  /**
   * Each part has a floor, so a zero stat still pays out; only the scaled part is truncated.
   * Example: statValue 25 at rewardValue 100 gives 2.5 + (int) 12.5 = 14.5; statValue 0 gives 1 +
   * 4 = 5.
   */
  public final double computeValue(int rewardValue, double statValue) {
    double constantPart = Math.max(1, statValue * 0.1);
    double scaledPart = Math.max(4, statValue * 0.5);
    return constantPart + (int) (rewardValue * scaledPart / 100);
  }

  @Override public String getCreatorTitle(Game game) {
    String result = game.scheduler.texts.findText("reward_creator_title_heroism_per_orb");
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
