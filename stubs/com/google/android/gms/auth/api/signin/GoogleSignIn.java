/*
 * Stand-in for Google Play services' GoogleSignIn: hands out the stand-in sign-in client and reads
 * the result of its sign-in intent. There is no account picker: any result data delivered for the
 * sign-in intent (onActivityResult with non-null data) counts as the player picking the local
 * account; null data counts as backing out.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
	/** The client whose sign-in intent was last handed out; its result signs that client in. */
	static GoogleSignInClient pendingClient;

	private GoogleSignIn() {
	}

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient(activity, options);
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		GoogleSignInClient client = pendingClient;
		if (client == null) {
			return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_FAILED,
					GoogleSignInStatusCodes.getStatusCodeString(GoogleSignInStatusCodes.SIGN_IN_FAILED)));
		}
		pendingClient = null;
		if (data == null) {
			return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED,
					GoogleSignInStatusCodes.getStatusCodeString(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
		}
		return Tasks.forResult(client.completeSignIn());
	}
}
