/*
 * Builds a ranged attack that travels instantly toward the current target pair, carrying the full
 * pair list for later hops. It passes isInstantTravel to the parent so that part setup is
 * deferred. It then stores both pair fields and runs setup itself with misses disallowed. That
 * order matters because the overridden createEffectPositionController reads currentTargetPair
 * during setup. When the current pair targets a fixture, the controller is flagged as having hit
 * an obstacle, and a breakable fixture on a projectile-blocking tile at the target position is
 * broken during construction.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.InstantTravelTargetPair;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.effect.positionController.InstantTravelPositionController;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.List;

public class LightningAttackAction extends RangedAttackAction {
  /**
   * Pair for this hop; it must be non-null, because setup dereferences it.
   */
  private InstantTravelTargetPair currentTargetPair;
  private List<InstantTravelTargetPair> targetPairs;

  LightningAttackAction(State state,
                        GameCharacter source,
                        Vector2 sourcePosition,
                        GameCharacter target,
                        Vector2 targetPosition,
                        InstantTravelTargetPair currentTargetPair,
                        List<InstantTravelTargetPair> targetPairs,
                        Attack attack,
                        AttackResult attackResult,
                        boolean applyActionAtStart) {
    // Passing true skips the parent's part setup, because currentTargetPair is still unset at this
    // point.
    super(state, source, sourcePosition, target, targetPosition, attack, attackResult, applyActionAtStart, true);

    this.currentTargetPair = currentTargetPair;
    this.targetPairs = targetPairs;

    // False keeps the tip on the target position even when the attack result is a miss.
    setupAttackActionParts(state, attack, false);
  }

  @Override
  protected EffectPositionController createEffectPositionController(State state,
                                                                    Attack attack,
                                                                    Vector2 sourcePosition,
                                                                    Vector2 targetPosition) {
    EffectPositionController effectPositionController = attack.getEffectPositionControllerCreator().createEffectPositionController(
        getSource(), sourcePosition, getTarget(), targetPosition);
    // The cast requires the attack's controller creator to return an
    // InstantTravelPositionController; any other type throws ClassCastException.
    if (currentTargetPair.getTargetFixture() != null) {
      ((InstantTravelPositionController) effectPositionController).setTravelEffectObstacleHit(true);

      // The fixture is found again by looking up the tile at the target position. It is broken
      // only if that tile blocks projectiles and the fixture is breakable.
      GridTile targetFixtureTile = state.currentGrid.findGridTile(targetPosition);
      if (targetFixtureTile != null && !targetFixtureTile.isTraversableForProjectile()) {
        Fixture targetFixture = targetFixtureTile.getFixture();
        if (targetFixture != null && targetFixture.isBreakable()) {
          targetFixture.breakFixture(state);
        }
      }
    }

    return effectPositionController;
  }

  /**
   * Returns the same list reference given to the constructor.
   */
  public List<InstantTravelTargetPair> getTargetPairs() {
    return targetPairs;
  }
}
