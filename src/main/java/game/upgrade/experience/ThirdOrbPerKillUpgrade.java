/*
 * Defines a purchasable upgrade whose create method builds an OrbPerKillUpgrade that raises the
 * upgradeExpThirdOrbPerKillChance counter by 7 per level, shown under a
 * PurchasedOrUnlockedCondition.
 */
package game.upgrade.experience;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.PurchasedOrUnlockedCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class ThirdOrbPerKillUpgrade extends UpgradeDefinition {

	public ThirdOrbPerKillUpgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite) {
		super(name, index, maxLevel, cost, costType);
	}

	@Override
	public Upgrade create(GameContext context) {
		// Only the counter and the increment of 7 differ from the other orb-per-kill definitions;
		// three purchases add 21.
		return new OrbPerKillUpgrade(context, name,
	        "upgrade_experience_additional_orb_per_kill_title", "upgrade_experience_additional_orb_per_kill_current_value",
	        index, maxLevel, cost, costType,
			context.statsTracker.upgradeExpThirdOrbPerKillChance, 7, new PurchasedOrUnlockedCondition());
	}
}
