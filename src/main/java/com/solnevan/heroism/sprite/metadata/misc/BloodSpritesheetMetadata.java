package com.solnevan.heroism.sprite.metadata.misc;

/**
 * Deprecated and empty: declares no sprite names and supplies no rows.
 */
@Deprecated
public class BloodSpritesheetMetadata {
}
