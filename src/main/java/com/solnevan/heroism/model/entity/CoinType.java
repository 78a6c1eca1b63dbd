package com.solnevan.heroism.model.entity;

/**
 * Each type is heroism, experience, or neither (GOLD). None is both. Pickup checks heroism first,
 * then GOLD, then experience.
 */
public enum CoinType {
	HEROISM(true, false, "ITEM_AMMO_BLACK_ORB"),
	HEROISM1(true, false, "MISC_HEROISM_00"),
	HEROISM2(true, false, "MISC_HEROISM_02"),
	HEROISM3(true, false, "MISC_HEROISM_04"),
	HEROISM4(true, false, "MISC_HEROISM_05"),
	HEROISM5(true, false, "MISC_HEROISM_15"),
	/**
	 * Shares HEROISM's sprite but is a separate type, so settings can give it its own per-orb
	 * value.
	 */
	QUEST_HEROISM(true, false, "ITEM_AMMO_BLACK_ORB"),
	GOLD(false, false, "MISC_TRANSPARENT_GOLD_COIN"),
	EXPERIENCE(false, true, "MISC_EXPERIENCE_13"),
	EXPERIENCE1(false, true, "MISC_EXPERIENCE_10"),
	EXPERIENCE2(false, true, "MISC_EXPERIENCE_12"),
	EXPERIENCE3(false, true, "MISC_EXPERIENCE_11"),
	EXPERIENCE4(false, true, "MISC_EXPERIENCE_15"),
	EXPERIENCE5(false, true, "MISC_EXPERIENCE_14");

	private boolean heroism;
	private boolean experience;
	private String spriteName;

	CoinType(boolean heroism, boolean experience, String spriteName) {
		this.heroism = heroism;
		this.experience = experience;
		this.spriteName = spriteName;
	}

	public boolean isHeroism() {
		return heroism;
	}

	public boolean isExperience() {
		return experience;
	}

	public String getSpriteName() {
		return spriteName;
	}
}
