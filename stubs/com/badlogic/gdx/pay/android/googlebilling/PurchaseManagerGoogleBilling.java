/*
 * Stand-in for gdx-pay's Google Play billing PurchaseManager, with no store behind it: nothing is
 * ever paid. install() succeeds with the offers it is given (handleInstall), a purchase ends as if
 * the player cancelled it (handlePurchaseCanceled), a restore finds no transactions (handleRestore
 * with an empty array), and getInformation() gives a plain Information (the offer's identifier as
 * its name, no price) for an installed offer, else Information.UNAVAILABLE. The observer is told
 * at once, on the calling thread.
 */
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
	private PurchaseObserver observer;
	private PurchaseManagerConfig config;
	private boolean installed;

	public PurchaseManagerGoogleBilling(Activity activity) {
	}

	@Override
	public String storeName() {
		return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
	}

	@Override
	public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
		this.observer = observer;
		this.config = config;
		this.installed = true;
		observer.handleInstall();
	}

	@Override
	public boolean installed() {
		return installed;
	}

	@Override
	public void dispose() {
		installed = false;
		observer = null;
		config = null;
	}

	@Override
	public void purchase(String identifier) {
		observer.handlePurchaseCanceled();
	}

	@Override
	public void purchaseRestore() {
		observer.handleRestore(new Transaction[0]);
	}

	@Override
	public Information getInformation(String identifier) {
		if (config == null || config.getOffer(identifier) == null) {
			return Information.UNAVAILABLE;
		}
		return Information.newBuilder().localName(identifier).build();
	}
}
