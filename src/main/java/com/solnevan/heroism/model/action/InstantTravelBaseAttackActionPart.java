/*
 * Base for attack parts that resolve their outcome without waiting for the travel effect to
 * finish. The constructor builds an optional action effect and an optional travel effect, using
 * the grid cache found at the source or the target. processForFrame is called once per frame. It
 * first registers the travel effect, then tracks both effects until they finish. On the first
 * frame after the travel effect reports started, it picks exactly one outcome hook:
 * applyActionPartToTarget, onTravelEffectObstacleHit or onCompletionOfMissedAttack.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.Effect;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.util.Log;

public abstract class InstantTravelBaseAttackActionPart implements AttackActionPart {

    /**
     * Package-private so subclasses in this package read it directly.
     */
    AttackAction attackAction;
    /**
     * Ensures the outcome hook runs once, even though processForFrame keeps being called until
     * both effects finish.
     */
    private boolean actionApplied;
    private Effect actionEffect;
    private TravelEffect travelEffect;
    private boolean actionEffectFinished;
    private boolean travelEffectFinished;

    InstantTravelBaseAttackActionPart(AttackAction attackAction,
                                      State state,
                                      EffectCreator effectCreator,
                                      TravelEffectCreator travelEffectCreator,
                                      EffectPositionController travelEffectPositionController) {
        this.attackAction = attackAction;

        GameCharacter source = attackAction.getSource();

        Vector2 targetPosition = attackAction.getTargetPosition();
        if (targetPosition != null) {
            Cache cache = null;

            // An action effect is created only for a hit on a character; target-position actions
            // and misses get none here.
            boolean createActionEffect = attackAction.isAttackHit()
                    && !attackAction.isTargetPositionAction();
            if (createActionEffect && effectCreator != null) {
                cache = getCache(state, attackAction.getSourcePosition(), targetPosition);
                actionEffect = effectCreator.createEffect(state,
                        cache,
                        source,
                        targetPosition);
            }
            if (travelEffectCreator != null && travelEffectPositionController != null) {
                if (cache == null) {
                    cache = getCache(state, attackAction.getSourcePosition(), targetPosition);
                }
                travelEffect = travelEffectCreator.createTravelEffect(state,
                        cache,
                        source,
                        travelEffectPositionController);
            }
        } else {
            Log.info("InstantTravelBaseAttackActionPart<> no target position");
        }

        // A missing effect counts as already finished. If neither effect exists, processForFrame
        // returns true on its first call before any outcome hook runs.
        actionEffectFinished = actionEffect == null;
        travelEffectFinished = travelEffect == null;
    }

    /**
     * Prefers the cache of the grid containing the source, then the grid containing the target;
     * returns null when neither position is in a grid, and that null is passed on to the effect
     * creators.
     */
    private Cache getCache(State state,
                           Vector2 sourcePosition,
                           Vector2 targetPosition) {
        Grid sourceGrid = state.currentGrid.findGridContaining(sourcePosition);
        if (sourceGrid != null) {
            return sourceGrid.getCache();
        }

        Grid targetGrid = state.currentGrid.findGridContaining(targetPosition);
        if (targetGrid != null) {
            return targetGrid.getCache();
        }

        return null;
    }

    TravelEffect getTravelEffect() {
        return travelEffect;
    }

    public AttackAction getAttackAction() {
        return attackAction;
    }

    @Override
    public boolean processForFrame(State state, float deltaTime) {
        if (travelEffectFinished && actionEffectFinished) {
            return true;
        }

        // Starting the travel effect takes a whole frame: this call only registers it and reports
        // that the part is not finished.
        if (travelEffect != null && !travelEffect.isEffectStarted()) {
            state.effectManager.addEffect(travelEffect);
            return false;
        }

        // travelEffectFinished can be false only when travelEffect is non-null, so this
        // dereference follows from the constructor's initial flags.
        if (!travelEffectFinished) {
            travelEffectFinished = travelEffect.isEffectFinished();
        }
        if (!actionEffectFinished && actionEffect != null) {
            // The action effect is registered only after the travel effect has started, in the
            // same frame the outcome is decided.
            if (!actionEffect.isEffectStarted()) {
                state.effectManager.addEffect(actionEffect);
            }
            actionEffectFinished = actionEffect.isEffectFinished();
        }

        // The outcome is decided as soon as the travel effect has started, not when it finishes,
        // so damage or force lands while the travel effect is still playing.
        if (!actionApplied) {
            actionApplied = true;

            GameCharacter target = attackAction.getTarget();
            // A target that died before this point takes the miss path, even when the attack was a
            // hit.
            if (target != null && target.isDead()) {
                onCompletionOfMissedAttack(state);
            } else if (attackAction.isTargetPositionAction()) {
                // An obstacle is checked only at this single moment; if the travel effect has not
                // hit anything yet, the miss hook runs.
                if (travelEffect != null && travelEffect.isTravelEffectObstacleHit()) {
                    onTravelEffectObstacleHit(state);
                } else {
                    onCompletionOfMissedAttack(state);
                }
            } else if (attackAction.isAttackHit()) {
                applyActionPartToTarget(state);
            } else {
                onCompletionOfMissedAttack(state);
            }
        }

        // True only when both effects are finished; until then the caller must keep calling this
        // method.
        return travelEffectFinished && actionEffectFinished;
    }

    /**
     * Hit hook; runs at most once, and only for non-target-position actions whose target is absent
     * or alive.
     */
    abstract void applyActionPartToTarget(State state);

    /**
     * Default miss hook does nothing; BlastRadiusAreaEffectAttackActionPart overrides it to
     * explode where the travel effect stopped.
     */
    protected void onCompletionOfMissedAttack(State state) {
        // Subtype does not use, feel free to override and fill in.
    }

    /**
     * Default obstacle hook does nothing; it is reached only for target-position actions whose
     * travel effect reports an obstacle hit.
     */
    protected void onTravelEffectObstacleHit(State state) {
        // Subtype does not use, feel free to override and fill in.
    }
}
