/*
 * Creates unscaled rewards that wrap the instant-resurrection stat in a FlagReward, whose duration
 * units come from CaveGenerator.rollHighBonus. The reward holds no amount derived from game state.
 * The int factory ignores its stat value, and setRewardValue leaves rewards untouched. Double
 * creation is refused with a logged error and null.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class InstantResurrectionReward implements RewardType {
  @Override public String getKey() {
    return "reward_instant_resurrection";
  }

  @Override public Reward createReward(
      Game game,
      int rewardValue) {
    return new FlagReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_instant_resurrection",
        "reward_description_instant_resurrection",
        game.statsTracker.rewardInstantResurrection,
        CaveGenerator.rollHighBonus()
    );
  }

  /**
   * Nothing to refresh: the reward's value never depends on the current game state.
   */
  @Override public void setRewardValue(Game game, Reward reward) {

  }

  @Override public Reward createIntReward(
      Game game,
      int rewardValue,
      int statValue) {
    // statValue is not used, so this produces the same reward as createReward.
    return new FlagReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_instant_resurrection",
        "reward_description_instant_resurrection",
        game.statsTracker.rewardInstantResurrection,
        CaveGenerator.rollHighBonus()
    );
  }

  @Override public Reward createDoubleReward(
      Game game,
      int rewardValue,
      double statValue) {
    LayoutUtil.logError("RewardCreator rewardId=", getKey(), " int value reward created with 'AsDouble' method");
    // A flag reward has no double form; callers receive null.
    return null;
  }

  @Override public String getCreatorTitle(Game game) {
    String result = game.scheduler.texts.findText("reward_creator_title_instant_resurrection");
    return (result != null ? result : "");
  }

  @Override public boolean isScaled() {
    return false;
  }

  @Override public StatType getValueType() {
    return StatType.INTEGER;
  }

  @Override public Sprite getSprite(Game game) {
    return game.sprites.getSprite("DECOR_SKULL_WHITE");
  }
}
