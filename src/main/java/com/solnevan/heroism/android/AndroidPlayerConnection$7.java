/*
 * Calls onExit on each listener registered with the connection. The list size is read once, so
 * listeners added during the loop are not visited.
 */
package com.solnevan.heroism.android;

public class AndroidPlayerConnection$7 implements Runnable {
    public final AndroidPlayerConnection this$0;
    
    public AndroidPlayerConnection$7(final AndroidPlayerConnection this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        int i = 0;
        final int size = this.this$0.listeners.size();
        while (i < size) {
            this.this$0.listeners.get(i).onExit();
            ++i;
        }
    }
}
