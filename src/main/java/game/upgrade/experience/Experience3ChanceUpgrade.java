/*
 * Defines the chance upgrade for EXPERIENCE3 pickups. Its create method builds a ChanceStatUpgrade
 * that adds 7 to experienceChancePercent3 per level, gated by a SlotLevelCondition on xpl3 and
 * bonusLevel.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.SlotLevelCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Experience3ChanceUpgrade extends UpgradeDefinition {
	/**
	 * Level of xpl3 this upgrade is tied to, used by both the condition and the onUnlock restore
	 * check.
	 */
	public final int bonusLevel;

	public Experience3ChanceUpgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite, int bonusLevel) {
		super(name, index, maxLevel, cost, costType);
		this.bonusLevel = bonusLevel;
	}

	@Override
	public Upgrade create(GameContext context) {
		// xpl3 goes both into the condition and in as requiredStat, each time paired with
		// bonusLevel.
		return new ChanceStatUpgrade(context, name, index, maxLevel, cost, costType,
				"upgrade_experience3_chance_percent_title", "upgrade_experience3_chance_percent_current_value",
				context.statsTracker.experienceChancePercent3, PickupType.EXPERIENCE3, 7, new SlotLevelCondition(context.statsTracker.xpl3, bonusLevel),
				context.statsTracker.xpl3, bonusLevel);
	}
}
