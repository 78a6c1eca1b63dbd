/*
 * Models an upgrade that adds a fixed integer increment to a counter on each purchase and reports
 * the counter's value as its current value. Its icon is the EXPERIENCE pickup sprite and its title
 * shows the signed increment. onUnlock re-adds level times increment with no extra requirement.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.game.orb.stats.ExperienceUpgradeBase;
import app.pathing.NumberFormatter;
import app.stats.IntStat;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.UpgradeCondition;
import game.core.GameContext;

public class OrbPerKillUpgrade extends ExperienceUpgradeBase {

	public final int increment;
	/**
	 * Stat passed in from the stats tracker by each definition; different definitions use
	 * different counters.
	 */
	public final IntStat counter;

	public OrbPerKillUpgrade(GameContext context, String name,
							 String title, String currentValue,
							 int index, int maxLevel, int cost, GrowthCurve costType,
							 IntStat counter, int increment, UpgradeCondition unlockCondition) {
		super(name,
				title, currentValue,
				index, maxLevel, cost, costType,
				PickupType.EXPERIENCE.getSprite(context), unlockCondition);
		this.counter = counter;
		this.increment = increment;
	}

	@Override
	public String getTitle(GameContext context) {
		// The increment is formatted with its sign, for example 5 as a signed value, before being
		// placed into the title.
		return context.scheduler.formatWithText(title, NumberFormatter.formatSignedInt(increment));
	}

	@Override
	public int getCurrentValue(GameContext context) {
		return counter.value;
	}

	@Override
	public void onUnlock(GameContext context) {
		// With increment 5 and level 2, onUnlock adds 10; level 0 adds nothing.
		if (level > 0) {
			counter.add(level * increment);
		}
	}

	@Override
	public void applyEffect(GameContext context) {
		counter.add(increment);
	}
}
