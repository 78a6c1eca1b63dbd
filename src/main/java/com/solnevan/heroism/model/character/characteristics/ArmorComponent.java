/*
 * Abstract armor source: subclasses compute armor from state and character, setArmor ignores its
 * value unless overridden, and only same-package classes can subclass it.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public abstract class ArmorComponent extends BaseComponent {

  ArmorComponent() {
    // package visible.
  }

  public abstract int getArmor(State state, GameCharacter character);

  public void setArmor(int armor) {
    // Does nothing by default.
  }

}
