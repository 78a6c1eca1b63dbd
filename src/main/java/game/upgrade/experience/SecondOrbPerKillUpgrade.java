/*
 * Defines a purchasable upgrade whose create method builds an OrbPerKillUpgrade that raises the
 * upgradeExpSecondOrbPerKillChance counter by 5 per level, shown under a
 * PurchasedOrUnlockedCondition.
 */
package game.upgrade.experience;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.PurchasedOrUnlockedCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class SecondOrbPerKillUpgrade extends UpgradeDefinition {

	public SecondOrbPerKillUpgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite) {
		super(name, index, maxLevel, cost, costType);
	}

	@Override
	public Upgrade create(GameContext context) {
		// Shares its title and value keys with the other orb-per-kill definitions; four purchases
		// add 20 to the counter.
		return new OrbPerKillUpgrade(context, name,
	        "upgrade_experience_additional_orb_per_kill_title", "upgrade_experience_additional_orb_per_kill_current_value",
	        index, maxLevel, cost, costType,
			context.statsTracker.upgradeExpSecondOrbPerKillChance, 5, new PurchasedOrUnlockedCondition());
	}
}
