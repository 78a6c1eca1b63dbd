/*
 * Holds one leaderboard's id, name, cached entries and three status flags, each stamped with the
 * time it last changed. Every setter bumps version even when the flag keeps its value, so a reader
 * can spot any change by comparing version numbers.
 */
package com.solnevan.heroism.android;

import com.badlogic.gdx.utils.Array;
import app.timing.TimedMessage;

import java.util.Date;

public class AndroidLeaderboard {

	public final String id;
	public final String name;

	public int version;
	public boolean dirty;
	public Date dirtyTime;
	public boolean pending;
	public Date pendingTime;
	public boolean failed;
	public Date failedTime;
	public TimedMessage message;
	public final Array<TimedMessage> entries;

	public AndroidLeaderboard(String name, String id) {
		// The array is ordered with an initial capacity of 25; the constructor takes name before
		// id.
		this.entries = new Array<TimedMessage>(true, 25);
		this.id = id;
		this.name = name;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		this.dirtyTime = new Date();
		++version;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
		this.pendingTime = new Date();
		++version;
	}

	public void setFailed(boolean failed) {
		this.failed = failed;
		this.failedTime = new Date();
		++version;
	}
}
