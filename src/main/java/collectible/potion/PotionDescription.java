/*
 * Immutable data for one potion collectible: the pickup type it is grouped under, sprite name,
 * text keys, stat key, cost and stack limit. It also records whether it is a chance potion, which
 * makes identification refresh the game logger.
 */
package collectible.potion;

import app.effect.splat.PickupType;

public class PotionDescription {
    public final int id;
    public final PickupType coinType;
    public final String name;
    public final String descriptionKey;
    public final String label;
    public final String statKey;
    public final int cost;
    public final int stackLimit;
    public final boolean isChance;

    public PotionDescription(int potionId, PickupType coinType, String potionName, String description, String labelKey,
                             String statKey, int cost, int stackLimit, boolean isChance) {
        this.id = potionId;
        this.coinType = coinType;
        this.name = potionName;
        this.descriptionKey = description;
        this.label = labelKey;
        this.statKey = statKey;
        this.cost = cost;
        this.stackLimit = stackLimit;
        this.isChance = isChance;
    }
}
