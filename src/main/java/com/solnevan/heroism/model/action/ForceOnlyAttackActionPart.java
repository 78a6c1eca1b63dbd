/*
 * Pushes a living target along the direction from the attack's source position to its target
 * position, with a strength supplied by the subclass through getForceMagnitude.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public abstract class ForceOnlyAttackActionPart extends ActionEffectAttackActionPart {

    ForceOnlyAttackActionPart(AttackAction attackAction,
                              State state,
                              EffectCreator effectCreator,
                              TravelEffectCreator travelEffectCreator,
                              EffectPositionController travelEffectPositionController) {
        super(attackAction,
                state,
                effectCreator,
                travelEffectCreator,
                travelEffectPositionController);
    }

    void applyActionPartToTarget(State state) {
        AttackAction attackAction = getAttackAction();
        GameCharacter target = attackAction.getTarget();

        // Null or dead targets are skipped, so no force is set on them.
        if (target == null || target.isDead()) {
            return;
        }

        float forceMagnitude = getForceMagnitude();
        // A zero or negative magnitude is treated as "no push" rather than a pull in the opposite
        // direction.
        if (forceMagnitude <= 0.0f) {
            return;
        }

        Vector2 sourcePosition = attackAction.getSourcePosition();
        Vector2 targetPosition = attackAction.getTargetPosition();
        Vector2 forceVector = new Vector2();
        // If the source and target positions are the same, nor() leaves a zero vector, so the
        // force set is zero.
        forceVector.set(targetPosition);
        forceVector.sub(sourcePosition);
        forceVector.nor();
        forceVector.scl(forceMagnitude);

        target.getPositionComponent().setForceVector(forceVector);
    }

    /**
     * Subclass hook for the push strength; values of zero or less turn the push off.
     */
    protected abstract float getForceMagnitude();
}
