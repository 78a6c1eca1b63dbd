/*
 * Heroism upgrade that extends the maximum offline time by a fixed number of minutes per purchase.
 * The counter stores milliseconds, while the title and shown value use minutes.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.EverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class OfflineTimeUpgrade extends BaseHeroismUpgrade {

	/**
	 * Converts minute increments to the milliseconds the counter stores. It is a long, so the last
	 * multiplication in each product is done in long arithmetic.
	 */
	private static final long MILLIS_PER_MINUTE = 60 * 1000;

	private int offlineMinutesIncrement;

	OfflineTimeUpgrade(State state,
						String upgradeId,
						int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
						BalanceSetting balanceDefaults,
						int offlineMinutesIncrement) {
		super(upgradeId,
				"upgrade_offline_time_title", "upgrade_offline_time_current_value",
				initialCostLevel, costLevelIncrement, maxUpgradeLevel,
				balanceDefaults,
				SpriteUtil.getHeroismSprite(state),
				new EverVisibleOrAffordableUpgradeVisibility());
		this.offlineMinutesIncrement = offlineMinutesIncrement;
	}

	@Override
	public String getTitle(State state) {
		return  state.lang.format(getTitleKey(), offlineMinutesIncrement);
	}

	@Override
	protected int getUpgradeValue(State state) {
		// Integer division drops partial minutes, so 5,430,000 ms shows as 90 minutes.
		return (int)(SettingsValues.getMaxOfflineMillis(state) / MILLIS_PER_MINUTE);
	}

	@Override
	protected void applyUpgrade(State state) {
		state.values.upgradeMaximumOfflineMillis.incrementValue(offlineMinutesIncrement * MILLIS_PER_MINUTE);
	}

	@Override
	public void onSaveLoad(State state) {
		int purchaseCount = getPurchaseCount();
		if (purchaseCount > 0) {
			// Rebuilt on load as purchases times minutes times 60,000 ms. For example, 3 purchases
			// of 10 minutes add 1,800,000 ms.
			state.values.upgradeMaximumOfflineMillis.incrementValue(purchaseCount * offlineMinutesIncrement * MILLIS_PER_MINUTE);
		}
	}

}
