package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

/**
 * Deprecated; it does not extend BaseSpritesheetMetadata and supplies no sprite data. It only
 * names the item sprite lists ItemDescriptions uses, taken from
 * ForegroundEntitiesSpritesheetMetadata.
 */
@Deprecated
public class HatSpritesheetMetadata {
	public static final String[] ITEM_HAT_ALL_HELMETS = ForegroundEntitiesSpritesheetMetadata.ITEM_HELMETS_ALL;
	public static final String[] ITEM_HAT_ALL_WIZARD_HATS = ForegroundEntitiesSpritesheetMetadata.ITEM_HAT_ALL_WIZARD_HATS;
}
