/*
 * Failure listener for sign-out; it only logs the exception and does not keep the connection
 * passed in.
 */
package com.solnevan.heroism.android;

import c.c.b.a.k.d;

public class AndroidPlayerConnection$2 implements d {
    public AndroidPlayerConnection$2(final AndroidPlayerConnection connection) {
    }
    
    @Override
    public void a(final Exception exception) {
        ErrorUtil.logError("AndroidPlayerConnection.signOut() failed!", exception);
    }
}
