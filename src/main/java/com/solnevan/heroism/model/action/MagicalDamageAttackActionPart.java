/*
 * Damage part whose applied damage is computed as magical damage of one fixed type. It forwards
 * the raw damage, the critical-hit flag, and the owning action's source and target to
 * DamageCalculationLogic.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DamageCalculationLogic;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class MagicalDamageAttackActionPart extends DamageAttackActionPart {

  /**
   * Set once at construction and forwarded on every damage calculation.
   */
  private DamageType damageType;

  public MagicalDamageAttackActionPart(AttackAction attackAction,
                                        State state,
                                        AttackPart attackPart,
                                        EffectPositionController effectPositionController,
                                        int damage,
                                        DamageType damageType) {
    super(attackAction, state, attackPart, effectPositionController, damage);
    this.damageType = damageType;
  }

  @Override
  int calculateAppliedAttackPartDamage(State state, int damage, boolean isCriticalHit) {
    // Source and target are read from the action at call time, so the calculation uses whatever
    // the action holds when damage is applied.
    return DamageCalculationLogic.calculateTotalAppliedMagicalDamage(
        state,
        attackAction.getSource(),
        attackAction.getTarget(),
        damage,
        damageType,
        isCriticalHit);
  }
}
