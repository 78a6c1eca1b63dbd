/*
 * Upgrade that extends stored offline time. The stat holds milliseconds while the upgrade works in
 * whole minutes: each purchase adds minutesPerStep minutes, the current value is reported in
 * minutes, and the value text splits that into hours and minutes. It is permanent, and its sprite
 * is looked up in the constructor.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.LongStat;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.pathing.NumberFormatter;

public class OfflineTimeUpgrade extends BaseUpgrade {

    public final int minutesPerStep;

    @Override
    public void applyEffect(Game game) {
        LongStat offlineTime = game.statsTracker.offlineTime;
        // Minutes become milliseconds: 5 minutes is 300000 ms.
        long millis = this.minutesPerStep * 60000L;
        offlineTime.value += millis;
    }

    @Override
    public String getValueText(Game game) {
        int minutes = getCurrentValue(game);
        // For 125 minutes this passes 2 and 5 to the formatter.
        int hours = minutes / 60;
        return game.scheduler.translateWithArg(this.descriptionKey, NumberFormatter.formatMinuteSecond(hours, minutes % 60));
    }

    @Override
    public String getExtraInfo(Game game) {
        String text = game.scheduler.localizer.getText("upgrade_offline_time_info_text");
        return text == null ? "" : text;
    }

    @Override
    public String getTitleText(Game game) {
        return game.scheduler.translateFormatted(this.title, this.minutesPerStep);
    }

    @Override
    public int getCurrentValue(Game game) {
        // Integer division drops partial minutes: 179999 ms reports as 2.
        return (int) (game.statsTracker.offlineTime.value / 60000L);
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        if (level > 0) {
            LongStat offlineTime = game.statsTracker.offlineTime;
            // Level 3 with 5 minutes per step adds 900000 ms in one step.
            long millis = level * this.minutesPerStep * 60000L;
            offlineTime.value += millis;
        }
    }

    @Override
    public boolean isPermanent() {
        return true;
    }

    public OfflineTimeUpgrade(Game game, String name, int index, int maxLevel, int step, GrowthCurve curve, int minutesPerStep) {
        super(name, "upgrade_offline_time_title", "upgrade_offline_time_current_value", index, maxLevel, step, curve, game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"), new AlwaysVisibleCondition());
        this.minutesPerStep = minutesPerStep;
    }
}
