/*
 * Empty class marked deprecated; it declares no fields or methods.
 */
package com.solnevan.heroism.model.character.inventory;

@Deprecated
public class CompanionInventory {
}
