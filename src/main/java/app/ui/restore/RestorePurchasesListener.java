/*
 * Click handler that starts a purchase restore. When the purchase observer's e flag is set, it
 * marks the manager as restoring, bumps its offer count, refreshes offers and then calls the
 * observer's d(); otherwise it only logs an error.
 */
package app.ui.restore;

import c.d.a.l0.billing.NoMoreAdsPurchaseManager;
import c.d.a.l0.billing.PurchaseRestoreState;
import app.save2.SaveUtils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class RestorePurchasesListener extends ChangeListener {

	public final RestorePurchasesPanel panel;

	public RestorePurchasesListener(final RestorePurchasesPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		NoMoreAdsPurchaseManager pm = this.panel.game.sceneChanger;
		if (!((c.b.a.v.m.a.d) pm.purchaseObserver).e) {
			SaveUtils.logError("InAppPurchaseManager.restorePurchases() Purchase Manager has not been setup properly.");
			return;
		}

		SaveUtils.logInfo("InAppPurchaseManager.restorePurchases()");
		// The restoring state and refreshed offers are in place before d() is called, whereas the
		// purchase button resets the state to NEVER_RUN after its flow.
		pm.restoreState = PurchaseRestoreState.RESTORING_PURCHASES;
		pm.offerCount++;
		pm.refreshOffers();
		((c.b.a.v.m.a.d) pm.purchaseObserver).d();
	}
}
