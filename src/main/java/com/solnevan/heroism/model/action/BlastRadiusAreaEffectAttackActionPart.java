/*
 * Turns an attack's landing point into a blast of area effects spread over a radius of tiles. On a
 * hit it centres the blast on the target character's current tile, or else on the tile under the
 * stored target position. When the travel effect hits an obstacle, or the attack misses, it
 * registers the action effect and centres the blast on the tile under the travel effect's current
 * position. Each path ends in createFireballAtTile, which checks that the action effect is an area
 * effect and then hands it to AreaEffectUtil.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffect;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.AreaEffectUtil;
import com.solnevan.heroism.model.effect.Effect;
import com.solnevan.heroism.model.effect.EffectType;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Log;

public class BlastRadiusAreaEffectAttackActionPart extends ActionAreaEffectAttackActionPart {
    /**
     * Blast radius counted in tiles, not world units; set once in the constructor and passed
     * unchanged to AreaEffectUtil.createBlastRadiusAreaEffects.
     */
    private int tileRadius;

    public BlastRadiusAreaEffectAttackActionPart(AttackAction attackAction,
                                                 State state,
                                                 AreaEffectCreator areaEffectCreator,
                                                 TravelEffectCreator travelEffectCreator,
                                                 EffectPositionController travelEffectPositionController,
                                                 AreaEffectAction areaEffectAction,
                                                 int tileRadius) {
        super(attackAction,
                state,
                areaEffectCreator,
                travelEffectCreator,
                travelEffectPositionController,
                areaEffectAction);
        this.tileRadius = tileRadius;
    }

    void applyActionPartToTarget(State state) {
        AttackAction attackAction = getAttackAction();
        GameCharacter target = attackAction.getTarget();

        GridTile targetTile;
        // A live target character takes priority, so the blast lands on the tile the character
        // stands on now rather than on the position recorded when the action was made.
        if (target != null) {
            targetTile = target.getPositionComponent().getCurrentTile();
        } else {
            Vector2 targetPosition = attackAction.getTargetPosition();

            if (targetPosition != null) {
                targetTile = state.currentGrid.findGridTile(targetPosition);
            } else {
                targetTile = null;
            }
        }

        // If neither a target character nor a target position gave a tile, no blast is created.
        if (targetTile != null) {
            createFireballAtTile(state, targetTile);
        }
    }

    /**
     * The blast is centred where the travel effect stopped, not on the intended target; without a
     * travel effect there is no position to use, so nothing happens.
     */
    @Override
    protected void onTravelEffectObstacleHit(State state) {
        TravelEffect travelEffect = getTravelEffect();
        if (travelEffect != null) {
            Effect actionEffect = getActionEffect(state);
            state.effectManager.addEffect(actionEffect);
            GridTile currentTile = state.currentGrid.findGridTile(travelEffect.getPosition());
            createFireballAtTile(state, currentTile);
        }
    }

    /**
     * Same handling as an obstacle hit: a miss still explodes, at the travel effect's current
     * tile.
     */
    @Override
    protected void onCompletionOfMissedAttack(State state) {
        TravelEffect travelEffect = getTravelEffect();
        if (travelEffect != null) {
            Effect actionEffect = getActionEffect(state);
            state.effectManager.addEffect(actionEffect);
            GridTile currentTile = state.currentGrid.findGridTile(travelEffect.getPosition());
            createFireballAtTile(state, currentTile);
        }
    }

    /**
     * The guards run in order: a null tile returns silently, while a missing action effect or a
     * non-area effect type logs an error first.
     */
    private void createFireballAtTile(State state, GridTile tile) {
        if (tile == null) {
            return;
        }
        Effect actionEffect = getActionEffect(state);
        if (actionEffect == null) {
            Log.error("BlastRadiusAreaEffectAttackActionPart.createFireballAtTile() No action effect.");
            return;
        }
        if (actionEffect.getEffectType() != EffectType.AREA_EFFECT) {
            Log.error("BlastRadiusAreaEffectAttackActionPart.createFireballAtTile() " +
                    "NOT AN AREA EFFECT!");
            return;
        }
        // The instanceof test also guards the cast, so an effect that reports AREA_EFFECT but is
        // not an AreaEffect is skipped without logging.
        if (actionEffect instanceof AreaEffect) {
            AreaEffect areaEffect = (AreaEffect) actionEffect;
            AreaEffectUtil.createBlastRadiusAreaEffects(state, tile, tileRadius, areaEffect);
        }
    }
}
