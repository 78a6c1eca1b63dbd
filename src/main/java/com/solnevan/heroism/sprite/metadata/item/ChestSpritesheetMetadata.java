/*
 * Deprecated and empty: it names no sprites and supplies no sprite data.
 */
package com.solnevan.heroism.sprite.metadata.item;

@Deprecated
public class ChestSpritesheetMetadata {
}
