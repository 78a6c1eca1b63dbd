package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class AttackRatingComponent extends BaseComponent {

  public int getAttackRating(State state, GameCharacter attacker) {
    CharacteristicsComponent characteristicsComponent = attacker.getCharacteristicsComponent();
    // Five points per accuracy point. For example, total accuracy 12 gives a rating of 60.
    return 5 * characteristicsComponent.getAccuracyAttribute().getTotalValue();
  }

}
