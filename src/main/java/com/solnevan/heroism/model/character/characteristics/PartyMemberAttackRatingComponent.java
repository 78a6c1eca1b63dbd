/*
 * Party-member attack rating: the accuracy-based rating plus a flat item bonus.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class PartyMemberAttackRatingComponent extends AttackRatingComponent {

  private int itemBonusScalar;

  @Override
  public int getAttackRating(State state, GameCharacter attacker) {
    int baseValue = super.getAttackRating(state, attacker);
    // With 30 from accuracy and a 5 item bonus the rating is 35; clearItemBonuses drops it back to
    // 30.
    return baseValue + itemBonusScalar;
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
