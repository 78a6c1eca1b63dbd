/*
 * Lists the item slot types with the data the loot code reads for each: a numeric id, a plural
 * name key, an attack type, a damage multiplier, three slot flags, a sprite key and an
 * attack-speed level. Constants with a non-null AttackType are the weapon types. hasCombatStyle on
 * them is what lets ItemQualityTable roll a bonus quality. Name and sprite lookups go through the
 * Game passed in.
 */
package app.item.loot;

import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import com.solnevan.heroism.sprite.Sprite;
import game.attack.AttackType;
import game.core.Game;

public enum ItemType2 {
    /**
     * Weapon constants pass an AttackType and an AttackSpeeds value; the damage multiplier is 1.0
     * here, 1.5 for the two-handed melee type and 0.85 for the rest.
     */
    WEAPON_MELEE_ONE_HANDED(1, "item_type_weapon_melee_one_handed", "item_type_weapon_melee_one_handed_plural", AttackType.MELEE, 1.0, false, false, false, "ITEM_MEDIUM_WEAPON_SWORD1", AttackSpeeds.DEFAULT),
    WEAPON_MELEE_TWO_HANDED(2, "item_type_weapon_melee_two_handed", "item_type_weapon_melee_two_handed_plural", AttackType.MELEE, 1.5, false, false, false, "ITEM_LONG_WEAPON_HAMMER", AttackSpeeds.SLOW),
    WEAPON_BOW(3, "item_type_weapon_bow", "item_type_weapon_bow_plural", AttackType.RANGED, 0.85, false, false, false, "ITEM_AMMO_BOW1", AttackSpeeds.DEFAULT),
    WEAPON_WAND(4, "item_type_weapon_wand", "item_type_weapon_wand_plural", AttackType.SPELL, 0.85, false, false, false, "ITEM_WAND_01", AttackSpeeds.DEFAULT),
    /**
     * Non-weapon constants pass a null AttackType, a 0.0 multiplier and a null last argument, so
     * code reading combatStyle or slotFlags must allow null.
     */
    SHIELD(5, "item_type_shield", "item_type_shield_plural", null, 0.0, true, true, false, "ITEM_SHIELD_04", null),
    BOOT(6, "item_type_boot", "item_type_boot_plural", null, 0.0, true, true, false, "ITEM_BOOT_01", null),
    ARMOR(7, "item_type_armor", "item_type_armor_plural", null, 0.0, true, true, false, "ITEM_ARMOR_MAIL_01", null),
    ROBES(8, "item_type_robe", "item_type_robe_plural", null, 0.0, true, true, false, "ITEM_ARMOR_ROBE_01", null),
    HELMET(9, "item_type_helmet", "item_type_helmet_plural", null, 0.0, true, true, false, "ITEM_HAT_HELM4", null),
    HAT(10, "item_type_hat", "item_type_hat_plural", null, 0.0, true, true, false, "ITEM_HAT_WIZARD1", null),
    /**
     * RING and AMULET are the only constants with the third flag set and the only non-weapons with
     * isArmorSlot false.
     */
    RING(11, "item_type_ring", "item_type_ring_plural", null, 0.0, false, true, true, "ITEM_RING_01", null),
    AMULET(12, "item_type_amulet", "item_type_amulet_plural", null, 0.0, false, true, true, "ITEM_AMULET_06", null),
    /**
     * typeId runs 1 to 17 in declaration order, one above each ordinal; inserting a constant
     * mid-way would shift ordinals but not the ids written here.
     */
    WEAPON_SKULL_STAFF(13, "item_type_weapon_skull_staff", "item_type_weapon_skull_staff_plural", AttackType.SPELL, 0.85, false, false, false, "ITEM_SKULL_STAFF_00", AttackSpeeds.DEFAULT),
    BELT(14, "item_type_belt", "item_type_belt_plural", null, 0.0, true, true, false, "ITEM_BELT_00", null),
    CROWN(15, "item_type_crown", "item_type_crown_plural", null, 0.0, true, true, false, "ITEM_HAT_CROWN1", null),
    SCEPTER(16, "item_type_scepter", "item_type_scepter_plural", AttackType.CHICK, 0.85, false, false, false, "ITEM_SCEPTER_00", AttackSpeeds.DEFAULT),
    SPEAR(17, "item_type_spear", "item_type_spear_plural", AttackType.RANGED, 0.85, false, false, false, "ITEM_LONG_WEAPON_SPEAR1", AttackSpeeds.DEFAULT),
    ;
    
    public final int typeId;
	public final String nameKey;
	public final AttackType combatStyle;
    public final double baseDamageMultiplier;
    public final boolean isArmorSlot;
    public final boolean isStackableSlot;
    public final boolean isEquipableRing;
	public final String spriteKey;
	public final AttackSpeedLevel slotFlags;
	
	ItemType2(
        int typeId,
		String singularKey,
		String pluralKey,
		AttackType combatStyle,
        double baseDamageMultiplier,
        boolean isArmorSlot,
        boolean isStackableSlot,
        boolean isEquipableRing,
        String spriteKey,
		AttackSpeedLevel slotFlags) {
        this.typeId = typeId;
        // Only the plural key is kept; singularKey is accepted but dropped, so getLocalizedName
        // looks up the plural key.
        this.nameKey = pluralKey;
        this.combatStyle = combatStyle;
        this.baseDamageMultiplier = baseDamageMultiplier;
        this.isArmorSlot = isArmorSlot;
        this.isStackableSlot = isStackableSlot;
        this.isEquipableRing = isEquipableRing;
        this.spriteKey = spriteKey;
        this.slotFlags = slotFlags;
	}
	
	public String getLocalizedName(Game game) {
		return game.scheduler.getText(this.nameKey);
	}
	
	public Sprite getSprite(Game game) {
		return game.sprites.getSprite(spriteKey);
	}

	public boolean hasCombatStyle() {
		return this.combatStyle != null;
	}
}
