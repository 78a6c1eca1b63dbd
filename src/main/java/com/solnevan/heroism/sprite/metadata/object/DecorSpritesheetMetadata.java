package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

/**
 * Deprecated; it declares no sprite names and supplies no rows. It only names the bone splat
 * lists, taken from BackgroundEntitiesSpritesheetMetadata: a skull and the bone pile of the same
 * colour, white, yellow and black.
 */
@Deprecated
public class DecorSpritesheetMetadata {
	public static final String[] ITEM_DECOR_BONE_SKULL_SPLAT_SPRITES = BackgroundEntitiesSpritesheetMetadata.BACKGROUND_BONE_SKULL_SPLAT_SPRITES;
	public static final String[] ITEM_DECOR_BONE_BODY_SPLAT_SPRITES = {
			BackgroundEntitiesSpritesheetMetadata.BACKGROUND_BONES_WHITE,
			BackgroundEntitiesSpritesheetMetadata.BACKGROUND_BONES_YELLOW,
			BackgroundEntitiesSpritesheetMetadata.BACKGROUND_BONES_BLACK
	};
}
