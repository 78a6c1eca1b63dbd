/*
 * Resistance to one magic type, equal to the sum of item bonuses added since the package-private
 * clear; it does not extend BaseComponent.
 */
package com.solnevan.heroism.model.character.characteristics;

public class MagicTypeResistanceComponent {

  private int itemBonusScalar = 0;

  void clearItemBonuses() {
    itemBonusScalar = 0;
  }

  public void addItemBonusValue(int resistance) {
    this.itemBonusScalar += resistance;
  }

  public int getResistance() {
    return itemBonusScalar;
  }

}
