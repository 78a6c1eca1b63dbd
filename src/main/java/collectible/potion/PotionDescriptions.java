/*
 * Static registry of potion descriptions, filled when the class is first initialized. Each
 * description is indexed by id and appended to the list for its own pickup type, so one type can
 * hold several descriptions. PotionCollection reads those lists to hand out percents. A repeated
 * id is logged and replaces the older one in byId only.
 */
package collectible.potion;

import c.a.b.a.LayoutUtil;
import app.effect.splat.PickupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PotionDescriptions {
    /**
     * Declared above the static block, so the maps exist before register is called from it.
     */
    public static final Map<Integer, PotionDescription> byId = new HashMap<>();
    public static final Map<PickupType, List<PotionDescription>> byCoinType = new HashMap<>();

    public static void register(PotionDescription description) {
        // put returns the replaced description, and the replaced one still stays in its
        // pickup-type list.
        PotionDescription existingEntry = byId.put(description.id, description);
        if (existingEntry != null) {
            LayoutUtil.logWarning(LayoutUtil.newMessage("PotionDescriptions.register()"
                            + " duplicate potion description id: "),
                    description.id);
        }

        // Unlike OrbDescriptions.register, the grouping key comes from the description itself.
        PickupType coinType = description.coinType;
        List<PotionDescription> coinTypeDescriptions = byCoinType.get(coinType);
        // Lists are created on first use. Types with no potions have no key, which
        // PotionCollection checks for null.
        if (coinTypeDescriptions == null) {
            coinTypeDescriptions = new ArrayList<>();
            byCoinType.put(coinType, coinTypeDescriptions);
        }
        coinTypeDescriptions.add(description);
    }

    static {
        // Ids 1 to 7 are the multiplier potions for HEROISM through HEROISM6, all with cost 10 and
        // isChance false. Only the HEROISM one has stack limit 15; the rest have 30.
        register(new PotionDescription(1, PickupType.HEROISM,
                "ITEM_POTION_03",
                "collectible_potion_of_pure_yellow",
                "collectible_potion_of_pure_yellow_desc",
                "potionOrbMult",
                10,
                15,
                false));

        register(new PotionDescription(2, PickupType.HEROISM1,
                "ITEM_POTION_00",
                "collectible_potion_of_brilliant_red",
                "collectible_potion_of_red_desc",
                "potionOrb1Mult",
                10,
                30,
                false));

        register(new PotionDescription(3, PickupType.HEROISM2,
                "ITEM_POTION_07",
                "collectible_potion_of_sky_blue",
                "collectible_potion_of_blue_desc",
                "potionOrb2Mult",
                10,
                30,
                false));

        register(new PotionDescription(4, PickupType.HEROISM3,
                "ITEM_POTION_37",
                "collectible_potion_of_lovely_green",
                "collectible_potion_of_green_desc",
                "potionOrb3Mult",
                10,
                30,
                false));

        register(new PotionDescription(5, PickupType.HEROISM4,
                "ITEM_POTION_36",
                "collectible_potion_of_golden_brown",
                "collectible_potion_of_brown_desc",
                "potionOrb4Mult",
                10,
                30,
                false));

        register(new PotionDescription(6, PickupType.HEROISM5,
                "ITEM_POTION_01",
                "collectible_potion_of_true_pink",
                "collectible_potion_of_pink_desc",
                "potionOrb5Mult",
                10,
                30,
                false));

        register(new PotionDescription(7, PickupType.HEROISM6,
                "ITEM_POTION_21",
                "collectible_potion_of_coveted_cyan",
                "collectible_potion_of_cyan_desc",
                "potionOrb6Mult",
                10,
                30,
                false));

        // Ids 20 to 25 are the chance potions for HEROISM1 through HEROISM6, with cost 2 and stack
        // limit 15; HEROISM has no chance potion.
        register(new PotionDescription(20, PickupType.HEROISM1,
                "ITEM_POTION_41",
                "collectible_potion_of_red_wealth",
                "collectible_potion_of_red_chance_desc",
                "potionOrb1Chance",
                2, 15,
                true));

        register(new PotionDescription(21, PickupType.HEROISM2,
                "ITEM_POTION_43",
                "collectible_potion_of_blue_riches",
                "collectible_potion_of_blue_chance_desc",
                "potionOrb2Chance",
                2, 15,
                true));

        register(new PotionDescription(22, PickupType.HEROISM3,
                "ITEM_POTION_16",
                "collectible_potion_of_green_prosperity",
                "collectible_potion_of_green_chance_desc",
                "potionOrb3Chance",
                2, 15,
                true));

        register(new PotionDescription(23, PickupType.HEROISM4,
                "ITEM_POTION_31",
                "collectible_potion_of_brown_abundance",
                "collectible_potion_of_brown_chance_desc",
                "potionOrb4Chance",
                2, 15,
                true));

        register(new PotionDescription(24, PickupType.HEROISM5,
                "ITEM_POTION_33",
                "collectible_potion_of_pink_bounty",
                "collectible_potion_of_pink_chance_desc",
                "potionOrb5Chance",
                2, 15,
                true));

        // This is the last registration. byId ends with 13 entries and byCoinType with 7 keys:
        // HEROISM holds one description and each other type holds two, for example HEROISM1 lists
        // id 2 then id 20.
        register(new PotionDescription(25, PickupType.HEROISM6,
                "ITEM_POTION_32",
                "collectible_potion_of_cyan_success",
                "collectible_potion_of_cyan_chance_desc",
                "potionOrb6Chance",
                2, 15,
                true));
    }
}
