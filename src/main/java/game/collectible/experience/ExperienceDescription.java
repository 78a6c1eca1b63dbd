/*
 * Immutable definition of one experience collectible.
 */
package game.collectible.experience;

import app.effect.splat.PickupType;

public class ExperienceDescription {
    public final int id;
    public final String key;
    public final String titleKey;
    public final String descriptionKey;
    public final String shortName;
    /**
     * Passed as StatCollectible's last constructor argument.
     */
    public final int amount;
    /**
     * Groups descriptions in the registry and supplies the sprite shown once identified.
     */
    public final PickupType stat;
    /**
     * Progress at or above this value keeps the description from being picked.
     */
    public final int max;
    /**
     * When true, identifying the collectible refreshes the journal.
     */
    public final boolean refreshesInventory;

    public ExperienceDescription(int id, String key, String titleKey, String descriptionKey, String shortName,
                                 int amount, PickupType stat, int max, boolean refreshesInventory) {
        this.id = id;
        this.key = key;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.shortName = shortName;
        this.amount = amount;
        this.stat = stat;
        this.max = max;
        this.refreshesInventory = refreshesInventory;
    }
}
