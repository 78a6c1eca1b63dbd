/*
 * Abstract holder of a character's level, health and stat components, from which combat code reads
 * attributes, damage, armor, ratings and maximum health. Subclasses supply each attribute and
 * component and the critical-hit percent. Experience, candidate attribute values, typed
 * resistances and item-equip recalculation default to doing nothing, zero or null until
 * overridden.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;

public abstract class CharacteristicsComponent {

  private int characterLevel;

  protected int health;

  /**
   * Health is clamped at 0: with health 5 and 8 damage it becomes 0, not -3.
   */
  public void decrementHealth(int damageAmount) {
    this.health = Math.max(0, this.health - damageAmount);
  }

  public int getHealth() {
    return health;
  }

  /**
   * No clamping is done here, against either 0 or maximum health.
   */
  public void setHealth(int health) {
    this.health = health;
  }

  public int getCharacterLevel() {
    return characterLevel;
  }

  public void setCharacterLevel(int characterLevel) {
    this.characterLevel = characterLevel;
  }

  /**
   * The default is 0 and the setter below ignores its argument, so subclasses must override both
   * to track experience.
   */
  public long getExperienceForNextLevel() {
    return 0;
  }

  public void setExperienceForNextLevel(int experienceForNextLevel) {
    // Does nothing by default.
  }

  public void enableCandidateAttributeValues() {
    // Does nothing by default.
  }

  public void disableCandidateAttributeValues() {
    // Does nothing by default.
  }

  public abstract PrimaryAttribute getStrengthAttribute();

  public abstract PrimaryAttribute getAccuracyAttribute();

  public abstract PrimaryAttribute getEvasivenessAttribute();

  public abstract PrimaryAttribute getVitalityAttribute();

  public abstract PrimaryAttribute getLuckAttribute();

  public abstract PrimaryAttribute getIntelligenceAttribute();

  public abstract DamageComponent getDamageComponent();

  public abstract ArmorComponent getArmorComponent();

  public abstract MagicResistanceComponent getMagicResistanceComponent();

  public abstract AttackRatingComponent getAttackRatingComponent();

  public abstract DefenseRatingComponent getDefenseRatingComponent();

  public abstract MaxHealthComponent getMaxHealthComponent();

  public abstract int getCriticalHitChancePercent(State state, GameCharacter attacker, GameCharacter defender);

  /**
   * Converts the percent to a fraction, for example 8 becomes 0.08.
   */
  public double getCriticalHitChanceFraction(State state, GameCharacter attacker, GameCharacter defender) {
    return getCriticalHitChancePercent(state, attacker, defender) / 100.0;
  }

  /**
   * No damage type is resisted by default.
   */
  public float getDamageTypeResistance(DamageType damageType) {
    return 0;
  }

  /**
   * These typed resistances are null unless a subclass overrides them, so callers must handle
   * null.
   */
  public MagicTypeResistanceComponent getIceResistance() {
    return null;
  }

  public MagicTypeResistanceComponent getFireResistance() {
    return null;
  }

  public MagicTypeResistanceComponent getShockResistance() {
    return null;
  }

  public MagicTypeResistanceComponent getPoisonResistance() {
    return null;
  }

  public void recalculateCharacteristicsForItemEquip(State state, GameCharacter playerCharacter) {
    // Does nothing by default.
  }

}
