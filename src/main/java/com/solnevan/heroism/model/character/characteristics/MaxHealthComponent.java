/*
 * Abstract maximum-health source computed per state and character, whose setter ignores its value
 * unless overridden.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public abstract class MaxHealthComponent extends BaseComponent {

  public void setMaxHealth(int maxHealth) {
    // Does nothing by default.
  }

  public abstract int getMaxHealth(State state, GameCharacter character);

}
