package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class DefenseRatingComponent extends BaseComponent {

  public int getDefenseRating(State state, GameCharacter defender) {
    CharacteristicsComponent characteristicsComponent = defender.getCharacteristicsComponent();
    // Five points per evasiveness point. For example, total evasiveness 10 gives a rating of 50.
    return 5 * characteristicsComponent.getEvasivenessAttribute().getTotalValue();
  }

}
