/*
 * Characteristics for monsters, built the same way as the minion version with per-instance
 * components and attributes. Ratings come from accuracy and evasiveness through the base rating
 * classes. Critical chance comes from a shared settings constant instead of a fixed literal. Typed
 * resistances stay null and experience stays 0 by default.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.CharacterSettings;

public class MonsterCharacteristicsComponent extends CharacteristicsComponent {

  private DamageComponent damageComponent = new SimpleDamageComponent();
  private ArmorComponent armorComponent = new SimpleArmorComponent();
  private MagicResistanceComponent magicResistanceComponent = new SimpleMagicResistanceComponent();

  /**
   * The attributes are created fresh per instance; how their totals are set is left to the code
   * that builds the monster.
   */
  private PrimaryAttribute strength = new PrimaryAttribute();
  private PrimaryAttribute accuracy = new PrimaryAttribute();
  private PrimaryAttribute evasiveness = new PrimaryAttribute();
  private PrimaryAttribute intelligence = new PrimaryAttribute();
  private PrimaryAttribute vitality = new PrimaryAttribute();
  private PrimaryAttribute luck = new PrimaryAttribute();

  private MaxHealthComponent maxHealthComponent = new SimpleMaxHealthComponent();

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
   * The same CharacterSettings constant applies to every monster, regardless of attacker or
   * defender.
   */
  @Override
  public int getCriticalHitChancePercent(State state, GameCharacter attacker, GameCharacter defender) {
    return CharacterSettings.MONSTER_CRITICAL_HIT_CHANCE_PERCENT;
  }

}
