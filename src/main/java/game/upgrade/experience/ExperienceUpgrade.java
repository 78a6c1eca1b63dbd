/*
 * Defines the base per-orb experience upgrade, whose create method builds a DoubleStatUpgrade that
 * adds 1 to experiencePerOrb per level and is always visible.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class ExperienceUpgrade extends UpgradeDefinition {

	public ExperienceUpgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite) {
		super(name, index, maxLevel, cost, costType);
	}

	@Override
	public Upgrade create(GameContext context) {
		// The int 1 widens to the double amount, so three levels add 3.0 to experiencePerOrb.
		return new DoubleStatUpgrade(context, name,
        		"upgrade_experience_title", "upgrade_experience_current_value",
                index, maxLevel, cost, costType,
		        context.statsTracker.experiencePerOrb,
                PickupType.EXPERIENCE,
                1,
                new AlwaysVisibleCondition());
	}
}
