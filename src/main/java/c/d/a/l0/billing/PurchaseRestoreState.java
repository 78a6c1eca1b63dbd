/*
 * Purchase-restore states: not yet run, in progress, or finished with success or error.
 */
package c.d.a.l0.billing;

public enum PurchaseRestoreState {
  NEVER_RUN,
  RESTORING_PURCHASES,
  FINISHED_SUCCESSFULLY,
  FINISHED_ERROR;
}
