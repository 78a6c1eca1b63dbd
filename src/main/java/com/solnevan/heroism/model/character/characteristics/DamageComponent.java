/*
 * Base for damage calculation: subclasses turn a base damage into total physical or magical damage
 * and give a critical multiplier. Strength and intelligence damage setters ignore their values
 * unless overridden.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public abstract class DamageComponent extends BaseComponent {

  public void setStrengthDamage(int strengthDamage) {
    // Does nothing by default.
  }

  public void setIntelligenceDamage(int intelligenceDamage) {
    // Does nothing by default.
  }

  public abstract float getTotalPhysicalDamage(State state,
                                       GameCharacter character,
                                       int baseDamage);
  public abstract float getTotalMagicalDamage(State state,
                                      GameCharacter character,
                                      int baseDamage);
  public abstract double getCriticalHitMultiplier(State state, GameCharacter character);

  /**
   * Flat bonuses default to 0 for characters that do not override them.
   */
  public int getPhysicalDamageBonus(GameCharacter attacker) {
    return 0;
  }

  public int getMagicalDamageBonus(GameCharacter attacker) {
    return 0;
  }
}
