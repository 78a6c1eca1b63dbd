/*
 * Stores the id, title key and point bonus amount shared by the concrete creators, which read them
 * back through these getters when building their achievement in createAchievement.
 */
package com.solnevan.heroism.model.achievement;

public abstract class BasicAchievementCreator implements AchievementCreator {
	private String id;
	private String titleKey;
	private int pointBonusAmount;

	BasicAchievementCreator(String id, String titleKey, int pointBonusAmount) {
		this.id = id;
		this.titleKey = titleKey;
		this.pointBonusAmount = pointBonusAmount;
	}

	public String getId() {
		return id;
	}

	public String getTitleKey() {
		return titleKey;
	}

	public int getPointBonusAmount() {
		return pointBonusAmount;
	}
}
