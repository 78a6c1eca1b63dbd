/*
 * Creates area effects around a grid tile, handing the action effect and a tile radius to
 * AreaEffectUtil.createRandomGridAreaEffects. On normal application the centre tile is the target
 * character's current tile, or else the tile at the target position. On an obstacle hit or a
 * missed attack, it first adds the action effect to the effect manager, then centres the area
 * effects on the tile under the travel effect.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffect;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.AreaEffectUtil;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Log;

public class RandomTileAreaEffectAttackActionPart extends ActionAreaEffectAttackActionPart {

  /**
   * Radius in tiles around the centre tile, passed through unchanged.
   */
  private int tileRadius;

  public RandomTileAreaEffectAttackActionPart(AttackAction attackAction,
                                        State state,
                                        AreaEffectCreator areaEffectCreator,
                                        TravelEffectCreator travelEffectCreator,
                                        EffectPositionController effectPositionController,
                                        AreaEffectAction areaEffectAction,
                                        int tileRadius) {
    super(attackAction, state, areaEffectCreator, travelEffectCreator, effectPositionController, areaEffectAction);
    this.tileRadius = tileRadius;
  }

  @Override
  void applyActionPartToTarget(State state) {
    GameCharacter target = getAttackAction().getTarget();
    // The character's current tile wins over the stored target position. If neither a character
    // nor a target position exists, no effects are created.
    GridTile targetTile = null;
    if (target != null) {
      targetTile = target.getPositionComponent().getCurrentTile();
    }
    else {
      Vector2 targetPosition = getAttackAction().getTargetPosition();
      if (targetPosition != null) {
        targetTile = state.currentGrid.findGridTile(targetPosition);
      }
    }

    if (targetTile != null) {
      createAreaEffectsCenteredAtTile(state, targetTile);
    }
  }

  @Override
  protected void onTravelEffectObstacleHit(State state) {
    TravelEffect travelEffect = getTravelEffect();
    if (travelEffect != null) {
      // In this path the action effect is also added to the effect manager before the area
      // effects, which normal application does not do.
      state.effectManager.addEffect(getActionEffect(state));

      // The lookup can give null, for example off the grid; the helper below returns early in that
      // case.
      GridTile targetTile = state.currentGrid.findGridTile(travelEffect.getPosition());
      createAreaEffectsCenteredAtTile(state, targetTile);
    }
  }

  @Override
  protected void onCompletionOfMissedAttack(State state) {
    TravelEffect travelEffect = getTravelEffect();
    if (travelEffect != null) {
      // Same steps as an obstacle hit: the travel effect's final position becomes the centre.
      state.effectManager.addEffect(getActionEffect(state));

      GridTile targetTile = state.currentGrid.findGridTile(travelEffect.getPosition());
      createAreaEffectsCenteredAtTile(state, targetTile);
    }
  }

  private void createAreaEffectsCenteredAtTile(State state, GridTile targetTile) {
    // A null tile from any caller means no area effects are created.
    if (targetTile == null) {
      return;
    }

    // The cast requires the action effect to be an AreaEffect; any other type throws
    // ClassCastException.
    AreaEffect actionEffect = (AreaEffect) getActionEffect(state);
    if (actionEffect == null) {
      Log.error("BlastRadiusAreaEffectAttackActionPart.createAreaEffectsCenteredAtTile() No action effect.");
      return;
    }

    // The helper receives the centre tile, the radius, the action effect and the fixed 0.5
    // argument; which tiles get effects is decided there.
    AreaEffectUtil.createRandomGridAreaEffects(state, targetTile, tileRadius, actionEffect, 0.5);
  }
}
