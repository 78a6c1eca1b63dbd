package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffect;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.grid.Grid;

/**
 * Applies one status effect to the target and keeps the action unfinished until that effect ends.
 */
public class StatusEffectAttackActionPart extends BaseAttackActionPart {

    private StatusEffectCreator statusEffectCreator;
    private StatusEffectDamage statusEffectDamage;
    private StatusEffect statusEffect;

    public StatusEffectAttackActionPart(AttackAction attackAction, State state,
                                        TravelEffectCreator travelEffectCreator,
                                        EffectPositionController effectPositionController,
                                        StatusEffectCreator statusEffectCreator, StatusEffectDamage statusEffectDamage) {
        super(attackAction);

        this.attackAction = attackAction;
        this.statusEffectCreator = statusEffectCreator;
        this.statusEffectDamage = statusEffectDamage;

        // Without both a creator and a controller no travel effect is built, and getTravelEffect
        // stays null.
        if (travelEffectCreator != null && effectPositionController != null) {
            GameCharacter sourceCharacter = attackAction.getSource();
            Cache cache = null;

            // get the cache from the source character first.
            if (sourceCharacter != null && !sourceCharacter.isDead()) {
                cache = sourceCharacter.getPositionComponent().getCache();
            }

            // if we don't have a cache yet, then try to find a grid containing the attack
            // action source position.
            if (cache == null) {
                Vector2 sourcePosition = attackAction.getSourcePosition();
                // If no grid contains the source position, the cache stays null and is passed on
                // as null.
                Grid grid = state.currentGrid.findGridContaining(sourcePosition);
                if (grid != null) {
                    cache = grid.getCache();
                }
            }

            setTravelEffect(travelEffectCreator.createTravelEffect(state, cache, sourceCharacter, effectPositionController));
        }
    }

    @Override
    protected boolean applyMainEffectLogic(State state) {
        boolean actionFinished = true;

        // A target position action finishes immediately.
        if (attackAction.isTargetPositionAction()) {
            return actionFinished;
        }

        // Check if the travel effect indicates an obstacle was hit.
        // In which case the logic of the attack is complete.
        TravelEffect travelEffect = getTravelEffect();
        if (travelEffect != null && travelEffect.isTravelEffectObstacleHit()) {
            return actionFinished;
        }

        // Apply the status effect to the target character if there is one.
        GameCharacter target = attackAction.getTarget();
        if (target == null || target.isDead()) {
            return actionFinished;
        }

        // Invincible targets get no effect and end the action at once.
        if (target.getStatusEffectComponent().isCharacterInvincible()) {
            return actionFinished;
        }

        applyStatusEffectToTarget(state, target);

        // The action is complete once the status effect is missing or finished.
        actionFinished = statusEffect == null || statusEffect.isEffectFinished();

        return actionFinished;
    }

    /**
     * Adds the effect only once; later calls do nothing, so repeated logic passes never stack
     * effects.
     */
    protected void applyStatusEffectToTarget(State state, GameCharacter target) {
        // If the status effect is still null then try to add it.
        if (statusEffect == null) {
            statusEffect = target.getStatusEffectComponent().addStatusEffectRecycleIfPossible(state,
                    statusEffectCreator, attackAction.getSource(), statusEffectDamage);
        }
    }

}
