/*
 * Models an upgrade that adds a fixed double amount to a DoubleStat per purchase and re-adds level
 * times amount in onUnlock. Its title shows the signed amount. Its displayed value comes from
 * SaveUtils.getExperiencePerOrb for the pickup type rather than from valueStat, and getValueKind
 * marks that value as a double.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.game.orb.stats.ExperienceUpgradeBase;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.stats.DoubleStat;
import app.stats.StatType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.UpgradeCondition;
import game.core.GameContext;

public class DoubleStatUpgrade extends ExperienceUpgradeBase {

	public final DoubleStat valueStat;
	public final double amount;
	public final PickupType type;
	public final GameContext context;

	public DoubleStatUpgrade(GameContext context, String name, String title, String currentValue,
							 int index, int maxLevel, int cost, GrowthCurve costType,
							 DoubleStat valueStat, PickupType type,
							 double amount, UpgradeCondition unlockCondition) {
		super(name, title, currentValue, index, maxLevel, cost, costType, type.getSprite(context), unlockCondition);
		this.context = context;
		this.valueStat = valueStat;
		this.type = type;
		this.amount = amount;
	}

	@Override
	public void applyEffect(GameContext context) {
		valueStat.add(amount);
	}

	@Override
	public String getTitle(GameContext context) {
		// The amount is formatted with its sign before being placed into the localized title.
		return context.scheduler.formatWithText(title, NumberFormatter.formatSigned(amount));
	}

	@Override
	public double getDoubleValue(GameContext context) {
		// Reads the value through the pickup type, so valueStat is not consulted here.
		return SaveUtils.getExperiencePerOrb(context, type);
	}

	@Override
	public StatType getValueKind() {
		return StatType.DOUBLE;
	}

	@Override
	public void onUnlock(GameContext context) {
		// Level 4 with amount 1.0 adds 4.0; level 0 leaves the stat untouched.
		if (level > 0) {
			valueStat.add(level * amount);
		}
	}
}
