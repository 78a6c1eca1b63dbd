/*
 * Deprecated heroism upgrade that raises a shared heroism-per-second bonus by a fixed increment
 * per purchase. Its title is formatted with that increment, and the value shown is the total rate
 * from SettingsValues.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.EverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

@Deprecated
public class HeroismPerSecondUpgrade extends BaseHeroismUpgrade {

	/**
	 * Rate added per purchase, which is also the number inserted into the title.
	 */
	private int hpsIncrement;

	HeroismPerSecondUpgrade(State state,
							String upgradeId,
							int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
							BalanceSetting balanceDefaults,
							int hpsIncrement) {
		super(upgradeId,
				"upgrade_heroism_per_second_title", "upgrade_heroism_per_second_current_value",
				initialCostLevel, costLevelIncrement, maxUpgradeLevel,
				balanceDefaults,
				SpriteUtil.getHeroismSprite(state),
				new EverVisibleOrAffordableUpgradeVisibility());
		this.hpsIncrement = hpsIncrement;
	}

	@Override
	public String getTitle(State state) {
		return  state.lang.format(getTitleKey(), hpsIncrement);
	}

	@Override
	protected int getUpgradeValue(State state) {
		return SettingsValues.getHeroismPerSecond(state);
	}

	@Override
	protected void applyUpgrade(State state) {
		state.values.upgradeHeroismPerSecond.incrementValue(hpsIncrement);
	}

	@Override
	public void onSaveLoad(State state) {
		// On load the bonus is rebuilt in one step as purchases times increment. For example, 4
		// purchases at an increment of 2 add 8, and no purchases add nothing.
		int purchaseCount = getPurchaseCount();
		if (purchaseCount > 0) {
			state.values.upgradeHeroismPerSecond.incrementValue(purchaseCount * hpsIncrement);
		}
	}

}
