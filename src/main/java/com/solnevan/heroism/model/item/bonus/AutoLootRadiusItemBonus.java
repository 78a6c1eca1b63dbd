/*
 * Empty class marked deprecated, with no fields or methods.
 */
package com.solnevan.heroism.model.item.bonus;

@Deprecated
public class AutoLootRadiusItemBonus {
}
