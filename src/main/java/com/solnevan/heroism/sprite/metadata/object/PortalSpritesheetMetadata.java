/*
 * Declares an empty class marked deprecated, with no members or behaviour.
 */
package com.solnevan.heroism.sprite.metadata.object;

@Deprecated
public class PortalSpritesheetMetadata {
}
