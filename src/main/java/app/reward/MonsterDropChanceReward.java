/*
 * Creates unscaled timed rewards that set the monster drop chance percent stat. The amount depends
 * only on the reward value, never on game state, so setRewardValue does nothing. createIntReward
 * uses the given stat value directly. Double creation returns null.
 */
package app.reward;

import app.dungeon.gen.CaveGenerator;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class MonsterDropChanceReward implements RewardType {
  @Override public String getKey() {
    return "reward_monster_drop_chance";
  }

  @Override public Reward createReward(
      Game game,
      int rewardValue) {
    int constantPart = 10;
    float scaledPart = 40;
    // 10 plus 40% of rewardValue, truncated. For example, 100 gives 50, 55 gives 10 + (int) 22.0 =
    // 32, and 0 gives the base 10.
    int statValue = constantPart + (int) (rewardValue * scaledPart / 100f);

    return new StatReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_monster_drop_chance",
        "reward_description_monster_drop_chance",
        game.statsTracker.rewardMonsterDropChancePercent,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  /**
   * No refresh is needed because the amount is fixed by rewardValue alone.
   */
  @Override public void setRewardValue(Game game, Reward reward) {

  }

  @Override public Reward createIntReward(
      Game game,
      int rewardValue,
      int statValue) {
    // The caller's statValue is used as is, without the 10 + 40% formula.
    return new StatReward(
        getKey(),
        rewardValue,
        getSprite(game),
        "reward_title_monster_drop_chance",
        "reward_description_monster_drop_chance",
        game.statsTracker.rewardMonsterDropChancePercent,
        statValue,
        CaveGenerator.rollMediumBonus()
    );
  }

  @Override public Reward createDoubleReward(
      Game game,
      int rewardValue,
      double statValue) {
    LayoutUtil.logError("RewardCreator rewardId=", getKey(), " int value reward created with 'AsDouble' method");
    // Integer-only stat, so callers get null here.
    return null;
  }

  @Override public String getCreatorTitle(Game game) {
    String result = game.scheduler.texts.findText("reward_creator_title_monster_drop_chance");
    return (result != null ? result : "");
  }

  @Override public boolean isScaled() {
    return false;
  }

  @Override public StatType getValueType() {
    return StatType.INTEGER;
  }

  @Override public Sprite getSprite(Game game) {
    return game.sprites.getSprite("MONSTER_DEMON_RED_LARGE");
  }
}
