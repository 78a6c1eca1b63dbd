/*
 * Phases of a restore, as tracked by the purchase manager.
 */
package com.solnevan.heroism.model.iap;

public enum RestorePurchasesState {

    NEVER_RUN,

    RESTORING_PURCHASES,

    FINISHED_SUCCESSFULLY,
    FINISHED_ERROR

}
