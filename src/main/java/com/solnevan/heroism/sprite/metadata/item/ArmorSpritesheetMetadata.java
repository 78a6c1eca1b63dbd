package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

/**
 * Deprecated; it does not extend BaseSpritesheetMetadata and supplies no sprite data. It only
 * names the item sprite lists ItemDescriptions uses, taken from
 * ForegroundEntitiesSpritesheetMetadata.
 */
@Deprecated
public class ArmorSpritesheetMetadata {
    public static final String[] ITEM_ARMOR_ALL_MAIL = ForegroundEntitiesSpritesheetMetadata.ITEM_ARMOR_ALL_MAIL;
    public static final String[] ITEM_ARMOR_ALL_PLATE = ForegroundEntitiesSpritesheetMetadata.ITEM_ARMOR_ALL_PLATE;
    public static final String[] ITEM_ARMOR_ALL_ROBES = ForegroundEntitiesSpritesheetMetadata.ITEM_ARMOR_ALL_ROBES;
}
