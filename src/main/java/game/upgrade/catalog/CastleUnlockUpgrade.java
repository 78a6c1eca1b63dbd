/*
 * Upgrade that raises the castle-unlock counter by one per purchase and shows localized info text.
 * It is offered only when the base availability rules pass and the cave generator also reports
 * that tier five has been reached.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.GameStateCondition;
import app.dungeon.gen.CaveGenerator;

import com.solnevan.heroism.sprite.Sprite;

public class CastleUnlockUpgrade extends BaseUpgrade {

    @Override
    public String getExtraInfo(Game game) {
        String text = game.scheduler.localizer.getText("upgrade_castle_unlock_info_text");
        // A missing localization yields an empty string rather than null, so callers can show the
        // result directly.
        return text == null ? "" : text;
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.castleUnlock.value;
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        // Replays the stored level onto the counter in one step: level 3 adds 3, and level 0 adds
        // nothing.
        if (level > 0) {
            game.statsTracker.castleUnlock.increase(level);
        }
    }

    public CastleUnlockUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite) {
        super(name, "upgrade_castle_unlock_title", "upgrade_castle_unlock_value", index, maxLevel, step, curve, sprite, new GameStateCondition());
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.castleUnlock.increase(1);
    }

    @Override
    public boolean isAvailable(Game game) {
        return super.isAvailable(game) && CaveGenerator.hasReachedTierFive(game);
    }
}
