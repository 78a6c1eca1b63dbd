/*
 * Declares an empty class, marked deprecated, with no state or behavior.
 */
package com.solnevan.heroism.model.character.effects;

@Deprecated
public class ExtraDamageStatusEffect {
}
