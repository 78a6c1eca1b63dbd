/*
 * Defines a buyable upgrade that raises the monster drop chance percentage. It uses
 * EverVisibleOrAffordableUpgradeVisibility, like the barrel upgrade. A purchase adds
 * percentIncrement to state.values.upgradeMonsterDropChancePercent. The displayed value is read
 * through SettingsValues.getMonsterDropChance. onSaveLoad restores the counter after loading by
 * adding all saved purchases in one step.
 */
package com.solnevan.heroism.model.upgrade.heroism.loot;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.EverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.view.common.SpriteUtil;

public class MonsterDropChanceUpgrade extends BaseHeroismUpgrade {
    /**
     * Percentage points gained per purchase, also placed into the title.
     */
    private int percentIncrement;

    MonsterDropChanceUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                             BalanceSetting balanceSetting, int percentIncrement) {
        super(id, "upgrade_monster_drop_chance_title", "upgrade_drop_chance_current_value", initialCostLevel, costLevelIncrement, maxPurchaseCount,
                balanceSetting, SpriteUtil.getMonsterDropChanceSprite(state),
                new EverVisibleOrAffordableUpgradeVisibility());

        this.percentIncrement = percentIncrement;
    }

    @Override
    public String getTitle(State state) {
        return state.lang.format(getTitleKey(), percentIncrement);
    }

    @Override
    protected void applyUpgrade(State state) {
        state.values.upgradeMonsterDropChancePercent.incrementValue(percentIncrement);
    }

    @Override
    protected int getUpgradeValue(State state) {
        return SettingsValues.getMonsterDropChance(state);
    }

    @Override
    public void onSaveLoad(State state) {
        // Three saved purchases at 5 percent add 15 percentage points together. The guard skips
        // the call when nothing was bought.
        int purchaseCount = getPurchaseCount();
        if (purchaseCount > 0) {
            state.values.upgradeMonsterDropChancePercent.incrementValue(purchaseCount * percentIncrement);
        }
    }
}
