/*
 * Holds one key type in final fields: its registry id, the string keys for its name and
 * description, and its sprite name.
 */
package app.keys;

public class KeyDescription {
    public final String id;
    public final String nameKey;
    public final String descriptionKey;
    public final String spriteName;

    public KeyDescription(String id, String nameKey, String descriptionKey, String spriteName) {
        this.id = id;
        this.nameKey = nameKey;
        this.descriptionKey = descriptionKey;
        this.spriteName = spriteName;
    }
}
