/*
 * Upgrade that adds one companion slot per purchase, is always visible and reports itself as
 * permanent. It shows localized info text alongside the current slot count.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;

import com.solnevan.heroism.sprite.Sprite;

public class CompanionSlotUpgrade extends BaseUpgrade {

    @Override
    public String getExtraInfo(Game game) {
        String text = game.scheduler.localizer.getText("upgrade_companion_slot_count_info_text");
        // Null from the localizer becomes an empty string.
        return text == null ? "" : text;
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.companionSlotCount.value;
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        // Adds the whole stored level at once, so level 2 raises the slot count by 2; nothing
        // happens when the level is not positive.
        if (level > 0) {
            game.statsTracker.companionSlotCount.increase(level);
        }
    }

    public CompanionSlotUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite) {
        super(name, "upgrade_companion_slot_count_title", "upgrade_companion_slot_count_value", index, maxLevel, step, curve, sprite, new AlwaysVisibleCondition());
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.companionSlotCount.increase(1);
    }

    @Override
    public boolean isPermanent() {
        return true;
    }
}
