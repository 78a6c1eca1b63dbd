/*
 * Fixed description of one kind of item: internal name, description text key, category, a range
 * value and the sprite keys it can be drawn from.
 */
package app.item.loot;

public class ItemType {
    public final String name;
    public final String description;
    public final ItemCategory category;
    public final int range;
    /**
     * This is the only field that is not final. The constructor without a WeaponKind leaves it
     * null.
     */
    public WeaponKind weaponKind;
    public final String[] spritesheetKeys;

    public ItemType(String name, String description, ItemCategory category, int range, WeaponKind weaponKind, String... sprites) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.range = range;
        this.weaponKind = weaponKind;
        // The varargs array is stored as passed, so its length is the key count used for group
        // weights.
        this.spritesheetKeys = sprites;
    }

    public ItemType(String name, String description, ItemCategory category, int range, String... sprites) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.range = range;
        this.spritesheetKeys = sprites;
    }
}
