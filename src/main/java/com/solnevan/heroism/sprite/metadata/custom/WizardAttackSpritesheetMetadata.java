/*
 * Empty class marked deprecated; it declares no fields or methods.
 */
package com.solnevan.heroism.sprite.metadata.custom;

@Deprecated
public class WizardAttackSpritesheetMetadata {
}
