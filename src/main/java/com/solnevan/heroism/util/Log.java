package com.solnevan.heroism.util;

import com.badlogic.gdx.Gdx;
import com.solnevan.heroism.model.log.RecentLogs;

/**
 * Static logging facade. Writes through the libGDX application log and, once State has set
 * recentLogs, also keeps the message there for the logs screen.
 */
public class Log {
	private static final String INFO_TAG = "INFO";
	private static final String ERROR_TAG = "ERROR";

	/**
	 * Set by State. Null until then, so earlier messages only reach the application log.
	 */
	public static RecentLogs recentLogs;

	/**
	 * Gdx.app is null until AndroidLauncher.initialize runs, so earlier messages (platform
	 * services built in onCreate) go to standard output.
	 */
	public static void info(String message) {
		if (Gdx.app != null) {
			Gdx.app.log(INFO_TAG, message);
		} else {
			System.out.println(INFO_TAG + ": " + message);
		}
		if (recentLogs != null) {
			recentLogs.addInfo(message);
		}
	}

	public static void error(String message) {
		if (Gdx.app != null) {
			Gdx.app.error(ERROR_TAG, message);
		} else {
			System.out.println(ERROR_TAG + ": " + message);
		}
		if (recentLogs != null) {
			recentLogs.addError(message);
		}
	}

	public static void error(String message, Throwable throwable) {
		if (Gdx.app != null) {
			Gdx.app.error(ERROR_TAG, message, throwable);
		} else {
			System.out.println(ERROR_TAG + ": " + message);
			throwable.printStackTrace();
		}
		if (recentLogs != null) {
			recentLogs.addError(message, throwable);
		}
	}

	/**
	 * Joins the parts into one info message.
	 */
	public static void log(Object... parts) {
		StringBuilder builder = new StringBuilder();
		for (Object part : parts) {
			builder.append(part);
		}
		info(builder.toString());
	}
}
