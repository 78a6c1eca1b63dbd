/*
 * Upgrade that raises monsters-per-level by a fixed amount per purchase. perLevel is also
 * formatted into the title text, so the shown amount matches what each purchase adds.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;

import com.solnevan.heroism.sprite.Sprite;

public class MonstersPerLevelUpgrade extends BaseUpgrade {

    /**
     * Amount added to the monsters-per-level stat by each purchase.
     */
    public final int perLevel;

    @Override
    public String getTitleText(Game game) {
        return game.scheduler.translateFormatted(this.title, this.perLevel);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.monstersPerLevel.value;
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        if (level > 0) {
            // Replays all bought levels at once: level 3 with perLevel 2 adds 6.
            game.statsTracker.monstersPerLevel.increase(level * this.perLevel);
        }
    }

    public MonstersPerLevelUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite, int perLevel) {
        super(name, "upgrade_monsters_per_level_title", "upgrade_monsters_per_level_value", index, maxLevel, step, curve, sprite, new AlwaysVisibleCondition());
        this.perLevel = perLevel;
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.monstersPerLevel.increase(this.perLevel);
    }
}
