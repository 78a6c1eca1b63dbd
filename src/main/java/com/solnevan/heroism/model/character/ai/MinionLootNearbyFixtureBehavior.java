/*
 * Minion behavior that walks to a lootable fixture near the player hero and interacts with it once
 * there. An existing target is kept while its fixture is on the minion's grid, lootable, unbroken
 * and not yet interacted with. Otherwise a new fixture is searched for within 128 units of the
 * player.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.FindUtil;

public class MinionLootNearbyFixtureBehavior implements CharacterBehavior {
  @Override
  public boolean applyIfAppropriate(State state, GameCharacter gameCharacter) {
    CharacterTarget target = gameCharacter.getTarget();
    PositionComponent positionComponent = gameCharacter.getPositionComponent();

    GridTile tile = target.getTargetTile();
    Fixture fixture = (tile != null) ? tile.getFixture() : null;

    // Clear fixture target if it is on a different grid.
    if (fixture != null) {
      if (tile.getWorldGrid() != gameCharacter.getPositionComponent().getWorldGrid()) {
        target.resetTarget();
        tile = null;
        fixture = null;
      }
    }

    if (tile == null || fixture == null || !fixture.isLootable() || fixture.isBroken() || fixture.isInteractedWith()) {
      // Find a lootable fixture near the player character.
      tile = null;
      fixture = FindUtil.findFirstLootableFixtureInRange(state, state.playerCharacter.getPositionComponent().getPosition(), 128.0F);
      if (fixture != null) {
        tile = fixture.getTile();
        Vector2I origin = tile.getOrigin();
        target.setTargetTile(tile);
        // Aims at the tile's center, which is the origin plus half the tile size on each axis.
        target.setTargetPosition(origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE);
        positionComponent.onTargetChange();
      }
    }

    // With no tile there is nothing to loot, so the turn passes to the next behavior.
    if (tile == null) {
      return false;
    } else if (positionComponent.isGoalAttemptFinished()) {
      if (positionComponent.isGoalReached()) {
        gameCharacter.setTurnAction(TurnActions.INTERACT_WITH_FIXTURE);
      } else {
        // A finished attempt that did not reach the goal gives the turn to the next behavior.
        return false;
      }
    } else {
      // Keeps moving while the movement attempt is still in progress.
      gameCharacter.setTurnAction(TurnActions.MOVE_TURN);
    }

    return true;
  }
}
