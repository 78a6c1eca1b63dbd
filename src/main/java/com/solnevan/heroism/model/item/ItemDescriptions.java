/*
 * A fixed catalog of item descriptions: each pairs an id and a text key with an ItemType, an
 * integer and one or more sprite names. Two lookups are built from it when the class loads.
 * DESCRIPTION_BY_ID finds a description by its id. The second groups descriptions by ItemType into
 * categories, and getRandomDescription draws one description from the category for a given type.
 * Within a category, each description is picked with a probability equal to its share of the
 * category's sprites.
 */
package com.solnevan.heroism.model.item;

import com.solnevan.heroism.sprite.metadata.item.AmmoSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.AmuletSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.ArmorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.BootSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.HatSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.LongWeaponSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.MediumWeaponSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.RingSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.ShieldSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.ShortWeaponSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.WandSpritesheetMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemDescriptions {

    /**
     * Constructor arguments, in order: the id used as the key in DESCRIPTION_BY_ID, a text key,
     * the ItemType that decides which category holds the description, an integer, and the sprite
     * names. The number of sprite names sets the description's weight when its category has more
     * than one member.
     */
    private static final ItemDescription ONE_HANDED_LONG_SWORD_DESCRIPTION = new ItemDescription(
        "long_sword_one_handed",
        "item_description_weapon_long_sword",
        ItemType.WEAPON_MELEE_ONE_HANDED,
        24,
        LongWeaponSpritesheetMetadata.ITEM_LONG_WEAPON_ONE_HANDED_SWORDS);
    private static final ItemDescription TWO_HANDED_LONG_SWORD_DESCRIPTION = new ItemDescription(
        "long_sword_two_handed",
        "item_description_weapon_long_sword",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
        LongWeaponSpritesheetMetadata.ITEM_LONG_WEAPON_TWO_HANDED_SWORDS);
    private static final ItemDescription SHORT_SWORD_DESCRIPTION = new ItemDescription(
        "short_sword",
        "item_description_weapon_short_sword",
        ItemType.WEAPON_MELEE_ONE_HANDED,
        24,
        MediumWeaponSpritesheetMetadata.ITEM_MEDIUM_WEAPON_SWORDS);
    private static final ItemDescription SPEAR_DESCRIPTION = new ItemDescription(
        "spear",
        "item_description_weapon_spear",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
        LongWeaponSpritesheetMetadata.ITEM_LONG_WEAPON_SPEARS);
    private static final ItemDescription TRIDENT_DESCRIPTION = new ItemDescription(
        "trident",
        "item_description_weapon_trident",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
        LongWeaponSpritesheetMetadata.ITEM_LONG_WEAPON_TRIDENTS);
    private static final ItemDescription SYTHE_DESCRIPTION = new ItemDescription(
        "scythe",
        "item_description_weapon_sythe",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
        LongWeaponSpritesheetMetadata.ITEM_LONG_WEAPON_SCYTHES);
    private static final ItemDescription HALBERD_DESCRIPTION = new ItemDescription(
        "halberd",
        "item_description_weapon_halberd",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
        LongWeaponSpritesheetMetadata.ITEM_LONG_WEAPON_HALBERDS);

    private static final ItemDescription RANGED_DESCRIPTION = new ItemDescription(
        "ranged",
        "item_description_weapon_bow",
        ItemType.WEAPON_RANGED,
        128,
        AmmoSpritesheetMetadata.ITEM_BOWS);

    private static final ItemDescription WAND_DESCRIPTION = new ItemDescription(
        "wand",
        "item_description_weapon_wand",
        ItemType.WEAPON_WAND,
        128,
        WandSpritesheetMetadata.ITEM_WAND_ALL);


    /**
     * Here the sprite names are given as string literals, so the count is plain to see: two. That
     * gives this description a raw weight of 2 in the one-handed category.
     * "ITEM_MEDIUM_WEAPON_DOUBLE_AXE" is also listed for the two-handed axe, so the same sprite
     * counts toward both categories.
     */
    private static final ItemDescription ONE_HANDED_AXE_DESCRIPTION = new ItemDescription(
        "axe_one_handed",
        "item_description_weapon_axe",
        ItemType.WEAPON_MELEE_ONE_HANDED,
        24,
        "ITEM_MEDIUM_WEAPON_AXE",
        "ITEM_MEDIUM_WEAPON_DOUBLE_AXE");

    private static final ItemDescription TWO_HANDED_AXE_DESCRIPTION = new ItemDescription(
        "axe_two_handed",
        "item_description_weapon_axe",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
        "ITEM_LONG_WEAPON_AXE1",
        "ITEM_LONG_WEAPON_AXE2",
        "ITEM_MEDIUM_WEAPON_DOUBLE_AXE");

    private static final ItemDescription DAGGER_DESCRIPTION = new ItemDescription(
        "dagger",
        "item_description_weapon_dagger",
        ItemType.WEAPON_MELEE_ONE_HANDED,
        24,
        ShortWeaponSpritesheetMetadata.ITEM_SHORT_WEAPON_DAGGERS);

    private static final ItemDescription ONE_HANDED_CLUB_DESCRIPTION = new ItemDescription(
            "club_one_handed",
            "item_description_weapon_club",
            ItemType.WEAPON_MELEE_ONE_HANDED,
            24,
            "ITEM_SHORT_WEAPON_CLUB1",
            "ITEM_SHORT_WEAPON_CLUB2");

    /**
     * With a single listed sprite, this description adds a raw weight of 1 to the two-handed
     * category's total.
     */
    private static final ItemDescription TWO_HANDED_CLUB_DESCRIPTION = new ItemDescription(
        "club_two_handed",
        "item_description_weapon_club",
        ItemType.WEAPON_MELEE_TWO_HANDED,
        32,
            "ITEM_LONG_WEAPON_BAT");

    private static final ItemDescription MACE_DESCRIPTION = new ItemDescription(
        "mace",
        "item_description_weapon_mace",
        ItemType.WEAPON_MELEE_ONE_HANDED,
        24,
        ShortWeaponSpritesheetMetadata.ITEM_SHORT_WEAPON_MACES);

    /**
     * Mail and plate are both ItemType.ARMOR, so they share one weighted category. Robes use
     * ItemType.ROBES and get a category of their own.
     */
    private static final ItemDescription MAIL_DESCRIPTION = new ItemDescription(
        "mail",
        "item_description_armor_mail",
        ItemType.ARMOR,
        0,
        ArmorSpritesheetMetadata.ITEM_ARMOR_ALL_MAIL);

    private static final ItemDescription PLATE_DESCRIPTION = new ItemDescription(
        "plate",
        "item_description_armor_plate",
        ItemType.ARMOR,
        0,
        ArmorSpritesheetMetadata.ITEM_ARMOR_ALL_PLATE);

    private static final ItemDescription ROBE_DESCRIPTION = new ItemDescription(
        "robe",
        "item_description_armor_robe",
        ItemType.ROBES,
        0,
        ArmorSpritesheetMetadata.ITEM_ARMOR_ALL_ROBES);


    private static final ItemDescription RING_DESCRIPTION = new ItemDescription(
        "ring",
        "item_type_ring",
        ItemType.RING,
        0,
        RingSpritesheetMetadata.ITEM_RING_ALL);

    private static final ItemDescription AMULET_DESCRIPTION = new ItemDescription(
        "amulet",
        "item_type_amulet",
        ItemType.AMULET,
        0,
        AmuletSpritesheetMetadata.ITEM_AMULET_ALL);

    private static final ItemDescription SHIELD_DESCRIPTION = new ItemDescription(
        "shield",
        "item_type_shield",
        ItemType.SHIELD,
        0,
        ShieldSpritesheetMetadata.ITEM_SHIELD_ALL);

    private static final ItemDescription BOOTS_DESCRIPTION = new ItemDescription(
        "boots",
        "item_type_boot",
        ItemType.BOOT,
        0,
        BootSpritesheetMetadata.ITEM_BOOT_ALL);

    private static final ItemDescription HELMET_DESCRIPTION = new ItemDescription(
        "helmet",
        "item_description_helmet",
        ItemType.HELMET,
        0,
        HatSpritesheetMetadata.ITEM_HAT_ALL_HELMETS);

    private static final ItemDescription WIZARD_HAT_DESCRIPTION = new ItemDescription(
        "hat",
        "item_description_hat",
        ItemType.HAT,
        0,
        HatSpritesheetMetadata.ITEM_HAT_ALL_WIZARD_HATS);


    /**
     * This field is declared after every description constant. Static initializers run in textual
     * order, so if it were moved above them, createMappingById would see null constants and throw
     * when it calls getId.
     */
    public static final Map<String, ItemDescription> DESCRIPTION_BY_ID = createMappingById();

    /**
     * Every id registered here is distinct, so each description gets its own entry. A repeated id
     * would silently replace the earlier entry in the HashMap.
     */
    private static Map<String, ItemDescription> createMappingById() {
        Map<String, ItemDescription> descriptionByItemId = new HashMap<>();

        descriptionByItemId.put(ONE_HANDED_LONG_SWORD_DESCRIPTION.getId(), ONE_HANDED_LONG_SWORD_DESCRIPTION);
        descriptionByItemId.put(TWO_HANDED_LONG_SWORD_DESCRIPTION.getId(), TWO_HANDED_LONG_SWORD_DESCRIPTION);
        descriptionByItemId.put(SHORT_SWORD_DESCRIPTION.getId(), SHORT_SWORD_DESCRIPTION);
        descriptionByItemId.put(SPEAR_DESCRIPTION.getId(), SPEAR_DESCRIPTION);
        descriptionByItemId.put(TRIDENT_DESCRIPTION.getId(), TRIDENT_DESCRIPTION);
        descriptionByItemId.put(SYTHE_DESCRIPTION.getId(), SYTHE_DESCRIPTION);
        descriptionByItemId.put(HALBERD_DESCRIPTION.getId(), HALBERD_DESCRIPTION);

        descriptionByItemId.put(RANGED_DESCRIPTION.getId(), RANGED_DESCRIPTION);
        descriptionByItemId.put(WAND_DESCRIPTION.getId(), WAND_DESCRIPTION);

        descriptionByItemId.put(ONE_HANDED_AXE_DESCRIPTION.getId(), ONE_HANDED_AXE_DESCRIPTION);
        descriptionByItemId.put(TWO_HANDED_AXE_DESCRIPTION.getId(), TWO_HANDED_AXE_DESCRIPTION);
        descriptionByItemId.put(DAGGER_DESCRIPTION.getId(), DAGGER_DESCRIPTION);
        descriptionByItemId.put(ONE_HANDED_CLUB_DESCRIPTION.getId(), ONE_HANDED_CLUB_DESCRIPTION);
        descriptionByItemId.put(TWO_HANDED_CLUB_DESCRIPTION.getId(), TWO_HANDED_CLUB_DESCRIPTION);
        descriptionByItemId.put(MACE_DESCRIPTION.getId(), MACE_DESCRIPTION);

        descriptionByItemId.put(MAIL_DESCRIPTION.getId(), MAIL_DESCRIPTION);
        descriptionByItemId.put(PLATE_DESCRIPTION.getId(), PLATE_DESCRIPTION);
        descriptionByItemId.put(ROBE_DESCRIPTION.getId(), ROBE_DESCRIPTION);

        descriptionByItemId.put(RING_DESCRIPTION.getId(), RING_DESCRIPTION);
        descriptionByItemId.put(AMULET_DESCRIPTION.getId(), AMULET_DESCRIPTION);
        descriptionByItemId.put(SHIELD_DESCRIPTION.getId(), SHIELD_DESCRIPTION);
        descriptionByItemId.put(BOOTS_DESCRIPTION.getId(), BOOTS_DESCRIPTION);
        descriptionByItemId.put(HELMET_DESCRIPTION.getId(), HELMET_DESCRIPTION);
        descriptionByItemId.put(WIZARD_HAT_DESCRIPTION.getId(), WIZARD_HAT_DESCRIPTION);

        return descriptionByItemId;
    }


    /**
     * This map is filled from the same static constants and so depends on the same declaration
     * order. It is private and is reached only through getRandomDescription.
     */
    private static final Map<ItemType, ItemDescriptionCategory> DESCRIPTION_CATEGORY_BY_TYPE = createDescriptionCategoryByTypeMapping();

    /**
     * Twelve ItemTypes get a category here. Each type listed with one description goes through the
     * single-argument constructor and always yields that description.
     */
    private static Map<ItemType, ItemDescriptionCategory> createDescriptionCategoryByTypeMapping() {
        Map<ItemType, ItemDescriptionCategory> categoryByType = new HashMap<>();

        categoryByType.put(ItemType.AMULET, new ItemDescriptionCategory(AMULET_DESCRIPTION));
        categoryByType.put(ItemType.RING, new ItemDescriptionCategory(RING_DESCRIPTION));
        categoryByType.put(ItemType.BOOT, new ItemDescriptionCategory(BOOTS_DESCRIPTION));
        categoryByType.put(ItemType.SHIELD, new ItemDescriptionCategory(SHIELD_DESCRIPTION));
        categoryByType.put(ItemType.HELMET, new ItemDescriptionCategory(HELMET_DESCRIPTION));
        categoryByType.put(ItemType.HAT, new ItemDescriptionCategory(WIZARD_HAT_DESCRIPTION));
        // With two members, the split between mail and plate follows their sprite counts. For
        // example, 3 mail sprites and 1 plate sprite would give weights of 0.75 and 0.25.
        categoryByType.put(ItemType.ARMOR, new ItemDescriptionCategory(MAIL_DESCRIPTION, PLATE_DESCRIPTION));
        categoryByType.put(ItemType.ROBES, new ItemDescriptionCategory(ROBE_DESCRIPTION));

        categoryByType.put(ItemType.WEAPON_WAND, new ItemDescriptionCategory(WAND_DESCRIPTION));
        categoryByType.put(ItemType.WEAPON_RANGED, new ItemDescriptionCategory(RANGED_DESCRIPTION));
        // Six one-handed melee descriptions share this category, so each sprite among them is
        // equally likely to be chosen through its description.
        categoryByType.put(ItemType.WEAPON_MELEE_ONE_HANDED, new ItemDescriptionCategory(
            ONE_HANDED_LONG_SWORD_DESCRIPTION,
            SHORT_SWORD_DESCRIPTION,
            DAGGER_DESCRIPTION,
            ONE_HANDED_AXE_DESCRIPTION,
            ONE_HANDED_CLUB_DESCRIPTION,
            MACE_DESCRIPTION));
        categoryByType.put(ItemType.WEAPON_MELEE_TWO_HANDED, new ItemDescriptionCategory(
            TWO_HANDED_LONG_SWORD_DESCRIPTION,
            SPEAR_DESCRIPTION,
            TRIDENT_DESCRIPTION,
            SYTHE_DESCRIPTION,
            HALBERD_DESCRIPTION,
            TWO_HANDED_AXE_DESCRIPTION,
            TWO_HANDED_CLUB_DESCRIPTION));

        return categoryByType;
    }


    /**
     * itemType must be one of the twelve types registered in DESCRIPTION_CATEGORY_BY_TYPE. For any
     * other type, get returns null and the call throws NullPointerException.
     */
    static ItemDescription getRandomDescription(ItemType itemType) {
        return DESCRIPTION_CATEGORY_BY_TYPE.get(itemType).getRandomItemDescription();
    }

    /**
     * Holds the descriptions of one ItemType with normalized selection weights, in the order they
     * were passed in. That order sets how the cumulative intervals used for random selection are
     * laid out.
     */
    public static class ItemDescriptionCategory {

        private List<ItemDescriptionProbability> itemDescriptionProbabilities = new ArrayList<>();


        // Each description is weighted by its number of sprites.
        ItemDescriptionCategory(ItemDescription... itemDescriptions) {

            // The first pass sums the sprite counts so the second pass can normalize against the
            // total. For example, counts of 2 and 3 give a total of 5.0, and therefore weights of
            // 0.4 and 0.6.
            double totalProbability = 0.0;
            for (int i = 0; i < itemDescriptions.length; i++) {
                double probability = itemDescriptions[i].getSpriteNames().length;
                totalProbability += probability;
            }

            // The normalized weights sum to 1.0, apart from floating-point rounding. If no
            // descriptions are passed, both loops skip and the list stays empty.
            for (int i = 0; i < itemDescriptions.length; i++) {
                ItemDescription itemDescription = itemDescriptions[i];
                double probabilityWeight = itemDescription.getSpriteNames().length / totalProbability;
                itemDescriptionProbabilities.add(new ItemDescriptionProbability(itemDescription, probabilityWeight));
            }
        }


        /**
         * For a single argument, Java overload resolution chooses this constructor over the
         * varargs one. The description therefore gets weight 1.0 whatever its sprite count.
         */
        ItemDescriptionCategory(ItemDescription itemDescription) {
            itemDescriptionProbabilities.add(new ItemDescriptionProbability(itemDescription, 1.0));
        }

        /**
         * Selects a description by treating the weights as consecutive intervals on [0, 1] and
         * finding the interval that contains a random value.
         */
        ItemDescription getRandomItemDescription() {
            int numDescriptions = itemDescriptionProbabilities.size();
            // With one entry the result is fixed, so no random number is drawn.
            if (numDescriptions == 1) {
                return itemDescriptionProbabilities.get(0).itemDescription;
            }

            // Math.random returns a value in [0, 1). With weights 0.4 and 0.6, a value of 0.55
            // fails the first check because 0.55 > 0.4. It passes the second because the
            // cumulative sum reaches 1.0, so the second description is returned.
            double randomValue = Math.random();
            double intervalStart = 0.0;
            for (int itemDescriptionsIndex = 0; itemDescriptionsIndex < numDescriptions; itemDescriptionsIndex++) {
                ItemDescriptionProbability itemDescriptionProbability = itemDescriptionProbabilities.get(itemDescriptionsIndex);
                intervalStart += itemDescriptionProbability.probability;
                if (randomValue <= intervalStart) {
                    return itemDescriptionProbability.itemDescription;
                }
            }

            // Rounding can leave the final cumulative sum just below 1.0, and a random value above
            // it would fall through the loop; this line returns the last entry for that case. An
            // empty category would make this get(-1) and throw.
            return itemDescriptionProbabilities.get(numDescriptions - 1).itemDescription;
        }
    }

    /**
     * Pairs a description with its weight normalized within its category.
     */
    static class ItemDescriptionProbability {
        ItemDescription itemDescription;
        double probability;

        ItemDescriptionProbability(ItemDescription itemDescription, double probability) {
            this.itemDescription = itemDescription;
            this.probability = probability;
        }
    }
}
