/*
 * Callbacks that report when a player connection connects or disconnects.
 */
package com.solnevan.heroism;

public interface PlayerConnectionListener {
    void onConnected();
    void onDisconnected();
}
