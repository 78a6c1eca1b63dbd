/*
 * Positions a creature relative to game.activeMenu using tile lists kept by worldRenderer. A
 * creature whose mover tile is in pendingA keeps it and refreshes its path only when the path
 * state is 3. Otherwise a destination is chosen and handed to moveTo, followed by a path update.
 * The call succeeds whenever the mover ends with a tile, and sets MOVE only while the path runs.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.CharacterQueues;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.map.grid.Tile;
import app.pathing.RandomUtil;
import app.pathing.SpawnUtil;
import app.save2.SaveUtils;
import c.b.a.t.p;
import game.core.Game;
import movement.position.PositionComponent;

/**
 * Keeps the companion on a tile near the leader, falling back to a random tile.
 */
public class RangerBonus implements Behavior {
   /**
    * Scratch points reused on every call instead of allocating new ones.
    */
   public final p pathPoint = new p();
   public final p probePoint = new p();
   public final p offsetPoint = new p();

   @Override
   public boolean apply(Game game, Creature creature) {
      PositionComponent pathState = creature.pathState;
      CharacterMover characterMover = creature.mover;
      Tile targetTile = null;
      boolean pendingA = false;
      Tile selfCurrentTile = characterMover.tile;
      if (selfCurrentTile != null) {
         pendingA = isInPendingA(game, selfCurrentTile);
      }
      if (pendingA) {
         Tile cell = characterMover.tile;
         if (cell != null && pathState.getCurrentTile() != null && pathState.state == 3) {
            pathState.updatePath();
         }
      } else {
         p thisPoint = pathState.offset;
         Creature party = game.activeMenu;
         p partyPoint = party.pathState.offset;

         p cellPoint;
         // With a confirmed selection, a candidate is built from activeMenu's offset together with
         // two derived values. One is a probe from its mover's pointBuffer with factor 64, the
         // other this creature's offset from activeMenu with factor 48. Each derived value passes
         // through SaveUtils.normalizeVector first.
         if (game.inputController.confirmed) {
            cellPoint = party.mover.pointBuffer;
            this.probePoint.i(cellPoint);
            this.probePoint.k(partyPoint);
            SaveUtils.normalizeVector(this.probePoint);
            this.probePoint.h(64.0F);

            this.offsetPoint.i(thisPoint);
            this.offsetPoint.k(partyPoint);
            SaveUtils.normalizeVector(this.offsetPoint);
            offsetPoint.h(48.0F);

            this.pathPoint.i(partyPoint);
            this.pathPoint.b(this.probePoint);
            this.pathPoint.b(this.offsetPoint);
            targetTile = game.entityGroupC.tileAt(this.pathPoint);
            // A candidate counts only if tileAt finds a tile in pendingA; the retry uses factor 24
            // for the offset and reuses the same probe.
            if (targetTile == null || !isInPendingA(game, targetTile)) {
               this.offsetPoint.i(thisPoint);
               this.offsetPoint.k(partyPoint);
               SaveUtils.normalizeVector(this.offsetPoint);
               this.offsetPoint.h(24.0F);

               this.pathPoint.i(partyPoint);
               this.pathPoint.b(this.probePoint);
               this.pathPoint.b(this.offsetPoint);
               targetTile = game.entityGroupC.tileAt(this.pathPoint);
               if (targetTile == null || !isInPendingA(game, targetTile)) {
                  // When both candidates fail, a random pendingB tile is used and its start
                  // position overwrites pathPoint before moveTo.
                  targetTile = pickRandomTile(game);
                  if (targetTile == null) {
                     return false;
                  }
                  SpawnUtil.copyStartPosition(targetTile, this.pathPoint);
                  characterMover.moveTo(this.pathPoint, targetTile);
               } else {
                  characterMover.moveTo(this.pathPoint, targetTile);
               }
            } else {
               characterMover.moveTo(this.pathPoint, targetTile);
            }
         } else {
            // Without a confirmed selection, the random pendingB tile is used directly.
            targetTile = pickRandomTile(game);
            if (targetTile == null) {
               return false;
            }
            SpawnUtil.copyStartPosition(targetTile, this.pathPoint);
            characterMover.moveTo(this.pathPoint, targetTile);
         }
         pathState.updatePath();
      }

      // Both branches end here; a mover without a tile makes the call fail even after a path
      // update.
      if (characterMover.tile == null) {
         return false;
      }

      if (!pathState.isPathIdle()) {
         creature.activeAction = TurnActions.MOVE;
      }
      characterMover.clearTarget();
      return true;
   }

   public Tile pickRandomTile(Game game) {
      CharacterQueues characterRenderer = game.worldRenderer;
      Tile targetTile;
      if (characterRenderer.pendingB.isEmpty()) {
         targetTile = null;
      } else {
         // Returns null for an empty pendingB; otherwise an entry chosen through
         // RandomUtil.nextInt with c_4.
         targetTile = (Tile) characterRenderer.pendingB.get(RandomUtil.nextInt(characterRenderer.pendingB.c_4));
      }
      return targetTile;
   }

   public boolean isInPendingA(Game game, Tile tile) {
      boolean contains;
      CharacterQueues characterRenderer = game.worldRenderer;
      // An empty pendingA means not listed; otherwise f on the tile must be non-negative.
      contains = !characterRenderer.pendingA.isEmpty() && (characterRenderer.pendingA.f(tile) >= 0);
      return contains;
   }

}
