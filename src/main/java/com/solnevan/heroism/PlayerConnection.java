/*
 * Sign-in service contract: state queries, listener registration, interactive or silent sign-in,
 * and sign-out.
 */
package com.solnevan.heroism;

public interface PlayerConnection {
    void addConnectionListener(PlayerConnectionListener connectionListener);
    boolean isInitialized();
    boolean isSignedIn();
    String getSignInName();
    void signIn();
    void signOut();
    void signInSilently();
}
