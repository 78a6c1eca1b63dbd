/*
 * Base for timed bonus rewards that carry either an int or a double amount. The constructor chosen
 * sets that amount and leaves the other at zero. onAdvertisementReward activates a reward once: it
 * stamps the frame time, marks it active and calls the subclass apply. getProgress measures the
 * time since then against duration, which shares units with game.frameStart. reset is the subclass
 * hook that undoes apply.
 */
package app.reward;

import app.save2.SaveUtils;
import app.stats.StatType;
import common.util.LayoutUtil;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public abstract class Reward {
  public final String key;
  public final String descriptionKey;
  public final String titleKey;
  public final Sprite sprite;
  public final int level;

  public double doubleValue;
  public int intValue;
  public int units;

  public long duration;
  public boolean active;
  public long activatedAt;

  public abstract void apply(Game game);

  public abstract void reset(Game game);

  public Reward(
      String key,
      int level,
      double value,
      Sprite sprite,
      String titleKey,
      String descriptionKey,
      int units) {
    this.key = key;
    this.level = level;
    this.doubleValue = value;
    this.intValue = 0;
    this.descriptionKey = descriptionKey;
    this.titleKey = titleKey;
    this.sprite = sprite;
    this.units = units;
    // Each unit is worth 600 time steps; for example, 3 units give a duration of 1800.
    this.duration = 600L * units;
  }

  public Reward(
      String key,
      int level,
      int value,
      Sprite sprite,
      String titleKey,
      String descriptionKey,
      int units) {
    this.key = key;
    this.level = level;
    this.intValue = value;
    this.doubleValue = 0;
    this.descriptionKey = descriptionKey;
    this.titleKey = titleKey;
    this.sprite = sprite;
    this.units = units;
    this.duration = 600L * units;
  }

  public StatType getValueType() {
    return StatType.INTEGER;
  }

  public int getProgress(Game game) {
    // Holders of the no-more-ads purchase always see 0, whatever the elapsed time.
    if (game.statsTracker.iapNoMoreAds.value) {
      return 0;
    }

    long timeElapsed = (game.frameStart - activatedAt);
    // Checking zero first means a zero duration never reaches the division. Example: duration 1800
    // and 450 elapsed gives 25.
    if (timeElapsed == 0) {
      return 0;
    } else if (timeElapsed >= duration) {
      return 100;
    } else {
      return (int) ((float) timeElapsed / duration * 100);
    }
  }

  public String getTitle(Game game) {
    return game.scheduler.getText(titleKey);
  }

  public String getDescription(Game game) {
    return game.scheduler.getText(descriptionKey);
  }

  public void onAdvertisementReward(Game game) {
    SaveUtils.logInfo(LayoutUtil.startMessage("Reward.onAdvertisementReward() ").append(getDescription(game)).toString());
    // A repeat call neither restarts the timer nor applies the bonus again.
    if (active) {
      SaveUtils.logInfo("Reward.onAdvertisementReward() Reward is already active.");
      return;
    }

    // The timestamp and flag are set before apply, so subclass code running in apply already sees
    // the reward as active.
    activatedAt = game.frameStart;
    active = true;
    apply(game);
  }

  public void setDoubleValue(double rewardValue) {
    this.doubleValue = rewardValue;
  }

  public void setIntValue(int rewardValue) {
    this.intValue = rewardValue;
  }
}
