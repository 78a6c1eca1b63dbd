/*
 * Shows one in-app purchase as a table card with two layouts, chosen by the purchaseInfo stat. The
 * unpurchased layout has an icon, a title, a description and a purchase button. The purchased
 * layout has the icon, the title and the purchased description. The constructor builds the layout
 * that matches the stat at that moment, and draw rebuilds the card whenever the stat and
 * showingPurchased disagree, so a change to the stat shows on the next draw. The button's listener
 * looks up the offer through the game's purchase manager and launches the billing flow for its
 * SKU. It then resets the manager's restore state and refreshes its offers.
 */
package app.ui.restore;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import c.a.a.a.n;
import c.a.a.a.o0;
import c.a.a.a.p0;
import c.a.a.a.v;

import c.d.a.l0.billing.NoMoreAdsPurchaseManager;
import c.d.a.l0.billing.PurchaseRestoreState;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.stats.BooleanStat;
import app.util.LayoutUtil;
import game.core.GameContext;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the stat, the icon and three string keys. The keys are resolved through
 * game.scheduler only when a layout is built, so new text appears only after a rebuild.
 */
public abstract class PurchaseItemView extends Table {

	public final GameContext game;
	public final ScreenScale uiContext;
	/**
	 * Read by the constructor and on every draw; its value decides which layout is shown.
	 */
	public final BooleanStat purchaseInfo;
	public final Sprite icon;
	public final String titleKey;
	public final String descriptionKey;
	public final String purchasedDescriptionKey;

	/**
	 * Records which layout draw last built; each draw compares it with purchaseInfo.value to
	 * detect a change.
	 */
	public boolean showingPurchased;

	public PurchaseItemView(final GameContext game,
							final ScreenScale uiContext,
							final BooleanStat purchaseInfo,
							final Sprite icon,
							final String titleKey,
							final String descriptionKey,
							final String purchasedDescriptionKey) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;
		this.purchaseInfo = purchaseInfo;
		this.icon = icon;
		this.titleKey = titleKey;
		this.descriptionKey = descriptionKey;
		this.purchasedDescriptionKey = purchasedDescriptionKey;

		// The first layout follows the stat as it stands at construction time.
		if (purchaseInfo.value) {
			buildPurchasedLayout();
		} else {
			buildPurchaseLayout();
		}
	}

	/**
	 * Builds three rows: icon and title, the text for descriptionKey, and the purchase button,
	 * with a scaled top padding between rows.
	 */
	public final void buildPurchaseLayout() {
		final int paddingWidth = uiContext.scaled(10);
		final int smallPadding = uiContext.scaled(5);

		// Configure this item view.
		this.setBackground(uiContext.buttonSkin.focusDrawable);

		// Title and icon.
		Table iconTitlePanel = new Table(uiContext.skin);
		final Actor headerIconImage = uiContext.buttonSkin.spriteIcon(icon);
		iconTitlePanel.add(headerIconImage).top().left().padRight(smallPadding);
		final Label headerTitleLabel = new Label(game.scheduler.getText(titleKey), uiContext.skin);
		headerTitleLabel.setWrap(true);
		headerTitleLabel.setColor(OverlayColors.highlightColor);
		// The title takes the remaining width, so it wraps inside the card beside the icon.
		iconTitlePanel.add(headerTitleLabel).expandX().fillX();
		this.add(iconTitlePanel).expandX().fillX();
		this.row().padTop(paddingWidth);

		// Description.
		final Label cutsceneDescriptionLabel = new Label(game.scheduler.getText(descriptionKey), uiContext.skin);
		cutsceneDescriptionLabel.setWrap(true);
		cutsceneDescriptionLabel.setColor(OverlayColors.textColor);
		this.add(cutsceneDescriptionLabel).expandX().fillX();
		this.row().padTop(paddingWidth);

		// Purchase button.
		Table buttonPanel = new Table(uiContext.skin);
		LayoutUtil.styleButtonTable(buttonPanel);
		final ButtonSkin buttonSkin = uiContext.buttonSkin;
		// lookup can return null, in which case the button shows an empty label.
		String enableDebugLabelText = game.scheduler.strings.lookup("iap_view_purchase_button");
		Actor enableDebugButton = buttonSkin.styledTextButton(game, enableDebugLabelText != null ? enableDebugLabelText : "");
		// Each click runs the whole purchase attempt on the calling thread, including a wait of up
		// to 5000 ms for the buy response.
		enableDebugButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				NoMoreAdsPurchaseManager purchaseManager = game.sceneChanger;
				SaveUtils.logInfo("InAppPurchaseManager.purchaseNoMoreAds()");
				c.b.a.v.g config = purchaseManager.purchaseConfig;
				// When the observer's e flag is false the click only logs and returns, so no
				// manager state is touched.
				if (!((c.b.a.v.m.a.d) purchaseManager.purchaseObserver).e) {
					SaveUtils.logError("InAppPurchaseManager.purchaseInternal() Purchase Manager has not been setup properly.");
					return;
				}
				// The offer identifier is looked up by store name. Without one, nothing is
				// launched and the manager state at the end is left as it is.
				String identifier = config.b("GooglePlay");
				if (identifier == null) {
					SaveUtils.logError("InAppPurchaseManager.purchaseInternal() Failed to lookup offer for store: " + "GooglePlay");
					return;
				}
				SaveUtils.logInfo("InAppPurchaseManager.purchaseInternal() storeName=GooglePlay identifier=" + identifier);
				c.b.a.v.m.a.d googleBilling = (c.b.a.v.m.a.d) purchaseManager.purchaseObserver;
				// SKU details come from the observer's map, keyed by identifier. A missing entry
				// is logged as an exception but still falls through to the state reset at the end.
				SkuDetails skuDetails = googleBilling.c_4.get(identifier);
				if (skuDetails == null) {
					c.b.a.v.e unavailable = new c.b.a.v.e(identifier);
					SaveUtils.logException("InAppPurchaseManager - PurchaseObserver.handlePurchaseError()", unavailable);
				} else {
					c.a.a.a.c_2 billingClient = googleBilling.f;
					Activity activity = googleBilling.b_4;

					// Build the billing flow parameters for the requested SKU.
					ArrayList<SkuDetails> skuList = new ArrayList<>();
					skuList.add(skuDetails);
					if (skuList.isEmpty()) {
						throw new IllegalArgumentException("SkuDetails must be provided.");
					}
					for (int index = 0; index < skuList.size(); index++) {
						if (skuList.get(index) == null) {
							throw new IllegalArgumentException("SKU cannot be null.");
						}
					}
					if (skuList.size() > 1) {
						SkuDetails first = skuList.get(0);
						String type = first.b();
						for (int index = 0; index < skuList.size(); index++) {
							if (!type.equals(skuList.get(index).b())) {
								throw new IllegalArgumentException("SKUs should have the same type.");
							}
						}
						String packageName = first.c();
						for (int index = 0; index < skuList.size(); index++) {
							if (!packageName.equals(skuList.get(index).c())) {
								throw new IllegalArgumentException("All SKUs must have the same package name.");
							}
						}
					}
					// All optional flow fields are cleared except a, which is true when the SKU's
					// c() value is non-empty. With c left null, replacingSku below is false.
					c.a.a.a.f flowParams = new c.a.a.a.f(null);
					flowParams.a = !skuList.get(0).c().isEmpty();
					flowParams.b = null;
					flowParams.e = null;
					flowParams.c = null;
					flowParams.d = null;
					flowParams.f = 0;
					flowParams.g = skuList;
					flowParams.h = false;

					// Launch the billing flow; a non-null result is reported back to the client.
					c.a.a.a.d client = (c.a.a.a.d) billingClient;
					c.a.a.a.g result = null;
					// Each rejection below sets result and leaves the labelled block. result stays
					// null on success, and also when a non-zero response code has already been
					// reported.
					launchFlow:
					if (client.a()) {
						ArrayList<SkuDetails> flowSkus = new ArrayList<>();
						flowSkus.addAll(flowParams.g);
						SkuDetails firstSku = flowSkus.get(0);
						String skuType = firstSku.b();
						if (skuType.equals("subs") && !client.i) {
							c.c.b.a.h.j.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
							result = v.o;
							break launchFlow;
						}
						boolean replacingSku = flowParams.c != null;
						if (replacingSku && !client.j) {
							c.c.b.a.h.j.a_2.f("BillingClient", "Current client doesn't support subscriptions update.");
							result = v.p;
							break launchFlow;
						}
						// Since a was set from the SKU's c() above, a non-empty c() alone makes
						// this true, and that purchase then needs client.l.
						boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.e != null
								|| flowParams.f != 0 || flowParams.a;
						if (hasExtraParams && !client.l) {
							c.c.b.a.h.j.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
							result = v.h;
							break launchFlow;
						}
						if (flowSkus.size() > 1 && !client.p) {
							c.c.b.a.h.j.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
							result = v.q;
							break launchFlow;
						}

						// Joins the SKUs' string forms for the log; for example, two SKUs A and B
						// give "A, B".
						String skuNames = "";
						for (int index = 0; index < flowSkus.size(); index++) {
							skuNames = skuNames + String.valueOf(flowSkus.get(index));
							if (index < flowSkus.size() - 1) {
								skuNames = skuNames + ", ";
							}
						}
						c.c.b.a.h.j.a_2.c("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);

						Callable callable;
						// When client.l holds, every flow option goes into a Bundle handed to p0.
						// Otherwise, one of two callables is chosen by whether a SKU is being
						// replaced.
						if (client.l) {
							boolean pendingPurchasesSupported = client.m;
							boolean pendingPurchasesEnabled = client.q;
							Bundle bundle = new Bundle();
							bundle.putString("playBillingLibraryVersion", client.b);
							// Zero means unset, so the key is written only for a non-zero value.
							if (flowParams.f != 0) {
								bundle.putInt("prorationMode", flowParams.f);
							}
							if (!TextUtils.isEmpty(flowParams.b)) {
								bundle.putString("accountId", flowParams.b);
							}
							if (!TextUtils.isEmpty(flowParams.e)) {
								bundle.putString("obfuscatedProfileId", flowParams.e);
							}
							if (flowParams.h) {
								bundle.putBoolean("vr", true);
							}
							if (!TextUtils.isEmpty(flowParams.c)) {
								bundle.putStringArrayList("skusToReplace",
										new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
							}
							if (!TextUtils.isEmpty(flowParams.d)) {
								bundle.putString("oldSkuPurchaseToken", flowParams.d);
							}
							// Pending purchases are requested only when both client flags allow
							// them.
							if (pendingPurchasesSupported && pendingPurchasesEnabled) {
								bundle.putBoolean("enablePendingPurchases", true);
							}
							if (!firstSku.d().isEmpty()) {
								bundle.putString("skuDetailsToken", firstSku.d());
							}
							ArrayList<String> detailsTokens = new ArrayList<>();
							ArrayList<String> offerTokens = new ArrayList<>();
							boolean hasOfferToken = false;
							// offerTokens gets one entry per SKU, which is empty when the JSON has
							// no offer_id_token or fails to parse. This keeps its positions lined
							// up with flowSkus.
							for (int index = 0; index < flowSkus.size(); index++) {
								SkuDetails sku = flowSkus.get(index);
								if (!sku.d().isEmpty()) {
									detailsTokens.add(sku.d());
								}
								String offerToken = "";
								try {
									offerToken = new JSONObject(sku.a).optString("offer_id_token");
								} catch (JSONException e) {
									// No offer token for this SKU.
								}
								offerTokens.add(offerToken);
								hasOfferToken |= !TextUtils.isEmpty(offerToken);
							}
							if (!detailsTokens.isEmpty()) {
								bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
							}
							// Any non-empty offer token needs client.p. Without it the flow stops
							// with v.i before the bundle is used.
							if (hasOfferToken) {
								if (!client.p) {
									result = v.i;
									break launchFlow;
								}
								bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
							}
							if (!TextUtils.isEmpty(firstSku.c())) {
								bundle.putString("skuPackageName", firstSku.c());
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("accountName", null);
							}
							if (flowSkus.size() > 1) {
								ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
								// SKUs after the first are passed by their a() values under
								// additionalSkus.
								for (int index = 1; index < flowSkus.size(); index++) {
									additionalSkus.add(flowSkus.get(index).a());
								}
								bundle.putStringArrayList("additionalSkus", additionalSkus);
							}
							// The proxy package comes from the hosting activity's launch intent.
							// Its version is read through client.e's PackageManager and is
							// replaced by a fixed text when the package is not found.
							if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
								String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
								bundle.putString("proxyPackage", proxyPackage);
								try {
									bundle.putString("proxyPackageVersion",
											client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
								} catch (PackageManager.NameNotFoundException e) {
									bundle.putString("proxyPackageVersion", "package not found");
								}
							}
							// With h set false above, this gives 9 when client.m is true and 6
							// otherwise; 7 arises only when h is true.
							int apiVersion = client.m ? 9 : flowParams.h ? 7 : 6;
							callable = new p0(client, apiVersion, firstSku, skuType, flowParams, bundle);
						} else {
							callable = replacingSku ? new o0(client, flowParams, firstSku)
									: new n(client, firstSku, skuType);
						}

						// The callable is submitted with a 5000 ms limit, and its result is waited
						// for with the same limit.
						Future future = client.c(callable, 5000L, null);
						try {
							Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
							int responseCode = c.c.b.a.h.j.a_2.a(response, "BillingClient");
							String debugMessage = c.c.b.a.h.j.a_2.e(response, "BillingClient");
							// A non-zero code goes straight to client.b along with the debug
							// message, and result stays null so it is not reported a second time.
							if (responseCode != 0) {
								c.c.b.a.h.j.a_2.f("BillingClient",
										"Unable to buy item, Error response code: " + responseCode);
								c.a.a.a.g.a_2 resultBuilder = c.a.a.a.g.a();
								resultBuilder.a = responseCode;
								resultBuilder.b = debugMessage;
								client.b(resultBuilder.a());
								break launchFlow;
							}
							// On success, the returned PendingIntent is handed to
							// ProxyBillingActivity, which is started from the observer's activity.
							Intent intent = new Intent(activity, ProxyBillingActivity.class);
							intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
							activity.startActivity(intent);
						} catch (TimeoutException | CancellationException e) {
							c.c.b.a.h.j.a_2.f("BillingClient",
									"Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
							result = v.n;
						} catch (Exception e) {
							c.c.b.a.h.j.a_2.f("BillingClient",
									"Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
							result = v.m;
						}
					} else {
						// A client whose a() is false is reported as v.m without building
						// anything.
						result = v.m;
					}
					if (result != null) {
						client.b(result);
					}
				}
				// Reached after any launch attempt or a missing SKU entry, but not after the two
				// early returns. The state is reset, offerCount is bumped and the offers are
				// refreshed.
				purchaseManager.restoreState = PurchaseRestoreState.NEVER_RUN;
				purchaseManager.offerCount++;
				purchaseManager.refreshOffers();
			}
		});
		buttonPanel.add(enableDebugButton);
		this.add(buttonPanel).expandX().fillX();
	}

	/**
	 * Builds only two rows, icon and title plus the purchasedDescriptionKey text, on flatDrawable
	 * and with no purchase button.
	 */
	public final void buildPurchasedLayout() {
		final int paddingWidth = uiContext.scaled(10);
		final int smallPadding = uiContext.scaled(5);

		// Configure this item view.
		this.setBackground(uiContext.buttonSkin.flatDrawable);

		// Title and icon.
		Table iconTitlePanel = new Table(uiContext.skin);
		final Actor headerIconImage = uiContext.buttonSkin.spriteIcon(icon);
		iconTitlePanel.add(headerIconImage).top().left().padRight(smallPadding);
		final Label headerTitleLabel = new Label(game.scheduler.getText(titleKey), uiContext.skin);
		headerTitleLabel.setWrap(true);
		headerTitleLabel.setColor(OverlayColors.highlightColor);
		iconTitlePanel.add(headerTitleLabel).expandX().fillX();
		this.add(iconTitlePanel).expandX().fillX();
		this.row().padTop(paddingWidth);

		// Description.
		final Label descriptionLabel = new Label(game.scheduler.getText(purchasedDescriptionKey), uiContext.skin);
		descriptionLabel.setWrap(true);
		descriptionLabel.setColor(OverlayColors.textColor);
		this.add(descriptionLabel).expandX().fillX();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Check to see if the purchased information has changed. If it has then update the layout.
		if (this.showingPurchased != this.purchaseInfo.value) {
			this.showingPurchased = this.purchaseInfo.value;
			this.clearChildren();
			if (this.showingPurchased) {
				buildPurchasedLayout();
			} else {
				buildPurchaseLayout();
			}
		}

		super.draw(batch, parentAlpha);
	}
}
