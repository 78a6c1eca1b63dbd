/*
 * DoubleStatUpgrade variant that replays its effect on unlock only when a second level stat equals
 * requiredLevel. It is available only while the gate stat is away from its default value, and its
 * icon is taken from the type it was built with.
 */
package game.upgrade.experience;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.effect.splat.PickupType;
import app.stats.DoubleStat;
import app.stats.IntStat;
import c.d.a.l0.upgrade.UpgradeCondition;

import com.solnevan.heroism.sprite.Sprite;

public class PrestigeLockedUpgrade extends DoubleStatUpgrade {

    public final int requiredLevel;

    public final IntStat level3;

    public final IntStat gate;

    @Override
    public Sprite getIcon() {
        return this.type.getSprite(this.context);
    }

    @Override
    public void onUnlock(Game game) {
        // Exact match only: with requiredLevel 2 the restore runs when level3 is 2 and is skipped
        // when it is 1 or 3.
        if (this.requiredLevel == this.level3.value) {
            super.onUnlock(game);
        }
    }

    public PrestigeLockedUpgrade(Game game, String name, String titleKey, String valueKey, int index, int maxLevel, int step, GrowthCurve curve, DoubleStat stat, IntStat gate, PickupType type, double amount, UpgradeCondition condition, IntStat level3, int requiredLevel) {
        super(game, name, titleKey, valueKey, index, maxLevel, step, curve, stat, type, amount, condition);
        this.gate = gate;
        this.level3 = level3;
        this.requiredLevel = requiredLevel;
    }

    @Override
    public boolean isAvailable(Game game) {
        return super.isAvailable(game) && !this.gate.isDefault();
    }
}
