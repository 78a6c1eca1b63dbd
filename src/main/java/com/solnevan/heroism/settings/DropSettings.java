package com.solnevan.heroism.settings;

public class DropSettings {
	/** Various amounts of loot to drop. */
	public static final int FIXTURE_GOLD_DROP_AMOUNT = 10;
	/**
	 * Fixtures drop the same amount, 10, of gold and of heroism.
	 */
	public static final int FIXTURE_HEROISM_DROP_AMOUNT = 10;
}
