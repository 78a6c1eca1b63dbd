/*
 * Defines the chance upgrade for EXPERIENCE1 pickups. Its create method builds a ChanceStatUpgrade
 * that adds 7 to experienceChancePercent1 per level, gated by a SlotMatchCondition on xpl1 and
 * bonusLevel.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.SlotMatchCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Experience1ChanceUpgrade extends UpgradeDefinition {
	/**
	 * Level of xpl1 this upgrade is tied to, used by both the condition and the onUnlock restore
	 * check.
	 */
	public final int bonusLevel;

	public Experience1ChanceUpgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite, int bonusLevel) {
		super(name, index, maxLevel, cost, costType);
		this.bonusLevel = bonusLevel;
	}

	@Override
	public Upgrade create(GameContext context) {
		// xpl1 is passed twice, once inside the condition and once as requiredStat, each paired
		// with bonusLevel.
		return new ChanceStatUpgrade(context, name, index, maxLevel, cost, costType,
        		"upgrade_experience1_chance_percent_title", "upgrade_experience1_chance_percent_current_value",
                context.statsTracker.experienceChancePercent1, PickupType.EXPERIENCE1, 7, new SlotMatchCondition(context.statsTracker.xpl1, bonusLevel),
                context.statsTracker.xpl1, bonusLevel);
	}
}
