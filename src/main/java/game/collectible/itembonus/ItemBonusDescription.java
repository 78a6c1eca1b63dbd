/*
 * Immutable definition of an item bonus: its id, key, display label, icon key and description key,
 * read by ItemBonusCollectible when it is constructed.
 */
package game.collectible.itembonus;

public class ItemBonusDescription {
    public final int id;
    public final String key;
    public final String label;
    public final String iconKey;
    public final String descriptionKey;

    public ItemBonusDescription(int id, String key, String label, String iconKey, String descriptionKey, int cost) {
        this.id = id;
        this.key = key;
        this.label = label;
        this.iconKey = iconKey;
        this.descriptionKey = descriptionKey;
    }
}
