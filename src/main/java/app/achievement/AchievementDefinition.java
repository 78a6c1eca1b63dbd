package app.achievement;

import game.core.GameContext;

/**
 * A static description of an achievement: its identity, the localized title
 * key, the points rank, and a factory for building the live {@link Unlockable}.
 */
public abstract class AchievementDefinition {
    public final String id;
    public final String titleKey;
    public final int rank;

    public AchievementDefinition(String id, String titleKey, int rank) {
        this.id = id;
        this.titleKey = titleKey;
        this.rank = rank;
    }

    /**
     * Builds a new Unlockable bound to the given context; each subclass picks the stat, icon and
     * points type.
     */
    public abstract Unlockable create(GameContext context);
}
