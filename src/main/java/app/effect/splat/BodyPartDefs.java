/*
 * Defines eight body part kinds as constants and indexes them by type string in byType. Each def's
 * sprite name is what BodyPartEntity.spawn looks up for the dropped part's sprite.
 */
package app.effect.splat;

import java.util.HashMap;
import java.util.Map;

public class BodyPartDefs {

    /**
     * Declared before the constants and filled by the static block, which runs after them in
     * textual order, so every put sees a built def; get on an unlisted type returns null.
     */
    public static final Map<String, BodyPartDef> byType = new HashMap<String, BodyPartDef>();

    public static final BodyPartDef BRAINS = new BodyPartDef(
            "brains", "body_part_brains",
            "ITEM_FLESH_BRAIN");

    public static final BodyPartDef INTESTINES = new BodyPartDef(
            "intestines", "body_part_intestines",
            "ITEM_FLESH_INTESTINES");

    public static final BodyPartDef RIB_CAGE = new BodyPartDef(
            "rib_cage", "body_part_rib_cage",
            "ITEM_FLESH_RIBCAGE");

    public static final BodyPartDef HEART = new BodyPartDef(
            "heart", "body_part_heart",
            "ITEM_FLESH_HEART");

    public static final BodyPartDef EYE = new BodyPartDef(
            "eye", "body_part_eye_ball",
            "ITEM_FLESH_EYE_BALL");

    public static final BodyPartDef SPLEEN = new BodyPartDef(
            "spleen", "body_part_spleen",
            "ITEM_FLESH_SPLEEN");

    public static final BodyPartDef STOMACH = new BodyPartDef(
            "stomach", "body_part_stomach",
            "ITEM_FLESH_STOMACH");

    public static final BodyPartDef KIDNEY = new BodyPartDef(
            "kidney", "body_part_kidney",
            "ITEM_FLESH_KIDNEY");

    static {
        // Keys are literal copies of each def's type string, so a changed type must change here
        // too.
        byType.put("brains", BRAINS);
        byType.put("intestines", INTESTINES);
        byType.put("rib_cage", RIB_CAGE);
        byType.put("heart", HEART);
        byType.put("eye", EYE);
        byType.put("spleen", SPLEEN);
        byType.put("stomach", STOMACH);
        byType.put("kidney", KIDNEY);
    }

}
