/*
 * Prices upgrades in game.levelBuilder.pendingEnergy, a double pool. isAvailable compares
 * getDoubleCost with the pool, and isUnlockable falls back to the inherited isAffordableSoon when
 * the pool is short. revertEffect takes the cost back off the pool.
 */
package app.game.orb.stats;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeCondition;
import app.stats.StatType;
import app.stats.speed.GrowthCurve;

import com.solnevan.heroism.sprite.Sprite;

public abstract class ExperienceUpgradeBase extends Upgrade {
	public ExperienceUpgradeBase(String key, String title, String descriptionKey, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite, UpgradeCondition condition) {
		super(key, title, descriptionKey, index, maxLevel, step, curve, sprite, condition);
	}

	@Override
	public void revertEffect(final Game game) {
        // Subtracts the current cost and floors the pool at zero: with 3.5 pending and a cost of 5
        // it would reach -1.5, so it is set to 0.
        game.levelBuilder.pendingEnergy -= getDoubleCost();
        if (game.levelBuilder.pendingEnergy < 0) {
            game.levelBuilder.pendingEnergy = 0;
        }
    }

    @Override
    public boolean isAvailable(Game game) {
        double ep = game.levelBuilder.pendingEnergy;
        double value = getDoubleCost();
        return value <= ep;
    }

    @Override
    public boolean isUnlockable(final Game game) {
        if (isAvailable(game)) {
            return true;
        }
        double ep = game.levelBuilder.pendingEnergy;
        return isAffordableSoon(ep);
    }

	@Override
	public StatType getValueType() {
		return StatType.DOUBLE;
	}
}
