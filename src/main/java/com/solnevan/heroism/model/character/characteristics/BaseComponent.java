package com.solnevan.heroism.model.character.characteristics;

/**
 * Item bonus hooks do nothing by default, for components that take no item bonuses.
 */
public class BaseComponent {

  BaseComponent() {
    // package visible.
  }

  public void clearItemBonuses() {
    // Does nothing by default.
  }

  public void incrementItemBonusScalar(int itemBonusScalar) {
    // Does nothing by default.
  }

}
