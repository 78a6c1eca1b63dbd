/*
 * Mutable holder describing one cloud save: its id, a progress value, played time in milliseconds,
 * the save time and a description. It is built empty and filled through setters, so any field not
 * set stays null or zero.
 */
package com.solnevan.heroism.save.cloud;

import java.util.Date;

public class CloudSaveMetadata {
	private String saveId;
	private long progressValue;
	private long playedMillis;
	/**
	 * The setter stores the Date reference it is given, and the getter returns that same object,
	 * so changes made to it elsewhere show through here.
	 */
	private Date   saveTime;
	private String description;

	public CloudSaveMetadata() {}

	public String getSaveId() {
		return this.saveId;
	}

	public void setSaveId(String saveId) {
		this.saveId = saveId;
	}

	public long getProgressValue() {
		return this.progressValue;
	}

	public void setProgressValue(long progressValue) {
		this.progressValue = progressValue;
	}

	public long getPlayedMillis() {
		return this.playedMillis;
	}

	public void setPlayedMillis(long playedMillis) {
		this.playedMillis = playedMillis;
	}

	public Date getSaveTime() {
		return this.saveTime;
	}

	public void setSaveTime(Date saveTime) {
		this.saveTime = saveTime;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
