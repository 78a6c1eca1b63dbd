/*
 * Gathers long-weapon sprite names from ForegroundEntitiesSpritesheetMetadata into one array per
 * weapon kind. The sword and spear fields refer to that class's own arrays, so they are the same
 * array objects. The trident, scythe and halberd arrays are built here from single names.
 */
package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

/**
 * Deprecated; it does not extend BaseSpritesheetMetadata and supplies no sprite data. It only
 * names the item sprite lists ItemDescriptions uses, taken from
 * ForegroundEntitiesSpritesheetMetadata.
 */
@Deprecated
public class LongWeaponSpritesheetMetadata {
	public static final String[] ITEM_LONG_WEAPON_ONE_HANDED_SWORDS = ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_ONE_HANDED_SWORDS;
	public static final String[] ITEM_LONG_WEAPON_TWO_HANDED_SWORDS = ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_TWO_HANDED_SWORDS;
	public static final String[] ITEM_LONG_WEAPON_SPEARS = ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_SPEARS;
	/**
	 * Trident and scythe have one sprite each but are still wrapped in one-element arrays, so
	 * every field here has type String[]. The halberd array lists its five names in order, 1 to 5.
	 */
	public static final String[] ITEM_LONG_WEAPON_TRIDENTS = new String[] {
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_TRIDENT
	};
	public static final String[] ITEM_LONG_WEAPON_SCYTHES = new String[] {
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_SYTHE
	};
	public static final String[] ITEM_LONG_WEAPON_HALBERDS = new String[] {
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_HALBERD_1,
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_HALBERD_2,
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_HALBERD_3,
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_HALBERD_4,
		ForegroundEntitiesSpritesheetMetadata.ITEM_LONG_WEAPON_HALBERD_5
	};
}
