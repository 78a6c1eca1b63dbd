/*
 * Derives defense rating purely from the evasiveness attribute.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.CharacterSettings;

public class DefenseRatingComponent extends BaseComponent {

  /**
   * The rating is DEFENSE_RATING_PER_EVASIVENESS times the defender's total evasiveness; with 3
   * per point and evasiveness 10 it would be 30.
   */
  public int getDefenseRating(State state, GameCharacter defender) {
    CharacteristicsComponent characteristicsComponent = defender.getCharacteristicsComponent();
    return CharacterSettings.DEFENSE_RATING_PER_EVASIVENESS * characteristicsComponent.getEvasivenessAttribute().getTotalValue();
  }

}
