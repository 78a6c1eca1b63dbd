/*
 * Enumerates the twelve kinds of equippable item. For each kind it fixes a numeric code, singular
 * and plural name keys, the attack type it grants, a weapon damage multiplier, armor, magic-armor
 * and accessory flags, a sprite name and an attack cooldown in turns. Weapon status is not stored.
 * It is derived from a non-null attack type, which only the four WEAPON_ entries have. Names and
 * sprites are resolved through the State passed in, so the enum holds only keys, and getByCode
 * turns a stored integer back into a kind.
 */
package com.solnevan.heroism.model.item;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public enum ItemType {

    /**
     * Constructor argument order is code, name key, plural key, attack type, damage multiplier,
     * armor, magic armor, accessory, sprite name and cooldown turns. Weapons pass false for all
     * three flags.
     */
    WEAPON_MELEE_ONE_HANDED (
            1,
            "item_type_weapon_melee_one_handed",
            "item_type_weapon_melee_one_handed_plural",
            AttackType.MELEE,
            1.0,
            false,
            false,
            false,
            "ITEM_MEDIUM_WEAPON_SWORD1",
            5
    ),
    /**
     * Two-handed melee trades speed for damage: multiplier 1.5 and cooldown 7, against 1.0 and 5
     * for one-handed.
     */
    WEAPON_MELEE_TWO_HANDED (
            2,
            "item_type_weapon_melee_two_handed",
            "item_type_weapon_melee_two_handed_plural",
            AttackType.MELEE,
            1.5,
            false,
            false,
            false,
            "ITEM_LONG_WEAPON_HAMMER",
            7
    ),
    /**
     * Ranged and wand weapons both use a 0.75 multiplier and a cooldown of 5, and differ only in
     * attack type and sprite.
     */
    WEAPON_RANGED (
            3,
            "item_type_weapon_ranged",
            "item_type_weapon_ranged_plural",
            AttackType.RANGED,
            0.75,
            false,
            false,
            false,
            "ITEM_AMMO_BOW1",
            5
    ),
    WEAPON_WAND (
            4,
            "item_type_weapon_wand",
            "item_type_weapon_wand_plural",
            AttackType.SPELL,
            0.75,
            false,
            false,
            false,
            "ITEM_WAND_01",
            5
    ),

    /**
     * Non-weapon entries pass a null attack type, a 0.0 multiplier and a cooldown of 0, so
     * isWeapon is false for them. The body gear from here to HAT sets both armor and magic armor.
     */
    SHIELD (
            5,
            "item_type_shield",
            "item_type_shield_plural",
            null, 0.0,
            true,
            true,
            false,
            "ITEM_SHIELD_04",
            0
    ),
    BOOT (
            6,
            "item_type_boot",
            "item_type_boot_plural",
            null, 0.0,
            true,
            true,
            false,
            "ITEM_BOOT_01",
            0
    ),
    ARMOR (
            7,
            "item_type_armor",
            "item_type_armor_plural",
            null, 0.0,
            true,
            true,
            false,
            "ITEM_ARMOR_MAIL_01",
            0
    ),
    ROBES (
            8,
            "item_type_robe",
            "item_type_robe_plural",
            null, 0.0,
            true,
            true,
            false,
            "ITEM_ARMOR_ROBE_01",
            0
    ),
    HELMET (
            9,
            "item_type_helmet",
            "item_type_helmet_plural",
            null, 0.0,
            true,
            true,
            false,
            "ITEM_HAT_HELM4",
            0
    ),
    HAT (
            10,
            "item_type_hat",
            "item_type_hat_plural",
            null, 0.0,
            true,
            true,
            false,
            "ITEM_HAT_WIZARD1",
            0
    ),
    /**
     * Ring and amulet differ from body gear: armor is false, while magic armor and accessory are
     * true.
     */
    RING (
            11,
            "item_type_ring",
            "item_type_ring_plural",
            null, 0.0,
            false,
            true,
            true,
            "ITEM_RING_01",
            0
    ),
    AMULET (
            12,
            "item_type_amulet",
            "item_type_amulet_plural",
            null, 0.0,
            false,
            true,
            true,
            "ITEM_AMULET_06",
            0
    )
    ;

    /**
     * Codes run from 1 to 12 and are what getByCode matches, so they must stay distinct. With a
     * duplicate, the first declared entry would always win.
     */
    private int code;
    private String nameKey;
    private String pluralNameKey;
    private AttackType attackType;
    /**
     * Stays 0.0 for every non-weapon kind, so it only matters where isWeapon is true.
     */
    private double weaponDamageMultiplier;
    private boolean armor;
    private boolean magicArmor;
    private boolean accessory;
    private String representativeSpriteName;
    /**
     * Stays 0 for every non-weapon kind; weapons use 5, or 7 for two-handed melee.
     */
    private int attackCoolDownTurns;

    ItemType(int code, String nameKey, String pluralNameKey, AttackType attackType, double weaponDamageMultiplier, boolean armor, boolean magicArmor, boolean accessory, String representativeSpriteName, int attackCoolDownTurns) {
        this.code = code;
        this.nameKey = nameKey;
        this.pluralNameKey = pluralNameKey;
        this.attackType = attackType;
        this.weaponDamageMultiplier = weaponDamageMultiplier;
        this.armor = armor;
        this.magicArmor = magicArmor;
        this.accessory = accessory;
        this.representativeSpriteName = representativeSpriteName;
        this.attackCoolDownTurns = attackCoolDownTurns;
    }

    public int getCode() {
        return this.code;
    }

    public AttackType getAttackType() {
        return this.attackType;
    }

    public boolean isArmor() {
        return this.armor;
    }

    public boolean isMagicArmor() { return this.magicArmor; }

    /**
     * Derived from attackType rather than stored, so WEAPON_WAND counts as a weapon through
     * AttackType.SPELL.
     */
    public boolean isWeapon() {
        return this.attackType != null;
    }

    public boolean isAccessory() {
        return this.accessory;
    }

    public double getWeaponDamageMultiplier() {
        return this.weaponDamageMultiplier;
    }

    public String getNameKey() {
        return this.nameKey;
    }

    /**
     * Looks the key up in the current language table on every call rather than caching the text.
     */
    public String getName(State state) {
        return state.lang.get(this.nameKey);
    }

    public String getPluralName(State state) {
        return state.lang.get(this.pluralNameKey);
    }

    public int getAttackCoolDownTurns() {
        return this.attackCoolDownTurns;
    }

    /**
     * Scans values() linearly in declaration order. For example, code 3 matches WEAPON_RANGED on
     * the third check.
     */
    public static ItemType getByCode(int code) {
        ItemType[] types = values();
        for (int index = 0; index < types.length; index++) {
            ItemType type = types[index];
            if (type.getCode() == code) {
                return type;
            }
        }
        // handle failure
        Log.error("ItemType.getByCode() Failed to find type: " + code);
        // An unmatched code, such as 0 or 13, is logged and mapped to WEAPON_MELEE_ONE_HANDED, so
        // callers never receive null.
        return ItemType.WEAPON_MELEE_ONE_HANDED;
    }

    /**
     * Resolves the stored sprite name through state.sprites on each call.
     */
    public Sprite getRepresentativeSprite(State state) {
        return state.sprites.getSprite(this.representativeSpriteName);
    }

}
