package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.pay.Transaction;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.iap.InAppPurchaseManager;
import com.solnevan.heroism.model.iap.RestorePurchasesState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu > meta > Purchases: No More Ads and No More Deaths can be tried and end unpaid (the billing
 * stand-in answers every purchase as cancelled), Restore finds nothing, and the screen shows what
 * is owned. Owning is granted here only by the tests, as the store would tell the observer.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

	@Test
	public void purchasesEndUnpaidRestoreFindsNothingAndTheScreenShowsWhatIsOwned () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.open(host, UserSteps.META_TAB, "Purchases#2", "PURCHASES");
		assertNotNull(host.describe(), host.find("No more ads"));
		assertNotNull(host.describe(), host.find("No more deaths"));

		host.tap("Purchase");
		host.tap("Purchase#2");
		assertFalse(state.values.iapNoMoreAds.isValue());
		assertFalse(state.values.iapNoMoreDeaths.isValue());
		assertNotNull("both can still be bought\n" + host.describe(), host.find("Purchase#2"));

		UserSteps.tap(host, "Restore");
		assertFalse(state.values.iapNoMoreAds.isValue());
		assertFalse(state.values.iapNoMoreDeaths.isValue());
		// Nothing bought, so the store restores nothing: the restore ends, each item not restored.
		for (String text : new String[] {"Restoring purchases finished.", "No more ads: not restored", "No more deaths: not restored"}) {
			assertNotNull(host.describe(), host.find(text));
		}

		// The store reports a purchase of No More Deaths: its panel shows it owned, without its button.
		state.inAppPurchaseManager.handlePurchase(transaction(InAppPurchaseManager.OFFER_ANDROID_IDENTIFIER_NO_MORE_DEATHS));
		host.frames(GameHost.SETTLE_FRAMES);
		assertTrue(state.values.iapNoMoreDeaths.isValue());
		assertNotNull(host.describe(), host.find("Purchased. Your party is resurrected at once."));
		assertNull(host.describe(), host.find("Purchase#2"));
	}

	@Test
	public void theObserverOwnsOnlyItsOffersAndRestoreReportsEachOffer () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		InAppPurchaseManager manager = state.inAppPurchaseManager;

		manager.handlePurchase(null);
		manager.handlePurchase(transaction("some_other_offer"));
		Transaction noStore = transaction(InAppPurchaseManager.OFFER_ANDROID_IDENTIFIER_NO_MORE_ADS);
		noStore.setStoreName("");
		manager.handlePurchase(noStore);
		assertFalse(state.values.iapNoMoreAds.isValue());
		assertFalse(state.values.iapNoMoreDeaths.isValue());

		// Identifiers match regardless of case.
		manager.handlePurchase(transaction(InAppPurchaseManager.OFFER_ANDROID_IDENTIFIER_NO_MORE_ADS.toUpperCase()));
		assertTrue(state.values.iapNoMoreAds.isValue());
		assertFalse(state.values.iapNoMoreDeaths.isValue());

		// A restore lists both offers: owned before, restored now, or not restored.
		manager.restorePurchases();
		manager.handleRestore(new Transaction[] {transaction(InAppPurchaseManager.OFFER_ANDROID_IDENTIFIER_NO_MORE_DEATHS)});
		assertEquals(RestorePurchasesState.FINISHED_SUCCESSFULLY, manager.getRestorePurchasesState());
		assertEquals("No more ads: already owned", manager.getRestoredItems().get(0).getEvaluationText(state));
		assertEquals("No more deaths: restored", manager.getRestoredItems().get(1).getEvaluationText(state));
		assertTrue(state.values.iapNoMoreDeaths.isValue());

		// A restore that finds nothing (an empty or null list) still ends, and the view sees it change.
		for (Transaction[] none : new Transaction[][] {new Transaction[0], null}) {
			manager.restorePurchases();
			int count = manager.getRestorePurchasesChangeCount();
			manager.handleRestore(none);
			assertEquals(RestorePurchasesState.FINISHED_SUCCESSFULLY, manager.getRestorePurchasesState());
			assertEquals(count + 1, manager.getRestorePurchasesChangeCount());
		}

		// Starting another purchase puts the restore result away.
		int changes = manager.getRestorePurchasesChangeCount();
		manager.purchaseNoMoreAds();
		assertEquals(RestorePurchasesState.NEVER_RUN, manager.getRestorePurchasesState());
		assertTrue(manager.getRestorePurchasesChangeCount() > changes);
	}

	private static Transaction transaction (String identifier) {
		Transaction transaction = new Transaction();
		transaction.setIdentifier(identifier);
		transaction.setStoreName("GooglePlay");
		return transaction;
	}
}
