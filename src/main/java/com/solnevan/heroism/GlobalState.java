/*
 * Groups the state that spans the whole game rather than one level: settings, progress and upgrade
 * data, achievements, global statistics, a long progress counter, and the set of save ids marked
 * as deleted. The constructor is package-private, so instances can only be created from within
 * this package.
 */
package com.solnevan.heroism;

import com.solnevan.heroism.model.achievement.AchievementManager;
import com.solnevan.heroism.model.progressPoints.ProgressPointManager;
import com.solnevan.heroism.model.statistics.GameStatistics;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;

import java.util.HashSet;
import java.util.Set;

public class GlobalState {

    public final GameSettings gameSettings = new GameSettings();

    /**
     * A set, so adding the same id twice has no effect; the getter hands out this live set, so
     * changes made through it show up in isSaveDeleted.
     */
    private Set<String> deletedSaveIds = new HashSet<>();

    public ProgressPointManager progressPointManager = new ProgressPointManager();
    /**
     * Left null here and must be assigned before use, as must achievementManager.
     */
    public UpgradeCollection progressPointUpgradeCollection;

    public AchievementManager achievementManager;

    public GameStatistics globalStatistics = new GameStatistics();

    private long progressValue = 0;

    GlobalState() {
    }

    public long getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(long progressValue) {
        this.progressValue = progressValue;
    }

    /**
     * Raises the counter by one on each call.
     */
    public void incrementProgressValue() {
        this.progressValue++;
    }

    public boolean isSaveDeleted(String saveId) {
        return deletedSaveIds.contains(saveId);
    }

    public void addDeletedSaveId(String saveId) {
        deletedSaveIds.add(saveId);
    }

    public Set<String> getDeletedSaveIds() {
        return deletedSaveIds;
    }
}
