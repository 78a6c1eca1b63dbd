/*
 * Stand-in for Google Play services' GoogleSignInAccount: the local account the stand-in sign-in
 * gives (see GoogleSignInClient). Two accounts are equal when they are the same account with the
 * same granted scopes.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class GoogleSignInAccount {
	private final String displayName;
	private final Account account;
	private final Set<Scope> grantedScopes;

	GoogleSignInAccount(String displayName, Account account, Set<Scope> grantedScopes) {
		this.displayName = displayName;
		this.account = account;
		this.grantedScopes = grantedScopes;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Account getAccount() {
		return account;
	}

	public Set<Scope> getGrantedScopes() {
		return grantedScopes;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof GoogleSignInAccount)) {
			return false;
		}
		GoogleSignInAccount other = (GoogleSignInAccount) o;
		return account.equals(other.account) && grantedScopes.equals(other.grantedScopes);
	}

	@Override
	public int hashCode() {
		return account.hashCode() * 31 + grantedScopes.hashCode();
	}
}
