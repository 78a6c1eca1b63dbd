/*
 * Stand-in for Google Play Games' GamesClientStatusCodes: the status codes the stand-in sign-in and
 * snapshots fail with, and their names for the log.
 */
package com.google.android.gms.games;

public final class GamesClientStatusCodes {
	public static final int SIGN_IN_REQUIRED = 4;
	public static final int INTERNAL_ERROR = 8;
	public static final int SNAPSHOT_NOT_FOUND = 26570;
	public static final int SNAPSHOT_CREATION_FAILED = 26571;
	public static final int SNAPSHOT_CONTENTS_UNAVAILABLE = 26572;
	public static final int SNAPSHOT_COMMIT_FAILED = 26573;

	private GamesClientStatusCodes() {
	}

	public static String getStatusCodeString(int statusCode) {
		switch (statusCode) {
			case SIGN_IN_REQUIRED:
				return "SIGN_IN_REQUIRED";
			case INTERNAL_ERROR:
				return "INTERNAL_ERROR";
			case SNAPSHOT_NOT_FOUND:
				return "SNAPSHOT_NOT_FOUND";
			case SNAPSHOT_CREATION_FAILED:
				return "SNAPSHOT_CREATION_FAILED";
			case SNAPSHOT_CONTENTS_UNAVAILABLE:
				return "SNAPSHOT_CONTENTS_UNAVAILABLE";
			case SNAPSHOT_COMMIT_FAILED:
				return "SNAPSHOT_COMMIT_FAILED";
			default:
				return "unknown status code: " + statusCode;
		}
	}
}
