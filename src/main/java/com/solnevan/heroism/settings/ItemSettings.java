/*
 * Constants for item generation and pricing. They cover rarity probabilities for three categories
 * numbered 0 to 2, level bonuses by rarity, damage multipliers by weapon kind, value and gold
 * multipliers by rarity, and a shop sell price multiplier.
 */
package com.solnevan.heroism.settings;

public class ItemSettings {
	/** The probabilities of generating items of various rarities for each of the normal rarities categories. */
	public static final double ITEM_RARITY_PROBABILITY_COMMON_0 = 0.70D;
	public static final double ITEM_RARITY_PROBABILITY_UNCOMMON_0 = 0.20D;
	public static final double ITEM_RARITY_PROBABILITY_RARE_0 = 0.10D;
	public static final double ITEM_RARITY_PROBABILITY_HISTORIC_0 = 0.00D;
	/**
	 * Category 0 sums to 1.00 (0.70 + 0.20 + 0.10), so it yields no historic or ancient items.
	 */
	public static final double ITEM_RARITY_PROBABILITY_ANCIENT_0 = 0.00D;

	public static final double ITEM_RARITY_PROBABILITY_COMMON_1 = 0.60D;
	public static final double ITEM_RARITY_PROBABILITY_UNCOMMON_1 = 0.27D;
	public static final double ITEM_RARITY_PROBABILITY_RARE_1 = 0.12D;
	public static final double ITEM_RARITY_PROBABILITY_HISTORIC_1 = 0.01D;
	/**
	 * Category 1 sums to 1.00 (0.60 + 0.27 + 0.12 + 0.01).
	 */
	public static final double ITEM_RARITY_PROBABILITY_ANCIENT_1 = 0.00D;

	public static final double ITEM_RARITY_PROBABILITY_COMMON_2 = 0.50D;
	public static final double ITEM_RARITY_PROBABILITY_UNCOMMON_2 = 0.30D;
	public static final double ITEM_RARITY_PROBABILITY_RARE_2 = 0.175D;
	public static final double ITEM_RARITY_PROBABILITY_HISTORIC_2 = 0.020D;
	/**
	 * Category 2 sums to 1.00 (0.50 + 0.30 + 0.175 + 0.020 + 0.005); from category 0 to 2, weight
	 * moves from common toward the rarer tiers.
	 */
	public static final double ITEM_RARITY_PROBABILITY_ANCIENT_2 = 0.005D;

	/** Item level bonuses for each rarity. */
	public static final int ITEM_RARITY_LEVEL_BONUS_COMMON = 0;
	public static final int ITEM_RARITY_LEVEL_BONUS_UNCOMMON = 0;
	public static final int ITEM_RARITY_LEVEL_BONUS_RARE = 1;
	public static final int ITEM_RARITY_LEVEL_BONUS_HISTORIC = 2;
	public static final int ITEM_RARITY_LEVEL_BONUS_ANCIENT = 3;

	/** Various damage multipliers. */
	public static final double ONE_HANDED_DAMAGE_MULTIPLIER = 1.0D;
	public static final double RANGED_DAMAGE_MULTIPLIER = 0.75D;
	public static final double WAND_DAMAGE_MULTIPLIER = 0.75D;
	/**
	 * Two-handed damage is 1.5 times one-handed, while ranged and wand both use 0.75, half the
	 * two-handed figure.
	 */
	public static final double TWO_HANDED_DAMAGE_MULTIPLIER = 1.5D;

	/** Various value multipliers.  Applied to item value. */
	public static final double ITEM_RARITY_VALUE_MULTIPLIER_COMMON = 1.0D;
	public static final double ITEM_RARITY_VALUE_MULTIPLIER_UNCOMMON = 1.5D;
	public static final double ITEM_RARITY_VALUE_MULTIPLIER_RARE = 2.0D;
	public static final double ITEM_RARITY_VALUE_MULTIPLIER_HISTORIC = 2.5D;
	/**
	 * Value rises by 0.5 per rarity step, from 1.0 for common to 3.0 for ancient.
	 */
	public static final double ITEM_RARITY_VALUE_MULTIPLIER_ANCIENT = 3.0D;

	/** Various gold multipliers.  Applied to item gold. */
	public static final double ITEM_RARITY_GOLD_MULTIPLIER_COMMON = 1.0D;
	public static final double ITEM_RARITY_GOLD_MULTIPLIER_UNCOMMON = 4.0D;
	public static final double ITEM_RARITY_GOLD_MULTIPLIER_RARE = 8.0D;
	public static final double ITEM_RARITY_GOLD_MULTIPLIER_HISTORIC = 12.0D;
	/**
	 * Gold grows much faster than value: ancient is 16 times common here, but only 3 times under
	 * the value multipliers.
	 */
	public static final double ITEM_RARITY_GOLD_MULTIPLIER_ANCIENT = 16.0D;

	/** Multiplier to adjust item shop sell price. */
	public static final double SHOP_SELL_PRICE_MULTIPLIER = 6.0D;
}
