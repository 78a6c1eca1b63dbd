/*
 * Spawns a reflected copy of an attack with source and target swapped: the former target attacks
 * from its stored target position toward the former source at its stored source position. The new
 * action is created with AttackResult.HIT, so it counts as a hit whatever the original result was.
 * It is queued on the action manager when this part applies.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class ReflectActionSpawningAttackActionPart extends ActionEffectAttackActionPart {

  /**
   * Attack used to build the reflected action.
   */
  private Attack originalAttack;

  public ReflectActionSpawningAttackActionPart(AttackAction attackAction,
                                               State state,
                                               EffectCreator travelCompleteEffectCreator,
                                               TravelEffectCreator travelEffectCreator,
                                               EffectPositionController effectPositionController,
                                               Attack originalAttack) {
    super(attackAction, state, travelCompleteEffectCreator, travelEffectCreator, effectPositionController);
    this.originalAttack = originalAttack;
  }

  @Override
  void applyActionPartToTarget(State state) {
    AttackAction attackAction = getAttackAction();
    GameCharacter originalAttackActionTarget = attackAction.getTarget();
    Vector2 originalAttackActionTargetPosition = attackAction.getTargetPosition();
    GameCharacter originalAttackActionSource = attackAction.getSource();
    Vector2 originalAttackActionSourcePosition = attackAction.getSourcePosition();

    // The stored source and target positions are used, not the characters' current positions. HIT
    // is forced, so the reflected action is created as a hit.
    Action reflectActionSpawningAction = originalAttack.createAction(
        state, originalAttackActionTarget, originalAttackActionTargetPosition, originalAttackActionSource, originalAttackActionSourcePosition, AttackResult.HIT);
    // Queued for later frames; this part does not run the new action itself.
    state.actionManager.addAction(reflectActionSpawningAction);
  }
}
