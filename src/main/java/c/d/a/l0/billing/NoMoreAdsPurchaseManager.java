/*
 * Builds one entitlement offer, hands it and this manager to the purchase observer, and starts the
 * billing client's connection to the Play Store billing service, all from the constructor.
 * handlePurchase checks a transaction and, when its identifier matches offerEntitlement.a(), sets
 * noMoreAdsPurchased in the game's purchase stats. refreshOffers then rebuilds the one-entry items
 * list from that flag. The game, observer and offer are fixed at construction, while items and
 * restoreState can change.
 */
package c.d.a.l0.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import c.a.a.a.a0;
import c.a.a.a.v;
import c.a.a.a.z;
import c.a.util.text.LayoutUtil;
import c.b.a.v.g;
import c.b.a.v.h;
import c.b.a.v.i;
import c.b.a.v.j;
import c.b.a.v.k;
import c.b.a.v.l;
import c.b.a.v.m.a.d;
import game.core.GameContext;
import app.save2.SaveUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoMoreAdsPurchaseManager implements k {

  public final GameContext game;
  public final i purchaseObserver;

  // NOTE: This represents an IAP entitlement.
  public final g offerEntitlement;

  public PurchaseRestoreState restoreState = PurchaseRestoreState.NEVER_RUN;

  /**
   * Cleared and refilled by refreshOffers, so it holds exactly one entry after each refresh.
   */
  public final List<OfferItem> items = new ArrayList<>();
  public int offerCount;

  /**
   * Maps a store name to its product ID; only the GooglePlay key is filled, and
   * createNoMoreAdsOffer reads that key.
   */
  public static final Map<String, String> STORE_OFFER_IDS;
  static {
    STORE_OFFER_IDS = new HashMap<>();
    STORE_OFFER_IDS.put("GooglePlay", "heroism_play_store_offer_no_more_ads");
  }

  /**
   * purchaseObserver must be a d, or the cast below throws ClassCastException. The offer is built
   * first so it can go into the initial offer list before that list is handed to the observer.
   */
  public NoMoreAdsPurchaseManager(GameContext game, i purchaseObserver) {
    this.game = game;
    this.purchaseObserver = purchaseObserver;
    this.offerEntitlement = createNoMoreAdsOffer();

    j initOffers = new j();
    synchronized (initOffers) {
      initOffers.a.add(this.offerEntitlement);
    }

    // Register this observer and the offers with the billing implementation,
    // then start connecting its billing client.
    d billingObserver = (d) purchaseObserver;
    billingObserver.g = this;
    billingObserver.h = initOffers;
    billingObserver.e = false;
    c.b.a.v.m.a.a_2 setupCallback = new c.b.a.v.m.a.a_2(billingObserver);
    c.a.a.a.c_2 billingClient = billingObserver.f;
    c.b.a.v.m.a.b_2 connectionListener = new c.b.a.v.m.a.b_2(billingObserver, setupCallback);
    c.a.a.a.d client = (c.a.a.a.d) billingClient;
    c.a.a.a.g setupResult;
    // Three outcomes skip binding: a connection that is already valid, a client already connecting
    // (state 1), or a closed client (state 3) that can't be reused. Each of these reports its
    // result to connectionListener at the end.
    if (client.a()) {
      c.c.b.a.h.j.a_2.c("BillingClient", "Service connection is valid. No need to re-initialize.");
      setupResult = v.l;
    } else {
      int connectionState = client.a;
      if (connectionState == 1) {
        c.c.b.a.h.j.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
        setupResult = v.d;
      } else if (connectionState == 3) {
        c.c.b.a.h.j.a_2.f("BillingClient",
            "Client was already closed and can't be reused. Please create another instance.");
        setupResult = v.m;
      } else {
        // Marks the client as connecting before the bind, so a second start during the bind takes
        // the state-1 branch.
        client.a = 1;
        z broadcastManager = client.d;
        a0 purchasesReceiver = broadcastManager.b;
        Context context = broadcastManager.a;
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // The flag keeps the PURCHASES_UPDATED receiver from being registered again on later
        // connection attempts.
        if (!purchasesReceiver.b) {
          context.registerReceiver(purchasesReceiver.c_4.b, filter);
          purchasesReceiver.b = true;
        }
        c.c.b.a.h.j.a_2.c("BillingClient", "Starting in-app billing setup.");
        // Keeps a service connection built around connectionListener on the client, so it can be
        // passed to bindService below.
        client.h = client.new a_2(connectionListener, null);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
        // Only the first resolved service is used. It must belong to com.android.vending and have
        // a class name, or no bind is tried.
        if (services != null && !services.isEmpty()) {
          ServiceInfo serviceInfo = services.get(0).serviceInfo;
          if (serviceInfo != null) {
            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            String message;
            if ("com.android.vending".equals(packageName) && className != null) {
              ComponentName component = new ComponentName(packageName, className);
              Intent bindIntent = new Intent(intent);
              bindIntent.setComponent(component);
              bindIntent.putExtra("playBillingLibraryVersion", client.b);
              if (client.f.bindService(bindIntent, client.h, 1)) {
                c.c.b.a.h.j.a_2.c("BillingClient", "Service was bonded successfully.");
                // A successful bind returns here, so connectionListener.a is not called on this
                // path.
                return;
              }
              message = "Connection to Billing service is blocked.";
            } else {
              message = "The device doesn't have valid Play Store.";
            }
            c.c.b.a.h.j.a_2.f("BillingClient", message);
          }
        }
        // Every failed path falls through to here. The state resets to 0 so a later start reaches
        // the bind branch again, and v.c_4 is reported.
        client.a = 0;
        c.c.b.a.h.j.a_2.c("BillingClient", "Billing service unavailable on device.");
        setupResult = v.c_4;
      }
    }
    connectionListener.a(setupResult);
  }

  /**
   * Reads the GooglePlay product ID, or reports an error and falls back to the same literal if the
   * key is missing. It then builds an offer of type ENTITLEMENT whose b field and GooglePlay map
   * entry both hold that ID, locking on the offer for each write.
   */
  private g createNoMoreAdsOffer() {
    String productId = STORE_OFFER_IDS.get("GooglePlay");
    if (productId == null) {
      LayoutUtil.reportError("InAppPurchaseManager.createNoMoreAdsOffer() Failed to find ID for store: ", "GooglePlay");
      productId = "heroism_play_store_offer_no_more_ads";
    }

    // Build the offer
    g offer = new g();
    h offerType = h.ENTITLEMENT;
    synchronized (offer) {
      offer.a = offerType;
    }
    synchronized (offer) {
      offer.b = productId;
    }
    synchronized (offer) {
      offer.c_4.put("GooglePlay", productId);
    }
    return offer;
  }

  /**
   * The single item takes offerEntitlement.a() as its ID, a title text key, and the current
   * noMoreAdsPurchased flag as its enabled value.
   */
  public final void refreshOffers() {
    items.clear();
    items.add(new OfferItem(offerEntitlement.a(), "iap_view_title_no_more_ads", game.statsTracker.purchases.noMoreAdsPurchased));
  }

  /**
   * Formats one labelled field per line for logging, and a null transaction yields "Transaction
   * NULL". userId and currency always print null and cost always prints 0, because these are
   * literals rather than transaction fields.
   */
  public final String describeTransaction(l transaction) {
    return null == transaction
        ? "Transaction NULL"
        : "Transaction:"
            + "\n  identifier='"
            + transaction.a
            + '\''
            + "\n  storeName='"
            + transaction.b
            + '\''
            + "\n  orderId='"
            + transaction.c_4
            + '\''
            + "\n  requestId='"
            + transaction.d
            + '\''
            + "\n  userId='"
            + null
            + '\''
            + "\n  purchaseTime="
            + transaction.e
            + "\n  purchaseText='"
            + transaction.f
            + '\''
            + "\n  purchaseCost="
            + 0
            + "\n  purchaseCostCurrency='"
            + null
            + '\''
            + "\n  reversalTime="
            + transaction.g
            + "\n  reversalText='"
            + transaction.h
            + '\''
            + "\n  transactionData='"
            + transaction.i
            + '\'';
  }

  /**
   * Returns true only when the store name and identifier are both non-empty and the identifier
   * equals offerEntitlement.a() ignoring case; only that case sets noMoreAdsPurchased. Every other
   * case logs an error and returns false without touching the stats.
   */
  public final boolean handlePurchase(l transaction) {
    SaveUtils.logInfo("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() " + describeTransaction(transaction));

    String storeName = transaction.b;
    if ((null == storeName) || storeName.isEmpty()) {
      SaveUtils.logError("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() Null/empty store name.");
      return false;
    }

    String identifier = transaction.a;
    if ((null == identifier) || identifier.isEmpty()) {
      SaveUtils.logError("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() Null/empty transaction identifier.");
      return false;
    }

    if (identifier.equalsIgnoreCase(offerEntitlement.a())) {
      SaveUtils.logInfo("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() 'No More Ads' Offer SUCCESSFULLY purchased: " + identifier);
      game.statsTracker.purchases.noMoreAdsPurchased = true;
      return true;
    } else {
      SaveUtils.logError("InAppPurchaseManager - PurchaseObserver.handlePurchaseInternal() Failed to lookup purchase for storeName=" + storeName + " identifier=" + identifier);
      return false;
    }
  }
}
