/*
 * Stand-in for Google Play services' GoogleSignInOptions: the scopes a sign-in asks for. An
 * account signed in with these options is granted exactly these scopes.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
	public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN =
			new GoogleSignInOptions(Collections.singleton(new Scope("https://www.googleapis.com/auth/games_lite")));

	final Set<Scope> scopes;

	private GoogleSignInOptions(Set<Scope> scopes) {
		this.scopes = Collections.unmodifiableSet(new LinkedHashSet<Scope>(scopes));
	}

	public static final class Builder {
		private final Set<Scope> scopes;

		public Builder(GoogleSignInOptions options) {
			this.scopes = new LinkedHashSet<Scope>(options.scopes);
		}

		public Builder requestScopes(Scope scope, Scope... scopes) {
			this.scopes.add(scope);
			Collections.addAll(this.scopes, scopes);
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions(scopes);
		}
	}
}
