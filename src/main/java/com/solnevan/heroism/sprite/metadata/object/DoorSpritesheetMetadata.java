/*
 * Deprecated and empty: it declares no sprite names and supplies no rows.
 */
package com.solnevan.heroism.sprite.metadata.object;

@Deprecated
public class DoorSpritesheetMetadata {
}
