package com.solnevan.heroism.sprite.metadata.misc;

import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;

/**
 * Deprecated; it declares no sprite names and supplies no rows. It only names the blood sprite
 * list, taken from BackgroundEntitiesSpritesheetMetadata.
 */
@Deprecated
public class BloodSpritesheetMetadata {
	public static final String[] ALL_BLOOD = BackgroundEntitiesSpritesheetMetadata.ALL_BLOOD;
}
