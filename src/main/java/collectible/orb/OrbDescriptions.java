/*
 * Static registry of orb descriptions, built when the class is first initialized. Each description
 * is indexed by id and grouped under the pickup type passed to register. OrbFountainCollection
 * reads that grouping to decide which descriptions get a percent. A duplicate id is logged, and
 * the newer description replaces the older one in byId.
 */
package collectible.orb;

import c.a.b.a.LayoutUtil;
import app.effect.splat.PickupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrbDescriptions {
    /**
     * Both maps are declared before the static block, so they exist when its registrations run.
     */
    public static final Map<Integer, OrbDescription> byId = new HashMap<>();
    public static final Map<PickupType, List<OrbDescription>> byCoinType = new HashMap<>();

    /**
     * The grouping key is the coinType argument, not description.coinType; every registration
     * below passes the same value for both.
     */
    public static void register(PickupType coinType, OrbDescription description) {
        OrbDescription existingEntry = byId.put(description.id, description);
        // On a duplicate id the older description leaves byId but stays in its pickup-type list,
        // because that list is only ever appended to.
        if (existingEntry != null) {
            LayoutUtil.logWarning(LayoutUtil.newMessage("OrbDescriptions.register()"
                            + " duplicate orb description id: "),
                    description.id);
        }
        // Lists are created lazily, so a pickup type with no description has no key and get
        // returns null, which updateOrbPercents checks for.
        List<OrbDescription> coinTypeDescriptions = byCoinType.get(coinType);
        if (coinTypeDescriptions == null) {
            coinTypeDescriptions = new ArrayList<>();
            byCoinType.put(coinType, coinTypeDescriptions);
        }
        coinTypeDescriptions.add(description);
    }

    static {
        // Ids 1 to 7 cover HEROISM through HEROISM6, each with cost 4 and stack limit 15. Every
        // pickup type in this block maps to a list of exactly one description.
        register(PickupType.HEROISM, new OrbDescription(1, "HEROISM_20",
                "collectible_orb_count_yellow",
                "collectible_orb_count_desc",
                "orbCount",
                4,
                15,
                PickupType.HEROISM));

        register(PickupType.HEROISM1, new OrbDescription(2, "HEROISM_21",
                "collectible_orb_count_red",
                "collectible_orb_count_desc",
                "orb1Count",
                4,
                15,
                PickupType.HEROISM1));

        register(PickupType.HEROISM2, new OrbDescription(3, "HEROISM_22",
                "collectible_orb_count_blue",
                "collectible_orb_count_desc",
                "orb2Count",
                4,
                15,
                PickupType.HEROISM2));

        register(PickupType.HEROISM3, new OrbDescription(4, "HEROISM_23",
                "collectible_orb_count_green",
                "collectible_orb_count_desc",
                "orb3Count",
                4,
                15,
                PickupType.HEROISM3));

        register(PickupType.HEROISM4, new OrbDescription(5, "HEROISM_24",
                "collectible_orb_count_brown",
                "collectible_orb_count_desc",
                "orb4Count",
                4,
                15,
                PickupType.HEROISM4));

        register(PickupType.HEROISM5, new OrbDescription(6, "HEROISM_25",
                "collectible_orb_count_pink",
                "collectible_orb_count_desc",
                "orb5Count",
                4,
                15,
                PickupType.HEROISM5));

        register(PickupType.HEROISM6, new OrbDescription(7, "HEROISM_26",
                "collectible_orb_count_cyan",
                "collectible_orb_count_desc",
                "orb6Count",
                4,
                15,
                PickupType.HEROISM6));

        // These are the experience descriptions. OrbFountainCollection reads their percent from
        // the journal only for pickup types whose heroism flag is false.
        register(PickupType.EXPERIENCE, new OrbDescription(8, "EXPERIENCE_FOUNTAIN_109",
                "collectible_xp_orb_count_orange",
                "collectible_orb_count_desc",
                "xpOrbCount",
                4,
                15,
                PickupType.EXPERIENCE));

        register(PickupType.EXPERIENCE1, new OrbDescription(9, "EXPERIENCE_FOUNTAIN_106",
                "collectible_xp_orb_count_red",
                "collectible_orb_count_desc",
                "xpOrb1Count",
                4,
                15,
                PickupType.EXPERIENCE1));

        register(PickupType.EXPERIENCE2, new OrbDescription(10, "EXPERIENCE_FOUNTAIN_108",
                "collectible_xp_orb_count_blue",
                "collectible_orb_count_desc",
                "xpOrb2Count",
                4,
                15,
                PickupType.EXPERIENCE2));

        register(PickupType.EXPERIENCE3, new OrbDescription(11, "EXPERIENCE_FOUNTAIN_107",
                "collectible_xp_orb_count_green",
                "collectible_orb_count_desc",
                "xpOrb3Count",
                4,
                15,
                PickupType.EXPERIENCE3));

        register(PickupType.EXPERIENCE4, new OrbDescription(12, "EXPERIENCE_FOUNTAIN_111",
                "collectible_xp_orb_count_cyan",
                "collectible_orb_count_desc",
                "xpOrb4Count",
                4,
                15,
                PickupType.EXPERIENCE4));

        // This is the last registration; afterwards byId holds 13 entries, ids 1 to 13, and
        // byCoinType holds 13 single-item lists.
        register(PickupType.EXPERIENCE5, new OrbDescription(13, "EXPERIENCE_FOUNTAIN_110",
                "collectible_xp_orb_count_pink",
                "collectible_orb_count_desc",
                "xpOrb5Count",
                4,
                15,
                PickupType.EXPERIENCE5));
    }
}
