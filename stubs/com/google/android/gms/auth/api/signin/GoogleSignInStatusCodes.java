/*
 * Stand-in for Google Play services' GoogleSignInStatusCodes: the status codes the stand-in
 * sign-in fails with, and their names for the log.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
	/** Silent sign-in found no signed-in account: the player must sign in interactively. */
	public static final int SIGN_IN_REQUIRED = 4;
	/** An activity result arrived without a sign-in having been started. */
	public static final int SIGN_IN_FAILED = 12500;
	/** The sign-in screen returned no result data: the player backed out. */
	public static final int SIGN_IN_CANCELLED = 12501;

	private GoogleSignInStatusCodes() {
	}

	public static String getStatusCodeString(int statusCode) {
		switch (statusCode) {
			case SIGN_IN_REQUIRED:
				return "SIGN_IN_REQUIRED";
			case SIGN_IN_FAILED:
				return "SIGN_IN_FAILED";
			case SIGN_IN_CANCELLED:
				return "SIGN_IN_CANCELLED";
			default:
				return "unknown status code: " + statusCode;
		}
	}
}
