/*
 * Immutable data for one orb-fountain collectible: sprite name, text keys, the stat key looked up
 * when the collectible is built, cost, stack limit and the pickup type that supplies its
 * identified sprite and its percent.
 */
package collectible.orb;

import app.effect.splat.PickupType;

public class OrbDescription {
    public final int id;
    public final String name;
    public final String descriptionKey;
    public final String label;
    public final String statKey;
    public final int cost;
    public final int stackLimit;
    public final PickupType coinType;

    public OrbDescription(int orbId, String orbName, String description, String labelKey,
                          String statKey, int cost, int stackLimit, PickupType coinType) {
        this.id = orbId;
        this.name = orbName;
        this.descriptionKey = description;
        this.label = labelKey;
        this.statKey = statKey;
        this.cost = cost;
        this.stackLimit = stackLimit;
        this.coinType = coinType;
    }
}
