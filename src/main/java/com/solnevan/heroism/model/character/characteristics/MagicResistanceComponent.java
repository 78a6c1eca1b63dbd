/*
 * Abstract magic resistance computed from state, whose setter is ignored unless overridden; only
 * same-package classes can subclass it.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;

public abstract class MagicResistanceComponent extends BaseComponent {

  MagicResistanceComponent() {
    // package visible.
  }

  public abstract int getResistance(State state);

  public void setResistance(int resistance) {
    // Does nothing by default.
  }

}
