/*
 * Builds every ItemType once in a static initializer and indexes them two ways: by internal name
 * for lookup, and by category into ItemTypeGroups whose entries carry selection weights. Swords,
 * axes, clubs, daggers and maces share the one-handed and two-handed melee categories. Mail and
 * plate share ARMOR, and every other category holds a single type. Weights in a multi-type group
 * come from how many sprite keys each type lists, so a type with more keys gets a larger share.
 */
package app.item.loot;

import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemTypes {
    public static final ItemType longSword;
    public static final ItemType twoHandedSword;
    public static final ItemType mallet;
    public static final ItemType shortSword;
    public static final ItemType spear;
    public static final ItemType bow;
    public static final ItemType wand;
    public static final ItemType staff;
    public static final ItemType scepter;
    public static final ItemType oneHandedAxe;
    public static final ItemType twoHandedAxe;
    public static final ItemType dagger;
    public static final ItemType oneHandedClub;
    public static final ItemType twoHandedClub;
    public static final ItemType mace;
    public static final ItemType mail;
    public static final ItemType plate;
    public static final ItemType robe;
    public static final ItemType ring;
    public static final ItemType amulet;
    public static final ItemType shield;
    public static final ItemType boots;
    public static final ItemType belt;
    public static final ItemType helmet;
    public static final ItemType hat;
    public static final ItemType crown;
    public static final Map<String, ItemType> itemsByName;
    public static final Map<ItemCategory, ItemTypeGroup> groupsByCategory;

    static {
        // Range follows the category: one-handed melee uses 24, two-handed melee 32, spear, bow,
        // wand, staff and scepter 128, and armour and accessories 0.
        ItemCategory weaponOne = ItemCategory.WEAPON_MELEE_ONE_HANDED;
        longSword = new ItemType("long_sword_one_handed", "item_description_weapon_long_sword", weaponOne, 24, WeaponKind.SWORD, ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_ONE_HANDED_SWORDS);
        ItemCategory weaponTwo = ItemCategory.WEAPON_MELEE_TWO_HANDED;
        twoHandedSword = new ItemType("sword_two_handed", "item_description_weapon_long_sword", weaponTwo, 32, WeaponKind.SWORD_TWO_HANDED, ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_TWO_HANDED_SWORDS);
        // Literal strings count as one key each when group weights are computed, the same as
        // entries from the metadata constants.
        mallet = new ItemType("mallet_two_handed", "item_description_weapon_mallet", weaponTwo, 32, WeaponKind.MALLET_TWO_HANDED, "ITEM_LONG_WEAPON_HAMMER");
        shortSword = new ItemType("short_sword", "item_description_weapon_short_sword", weaponOne, 24, WeaponKind.SWORD, ForegroundEntitiesSpritesheetMetadata.ITEM_MEDIUM_WEAPON_SWORDS);
        // Spear, bow, wand, staff, scepter and every armour or accessory type use the constructor
        // without a WeaponKind, so their weaponKind is null.
        spear = new ItemType("spear", "item_description_weapon_spear", ItemCategory.SPEAR, 128, ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_SPEARS);
        bow = new ItemType("ranged", "item_description_weapon_bow", ItemCategory.WEAPON_BOW, 128, ForegroundEntitiesSpritesheetMetadata.ITEM_BOWS);
        wand = new ItemType("wand", "item_description_weapon_wand", ItemCategory.WEAPON_WAND, 128, ForegroundEntitiesSpritesheetMetadata.ITEM_WAND_ALL);
        staff = new ItemType("staff", "item_description_weapon_skull_staff", ItemCategory.WEAPON_SKULL_STAFF, 128, ForegroundEntitiesSpritesheetMetadata.ITEM_SKULL_STAFF_ALL);
        scepter = new ItemType("scepter", "item_description_weapon_scepter", ItemCategory.SCEPTER, 128, ForegroundEntitiesSpritesheetMetadata.ITEM_SCEPTER_ALL);
        oneHandedAxe = new ItemType("axe_one_handed", "item_description_weapon_axe", weaponOne, 24, WeaponKind.AXE, "ITEM_MEDIUM_WEAPON_AXE", "ITEM_MEDIUM_WEAPON_DOUBLE_AXE");
        // "ITEM_MEDIUM_WEAPON_DOUBLE_AXE" appears in both axes. Each group counts only its own
        // types' keys, so the shared key adds to both weights.
        twoHandedAxe = new ItemType("axe_two_handed", "item_description_weapon_axe", weaponTwo, 32, WeaponKind.AXE_TWO_HANDED, "ITEM_LONG_WEAPON_AXE1", "ITEM_LONG_WEAPON_AXE2", "ITEM_MEDIUM_WEAPON_DOUBLE_AXE");
        dagger = new ItemType("dagger", "item_description_weapon_dagger", weaponOne, 24, WeaponKind.DAGGER, ForegroundEntitiesSpritesheetMetadata.ITEM_SHORT_WEAPON_DAGGERS);
        oneHandedClub = new ItemType("club_one_handed", "item_description_weapon_club", weaponOne, 24, WeaponKind.CLUB, ForegroundEntitiesSpritesheetMetadata.ITEM_SHORT_WEAPON_CLUBS);
        twoHandedClub = new ItemType("club_two_handed", "item_description_weapon_club", weaponTwo, 32, WeaponKind.CLUB_TWO_HANDED, "ITEM_LONG_WEAPON_BAT");
        mace = new ItemType("mace", "item_description_weapon_mace", weaponOne, 24, WeaponKind.MACE, ForegroundEntitiesSpritesheetMetadata.ITEM_SHORT_WEAPON_MACES);
        ItemCategory armor = ItemCategory.ARMOR;
        mail = new ItemType("mail", "item_description_armor_mail", armor, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_ARMOR_ALL_MAIL);
        plate = new ItemType("plate", "item_description_armor_plate", armor, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_ARMOR_ALL_PLATE);
        ItemCategory robes = ItemCategory.ROBES;
        robe = new ItemType("robe", "item_description_armor_robe", robes, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_ARMOR_ALL_ROBES);
        ItemCategory ringCat = ItemCategory.RING;
        // Ring, amulet, shield and boots use "item_type_" keys as description text, while the
        // other types use "item_description_" keys.
        ring = new ItemType("ring", "item_type_ring", ringCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_RING_ALL);
        ItemCategory amuletCat = ItemCategory.AMULET;
        amulet = new ItemType("amulet", "item_type_amulet", amuletCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_AMULET_ALL);
        ItemCategory shieldCat = ItemCategory.SHIELD;
        shield = new ItemType("shield", "item_type_shield", shieldCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_SHIELD_ALL);
        ItemCategory bootCat = ItemCategory.BOOT;
        boots = new ItemType("boots", "item_type_boot", bootCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_BOOT_ALL);
        ItemCategory beltCat = ItemCategory.BELT;
        belt = new ItemType("belt", "item_description_armor_belt", beltCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_BELT_ALL);
        ItemCategory helmetCat = ItemCategory.HELMET;
        helmet = new ItemType("helmet", "item_description_helmet", helmetCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_HELMETS_ALL);
        ItemCategory hatCat = ItemCategory.HAT;
        hat = new ItemType("hat", "item_description_hat", hatCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_HAT_ALL_WIZARD_HATS);
        ItemCategory crownCat = ItemCategory.CROWN;
        crown = new ItemType("crown", "item_description_crown", crownCat, 0, ForegroundEntitiesSpritesheetMetadata.ITEM_CROWN_ALL);
        // The keys are the types' name fields. All 26 are distinct, so every put adds a new entry.
        // A type missing here cannot be found by name.
        itemsByName = new HashMap();
        itemsByName.put(longSword.name, longSword);
        itemsByName.put(twoHandedSword.name, twoHandedSword);
        itemsByName.put(shortSword.name, shortSword);
        itemsByName.put(spear.name, spear);
        itemsByName.put(bow.name, bow);
        itemsByName.put(wand.name, wand);
        itemsByName.put(staff.name, staff);
        itemsByName.put(scepter.name, scepter);
        itemsByName.put(oneHandedAxe.name, oneHandedAxe);
        itemsByName.put(twoHandedAxe.name, twoHandedAxe);
        itemsByName.put(mallet.name, mallet);
        itemsByName.put(dagger.name, dagger);
        itemsByName.put(oneHandedClub.name, oneHandedClub);
        itemsByName.put(twoHandedClub.name, twoHandedClub);
        itemsByName.put(mace.name, mace);
        itemsByName.put(mail.name, mail);
        itemsByName.put(plate.name, plate);
        itemsByName.put(robe.name, robe);
        itemsByName.put(ring.name, ring);
        itemsByName.put(amulet.name, amulet);
        itemsByName.put(shield.name, shield);
        itemsByName.put(boots.name, boots);
        itemsByName.put(belt.name, belt);
        itemsByName.put(helmet.name, helmet);
        itemsByName.put(hat.name, hat);
        itemsByName.put(crown.name, crown);
        // Each category gets exactly one group. A type that is not placed in some group cannot be
        // picked by category.
        groupsByCategory = new HashMap();
        groupsByCategory.put(amuletCat, new ItemTypeGroup(amulet));
        groupsByCategory.put(ringCat, new ItemTypeGroup(ring));
        groupsByCategory.put(bootCat, new ItemTypeGroup(boots));
        groupsByCategory.put(beltCat, new ItemTypeGroup(belt));
        groupsByCategory.put(shieldCat, new ItemTypeGroup(shield));
        groupsByCategory.put(helmetCat, new ItemTypeGroup(helmet));
        groupsByCategory.put(hatCat, new ItemTypeGroup(hat));
        groupsByCategory.put(crownCat, new ItemTypeGroup(crown));
        // Mail and plate share the armour group, each weighted by its own key count.
        groupsByCategory.put(armor, new ItemTypeGroup(mail, plate));
        groupsByCategory.put(robes, new ItemTypeGroup(robe));
        groupsByCategory.put(ItemCategory.WEAPON_WAND, new ItemTypeGroup(wand));
        groupsByCategory.put(ItemCategory.WEAPON_SKULL_STAFF, new ItemTypeGroup(staff));
        groupsByCategory.put(ItemCategory.SCEPTER, new ItemTypeGroup(scepter));
        groupsByCategory.put(ItemCategory.WEAPON_BOW, new ItemTypeGroup(bow));
        // The six one-handed melee types share one group. oneHandedAxe adds its two literal keys
        // to the total.
        groupsByCategory.put(ItemCategory.WEAPON_MELEE_ONE_HANDED, new ItemTypeGroup(longSword, shortSword, dagger, oneHandedAxe, oneHandedClub, mace));
        // twoHandedAxe's three literal keys give it three times the weight of mallet or
        // twoHandedClub, which list one key each.
        groupsByCategory.put(ItemCategory.WEAPON_MELEE_TWO_HANDED, new ItemTypeGroup(twoHandedSword, mallet, twoHandedAxe, twoHandedClub));
        groupsByCategory.put(ItemCategory.SPEAR, new ItemTypeGroup(spear));
    }

    public static class ItemTypeGroup {
        /**
         * Entries keep the order in which the types were passed. Apart from rounding, the weights
         * of a varargs-built group add up to 1.
         */
        public final List<ItemTypeWeight> types = new ArrayList();

        // Each type is weighted by its share of the group's sprite keys
        public ItemTypeGroup(ItemType... types) {
            // For example, types with 1, 2 and 3 keys give a total of 6 and weights 1/6, 2/6 and
            // 3/6. If the types list no keys at all, the total stays 0 and each weight is NaN.
            // With no types the list stays empty.
            double totalWeight = 0.0d;
            for (int i = 0; i < types.length; i++) {
                totalWeight += (double) types[i].spritesheetKeys.length;
            }
            for (int i2 = 0; i2 < types.length; i2++) {
                this.types.add(new ItemTypeWeight(types[i2], ((double) types[i2].spritesheetKeys.length) / totalWeight));
            }
        }

        /**
         * Java picks this constructor over the varargs one whenever exactly one type is passed, so
         * that type gets weight 1.0 whatever its key count.
         */
        public ItemTypeGroup(ItemType type) {
            this.types.add(new ItemTypeWeight(type, 1.0d));
        }
    }

    /**
     * Pairs a type with its share within a group. The weight is stored as given, with no check or
     * normalising here.
     */
    public static class ItemTypeWeight {
        public final ItemType type;
        public final double weight;

        public ItemTypeWeight(ItemType type, double weight) {
            this.type = type;
            this.weight = weight;
        }
    }
}
