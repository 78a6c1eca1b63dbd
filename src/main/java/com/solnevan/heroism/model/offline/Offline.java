/*
 * Deprecated holder of three private offline fields, with no methods.
 */
package com.solnevan.heroism.model.offline;

@Deprecated
public class Offline {
    private long offlineTimestampFromSave;
    private long offlineMillis;
    private boolean offlineModeActive;

}
