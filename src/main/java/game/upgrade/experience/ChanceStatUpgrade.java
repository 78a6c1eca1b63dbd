/*
 * Models an upgrade that adds a fixed integer amount to a chance stat per purchase, with a title
 * filled with that amount and an icon taken from the pickup type. Each purchase adds amount once
 * and then records the context in the journal. onUnlock re-adds level times amount, but only while
 * requiredStat holds requiredLevel.
 */
package game.upgrade.experience;

import app.effect.splat.PickupType;
import app.game.orb.stats.ExperienceUpgradeBase;
import app.stats.IntStat;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.UpgradeCondition;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class ChanceStatUpgrade extends ExperienceUpgradeBase {

	public final IntStat valueStat;
	public final IntStat requiredStat;
	public final int amount;
	public final PickupType type;
	public final GameContext context;
	/**
	 * Value that requiredStat must equal for onUnlock to restore earlier levels.
	 */
	public final int requiredLevel;

	public ChanceStatUpgrade(GameContext context, String name, int index, int maxLevel, int cost, GrowthCurve costType,
							 String title, String currentValue,
							 IntStat valueStat, PickupType type,
							 int amount, UpgradeCondition unlockCondition, IntStat requiredStat, int requiredLevel) {
		super(name, title, currentValue, index, maxLevel, cost, costType, type.getSprite(context), unlockCondition);
		this.context = context;
		this.type = type;
		this.valueStat = valueStat;
		this.amount = amount;
		this.requiredStat = requiredStat;
		this.requiredLevel = requiredLevel;
	}

	@Override
	public void applyEffect(GameContext context) {
		valueStat.add(amount);
		// Runs only on purchase and not in onUnlock, so restoring levels makes no journal entry.
		context.journal.record(context);
	}

	@Override
	public String getTitle(GameContext context) {
		return context.scheduler.formatWithInt(title, amount);
	}

	@Override
	public Sprite getIcon() {
		return type.getSprite(context);
	}

    @Override
    public int getCurrentValue(GameContext context) {
        return valueStat.value;
    }

    @Override
	public void onUnlock(GameContext context) {
		// Only reapply the bonus while the required stat is at the expected level
		if (requiredLevel != requiredStat.value) {
			return;
		}
		// At level 0 nothing is added; at level 3 with amount 7 the stat gains 21.
		if (level > 0) {
			valueStat.add(level * amount);
		}
	}
}
