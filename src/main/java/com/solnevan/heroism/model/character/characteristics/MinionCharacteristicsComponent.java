/*
 * Characteristics for minions: each instance builds its own damage, armor, magic resistance and
 * max-health components plus six fresh primary attributes. Attack and defense ratings use the base
 * components, so they scale with the accuracy and evasiveness of whichever character is passed to
 * them. Typed resistances, experience and item recalculation keep the inherited defaults.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class MinionCharacteristicsComponent extends CharacteristicsComponent {

  private DamageComponent damageComponent = new SimpleDamageComponent();
  private ArmorComponent armorComponent = new SimpleArmorComponent();
  private MagicResistanceComponent magicResistanceComponent = new SimpleMagicResistanceComponent();

  /**
   * Every attribute starts as its own new PrimaryAttribute, so no two minions share attribute
   * state.
   */
  private PrimaryAttribute strength = new PrimaryAttribute();
  private PrimaryAttribute accuracy = new PrimaryAttribute();
  private PrimaryAttribute evasiveness = new PrimaryAttribute();
  private PrimaryAttribute intelligence = new PrimaryAttribute();
  private PrimaryAttribute vitality = new PrimaryAttribute();
  private PrimaryAttribute luck = new PrimaryAttribute();

  private MaxHealthComponent maxHealthComponent = new SimpleMaxHealthComponent();

  /**
   * The base rating classes are used, so no item bonus is added to these ratings.
   */
  private AttackRatingComponent attackRatingComponent = new AttackRatingComponent();
  private DefenseRatingComponent defenseRatingComponent = new DefenseRatingComponent();

  @Override
  public PrimaryAttribute getStrengthAttribute() {
    return strength;
  }

  @Override
  public PrimaryAttribute getAccuracyAttribute() {
    return accuracy;
  }

  @Override
  public PrimaryAttribute getEvasivenessAttribute() {
    return evasiveness;
  }

  @Override
  public PrimaryAttribute getVitalityAttribute() {
    return vitality;
  }

  @Override
  public PrimaryAttribute getLuckAttribute() {
    return luck;
  }

  @Override
  public PrimaryAttribute getIntelligenceAttribute() {
    return intelligence;
  }

  @Override
  public DamageComponent getDamageComponent() {
    return damageComponent;
  }

  @Override
  public ArmorComponent getArmorComponent() {
    return armorComponent;
  }

  @Override
  public MagicResistanceComponent getMagicResistanceComponent() {
    return magicResistanceComponent;
  }

  @Override
  public AttackRatingComponent getAttackRatingComponent() {
    return attackRatingComponent;
  }

  @Override
  public DefenseRatingComponent getDefenseRatingComponent() {
    return defenseRatingComponent;
  }

  @Override
  public MaxHealthComponent getMaxHealthComponent() {
    return maxHealthComponent;
  }

  /**
   * Minions always get a fixed 8 percent critical chance, or 0.08 as a fraction, whatever the
   * attacker and defender.
   */
  @Override
  public int getCriticalHitChancePercent(State state, GameCharacter attacker, GameCharacter defender) {
    return 8;
  }

}
