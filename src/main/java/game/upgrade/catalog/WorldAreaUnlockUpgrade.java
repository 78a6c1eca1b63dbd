/*
 * Upgrade that raises the world-area unlock counter by one per purchase, is always visible and
 * permanent, and shows localized info text.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;

import com.solnevan.heroism.sprite.Sprite;

public class WorldAreaUnlockUpgrade extends BaseUpgrade {

    @Override
    public String getExtraInfo(Game game) {
        String text = game.scheduler.localizer.getText("upgrade_world_area_unlock_info_text");
        return text == null ? "" : text;
    }

    @Override
    public int getCurrentValue(Game game) {
        // The shown value is one above the stored counter, so a counter of 0 displays as 1, and
        // each purchase moves both up together.
        return game.statsTracker.worldAreaUnlock.value + 1;
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        // Adds the stored level in one step; level 0 adds nothing.
        if (level > 0) {
            game.statsTracker.worldAreaUnlock.increase(level);
        }
    }

    public WorldAreaUnlockUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite) {
        super(name, "upgrade_world_area_unlock_title", "upgrade_world_area_unlock_value", index, maxLevel, step, curve, sprite, new AlwaysVisibleCondition());
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.worldAreaUnlock.increase(1);
    }

    @Override
    public boolean isPermanent() {
        return true;
    }
}
