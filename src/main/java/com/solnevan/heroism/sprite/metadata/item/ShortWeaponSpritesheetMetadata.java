package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

/**
 * Deprecated; it does not extend BaseSpritesheetMetadata and supplies no sprite data. It only
 * names the item sprite lists ItemDescriptions uses, taken from
 * ForegroundEntitiesSpritesheetMetadata.
 */
@Deprecated
public class ShortWeaponSpritesheetMetadata {
	public static final String[] ITEM_SHORT_WEAPON_DAGGERS = ForegroundEntitiesSpritesheetMetadata.ITEM_SHORT_WEAPON_DAGGERS;
	public static final String[] ITEM_SHORT_WEAPON_MACES = ForegroundEntitiesSpritesheetMetadata.ITEM_SHORT_WEAPON_MACES;
}
