/*
 * Visibility rule: an upgrade shows only while its level is below 15 and the wrapped stat is at
 * least 26, so level 15 always hides it.
 */
package app.upgrade.heroism;

import game.core.Game;
import app.stats.IntStat;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeCondition;

public class PrestigeHeroismUnlockCondition implements UpgradeCondition {

  public final IntStat gold;

  public PrestigeHeroismUnlockCondition(IntStat gold) {
    this.gold = gold;
  }

  @Override
  public boolean isVisible(Game game, Upgrade upgrade) {
    return upgrade.level < 15 && this.gold.value >= 26;
  }
}
