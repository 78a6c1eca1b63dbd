/*
 * Defines the chance upgrade for EXPERIENCE2 pickups. Its create method builds a ChanceStatUpgrade
 * that adds 7 to experienceChancePercent2 per level, gated by a SlotLevelCondition on xpl2 and
 * bonusLevel.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.SlotLevelCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Experience2ChanceUpgrade extends UpgradeDefinition {
	/**
	 * Level of xpl2 this upgrade is tied to, used by both the condition and the onUnlock restore
	 * check.
	 */
	public final int bonusLevel;

	public Experience2ChanceUpgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType, int sprite, int bonusLevel) {
		super(name, index, maxLevel, cost, costType);
		this.bonusLevel = bonusLevel;
	}

	@Override
	public Upgrade create(GameContext context) {
		// xpl2 goes both into the condition and in as requiredStat, each time paired with
		// bonusLevel.
		return new ChanceStatUpgrade(context, name, index, maxLevel, cost, costType,
				"upgrade_experience2_chance_percent_title", "upgrade_experience2_chance_percent_current_value",
				context.statsTracker.experienceChancePercent2, PickupType.EXPERIENCE2, 7, new SlotLevelCondition(context.statsTracker.xpl2,bonusLevel),
				context.statsTracker.xpl2, bonusLevel);
	}
}
