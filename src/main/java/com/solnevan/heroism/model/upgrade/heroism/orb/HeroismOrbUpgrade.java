/*
 * A purchasable upgrade that adds a fixed amount of heroism to a state-owned per-orb value on each
 * purchase. The title shows the step, and the current value label shows the heroism per orb that
 * SettingsValues computes for the player character and this coin type. Both numbers are formatted
 * with Formatter.formatSmall. After a save load, purchase count times step is added back to the
 * per-orb value.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.common.SpriteUtil;

public class HeroismOrbUpgrade extends BaseHeroismUpgrade {
	/**
	 * State value written by applyUpgrade and onSaveLoad; the display does not read it directly.
	 */
	private IntegerValue upgradeHeroismPerOrb;
	/**
	 * Chooses the coin sprite and is passed to the per-orb computation for display.
	 */
	private CoinType coinType;
	private int heroismIncrement;

	HeroismOrbUpgrade(State state,
					  String id,
					  String titleKey,
					  String currentValueKey,
					  int initialCostLevel,
					  int costLevelIncrement,
					  int maxPurchaseCount,
					  BalanceSetting setting,
					  IntegerValue upgradeHeroismPerOrb,
					  CoinType coinType,
					  int heroismIncrement, UpgradeVisibility visibility) {
		super(id, titleKey, currentValueKey, initialCostLevel,
				costLevelIncrement, maxPurchaseCount, setting,
				SpriteUtil.getCoinSprite(state, coinType),
				visibility);

		this.upgradeHeroismPerOrb = upgradeHeroismPerOrb;
		this.coinType = coinType;
		this.heroismIncrement = heroismIncrement;
	}

	@Override
	public String getTitle(State state) {
		return state.lang.format(getTitleKey(), Formatter.formatSmall(heroismIncrement));
	}

	@Override
	protected void applyUpgrade(State state) {
		upgradeHeroismPerOrb.incrementValue(heroismIncrement);
	}

	@Override
	protected String generateCurrentValueLabel(State state) {
		return state.lang.format(getCurrentValueKey(), Formatter.formatSmall(getUpgradeValue(state)));
	}

	@Override
	protected int getUpgradeValue(State state) {
		// The displayed figure comes from the settings computation over state, player character
		// and coin type rather than from upgradeHeroismPerOrb, so the label shows whatever that
		// computation returns.
		return SettingsValues.getHeroismPerOrb(
				state,
				state.playerCharacter,
				coinType);
	}

	@Override
	public void onSaveLoad(State state) {
		int purchaseCount = getPurchaseCount();
		// Skipped when nothing was bought. Otherwise, for example, 3 purchases with a step of 10
		// add 30 in a single call.
		if (purchaseCount > 0) {
			upgradeHeroismPerOrb.incrementValue(purchaseCount * heroismIncrement);
		}
	}
}
