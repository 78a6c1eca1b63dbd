/*
 * Owns a game's upgrades and links each one back to itself so conditions can search the list. On
 * update it re-evaluates every condition into the unlocked flags, bumps revision when any flag
 * flips, and sets changed when any unlocked upgrade can be upgraded.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;

import java.util.List;

public class UpgradeList {
    public final GameContext game;
    public final List<Upgrade> upgrades;
    public int revision;
    public boolean changed;

    public UpgradeList(GameContext game, List<Upgrade> upgrades) {
        this.game = game;
        this.upgrades = upgrades;
        for (int i = 0, length = upgrades.size(); i < length; i++) {
            upgrades.get(i).upgradeList = this;
        }
    }

    /**
     * Returns the first upgrade whose key matches ignoring case, or null if none does. A null name
     * throws NullPointerException.
     */
    public Upgrade findByName(String upgradeName) {
        for (int i = 0, length = upgrades.size(); i < length; i++) {
            Upgrade upgrade = upgrades.get(i);
            if (upgradeName.equalsIgnoreCase(upgrade.key)) {
                return upgrade;
            }
        }
        return null;
    }

    public void update() {
        boolean upgraded = false;
        boolean revisionChanged = false;
        // A condition that reads other upgrades' unlocked flags sees this pass's value only for
        // upgrades earlier in the list, so list order can delay a change by one update.
        for (int i = 0, length = upgrades.size(); i < length; i++) {
            Upgrade upgrade = upgrades.get(i);
            boolean unlocked = upgrade.condition.isVisible(game, upgrade);
            if (upgrade.unlocked != unlocked) {
                revisionChanged = true;
                upgrade.unlocked = unlocked;
            }
            if (upgrade.unlocked && upgrade.canUpgrade(game)) {
                upgraded = true;
            }
        }
        if (revisionChanged) {
            // Incremented once per update, however many flags flipped.
            revision++;
        }
        changed = upgraded;
    }
}
