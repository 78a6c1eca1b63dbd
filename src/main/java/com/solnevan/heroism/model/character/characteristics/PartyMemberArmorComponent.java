/*
 * Party-member armor: equipped item armor plus a flat item bonus, scaled by the applicable
 * percentage bonuses.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;

public class PartyMemberArmorComponent extends ArmorComponent {

  private int itemArmor;
  private int itemBonusScalar;

  /**
   * Item armor is cleared separately from clearItemBonuses, which only zeroes the flat bonus.
   */
  void clearItemArmor() {
    itemArmor = 0;
  }

  void addItemArmor(int armor) {
    itemArmor += armor;
  }

  @Override
  public int getArmor(State state, GameCharacter character) {
    int baseValue = itemArmor + itemBonusScalar;

    // The reward, progress-point and fighter-skill bonuses add together into one multiplier rather
    // than compounding: base 50 with 10% and 5% gives 1.15, and 57.5 truncates to 57.
    float scalar = 1.0f;
    if (state.values.rewardPartyArmorBonusPercent.isValueApplicable(state)) {
      scalar += state.values.rewardPartyArmorBonusPercent.getPercentAsFraction();
    }
    if (state.values.progressPointArmorBonusPercent.isValueApplicable(state)) {
      scalar += state.values.progressPointArmorBonusPercent.getPercentAsFraction();
    }
    CharacterBonuses characterSkillBonuses = character.getCharacterBonuses();
    if (characterSkillBonuses.skillFighterBosslikeActivated.isValue()) {
      scalar += characterSkillBonuses.skillFighterBosslikeArmorBonusPercent.getPercentAsFraction();
    }

    // With no bonus applicable, the unscaled base is returned, which avoids the float round trip.
    if (scalar > 1.0f) {
      return (int) (baseValue * scalar);
    }
    return baseValue;
  }

  @Override
  public void clearItemBonuses() {
    itemBonusScalar = 0;
  }

  @Override
  public void incrementItemBonusScalar(int itemBonusScalar) {
    this.itemBonusScalar += itemBonusScalar;
  }

}
