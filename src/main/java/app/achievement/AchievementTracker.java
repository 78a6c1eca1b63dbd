/*
 * Builds a sorted display list from every unlocked achievement plus the first still-remaining
 * entry of each achievement type. It also holds one current achievement, which expires once more
 * than 350 units of frame time have passed since lastChangeTime. The constructor copies the given
 * list into remaining and builds the display list at once. Code that moves entries between
 * remaining and unlocked must call rebuildDisplayList again, or displayed and shownTypes go stale.
 */
package app.achievement;

import game.core.GameContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the achievements sorted for display and the one currently shown,
 * which is dropped once more than 350 time units have passed.
 */
public class AchievementTracker {
    public final List<Unlockable> definitions;
    public final List<Unlockable> remaining;
    public final List<Unlockable> unlocked;
    public final List<Unlockable> shownTypes;
    public final List<Unlockable> displayed;
    public final Comparator<Unlockable> comparator;

    public int index;
    public Unlockable current;
    public long lastChangeTime;

    public AchievementTracker(GameContext context, List<Unlockable> definitions) {
        this.comparator = new AchievementComparator(context);
        this.definitions = definitions;
        // A separate copy, so removing entries from remaining leaves the definitions list as
        // given.
        this.remaining = new ArrayList<>(definitions);
        this.unlocked = new ArrayList<>();
        this.shownTypes = new ArrayList<>();
        this.displayed = new ArrayList<>();
        rebuildDisplayList();

        this.index = 0;
        this.current = null;
        this.lastChangeTime = 0L;
    }

    /**
     * Clears current as a side effect once it has been shown too long. For example, lastChangeTime
     * 1000 with frameStart 1351 gives a delay of 351, so null is returned; at 1350 the achievement
     * is kept.
     */
    public Unlockable getCurrent(GameContext context) {
        if (this.current != null) {
            long currentTime = context.frameStart;
            long delay = (currentTime - this.lastChangeTime);
            if (delay > 350L) {
                this.current = null;
            }
        }

        return this.current;
    }

    public final void rebuildDisplayList() {
        if (!shownTypes.isEmpty()) {
            shownTypes.clear();
        }
        if (!displayed.isEmpty()) {
            displayed.clear();
        }
        for (int i = 0, n = unlocked.size(); i < n; i++) {
            displayed.add(unlocked.get(i));
        }
        if (!remaining.isEmpty()) {
            // add the first remaining achievement of each type
            for (AchievementType type : AchievementType.values()) {
                Unlockable lowest = null;
                // Takes the first match in remaining's list order, not the smallest threshold, so
                // the order of remaining decides which entry of a type is shown.
                for (int i = 0, n = remaining.size(); i < n; i++) {
                    Unlockable potential = remaining.get(i);
                    if (potential.getType() == type) {
                        lowest = potential;
                        break;
                    }
                }
                if (lowest != null) {
                    displayed.add(lowest);
                    shownTypes.add(lowest);
                }
            }
        }
        // Sorting last interleaves the unlocked and remaining entries by comparator order.
        Collections.sort(displayed, comparator);
    }

    static public class AchievementComparator implements Comparator {
        public final GameContext context;
        public AchievementComparator(GameContext context) {
            this.context = context;
        }
        @Override
        public int compare(Object object1, Object object2) {
            Unlockable a1 = (Unlockable) object1;
            Unlockable a2 = (Unlockable) object2;
            // Null entries sort before all others.
            if (a1 == null && a2 == null) {
                return 0;
            }
            if (a1 == null) {
                return -1;
            }
            if (a2 == null) {
                return 1;
            }
            // Unlocked entries sort before locked ones. Within the same state, a higher getLevel
            // comes first: comparing levels 80 and 30 returns 30 - 80 = -50.
            if (a1.unlocked != a2.unlocked) {
                if (a1.unlocked) {
                    return -1;
                }
                return 1;
            }
            int level1 = a1.getLevel(context);
            int level2 = a2.getLevel(context);
            return level2 - level1;
        }
    }
}
