/*
 * Stand-in for Google Play services' GoogleSignInClient, with one local account and no Google
 * service. Whether the player is signed in is kept in the app's SharedPreferences, so a later
 * start remembers it: interactive sign-in (the sign-in intent's result, read by
 * GoogleSignIn.getSignedInAccountFromIntent) stores it, signOut() clears it, and silentSignIn()
 * succeeds with the local account only while it is stored, else fails with SIGN_IN_REQUIRED.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
	private static final String PREFERENCES_NAME = "google_sign_in";
	private static final String KEY_SIGNED_IN = "signed_in";
	private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

	private static final String LOCAL_DISPLAY_NAME = "Local Player";
	private static final String LOCAL_ACCOUNT_NAME = "player@localhost";
	private static final String LOCAL_ACCOUNT_TYPE = "com.google";

	private final SharedPreferences preferences;
	private final GoogleSignInOptions options;

	GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
		this.preferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		this.options = options;
	}

	public Intent getSignInIntent() {
		GoogleSignIn.pendingClient = this;
		return new Intent(ACTION_SIGN_IN);
	}

	public Task<GoogleSignInAccount> silentSignIn() {
		if (!preferences.getBoolean(KEY_SIGNED_IN, false)) {
			return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_REQUIRED,
					GoogleSignInStatusCodes.getStatusCodeString(GoogleSignInStatusCodes.SIGN_IN_REQUIRED)));
		}
		return Tasks.forResult(createAccount());
	}

	public Task<Void> signOut() {
		preferences.edit().remove(KEY_SIGNED_IN).commit();
		return Tasks.forResult(null);
	}

	GoogleSignInAccount completeSignIn() {
		preferences.edit().putBoolean(KEY_SIGNED_IN, true).commit();
		return createAccount();
	}

	private GoogleSignInAccount createAccount() {
		return new GoogleSignInAccount(LOCAL_DISPLAY_NAME, new Account(LOCAL_ACCOUNT_NAME, LOCAL_ACCOUNT_TYPE), options.scopes);
	}
}
