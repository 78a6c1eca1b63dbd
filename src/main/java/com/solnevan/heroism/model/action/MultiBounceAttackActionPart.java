/*
 * Spreads an attack from its target to nearby enemies. When applied, it finds enemies within a
 * pixel radius of the target, excluding the target itself. For each one it queues a new action of
 * the original attack, started from the original action's target position. Nothing is spawned if
 * the source or target is missing, or if the source is dead.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.Log;

public class MultiBounceAttackActionPart extends ActionEffectAttackActionPart {

  /**
   * Attack re-created for each bounced enemy.
   */
  private Attack originalAttack;
  /**
   * Search radius in pixels, measured around the original target.
   */
  private int pixelRadius;


  public MultiBounceAttackActionPart(AttackAction attackAction,
                                     State state,
                                     EffectCreator travelCompleteEffectCreator,
                                     TravelEffectCreator travelEffectCreator,
                                     EffectPositionController effectPositionController,
                                     Attack originalAttack,
                                     int pixelRadius) {
    super(attackAction, state, travelCompleteEffectCreator, travelEffectCreator, effectPositionController);
    this.originalAttack = originalAttack;
    this.pixelRadius = pixelRadius;
  }

  @Override
  void applyActionPartToTarget(State state) {
    AttackAction attackAction = getAttackAction();
    GameCharacter source = attackAction.getSource();
    GameCharacter target = attackAction.getTarget();

    // A point-targeted action, with no target character, never bounces.
    if (target == null || source == null) {
      Log.info("MultiBounceAttackActionPart. Not bouncing attack because target or source null.");
      return;
    }

    if (source.isDead()) {
      return;
    }

    // Found enemies are written into the shared FindEnemiesUtil.ENEMIES_FOUND array, and the count
    // is returned, so only the first count entries are valid. The target is both the search centre
    // and the excluded character.
    int numberOfEnemiesBounced =
        FindEnemiesUtil.findEnemiesInRangeExcluding(state, target, pixelRadius, FindEnemiesUtil.ENEMIES_FOUND, target);
    if (numberOfEnemiesBounced > 0) {
      // Every bounce starts at the original action's stored target position, not at the target
      // character's current position.
      Vector2 targetPosition = attackAction.getTargetPosition();
      for (int ii = 0; ii < numberOfEnemiesBounced; ++ii) {
        GameCharacter newlyBouncedTarget = FindEnemiesUtil.ENEMIES_FOUND[ii];
        // One action is queued per found enemy. For example, three enemies in range gives three
        // new actions, each aimed at that enemy's current position.
        Action bouncedAttackAction = originalAttack.createAction(
            state, source, targetPosition, newlyBouncedTarget, newlyBouncedTarget.getPositionComponent().getPosition());
        state.actionManager.addAction(bouncedAttackAction);
      }
    }
  }
}
