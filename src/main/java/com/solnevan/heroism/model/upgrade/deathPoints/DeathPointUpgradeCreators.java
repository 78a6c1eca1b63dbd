/*
 * Holds the fixed table of death-point upgrade creators and builds a fresh upgrade from each for a
 * given state. Every creator takes an id, an initial cost level, a cost level increment, a maximum
 * purchase count, the shared death-point cost setting and the amount one purchase adds, in that
 * order.
 */
package com.solnevan.heroism.model.upgrade.deathPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCreator;
import com.solnevan.heroism.settings.BalanceSettings;

import java.util.ArrayList;
import java.util.List;

public class DeathPointUpgradeCreators {

    /**
     * Two entries build the same upgrade class under different ids: the first adds 1 death point
     * per purchase from cost level 5, and the second adds 3 from cost level 50. Both allow up to
     * 100 purchases.
     */
    private final static UpgradeCreator[] DEATH_POINT_UPGRADE_CREATORS = {
            new DeathPointsPerDeathUpgradeCreator("death_points_per_death",
                    5, 5, 100, BalanceSettings.DEATH_POINT_UPGRADE_COST, 1),
            new ResurrectionCoolDownUpgradeCreator("resurrection_cool_down",
                    8, 4, 20, BalanceSettings.DEATH_POINT_UPGRADE_COST, 5),
            new InvincibilityUpgradeCreator("invincibility",
                    20, 5, 15, BalanceSettings.DEATH_POINT_UPGRADE_COST, 3),
            new VengeanceUpgradeCreator("vengeance",
                    20, 10, 4, BalanceSettings.DEATH_POINT_UPGRADE_COST, 1),
            new InstantResurrectionCountUpgradeCreator("resurrection_count",
                    25, 3, 1000, BalanceSettings.DEATH_POINT_UPGRADE_COST, 5),
            new DeathPointsPerDeathUpgradeCreator("more_death_points_per_death",
                    50, 10, 100, BalanceSettings.DEATH_POINT_UPGRADE_COST, 3)
    };

    public static List<Upgrade> createDeathPointUpgrades(State state) {
        List<Upgrade> upgradeList = new ArrayList<>();
        // The returned list keeps the table's order, and each call makes new upgrade objects
        // rather than reusing earlier ones.
        for (int i = 0; i < DEATH_POINT_UPGRADE_CREATORS.length; i++) {
            upgradeList.add(DEATH_POINT_UPGRADE_CREATORS[i].createUpgrade(state));
        }

        return upgradeList;
    }
}
