/*
 * Damage part whose applied damage is computed as physical damage. It forwards the raw damage, the
 * critical-hit flag, and the owning action's source and target to DamageCalculationLogic, with no
 * damage type.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DamageCalculationLogic;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class PhysicalDamageAttackActionPart extends DamageAttackActionPart {
  public PhysicalDamageAttackActionPart(AttackAction attackAction,
                                        State state,
                                        AttackPart attackPart,
                                        EffectPositionController effectPositionController,
                                        int damage) {
    super(attackAction, state, attackPart, effectPositionController, damage);
  }

  @Override
  int calculateAppliedAttackPartDamage(State state, int damage, boolean isCriticalHit) {
    // Source and target are read from the action when damage is calculated, not when the part is
    // built.
    return DamageCalculationLogic.calculateTotalAppliedPhysicalDamage(
        state,
        attackAction.getSource(),
        attackAction.getTarget(),
        damage,
        isCriticalHit);
  }
}
