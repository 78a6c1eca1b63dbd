/*
 * Lists every coin variant with two flags and a sprite name. Heroism and experience are never both
 * set, and only GOLD has neither flag, which matches the three branches of
 * Coin.onPickUpByCharacter.
 */
package com.solnevan.heroism.model.entity;

public enum CoinType {
	/**
	 * HEROISM and QUEST_HEROISM use the same sprite, but they are separate constants, so their
	 * per-orb settings and caches can differ.
	 */
	HEROISM(true, false, "ITEM_AMMO_BLACK_ORB"),
	HEROISM1(true, false, "HEROISM_00"),
	HEROISM2(true, false, "HEROISM_02"),
	HEROISM3(true, false, "HEROISM_04"),
	HEROISM4(true, false, "HEROISM_05"),
	HEROISM5(true, false, "HEROISM_06"),
	QUEST_HEROISM(true, false, "ITEM_AMMO_BLACK_ORB"),
	/**
	 * GOLD is the only constant with both flags false, and Coin compares it by identity, not
	 * through a flag.
	 */
	GOLD(false, false, "GOLD_COIN_20"),
	EXPERIENCE(false, true, "EXPERIENCE_13"),
	EXPERIENCE1(false, true, "EXPERIENCE_10"),
	EXPERIENCE2(false, true, "EXPERIENCE_12"),
	EXPERIENCE3(false, true, "EXPERIENCE_11"),
	EXPERIENCE4(false, true, "EXPERIENCE_15"),
	EXPERIENCE5(false, true, "EXPERIENCE_14");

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
