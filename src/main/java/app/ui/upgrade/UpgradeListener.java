package app.ui.upgrade;

/**
 * Receiver notified after an upgrade row's button was pressed.
 */
public interface UpgradeListener {
}
