/*
 * Reward that drives an IntStat. apply copies the int amount into the stat, reset restores the
 * stat's default, and the title and description show the amount as a signed integer.
 */
package app.reward;

import app.stats.IntStat;
import game.core.Game;
import app.pathing.NumberFormatter;

import com.solnevan.heroism.sprite.Sprite;

public class StatReward extends Reward {
  public final IntStat stat;

  public StatReward(
      String key,
      int level,
      Sprite sprite,
      String titleKey,
      String descriptionKey,
      IntStat stat,
      int statValue,
      int units) {
    super(key, level, statValue, sprite, titleKey, descriptionKey, units);

    this.stat = stat;
  }

  @Override public void apply(Game game) {
    stat.value = intValue;
  }

  @Override public void reset(Game game) {
    stat.value = stat.defaultValue;
  }

  @Override public String getTitle(Game game) {
    return game.scheduler.getFormattedText(titleKey, NumberFormatter.formatSignedInt(intValue));
  }

  @Override public String getDescription(Game game) {
    return game.scheduler.getFormattedText(descriptionKey, NumberFormatter.formatSignedInt(intValue));
  }

  @Override public void setIntValue(int rewardValue) {
    intValue = rewardValue;

    // While the reward is active, the new amount goes straight into the stat so the running bonus
    // follows it. An inactive reward only stores it until apply.
    if (active) {
      stat.value = rewardValue;
    }
  }
}
