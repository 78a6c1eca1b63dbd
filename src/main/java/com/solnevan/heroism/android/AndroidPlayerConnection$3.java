/*
 * Completion listener for sign-out that treats the player as disconnected: it clears the account
 * and posts onExit to every listener on the game thread.
 */
package com.solnevan.heroism.android;

import c.c.b.a.k.c_2;
import c.c.b.a.k.g;
import app.save2.SaveUtils;

public class AndroidPlayerConnection$3 implements c_2<Void> {
    public final AndroidPlayerConnection val$connection;
    
    public AndroidPlayerConnection$3(final AndroidPlayerConnection val$connection) {
        this.val$connection = val$connection;
    }
    
    /**
     * The task is not inspected, so success and failure take the same path.
     */
    @Override
    public void a(final g<Void> g) {
        AndroidPlayerConnection connection = this.val$connection;
        SaveUtils.log("AndroidPlayerConnection.onDisconnected()");
        connection.account = null;
        AndroidThreadUtil.runOnGdxThread(connection.launcher, new AndroidPlayerConnection$7(connection));
    }
}
