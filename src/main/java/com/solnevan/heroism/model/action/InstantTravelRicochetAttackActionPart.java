/*
 * Queues a follow-up action of the original attack, aimed at the first entry of a target-pair
 * list, whenever this part applies, hits an obstacle during travel, or completes as a miss. On an
 * obstacle hit the follow-up starts where the travel effect stopped; in the other two cases it
 * starts at the pair's stored start position. The follow-up uses the same source and the current
 * attack result, and receives the whole target-pair list. It aims at a target character, a
 * fixture's tile, or an obstruction point, in that order of preference.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.InstantTravelTargetPair;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class InstantTravelRicochetAttackActionPart extends InstantTravelBaseAttackActionPart {

  /**
   * Attack whose createAction builds every follow-up action queued by this part.
   */
  private Attack originalAttack;
  /**
   * Only the first pair is read here, but the full list is handed on to each follow-up action.
   */
  private List<InstantTravelTargetPair> targetPairs;

  public InstantTravelRicochetAttackActionPart(AttackAction attackAction,
                                               State state,
                                               EffectCreator travelCompleteEffectCreator,
                                               TravelEffectCreator travelEffectCreator,
                                               EffectPositionController effectPositionController,
                                               Attack originalAttack,
                                               List<InstantTravelTargetPair> targetPairs) {
    super(attackAction, state, travelCompleteEffectCreator, travelEffectCreator, effectPositionController);
    this.attackAction = attackAction;
    this.originalAttack = originalAttack;
    this.targetPairs = targetPairs;
  }

  @Override
  void applyActionPartToTarget(State state) {
    // A null override means the follow-up starts from the pair's own start position.
    applyRicochetInternal(state, null);
  }

  @Override
  protected void onTravelEffectObstacleHit(State state) {
    // The travel effect's current position is where the obstacle stopped it, so the follow-up
    // starts from there; with no travel effect nothing is spawned.
    TravelEffect travelEffect = getTravelEffect();
    if (travelEffect != null) {
      applyRicochetInternal(state, travelEffect.getPosition());
    }
  }

  @Override
  protected void onCompletionOfMissedAttack(State state) {
    TravelEffect travelEffect = getTravelEffect();
    if (travelEffect != null) {
      // A miss still requires a travel effect, but its position is not used, so the follow-up
      // starts from the pair's start position.
      applyRicochetInternal(state, null);
    }
  }


  private void applyRicochetInternal(State state, Vector2 startPositionOverride) {
    // A null or empty list means there is nothing left to aim at, so no follow-up is created.
    if (targetPairs == null || targetPairs.isEmpty()) {
      return;
    }

    AttackAction attackAction = getAttackAction();
    GameCharacter source = attackAction.getSource();
    // No follow-up is created for a missing or dead attacker.
    if (source == null || source.isDead()) {
      return;
    }

    // The first pair decides the follow-up's aim; a character takes priority over a fixture, which
    // takes priority over a bare obstruction point.
    InstantTravelTargetPair pair = targetPairs.get(0);
    GameCharacter targetCharacter = pair.getTargetCharacter();
    Fixture targetFixture = pair.getTargetFixture();
    Vector2 obstructionPosition = pair.getObstructionPosition();

    Action ricochetAction;
    if (targetCharacter != null) {
      // A dead target character ends the method here, without falling back to the fixture or the
      // obstruction point.
      if (targetCharacter.isDead()) {
        return;
      }
      // Aims at the character's current position at the moment the follow-up is created, not at a
      // stored point.
      ricochetAction = originalAttack.createAction(
          state,
          source,
          startPositionOverride == null ? pair.getStartPosition() : startPositionOverride,
          targetCharacter,
          targetCharacter.getPositionComponent().getPosition(),
          targetPairs,
          attackAction.getAttackResult());
    }
    else if (targetFixture != null) {
      // The fixture is located through its tile's integer origin, and a null target character is
      // passed, so the follow-up aims at a point.
      Vector2I targetTileOrigin = targetFixture.getTile().getOrigin();
      // Aim at the centre of the fixture's tile.
      Vector2 targetPosition = new Vector2(targetTileOrigin.x + TileConstants.HALF_SIZE, targetTileOrigin.y + TileConstants.HALF_SIZE);
      ricochetAction = originalAttack.createAction(
          state,
          source,
          startPositionOverride == null ? pair.getStartPosition() : startPositionOverride,
          null,
          targetPosition,
          targetPairs,
          attackAction.getAttackResult());
    }
    else if (obstructionPosition != null) {
      // With neither a character nor a fixture, the stored obstruction point becomes the aim,
      // again with no target character.
      ricochetAction = originalAttack.createAction(
          state,
          source,
          startPositionOverride == null ? pair.getStartPosition() : startPositionOverride,
          null,
          obstructionPosition,
          targetPairs,
          attackAction.getAttackResult());
    }
    else {
      // A pair with none of the three targets is logged, and no action is queued.
      Log.error("InstantTravelRicochetAttackActionPart.applyRicochetInternal() no target character/fixture/obstruction position. aborting.");
      return;
    }

    // The follow-up is only queued here; the action manager runs it in later frames.
    state.actionManager.addAction(ricochetAction);
  }
}
