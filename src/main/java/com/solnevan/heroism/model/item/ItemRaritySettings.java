/*
 * Holds one rarity's multipliers: the value multiplier scales protection, resistance and damage,
 * the gold multiplier scales gold value, and the effect probability is exposed to other code. The
 * package-private constructor limits creation to this package, as in ItemGenerator's table.
 */
package com.solnevan.heroism.model.item;

public class ItemRaritySettings {

    private ItemRarity rarity;
    private double itemValueMultiplier;
    private double itemGoldMultiplier;
    private double itemEffectProbability;

    ItemRaritySettings(ItemRarity rarity, double itemValueMultiplier, double itemGoldMultiplier, double itemEffectProbability) {
        this.rarity = rarity;
        this.itemValueMultiplier = itemValueMultiplier;
        this.itemGoldMultiplier = itemGoldMultiplier;
        this.itemEffectProbability = itemEffectProbability;
    }

    public ItemRarity getRarity() {
        return rarity;
    }

    double getItemValueMultiplier() {
        return itemValueMultiplier;
    }

    double getItemGoldMultiplier() {
        return itemGoldMultiplier;
    }

    public double getItemEffectProbability() {
        return itemEffectProbability;
    }

}
