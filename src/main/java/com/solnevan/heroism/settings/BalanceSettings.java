/*
 * Shared BalanceSetting constants, one for each scaled quantity such as experience, gold, damage,
 * armor, health and upgrade costs. Each constant gives base power, base increment, increment
 * modifier and level-one value, in that order.
 */
package com.solnevan.heroism.settings;

public class BalanceSettings {
	public static final BalanceSetting ADVENTURER_EXP = new BalanceSetting(1.65D, 350D, 1.09D, 250D);

	public static final BalanceSetting DROP_ITEM_GOLD = new BalanceSetting(1.50D, 1D, 1.015D, 10D);
	/**
	 * Differs from DROP_ITEM_GOLD only in its base increment: 10 instead of 1.
	 */
	public static final BalanceSetting SHOP_ITEM_GOLD = new BalanceSetting(1.50D, 10D, 1.015D, 10D);

	public static final BalanceSetting ITEM_DAMAGE = new BalanceSetting(1.50D, 1D, 1.0017D, 10D);

	public static final BalanceSetting SPELL_DAMAGE = new BalanceSetting(1.50D, 1D, 1.0017D, 10D);

	public static final BalanceSetting STRENGTH_DAMAGE = new BalanceSetting(1.50D, 1D, 1.0017D, 1D);
	/**
	 * Has the same four values as STRENGTH_DAMAGE. Both use a level-one value of 1, where
	 * ITEM_DAMAGE and SPELL_DAMAGE use 10.
	 */
	public static final BalanceSetting INTELLIGENCE_DAMAGE = new BalanceSetting(1.50D, 1D, 1.0017D, 1D);

	public static final BalanceSetting ITEM_ARMOR = new BalanceSetting(1.50D, 2D, 1.0017D, 12D);

	public static final BalanceSetting ITEM_RESISTANCE = new BalanceSetting(1.50D, 2D, 1.0017D, 12D);

	public static final BalanceSetting MAX_HEALTH = new BalanceSetting(1.50D, 3.5D, 1.0017D, 5D);

	/**
	 * The int increments on this line and the next three are widened to double when passed to the
	 * constructor.
	 */
	public static final BalanceSetting HEROISM_UPGRADE_COST = new BalanceSetting(1.05D, 100, 1.015D, 100D);
	public static final BalanceSetting EXPERIENCE_UPGRADE_COST = new BalanceSetting(1.55D, 200, 1.04D, 50D);
	public static final BalanceSetting POINT_UPGRADE_COST = new BalanceSetting(1.50D, 5000, 1.04D, 5000D);
	public static final BalanceSetting DEATH_POINT_UPGRADE_COST = new BalanceSetting(1.05D, 1, 1.015D, 4D);
}
