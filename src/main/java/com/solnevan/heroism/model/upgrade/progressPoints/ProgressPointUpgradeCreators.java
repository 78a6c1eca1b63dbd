/*
 * Holds the fixed table of progress point upgrade creators and turns it into live upgrades for a
 * given state. The table is static and shared, while each call to createProgressPointUpgrades
 * builds new Upgrade objects, so each call returns a new list.
 */
package com.solnevan.heroism.model.upgrade.progressPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCreator;
import com.solnevan.heroism.settings.BalanceSettings;

import java.util.ArrayList;
import java.util.List;

public class ProgressPointUpgradeCreators {

  /**
   * All eight entries use the same numbers: initial cost level 1, cost level increment 1, at most
   * 30 purchases, the common point upgrade cost balance setting, and a step of 1 per purchase.
   */
  private static final UpgradeCreator[] UPGRADE_CREATORS = new UpgradeCreator[]{
      new PPCollectionRadiusUpgradeCreator(
          "pp_collect_rad",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPAutoLootRadiusUpgradeCreator(
          "pp_auto_loot",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPItemCollectionRadiusUpgradeCreator(
          "pp_item_rad",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPWalkingSpeedPercentUpgradeCreator(
          "pp_walk",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPMaxHealthPercentUpgradeCreator(
          "pp_health",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPArmorPercentUpgradeCreator(
          "pp_armor",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPResistancePercentUpgradeCreator(
          "pp_resist",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      ),
      new PPDamagePercentUpgradeCreator(
          "pp_dmg",
          1, 1, 30,
          BalanceSettings.POINT_UPGRADE_COST, 1
      )
  };

  public static List<Upgrade> createProgressPointUpgrades(State state) {
    List<Upgrade> list = new ArrayList<>();
    // The list keeps the table's order, and that sets the order the upgrades are returned in.
    for (int i = 0; i < UPGRADE_CREATORS.length; i++) {
      list.add(UPGRADE_CREATORS[i].createUpgrade(state));
    }
    return list;
  }
}
