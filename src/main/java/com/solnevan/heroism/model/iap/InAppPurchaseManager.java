/*
 * Connects the game to a gdx-pay store for two one-time entitlements, one removing ads and one
 * removing deaths, and records ownership in flags on the game State. The constructor builds both
 * offers with the identifier for the current store and installs itself as the store's observer;
 * after that the store's callbacks drive everything: a successful install starts a restore, and
 * each purchased or restored transaction is matched to an offer and sets that offer's flag. A
 * restore is tracked as a RestorePurchasesState, a change counter and a list of per-offer items
 * noting ownership before and after, which the callbacks update as results arrive.
 */
package com.solnevan.heroism.model.iap;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InAppPurchaseManager
    implements PurchaseObserver
{

    public static final String OFFER_ANDROID_IDENTIFIER_NO_MORE_ADS = "heroism_play_store_offer_no_more_ads";
    public static final String OFFER_ANDROID_IDENTIFIER_NO_MORE_DEATHS = "heroism_play_store_offer_no_more_deaths";

    /**
     * Both maps are built during class initialization from the compile-time constants above and
     * keyed by the name PurchaseManager.storeName() reports; only the GooglePlay key is present.
     */
    private static final Map<String, String> NO_MORE_ADS_IDENTIFIER_BY_STORE = createNoMoreAdsMapping();
    private static final Map<String, String> NO_MORE_DEATHS_IDENTIFIER_BY_STORE = createNoMoreDeathsMapping();

    /**
     * Provides IDs for the 'No More Ads' In-App Purchase based on store name.
     * Just add in other stores as (if) they are supported.
     * @return store name to ID mapping
     */
    private static Map<String, String> createNoMoreAdsMapping() {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("GooglePlay", OFFER_ANDROID_IDENTIFIER_NO_MORE_ADS);

        return mapping;
    }

    /**
     * Provides IDs for the 'No More Deaths' In-App Purchase based on store name.
     * Just add in other stores as (if) they are supported.
     * @return store name to ID mapping
     */
    private static Map<String, String> createNoMoreDeathsMapping() {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("GooglePlay", OFFER_ANDROID_IDENTIFIER_NO_MORE_DEATHS);

        return mapping;
    }

    private State state;

    /**
     * Starts as NEVER_RUN and returns to it when a purchase starts; only restorePurchases sets
     * RESTORING_PURCHASES, while handleRestore and handleRestoreError set the finished states.
     */
    private RestorePurchasesState restorePurchasesState = RestorePurchasesState.NEVER_RUN;
    /**
     * Incremented on every change to the restore state or item list, so a caller can compare it
     * with a value read earlier to see whether anything changed.
     */
    private int restorePurchasesChangeCount;
    /**
     * Rebuilt by initializeRestoredItems with one entry per offer, ads first then deaths; the
     * getter hands out this same list.
     */
    private List<RestorePurchaseItem> restoredItems = new ArrayList<>();

    private Offer noMoreAdsOffer;
    private Offer noMoreDeathsOffer;
    private PurchaseManager purchaseManager;
    private Offer offerBeingPurchased;

    public InAppPurchaseManager(State state, PurchaseManager purchaseManager) {
        this.state = state;
        this.purchaseManager = purchaseManager;

        noMoreAdsOffer = createNoMoreAdsOffer(purchaseManager);
        noMoreDeathsOffer = createNoMoreDeathsOffer(purchaseManager);

        PurchaseManagerConfig purchaseManagerConfig = new PurchaseManagerConfig();
        purchaseManagerConfig.addOffer(noMoreAdsOffer);
        purchaseManagerConfig.addOffer(noMoreDeathsOffer);

        // Purchases and restores check purchaseManager.installed() first and do nothing until the
        // store reports it is installed.
        this.purchaseManager.install(this, purchaseManagerConfig, true);
    }

    private Offer createNoMoreAdsOffer(PurchaseManager purchaseManager) {
        String storeName = purchaseManager.storeName();
        String identifier = NO_MORE_ADS_IDENTIFIER_BY_STORE.get(storeName);
        // An unknown store logs an error but still gets the GooglePlay identifier, registered
        // under that store's name, so purchaseInternal can still look an identifier up for it.
        if (identifier == null) {
            Log.error("InAppPurchaseManager.createNoMoreAdsOffer() Failed to find ID for store: " + storeName);
            identifier = OFFER_ANDROID_IDENTIFIER_NO_MORE_ADS;
        }

        Offer noMoreAdsOffer = new Offer();
        // ENTITLEMENT marks a one-time purchase that stays owned, as opposed to a consumable or
        // subscription.
        noMoreAdsOffer.setType(OfferType.ENTITLEMENT);
        noMoreAdsOffer.setIdentifier(identifier);
        // This per-store mapping is what purchaseInternal reads back with getIdentifierForStore.
        noMoreAdsOffer.putIdentifierForStore(storeName, identifier);

        return noMoreAdsOffer;
    }

    /**
     * Mirrors createNoMoreAdsOffer for the deaths entitlement.
     */
    private Offer createNoMoreDeathsOffer(PurchaseManager purchaseManager) {
        String storeName = purchaseManager.storeName();
        String identifier = NO_MORE_DEATHS_IDENTIFIER_BY_STORE.get(storeName);
        if (identifier == null) {
            Log.error("InAppPurchaseManager.createNoMoreDeathsOffer() Failed to find ID for store: " + storeName);
            identifier = OFFER_ANDROID_IDENTIFIER_NO_MORE_DEATHS;
        }

        Offer noMoreDeathsOffer = new Offer();
        noMoreDeathsOffer.setType(OfferType.ENTITLEMENT);
        noMoreDeathsOffer.setIdentifier(identifier);
        noMoreDeathsOffer.putIdentifierForStore(storeName, identifier);

        return noMoreDeathsOffer;
    }

    // Public API

    public void purchaseNoMoreAds() {
        Log.info("InAppPurchaseManager.purchaseNoMoreAds()");
        purchaseInternal(noMoreAdsOffer);
    }

    public void purchaseNoMoreDeaths() {
        Log.info("InAppPurchaseManager.purchaseNoMoreDeaths()");
        purchaseInternal(noMoreDeathsOffer);
    }

    private void purchaseInternal(Offer offerToPurchase) {
        if (!purchaseManager.installed()) {
            Log.error("InAppPurchaseManager.purchaseInternal() Purchase Manager has not been setup properly.");
            return;
        }

        String storeName = purchaseManager.storeName();
        // Checked here because the offer lookup below is keyed by the store name.
        if (storeName == null || storeName.isEmpty()) {
            Log.error("InAppPurchaseManager.purchaseInternal() Null/empty store name");
            return;
        }

        String identifier = offerToPurchase.getIdentifierForStore(storeName);
        if (identifier == null) {
            Log.error("InAppPurchaseManager.purchaseInternal() Failed to lookup offer for store: " + storeName);
            return;
        }

        Log.info("InAppPurchaseManager.purchaseInternal() storeName=" + storeName + " identifier=" + identifier);
        // Remembered while the store flow runs; handlePurchase, handlePurchaseError and
        // handlePurchaseCanceled each reset it to null.
        this.offerBeingPurchased = offerToPurchase;
        this.purchaseManager.purchase(identifier);

        // Starting a purchase discards any earlier restore result: the state goes back to
        // NEVER_RUN, the counter is bumped and the items are snapshotted again from the current
        // flags.
        restorePurchasesState = RestorePurchasesState.NEVER_RUN;
        restorePurchasesChangeCount++;
        initializeRestoredItems();
    }

    public void restorePurchases() {
        if (!purchaseManager.installed()) {
            Log.error("InAppPurchaseManager.restorePurchases() Purchase Manager has not been setup properly.");
            return;
        }

        Log.info("InAppPurchaseManager.restorePurchases()");
        // State and items are set before purchaseRestore is called, so a result the store reports
        // during that call is not overwritten afterwards.
        restorePurchasesState = RestorePurchasesState.RESTORING_PURCHASES;
        restorePurchasesChangeCount++;

        initializeRestoredItems();

        this.purchaseManager.purchaseRestore();
    }

    private void initializeRestoredItems() {
        restoredItems.clear();
        // Each item captures whether the flag is already set now, as ownedBefore; handleRestore
        // later sets ownedAfter on the items whose offers are restored.
        restoredItems.add(new RestorePurchaseItem(noMoreAdsOffer.getIdentifier(), "iap_view_title_no_more_ads", state.values.iapNoMoreAds.isValue()));
        restoredItems.add(new RestorePurchaseItem(noMoreDeathsOffer.getIdentifier(), "iap_view_title_no_more_deaths", state.values.iapNoMoreDeaths.isValue()));
    }

    public int getRestorePurchasesChangeCount() {
        return restorePurchasesChangeCount;
    }

    public RestorePurchasesState getRestorePurchasesState() {
        return restorePurchasesState;
    }

    public List<RestorePurchaseItem> getRestoredItems() {
        return restoredItems;
    }

    // PurchaseObserver

    @Override
    public void handleInstall() {
        Log.info("InAppPurchaseManager - PurchaseObserver.handleInstall() Invoking purchase restore");
        // Each successful install runs a restore at once, so entitlements bought earlier set their
        // flags without the user asking. That restore also lands in handleRestore, which moves the
        // state to FINISHED_SUCCESSFULLY even when restorePurchases was never called.
        purchaseManager.purchaseRestore();
    }

    @Override
    public void handleInstallError(Throwable throwable) {
        Log.error("InAppPurchaseManager - PurchaseObserver.handleInstallError()", throwable);
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        // A null or empty list is a restore that found nothing: it finishes below like any other.
        if (transactions == null || transactions.length == 0) {
            Log.info("InAppPurchaseManager - PurchaseObserver.handleRestore() No transactions restored.");
            transactions = new Transaction[0];
        }

        // Each transaction is applied as a purchase; only those matching one of the two offers
        // mark their item as owned after the restore.
        for (int idx = 0; idx < transactions.length; idx++) {
            Transaction transaction = transactions[idx];
            Log.info("InAppPurchaseManager - PurchaseObserver.handleRestore() " + getTransactionString(transaction));
            boolean successfulRestore = handlePurchaseInternal(transaction);
            if (successfulRestore) {
                updatedRestoredItemStatus(transaction.getIdentifier());
            }
        }

        // The counter and finished state are set after all transactions are applied, so they
        // change only once the items and flags are updated.
        restorePurchasesChangeCount++;
        restorePurchasesState = RestorePurchasesState.FINISHED_SUCCESSFULLY;
    }

    private void updatedRestoredItemStatus(String offerIdentifier) {
        int count = restoredItems.size();
        for (int idx = 0; idx < count; idx++) {
            RestorePurchaseItem restoredItem = restoredItems.get(idx);
            // Stops at the first item with that identifier.
            if (restoredItem.getOfferIdentifier().equals(offerIdentifier)) {
                restoredItem.setOwnedAfter(true);
                break;
            }
        }
    }

    @Override
    public void handleRestoreError(Throwable throwable) {
        Log.error("InAppPurchaseManager - PurchaseObserver.handleRestoreError()", throwable);

        restorePurchasesChangeCount++;
        // An error ends the restore without touching the items or the entitlement flags.
        restorePurchasesState = RestorePurchasesState.FINISHED_ERROR;
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        if (transaction == null) {
            Log.error("InAppPurchaseManager - PurchaseObserver.handlePurchase() transaction null");
            return;
        }

        Log.info("InAppPurchaseManager - PurchaseObserver.handlePurchase()");

        // Unlike handleRestore, a purchase does not update the restore items; any earlier restore
        // result was already reset when the purchase started.
        handlePurchaseInternal(transaction);
        offerBeingPurchased = null;
    }

    private boolean handlePurchaseInternal(Transaction transaction) {
        Log.info("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() " + getTransactionString(transaction));

        String storeName = transaction.getStoreName();
        // The store name is only checked for presence and written to the log; it is not compared
        // with the store the offers were built for.
        if (storeName == null || storeName.isEmpty()) {
            Log.error("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() Null/empty store name.");
            return false;
        }

        String identifier = transaction.getIdentifier();
        if (identifier == null || identifier.isEmpty()) {
            Log.error("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() Null/empty transaction identifier.");
            return false;
        }

        String noMoreAdsIdentifier = noMoreAdsOffer.getIdentifier();
        String noMoreDeathsIdentifier = noMoreDeathsOffer.getIdentifier();

        // Identifiers compare case-insensitively against the offers' default identifiers; as built
        // in the constructor, these equal the store-specific ones.
        if (identifier.equalsIgnoreCase(noMoreAdsIdentifier)) {
            Log.info("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() 'No More Ads' Offer SUCCESSFULLY purchased: " + identifier);
            // A repeated purchase or restore of the same offer just sets the flag to true again.
            state.values.iapNoMoreAds.setValue(true);
        } else if (identifier.equalsIgnoreCase(noMoreDeathsIdentifier)) {
            Log.info("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() 'No More Deaths' Offer SUCCESSFULLY purchased: " + identifier);
            state.values.iapNoMoreDeaths.setValue(true);
        } else {
            Log.error("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() Failed to lookup purchase for storeName=" + storeName + " identifier=" + identifier);
            return false;
        }

        return true;
    }

    @Override
    public void handlePurchaseError(Throwable throwable) {
        Log.error("InAppPurchaseManager - PurchaseObserver.handlePurchaseError()", throwable);
        // Errors and cancellations change no flags; they only end the pending purchase.
        offerBeingPurchased = null;
    }

    @Override
    public void handlePurchaseCanceled() {
        Log.info("InAppPurchaseManager - PurchaseObserver.handlePurchaseCanceled()");
        offerBeingPurchased = null;
    }

    // Utility

    private String getTransactionString(Transaction transaction) {
        // Builds a multi-line dump of each transaction field for the logs; a null transaction
        // gives a fixed text instead.
        if (transaction == null) {
            return "Transaction NULL";
        }

        return "Transaction:"
                + "\n  identifier='" + transaction.getIdentifier() + '\''
                + "\n  storeName='" + transaction.getStoreName() + '\''
                + "\n  orderId='" + transaction.getOrderId() + '\''
                + "\n  requestId='" + transaction.getRequestId() + '\''
                + "\n  userId='" + transaction.getUserId() + '\''
                + "\n  purchaseTime=" + transaction.getPurchaseTime()
                + "\n  purchaseText='" + transaction.getPurchaseText() + '\''
                + "\n  purchaseCost=" + transaction.getPurchaseCost()
                + "\n  purchaseCostCurrency='" + transaction.getPurchaseCostCurrency() + '\''
                + "\n  reversalTime=" + transaction.getReversalTime()
                + "\n  reversalText='" + transaction.getReversalText() + '\''
                + "\n  transactionData='" + transaction.getTransactionData() + '\'';
    }

}
