/*
 * Creates unscaled timed rewards that set the party armor bonus percent stat to an int amount. The
 * amount is a fixed formula of the reward value, so setRewardValue has nothing to recompute.
 * createIntReward takes the amount as given, and createDoubleReward returns null.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class PartyArmorReward implements RewardType {
  @Override public String getKey() {
    return "reward_party_armor";
  }

  @Override public Reward createReward(
      Game game,
      int rewardValue) {
    int constantPart = 25;
    float scaledPart = 75;

    // 25 plus 75% of rewardValue, with the fraction dropped. For example, 100 gives 100, 30 gives
    // 25 + (int) 22.5 = 47, and 0 gives 25.
    int statValue = constantPart + (int) (rewardValue * scaledPart / 100f);

    return new StatReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_party_armor",
        "reward_description_party_armor",
        game.statsTracker.rewardPartyArmorBonusPercent,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  /**
   * Intentionally empty: the amount does not depend on the game state.
   */
  @Override public void setRewardValue(Game game, Reward reward) {

  }

  @Override public Reward createIntReward(
      Game game,
      int rewardValue,
      int statValue) {
    // statValue bypasses the 25 + 75% formula entirely.
    return new StatReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_party_armor",
        "reward_description_party_armor",
        game.statsTracker.rewardPartyArmorBonusPercent,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  @Override public Reward createDoubleReward(
      Game game,
      int rewardValue,
      double statValue) {
    LayoutUtil.logError("RewardCreator rewardId=", getKey(), " int value reward created with 'AsDouble' method");
    // No double form exists for this integer stat; the result is null.
    return null;
  }

  @Override public String getCreatorTitle(Game game) {
    String result = game.scheduler.texts.findText("reward_creator_title_party_armor");
    return (result != null ? result : "");
  }

  @Override public boolean isScaled() {
    return false;
  }

  @Override public StatType getValueType() {
    return StatType.INTEGER;
  }

  @Override public Sprite getSprite(Game game) {
    return game.sprites.getSprite("ITEM_SHIELD_04");
  }
}
