/*
 * Empty class with no members; @Deprecated makes the compiler warn on use.
 */
package com.solnevan.heroism.sprite.metadata.character;

@Deprecated
public class DemonSpritesheetMetadata {
}
