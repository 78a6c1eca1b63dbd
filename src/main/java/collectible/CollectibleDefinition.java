/*
 * Immutable description of one collectible kind by level, key, label, sprite name and cost; gold
 * and kill-streak rewards are picked from lists of these.
 */
package collectible;

public class CollectibleDefinition {
    public final int level;
    public final String key;
    public final String label;
    public final String spriteName;
    public final int cost;

    public CollectibleDefinition(int level, String key, String label, String spriteName, int cost) {
        this.level = level;
        this.key = key;
        this.label = label;
        this.spriteName = spriteName;
        this.cost = cost;
    }
}
