/*
 * Creates timed rewards that write an int amount into the reward item-collection-radius stat. The
 * amount is computed from the player's current item collection radius, which is read from a
 * separate stat. createReward and setRewardValue both compute through computeValue. setRewardValue
 * uses reward value 100, and createIntReward uses the value given.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class ItemCollectionRadiusReward implements RewardType {
  @Override public String getKey() {
    return "reward_item_collection_radius";
  }

  @Override public Reward createReward(
      Game game,
      int rewardValue) {
    // Reads itemCollectionRadius but the reward writes rewardItemCollectionRadius, so applying it
    // does not feed back into later computations.
    return new StatReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_item_collection_radius",
        "reward_description_collection_radius",
        game.statsTracker.rewardItemCollectionRadius,
        computeValue(rewardValue, game.statsTracker.itemCollectionRadius.value),
        CaveGenerator.rollMediumBonus()
    );
  }

  @Override public void setRewardValue(Game game, Reward reward) {
    // On an active StatReward this also updates the live stat at once.
    reward.setIntValue(computeValue(100, game.statsTracker.itemCollectionRadius.value));
  }

  @Override public Reward createIntReward(
      Game game,
      int rewardValue,
      int statValue) {
    return new StatReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_item_collection_radius",
        "reward_description_collection_radius",
        game.statsTracker.rewardItemCollectionRadius,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  @Override public Reward createDoubleReward(
      Game game,
      int rewardValue,
      double statValue) {
    LayoutUtil.logError("RewardCreator rewardId=", getKey(), " int value reward created with 'AsDouble' method");
    // Double creation is refused with null because the stat is integer-valued.
    return null;
  }

  /**
   * Both parts are truncated to ints and then floored at 6 and 12. Example: radius 100 at
   * rewardValue 100 gives 15 + 90 = 105. Radius 20 gives max(6, 3) + max(12, 18) = 24.
   */
  public final int computeValue(int rewardValue, int statValue) {
    int constantPart = Math.max(6, (int) (statValue * 0.15f));
    int scaledPart = Math.max(12, (int) (statValue * 0.9f));
    return constantPart + (int) (rewardValue * scaledPart / 100f);
  }

  @Override public String getCreatorTitle(Game game) {
    String result = game.scheduler.texts.findText("reward_creator_title_item_collection_radius");
    return (result != null ? result : "");
  }

  @Override public boolean isScaled() {
    return true;
  }

  @Override public StatType getValueType() {
    return StatType.INTEGER;
  }

  @Override public Sprite getSprite(Game game) {
    return game.sprites.getSprite("MISC_RADIUS_ITEMS");
  }
}
