/*
 * One purchasable upgrade whose cost rises with each purchase. The cost is cached in cost and
 * recalculated whenever purchaseCount changes. Subclasses supply the value read, the currency
 * spent, the effect applied and the affordability test. Each turn an UpgradeVisibility decides
 * whether the upgrade is shown, and the owning UpgradeCollection is attached after construction.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;

public abstract class Upgrade {

	private String id;
	private String titleKey;
	private String currentValueKey;
	private int initialCostLevel;
	private int costLevelIncrement;
	private BalanceSetting costBalanceSetting;
	private int maxPurchaseCount;
	private Sprite sprite;
	private UpgradeVisibility upgradeVisibility;

	private long cost;
	private int purchaseCount;
	private boolean visible;
	private UpgradeCollection upgradeCollection;
	private int displayedValue;
	private String currentValueLabel;

	public Upgrade(
			String id,
			String titleKey,
			String currentValueKey,
			int initialCostLevel,
			int costLevelIncrement,
			int maxPurchaseCount,
			BalanceSetting costBalanceSetting,
			Sprite sprite,
			UpgradeVisibility upgradeVisibility) {
		this.id = id;
		this.titleKey = titleKey;
		this.currentValueKey = currentValueKey;
		this.initialCostLevel = initialCostLevel;
		this.costLevelIncrement = costLevelIncrement;
		this.costBalanceSetting = costBalanceSetting;
		this.maxPurchaseCount = maxPurchaseCount;
		if (sprite == null) {
			Log.error("Upgrade.constructor - NULL SPRITE!  title=" + titleKey);
		}
		this.sprite = sprite;
		this.upgradeVisibility = upgradeVisibility;

		// purchaseCount is still 0 here, so the first cost uses initialCostLevel alone.
		this.cost = calculateCost();
	}

	void setUpgradeCollection(UpgradeCollection upgradeCollection) {
		this.upgradeCollection = upgradeCollection;
	}

	UpgradeCollection getUpgradeCollection() {
		return upgradeCollection;
	}

	protected abstract int getUpgradeValue(State state);

	protected abstract void decrementCurrencyOnPurchase(State state);

	protected abstract void applyUpgrade(State state);

	protected long calculateCost() {
		// For example, initialCostLevel 3 and costLevelIncrement 2 after 4 purchases give level 3
		// + 4 * 2 = 11, which Calc turns into the cost using costBalanceSetting and a factor of
		// 1.0.
		int level = initialCostLevel + purchaseCount * costLevelIncrement;
		return Calc.calculateValueForLevel(level, costBalanceSetting, 1.0D);
	}

	public String getId() {
		return id;
	}

	public String getTitle(State state) {
		return state.lang.get(getTitleKey());
	}

	public String getTitleKey() {
		return titleKey;
	}

	protected String getCurrentValueKey() {
		return currentValueKey;
	}

	public String getCurrentValueLabel(State state) {
		int currentUpgradeValue = getUpgradeValue(state);
		// The label is rebuilt only when none exists yet or the subclass value has changed since
		// the last build; purchase also clears it.
		if (currentValueLabel == null || displayedValue != currentUpgradeValue) {
			currentValueLabel = generateCurrentValueLabel(state);
			displayedValue = currentUpgradeValue;
		}
		return currentValueLabel;
	}

	protected String generateCurrentValueLabel(State state) {
		return state.lang.format(currentValueKey, getUpgradeValue(state));
	}

	public long getCost() {
		return cost;
	}

	public Sprite getSprite() {
		return sprite;
	}

	public void purchase(State state) {
		if (isAvailable(state)) {
			// Currency is spent and the effect applied before purchaseCount grows, so both hooks
			// see the pre-purchase count, and the new cost is computed only afterwards.
			decrementCurrencyOnPurchase(state);
			applyUpgrade(state);
			currentValueLabel = null;
			purchaseCount++;
			cost = calculateCost();
		}
	}

	public int getPurchaseCount() {
		return purchaseCount;
	}

	public void setPurchaseCount(int purchaseCount) {
		this.purchaseCount = purchaseCount;
		this.cost = calculateCost();
	}

	public boolean isMaxedOut() {
		// Because the test is >=, a count set above the cap through setPurchaseCount still counts
		// as maxed out.
		return purchaseCount >= maxPurchaseCount;
	}

	public abstract boolean isAffordable(State state);

	public abstract boolean isNearlyAffordable(State state);

	// Nearly affordable means the currency covers more than 85% of the cost.
	protected boolean isNearlyAffordableInternal(long currency, long costValue) {
		// With cost 100, currency 90 gives 0.9 and counts as nearly affordable, while currency 85
		// gives exactly 0.85 and does not; currency at or above the cost passes before any
		// division.
		return costValue <= currency || (currency * 1.0F / (costValue * 1.0F)) > 0.85F;
	}

	public boolean isAvailable(State state) {
		return !isMaxedOut() && isAffordable(state);
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isPurchasable() {
		return true;
	}

	public boolean updateForTurn(State state) {
		boolean visibilityChanged = false;
		// Returns true only when the rule's answer differs from the stored flag. A rule may read
		// isVisible(), so the previous turn's flag feeds this turn's decision.
		boolean shouldBeVisible = upgradeVisibility.isUpgradeVisible(state, this);
		if (visible != shouldBeVisible) {
			visible = shouldBeVisible;
			visibilityChanged = true;
		}
		return visibilityChanged;
	}

	public abstract void onSaveLoad(State state);

}
