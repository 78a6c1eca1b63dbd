/*
 * Five rarity tiers in declaration order from COMMON to ANCIENT, each with a numeric code, display
 * color, localization key, three level-banded probability thresholds and an item level bonus.
 * ItemGenerator walks values() from the end and relies on this order, with COMMON first as its
 * fallback.
 */
package com.solnevan.heroism.model.item;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;

public enum ItemRarity {
    /**
     * The fourth to sixth arguments are the thresholds for item levels up to 5, 6–10 and above 10;
     * a 0.0 threshold makes that tier unreachable in that band, e.g. HISTORIC and ANCIENT at
     * levels up to 5.
     */
    COMMON      (0, DawnBringer.WHITE, "item_rarity_common", 0.7, 0.6, 0.5, 0),
    UNCOMMON    (1, DawnBringer.LIGHT_GRAY, "item_rarity_uncommon", 0.2, 0.27, 0.3, 0),
    RARE        (2, DawnBringer.LIGHT_GREEN, "item_rarity_rare", 0.1, 0.12, 0.175, 1),
    HISTORIC    (3, DawnBringer.LIGHT_BLUE, "item_rarity_historic", 0.0, 0.01, 0.02, 2),
    ANCIENT     (4, DawnBringer.YELLOW, "item_rarity_ancient", 0.0, 0.0, 0.005, 3),
    ;

    private int code;
    private Color color;
    private String itemRarityKey;

    private double rarityProbabilityFraction0;
    private double rarityProbabilityFraction1;
    private double rarityProbabilityFraction2;
    private int itemLevelBonus;

    ItemRarity(int code, Color color, String itemRarityKey,
               double rarityProbabilityFraction0,
               double rarityProbabilityFraction1,
               double rarityProbabilityFraction2,
               int itemLevelBonus) {
        this.code = code;
        this.color = color;
        this.itemRarityKey = itemRarityKey;

        this.rarityProbabilityFraction0 = rarityProbabilityFraction0;
        this.rarityProbabilityFraction1 = rarityProbabilityFraction1;
        this.rarityProbabilityFraction2 = rarityProbabilityFraction2;
        this.itemLevelBonus = itemLevelBonus;
    }

    public int getCode() {
        return code;
    }

    public String getRarityName(State state) {
        return state.lang.get(itemRarityKey);
    }

    public Color getRarityColor() {
        return color;
    }

    public double getRarityProbabilityFraction(int itemLevel) {
        // levels up to 5
        if (itemLevel <= 5) {
            return rarityProbabilityFraction0;
        }

        // levels 6-10
        if (itemLevel <= 10) {
            return rarityProbabilityFraction1;
        }

        // levels above 10
        return rarityProbabilityFraction2;
    }

    /**
     * Unknown codes fall back to COMMON rather than failing.
     */
    public static ItemRarity getByCode(int code) {
        for (ItemRarity value : ItemRarity.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return COMMON;
    }

    /**
     * ItemGenerator adds this to the requested level before rolling gold and stats.
     */
    public int getItemLevelBonus() {
        return itemLevelBonus;
    }
}
