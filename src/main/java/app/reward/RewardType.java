/*
 * Contract for a reward kind. It covers the lookup key, whether the amount scales, and its value
 * type. It has three factories: one computes the amount, and two take an int or double amount.
 * setRewardValue recomputes an existing reward's amount.
 */
package app.reward;

import app.stats.StatType;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public interface RewardType {
  String getKey();

  boolean isScaled();

  StatType getValueType();

  Reward createReward(
      Game game,
      int seconds);

  Reward createIntReward(
      Game game,
      int seconds,
      int intValue);

  Reward createDoubleReward(
      Game game,
      int seconds,
      double doubleValue);

  void setRewardValue(
      Game game,
      Reward reward);

  String getCreatorTitle(Game game);

  Sprite getSprite(Game game);

}
