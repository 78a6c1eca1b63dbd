package com.solnevan.heroism.sprite.metadata.item;

/**
 * Deprecated and memberless; it does not extend BaseSpritesheetMetadata and supplies no data.
 */
@Deprecated
public class WandSpritesheetMetadata {
	// not used atm
}
