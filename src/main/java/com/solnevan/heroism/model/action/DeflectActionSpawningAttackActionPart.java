/*
 * Spawns a follow-up attack that flies off from the original target position toward a point offset
 * from it. The offset is either a supplied deflection vector or a random direction of fixed
 * length. The new attack copies the original's range, cooldown, position controller creator and
 * action creator. Each of its parts is rebuilt as an EffectOnlyAttackPart that keeps only the
 * effect and travel effect creators. The spawned action is queued on the action manager rather
 * than run here.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.EffectOnlyAttackPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DeflectActionSpawningAttackActionPart extends ActionEffectAttackActionPart {
    /**
     * Source of range, cooldown, position controller creator, action creator and per-part effect
     * creators for the rebuilt attack.
     */
    private Attack originalAttack;
    /**
     * Optional fixed offset from the target position; when null, a random direction is used
     * instead.
     */
    private Vector2 deflectionVector;

    public DeflectActionSpawningAttackActionPart(AttackAction attackAction,
                                                 State state,
                                                 EffectCreator effectCreator,
                                                 TravelEffectCreator travelEffectCreator,
                                                 EffectPositionController travelEffectPositionController,
                                                 Attack originalAttack,
                                                 Vector2 deflectionVector) {
        super(attackAction,
                state,
                effectCreator,
                travelEffectCreator,
                travelEffectPositionController);
        this.originalAttack = originalAttack;
        this.deflectionVector = deflectionVector;
    }

    void applyActionPartToTarget(State state) {
        AttackAction attackAction = getAttackAction();

        Vector2 targetPosition = attackAction.getTargetPosition();
        // Without a target position there is nothing to offset from, so no deflected action is
        // created.
        if (targetPosition == null) {
            Log.info("DeflectActionSpawn. Not deflecting because target position is null.");
            return;
        }

        Vector2 randomDeflectionVector = createRandomTargetPosition(targetPosition);
        Attack deflectedAttack = createDeflectedAttack();

        // The original action creator builds the new action from the original target, the target
        // position, the offset point and the rebuilt attack.
        AttackAction action = originalAttack.getAttackActionCreator()
                .createAction(state,
                        attackAction.getTarget(),
                        targetPosition,
                        null,
                        randomDeflectionVector,
                        deflectedAttack);

        state.actionManager.addAction(action);
    }

    /**
     * A null or empty part list yields an attack with an empty part list; the third constructor
     * argument is passed as null.
     */
    private Attack createDeflectedAttack() {
        List<AttackPart> attackParts = new ArrayList<>();
        List<AttackPart> attackPartList = originalAttack.getAttackParts();
        if (attackPartList != null && !attackPartList.isEmpty()) {
            for (int i = 0, n = attackPartList.size(); i < n; i++) {
                AttackPart originalAttackPart = attackPartList.get(i);
                AttackPart attackPart = new EffectOnlyAttackPart(originalAttackPart.getEffectCreator(),
                        originalAttackPart.getTravelEffectCreator());
                attackParts.add(attackPart);
            }
        }
        return new Attack(originalAttack.getRange(),
                originalAttack.getCoolDownTurns(),
                null,
                attackParts,
                originalAttack.getEffectPositionControllerCreator(),
                originalAttack.getAttackActionCreator());
    }


    /**
     * Returns targetPosition plus an offset. A supplied deflectionVector is copied so that add()
     * does not change the field. Otherwise each component is drawn from [-0.5, 0.5), normalised
     * and scaled to 320; for example draws of 0.9 and 0.5 give (0.4, 0), then (1, 0), then (320,
     * 0).
     */
    private Vector2 createRandomTargetPosition(Vector2 targetPosition) {
        float randomRange = 320.0f;
        Vector2 randomDeflectionVector;
        if (deflectionVector != null) {
            randomDeflectionVector = new Vector2(deflectionVector);
        } else {
            randomDeflectionVector = new Vector2( (float) Math.random() + -0.5f,
                    (float) Math.random() + -0.5f);
            randomDeflectionVector.nor();
            randomDeflectionVector.scl(randomRange);
        }
        randomDeflectionVector.add(targetPosition);
        return randomDeflectionVector;
    }
}
