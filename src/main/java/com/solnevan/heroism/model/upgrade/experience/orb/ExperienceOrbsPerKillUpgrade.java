/*
 * Raises the orbs-per-kill value by a fixed step per purchase, kept in an IntegerValue shared with
 * State. The sprite always uses the base EXPERIENCE coin. The title formats the step, and the
 * current-value label formats the count from SettingsValues.getExperienceOrbsPerKill. onSaveLoad
 * replays saved purchases onto the shared value.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.model.upgrade.experience.BaseExperienceUpgrade;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ExperienceOrbsPerKillUpgrade extends BaseExperienceUpgrade {

  private IntegerValue experienceOrbsPerKill;

  private int orbsPerKillIncrement;

  ExperienceOrbsPerKillUpgrade(State state, String id, String titleKey, String currentValueKey, int initialCostLevel,
                               int costLevelIncrement, int maxPurchaseCount, BalanceSetting balanceSetting,
                               IntegerValue experienceOrbsPerKill, int orbsPerKillIncrement, UpgradeVisibility upgradeVisibility) {
    super(id, titleKey, currentValueKey, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
            SpriteUtil.getCoinSprite(state, CoinType.EXPERIENCE), upgradeVisibility);
    this.experienceOrbsPerKill = experienceOrbsPerKill;
    this.orbsPerKillIncrement = orbsPerKillIncrement;
  }

  @Override
  public String getTitle(State state) {
    return state.lang.format(getTitleKey(), Formatter.formatSmall(this.orbsPerKillIncrement));
  }

  @Override
  protected void applyUpgrade(State state) {
    this.experienceOrbsPerKill.incrementValue(this.orbsPerKillIncrement);
  }

  @Override
  protected String generateCurrentValueLabel(State state) {
    return state.lang.format(getCurrentValueKey(), Formatter.formatSmall(getUpgradeValue(state)));
  }

  @Override
  protected int getUpgradeValue(State state) {
    // Reads SettingsValues rather than the experienceOrbsPerKill field, so the label can differ
    // from the stored total. Unlike the per-orb upgrade, no player character or coin type is
    // passed.
    return SettingsValues.getExperienceOrbsPerKill(state);
  }

  @Override
  public void onSaveLoad(State state) {
    // Adds purchaseCount times the step: 2 purchases with a step of 1 add 2. A count of zero skips
    // the update.
    int purchaseCount = getPurchaseCount();
    if (purchaseCount > 0) {
      experienceOrbsPerKill.incrementValue(purchaseCount * orbsPerKillIncrement);
    }
  }
}
