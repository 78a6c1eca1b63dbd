/*
 * Declares an empty class with no fields or methods.
 */
package com.solnevan.heroism.model.spell;

@Deprecated
public class PlayerFireSpellCreator {
}
