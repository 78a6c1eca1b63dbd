/*
 * Keeps a creature on a tile listed in worldRenderer.pendingE. If neither the path's current tile
 * nor the mover's tile is listed, the next tile polled from worldRenderer becomes the mover's
 * tile. Its start position is copied into pointBuffer and the path is recomputed. The method
 * returns false only when polling yields null.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.CharacterQueues;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.map.grid.Tile;
import app.pathing.SpawnUtil;
import c.b.a.t.p;
import game.core.Game;
import movement.position.PositionComponent;

/**
 * Moves the companion to a random allowed tile when it is not on one.
 */
public class MageBonus implements Behavior {

   @Override
   public boolean apply(Game game, Creature creature) {
      PositionComponent pathState = creature.pathState;
      Tile currentTile = pathState.getCurrentTile();
      CharacterMover characterMover = creature.mover;
      if (!isInPendingE(game, currentTile)) {
         Tile self = characterMover.tile;
         if (self == null || !isInPendingE(game, self)) {
            currentTile = game.worldRenderer.pollNext();
            if (currentTile == null) {
               return false;
            }
            // set current location, then move to the random tile
            p pointBuffer = characterMover.pointBuffer;
            SpawnUtil.copyStartPosition(currentTile, pointBuffer);
            characterMover.releaseTarget();
            characterMover.tile = currentTile;
            characterMover.pointBuffer.i(pointBuffer);
            pathState.updatePath();
         }
         // MOVE is set whenever the path's tile is outside pendingE, including when the mover is
         // already bound to a listed tile.
         creature.activeAction = TurnActions.MOVE;
      }

      characterMover.clearTarget();
      return true;
   }

   public boolean isInPendingE(Game game, Tile tile) {
      boolean contains;
      CharacterQueues characterRenderer = game.worldRenderer;
      // A null tile or an empty list counts as not listed; otherwise f on the tile must be
      // non-negative.
      contains = tile != null && !characterRenderer.pendingE.isEmpty() &&
            (characterRenderer.pendingE.f(tile) >= 0);
      return contains;
   }
}
