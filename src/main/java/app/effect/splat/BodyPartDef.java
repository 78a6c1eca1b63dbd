/*
 * Immutable record of one body part kind: its type string, text key and sprite name.
 */
package app.effect.splat;

public class BodyPartDef {

    public final String type;
    public final String nameKey;
    public final String spriteName;

    public BodyPartDef(String type, String nameKey, String spriteName) {
        this.type = type;
        this.nameKey = nameKey;
        this.spriteName = spriteName;
    }
}
