/*
 * Callback that UpgradeView invokes after a press on its purchase button has been handled.
 */
package com.solnevan.heroism.view.upgrades.common;

public interface UpgradePurchaseListener {

    public void onUpgradePurchased();
}
