/*
 * Raises the experience given per orb of one coin type by a fixed step per purchase, kept in an
 * IntegerValue shared with State. The title shows the step. The current-value label shows the
 * figure that SettingsValues returns for the player character and coin type. onSaveLoad replays
 * saved purchases onto the shared value.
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

public class ExperienceOrbUpgrade extends BaseExperienceUpgrade {

  private IntegerValue upgradeExperiencePerOrb;

  /**
   * Used for the sprite in the constructor and to choose which per-orb figure getUpgradeValue asks
   * SettingsValues for.
   */
  private CoinType coinType;

  private int experienceIncrement;

  ExperienceOrbUpgrade(State state, String id, String titleKey, String currentValueKey, int initialCostLevel,
                       int costLevelIncrement, int maxPurchaseCount, BalanceSetting balanceSetting,
                       IntegerValue upgradeExperiencePerOrb, CoinType coinType, int experienceIncrement,
                       UpgradeVisibility upgradeVisibility) {
    super(id, titleKey, currentValueKey, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
            SpriteUtil.getCoinSprite(state, coinType), upgradeVisibility);
    this.upgradeExperiencePerOrb = upgradeExperiencePerOrb;
    this.coinType = coinType;
    this.experienceIncrement = experienceIncrement;
  }

  @Override
  public String getTitle(State state) {
    return state.lang.format(getTitleKey(), Formatter.formatSmall(experienceIncrement));
  }

  @Override
  protected void applyUpgrade(State state) {
    this.upgradeExperiencePerOrb.incrementValue(this.experienceIncrement);
  }

  @Override
  protected String generateCurrentValueLabel(State state) {
    return state.lang.format(getCurrentValueKey(), Formatter.formatSmall(getUpgradeValue(state)));
  }

  @Override
  protected int getUpgradeValue(State state) {
    // Reads the figure from SettingsValues instead of the upgradeExperiencePerOrb field, so the
    // number shown in the label need not equal the stored increment total.
    return SettingsValues.getExperiencePerOrb(state, state.playerCharacter, coinType);
  }

  @Override
  public void onSaveLoad(State state) {
    // Adds purchaseCount times the step: 4 purchases with a step of 10 add 40. Zero purchases
    // leave the value alone.
    int purchaseCount = getPurchaseCount();
    if (purchaseCount > 0) {
      upgradeExperiencePerOrb.incrementValue(purchaseCount * experienceIncrement);
    }
  }
}
