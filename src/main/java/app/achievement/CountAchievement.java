/*
 * Base for achievements that unlock once a counter from getCost reaches a fixed threshold.
 * Subclasses supply the counter and the type. This class derives availability, the formatted
 * display name and a progress level capped at 100 from that counter.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import app.pathing.NumberFormatter;
import com.solnevan.heroism.sprite.Sprite;

// Unlocks at a certain threshold.
public abstract class CountAchievement extends Unlockable {
    public final long threshold;

    public CountAchievement(String key, Sprite icon, String descriptionKey, AchievementPoints points, long threshold) {
        super(key, icon, descriptionKey, points);
        this.threshold = threshold;
    }

    @Override
    public boolean isAvailable(GameContext context) {
        // Reaching the threshold exactly counts, so a cost of 10 against a threshold of 10 is
        // available.
        return getCost(context) >= this.threshold;
    }

    @Override
    public String getDisplayName(GameContext context) {
        return context.scheduler.format(this.descriptionKey, NumberFormatter.formatSignedLong(this.threshold));
    }

    @Override
    public long getDuration() {
        return this.threshold;
    }

    @Override
    public int getLevel(GameContext context) {
        long cost = getCost(context);
        // Percent of the threshold, capped at 100: a cost of 30 against 120 gives 25, and a cost
        // of 250 against 100 gives 100.
        return Math.min(100, ((int) (100f * cost / threshold)));
    }
}
