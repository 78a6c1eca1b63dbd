/*
 * Empty deprecated class: it declares no fields, methods or sprite entries.
 */
package com.solnevan.heroism.sprite.metadata.object;

@Deprecated
public class GroundSpritesheetMetadata {

}
