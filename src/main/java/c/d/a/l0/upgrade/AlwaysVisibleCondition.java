/*
 * Condition whose isVisible returns true for every game and upgrade.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;

public class AlwaysVisibleCondition implements UpgradeCondition {
    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        return true;
    }
}
