/*
 * Tracks the Google sign-in account and tells GameLifecycle listeners about it, with onEnter on
 * connect and onExit on disconnect, posted to the game thread. signInSilently reuses a stored
 * sign-in when it qualifies and otherwise asks silently. signIn launches the interactive sign-in
 * activity, whose result comes back through AndroidLauncher.onActivityResult into onConnected.
 * account is the only sign-in state, and isSignedIn reads it.
 */
package com.solnevan.heroism.android;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import c.c.b.a.b.a.d.a_2;
import c.c.b.a.b.a.d.b_2;
import c.c.b.a.b.a.d.c.i;
import c.c.b.a.b.a.d.c.p;
import c.c.b.a.c.m.d;
import c.c.b.a.c.m.h;
import c.c.b.a.c.o.m;
import c.c.b.a.c.o.n;
import c.c.b.a.c.o.y;
import c.c.b.a.g.f;
import c.c.b.a.k.c_2;
import c.c.b.a.k.g;
import game.core.GameLifecycle;
import game.core.Preferences;
import app.save2.SaveUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AndroidPlayerConnection implements Preferences {

	/**
	 * AndroidLauncher.onActivityResult matches this request code to route the result here.
	 */
	public static final int RC_SIGN_IN = 9001;

	public final AndroidLauncher launcher;
	/**
	 * Listeners are kept in registration order without duplicates and are notified by index.
	 */
	public final List<GameLifecycle> listeners;

	public GoogleSignInAccount account = null;
	public a_2 signInClient;

	/**
	 * Builds the client lazily once and reuses it afterwards; each later call returns the same
	 * instance.
	 */
	public final a_2 getSignInClient() {
		if (signInClient == null) {
			GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
			new HashSet<>();
			new HashMap<>();
			if (defaultOptions == null) {
				throw new NullPointerException("null reference");
			}
			// Starts from a copy of the default options' scopes, so adding f.e and f.d does not
			// change the defaults.
			Set scopes = new HashSet<>(defaultOptions.c_4);
			boolean serverAuthCodeRequested = defaultOptions.f;
			boolean forceCodeForRefreshToken = defaultOptions.g;
			boolean idTokenRequested = defaultOptions.e;
			String serverClientId = defaultOptions.h;
			Account optionsAccount = defaultOptions.d;
			String hostedDomain = defaultOptions.i;
			Map<Integer, c.c.b.a.b.a.d.c.a_2> extensions = GoogleSignInOptions.K0(defaultOptions.j);
			String logSessionId = defaultOptions.k_2;
			Scope firstScope = f.e;
			Scope[] firstExtraScopes = new Scope[0];
			scopes.add(firstScope);
			scopes.addAll(Arrays.asList(firstExtraScopes));
			Scope secondScope = f.d;
			Scope[] secondExtraScopes = new Scope[0];
			scopes.add(secondScope);
			scopes.addAll(Arrays.asList(secondExtraScopes));
			// n_2 is dropped only when o is also present.
			if (scopes.contains(GoogleSignInOptions.o)) {
				Scope redundantScope = GoogleSignInOptions.n_2;
				if (scopes.contains(redundantScope)) {
					scopes.remove(redundantScope);
				}
			}
			// f.e and f.d were just added, so scopes is never empty here, and this reduces to
			// adding m whenever an id token is requested.
			if (idTokenRequested && (optionsAccount == null || !scopes.isEmpty())) {
				scopes.add(GoogleSignInOptions.m);
			}
			GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), optionsAccount,
					idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
					extensions, logSessionId);
			signInClient = new a_2(launcher, options);
		}
		return signInClient;
	}

	public void signInSilently() {
		a_2 client = getSignInClient();

		if (client == null)
			return;

		d apiClient = client.g_3;
		Context context = client.a;
		GoogleSignInOptions options = (GoogleSignInOptions) client.c_4;
		// Read before the saved-result check, and only used when no eligible saved result is
		// found.
		boolean noImplementation = client.f() == 3;
		i.a.a("silentSignIn()");
		i.a.a("getEligibleSavedSignInResult()");
		if (options == null) {
			throw new NullPointerException("null reference");
		}
		p optionsStorage = p.b(context);
		GoogleSignInOptions savedOptions;
		synchronized (optionsStorage) {
			savedOptions = optionsStorage.c_4;
		}
		// Reuse the stored sign-in if it matches the requested options and has not expired
		b_2 savedResult = null;
		if (savedOptions != null) {
			Account savedAccount = savedOptions.d;
			Account requestedAccount = options.d;
			// Reuse requires the same account (two nulls count as equal), options.f false, a
			// matching id-token setup when one is requested, and saved I0() entries covering the
			// requested ones.
			if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.f
					&& (!options.e || savedOptions.e && c.c.b.a.c.k.t(options.h, savedOptions.h))
					&& new HashSet<>(savedOptions.I0()).containsAll(new HashSet<>(options.I0()))) {
				p accountStorage = p.b(context);
				GoogleSignInAccount savedSignInAccount;
				synchronized (accountStorage) {
					savedSignInAccount = accountStorage.b;
				}
				// Current seconds must be below i minus 300: with i = 10000, a check at 9600
				// qualifies and one at 9750 does not.
				if (savedSignInAccount != null && System.currentTimeMillis() / 1000L < savedSignInAccount.i - 300L) {
					savedResult = new b_2(savedSignInAccount, Status.g);
				}
			}
		}
		c.c.b.a.c.m.n.l pendingResult;
		// A saved result or the f() == 3 case is wrapped as an already-finished pending result;
		// only the last branch makes a call through apiClient.
		if (savedResult != null) {
			i.a.a("Eligible saved sign in result found");
			n.i(savedResult, "Result must not be null");
			BasePendingResult result = new h<>(apiClient);
			result.g(savedResult);
			pendingResult = new c.c.b.a.c.m.n.l<>(result);
		} else if (noImplementation) {
			b_2 failedResult = new b_2(null, new Status(4, null));
			n.i(failedResult, "Result must not be null");
			BasePendingResult result = new h<>(apiClient);
			result.g(failedResult);
			pendingResult = new c.c.b.a.c.m.n.l<>(result);
		} else {
			i.a.a("trySilentSignIn()");
			c.c.b.a.c.m.n.d signInCall = apiClient.a(new c.c.b.a.b.a.d.c.h(apiClient, context, options));
			pendingResult = new c.c.b.a.c.m.n.l<>(signInCall);
		}
		a_2.b_2 resultConverter = a_2.j;
		m.b_2 statusConverter = m.a;
		c.c.b.a.k.h taskSource = new c.c.b.a.k.h<>();
		// y converts the pending result into the task of taskSource, using a_2.j for the result
		// and m.a for the status.
		pendingResult.c(new y(pendingResult, taskSource, resultConverter, statusConverter));

		taskSource.a.b(launcher, new c_2<GoogleSignInAccount>() {
			@Override
			public void a(g<GoogleSignInAccount> task) {
				if (task.h()) {
					// onConnected ignores null and an unchanged account, so a repeated silent
					// sign-in does not re-notify listeners.
					onConnected(task.g());
				} else {
					ErrorUtil.logError("AndroidPlayerConnection.signInSilently()",
							task.f());
					SaveUtils.log("AndroidPlayerConnection.onDisconnected()");
					// Failure clears the account and posts onExit to every listener, even when no
					// one was signed in.
					account = null;
					AndroidThreadUtil.runOnGdxThread(launcher,
							new AndroidPlayerConnection$7(AndroidPlayerConnection.this));
				}
			}
		});

	}

	public AndroidPlayerConnection(AndroidLauncher launcher) {
		this.launcher = launcher;
		this.listeners = new ArrayList<GameLifecycle>();
	}

	public void addListener(final GameLifecycle listener) {
		// A listener added twice is ignored, so it never gets two notifications per event.
		if (listeners.contains(listener))
			return;
		listeners.add(listener);

		// A listener registered after sign-in still gets onEnter, posted to the game thread.
		if (isSignedIn()) {
			AndroidThreadUtil.runOnGdxThread(launcher, new Runnable() {
				@Override
				public void run() {
					listener.onEnter();
				}
			});
		}
	}

	public boolean isSignedIn() {
		return (account != null);
	}

	public final void onConnected(GoogleSignInAccount googleSignInAccount) {
		if (googleSignInAccount == null) {
			return;
		}
		// Uses equals rather than identity, so an equal account object returned by a new sign-in
		// does not trigger listeners again.
		if ((account != null) && account.equals(googleSignInAccount)) {
			return;
		}
		// account is set at once on the calling thread, while the notification runs later on the
		// game thread.
		account = googleSignInAccount;
		AndroidThreadUtil.runOnGdxThread(launcher, new Runnable() {
			@Override
			public void run() {
				int listenerCount = listeners.size();
				for (int i = 0; i < listenerCount; ++i) {
					listeners.get(i).onEnter();
				}
			}
		});
	}

	public void signIn() {
		final a_2 client = getSignInClient();

		if (client == null) {
			SaveUtils.log(
					"AndroidPlayerConnection.signInSilently() sign in client null.");
			return;
		}

		SaveUtils.log("AndroidPlayerConnection.signIn()");

		launcher.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Already signed in: this refreshes through signInSilently instead of showing
				// sign-in UI.
				if (isSignedIn()) {
					signInSilently();
				} else {
					Context context = client.a;
					Intent intent;
					// The intent variant depends on client.f(), mapped through the h.a table; the
					// first and default cases also set a specific intent action.
					switch (c.c.b.a.b.a.d.h.a[client.f() - 1]) {
						case 1: {
							GoogleSignInOptions options = (GoogleSignInOptions) client.c_4;
							i.a.a("getFallbackSignInIntent()");
							intent = i.a(context, options);
							intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
							break;
						}
						case 2:
							intent = i.a(context, (GoogleSignInOptions) client.c_4);
							break;
						default: {
							GoogleSignInOptions options = (GoogleSignInOptions) client.c_4;
							i.a.a("getNoImplementationSignInIntent()");
							intent = i.a(context, options);
							intent.setAction("com.google.android.gms.auth.NO_IMPL");
							break;
						}
					}
					// The outcome arrives in AndroidLauncher.onActivityResult with RC_SIGN_IN.
					launcher.startActivityForResult(intent, RC_SIGN_IN);
				}
			}
		});
	}
}
