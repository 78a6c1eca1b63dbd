/*
 * Decides an upgrade's visibility; UpgradeList.update stores each result in that upgrade's
 * unlocked flag.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;

public interface UpgradeCondition {
    boolean isVisible(GameContext game, Upgrade upgrade);
}
