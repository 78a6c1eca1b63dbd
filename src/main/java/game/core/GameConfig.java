/*
 * Holds per-game settings and progress: a set of string flags queried by hasFlag, graphics
 * settings, notifications, player statistics and upgrade state, plus a lastSaved value starting at
 * 0.
 */
package game.core;

import app.achievement.AchievementTracker;
import achievement.points.NotificationList;
import c.d.a.l0.stats.PlayerStats;
import c.d.a.l0.upgrade.UpgradeList;
import java.util.HashSet;
import java.util.Set;

public class GameConfig {

    public final Set<String> flags = new HashSet<>();

    public AchievementTracker levelLayout;
    public final GraphicsSettings graphics = new GraphicsSettings();
    public final NotificationList notifications = new NotificationList();
    public PlayerStats statistics = new PlayerStats();
    public UpgradeList questState;
    public long lastSaved = 0L;

    public boolean hasFlag(String node) {
        return flags.contains(node);
    }
}
