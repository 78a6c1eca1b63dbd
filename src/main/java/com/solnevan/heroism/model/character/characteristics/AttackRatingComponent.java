/*
 * Derives attack rating purely from the accuracy attribute.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.CharacterSettings;

public class AttackRatingComponent extends BaseComponent {

  /**
   * The rating is ATTACK_RATING_PER_ACCURACY times the attacker's total accuracy, read from the
   * character passed in; with 2 per point and accuracy 15 it would be 30.
   */
  public int getAttackRating(State state, GameCharacter attacker) {
    CharacteristicsComponent characteristicsComponent = attacker.getCharacteristicsComponent();
    return CharacterSettings.ATTACK_RATING_PER_ACCURACY * characteristicsComponent.getAccuracyAttribute().getTotalValue();
  }

}
