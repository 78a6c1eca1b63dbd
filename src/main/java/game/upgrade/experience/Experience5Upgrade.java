/*
 * Defines the per-orb experience upgrade for EXPERIENCE5. The constructor computes the increment
 * once from the sprite argument, and create builds a PrestigeLockedUpgrade tied to
 * experiencePerOrb5, experienceChancePercent5 and xpl5.
 */
package game.upgrade.experience;

import app.action.ExperienceCalc;
import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.NamedUpgradeCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Experience5Upgrade extends UpgradeDefinition {
	/**
	 * Holds the constructor's sprite argument, which is passed on as the level paired with xpl5.
	 */
	public final int level;
	public final double bonusValue;
	public final String description;

	public Experience5Upgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite, String description) {
		super(name, index, maxLevel, cost, costType);
		// Computed once per definition, so every upgrade created from it uses the same increment.
		this.bonusValue = ExperienceCalc.getExperiencePerOrbIncrement(PickupType.EXPERIENCE5, sprite);
		this.description = description;
		this.level = sprite;
	}

	@Override
	public Upgrade create(GameContext context) {
		return new PrestigeLockedUpgrade(context, name,
				"upgrade_experience5_title", "upgrade_experience5_current_value",
				index, maxLevel, cost, costType,
				context.statsTracker.experiencePerOrb5, context.statsTracker.experienceChancePercent5, PickupType.EXPERIENCE5, bonusValue,
				new NamedUpgradeCondition(description),
				context.statsTracker.xpl5,level
		);
	}
}
