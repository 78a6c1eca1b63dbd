/*
 * Switches to a separate PathFinder and a different tile test when the owner's mover carries an
 * entity and the owner's routing stats are enabled; otherwise both overridden methods defer to the
 * inherited ones. usesCustomRouting is checked on each call, so the choice follows the owner's
 * current state.
 */
package movement.position;

import c.b.a.t.p;
import game.core.GameContext;
import app.pathing.PathUtil;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.unit.score.BaseScore;
import app.map.grid.Layer;
import app.map.grid.Tile;
import game.pathing.PathFinder;

import java.util.List;

public class WorldPositionComponent extends BasePositionComponent {
   /**
    * Shared by every instance and separate from the base class's sharedMover.
    */
   public static final PathFinder solver = new PathFinder(-4, -4, 8000);

   public WorldPositionComponent(GameContext game, Creature owner, BaseScore mover) {
      super(game, owner, mover);
   }

   public final boolean usesCustomRouting() {
      return this.owner.mover.entity != null && this.owner.getStats().routing.enabled;
   }

   @Override
   public void moveAlong(boolean targetClear, boolean mapActive, boolean retry, boolean sameGrid) {
      if (this.usesCustomRouting()) {
         solver.findPath(this.game, this.owner, this.pathTiles, this.currentTile, this.targetTile, targetClear, mapActive, true, sameGrid);
      } else {
         super.moveAlong(targetClear, mapActive, retry, sameGrid);
      }

   }

   @Override
   public boolean tryDirectPath(boolean targetClear, boolean mapActive) {
      if (this.usesCustomRouting()) {
         List<Tile> path = this.pathTiles;
         Layer grid = this.game.entityGroupC;
         p start = this.offset;
         Tile tile = this.currentTile;
         p target = this.targetPosition;
         Tile destination = this.targetTile;
         p step = PathUtil.scratchA;
         Tile[] tiles = PathUtil.emptyTiles;
         p cursor = PathUtil.scratchB;
         boolean found = false;
         if (tile != null) {
            if (destination == null) {
               return false;
            }

            // Called from updatePath, targetClear is false here, since it needs owner.mover.entity
            // to be null while custom routing needs it non-null.
            if (targetClear && !PathUtil.isBlockingTile(destination)) {
               return false;
            }

            if (tile == destination) {
               path.add(destination);
            } else {
               float travelled = 0.0F;
               cursor.i(start);
               tiles[0] = tile;
               step.i(target);
               step.k(cursor);
               float distance = SaveUtils.getVectorLength(step);
               // A near-zero distance yields only the starting tile in tiles[0].
               if (Math.abs(distance) < 0.001D) {
                  PathUtil.addTiles(path, 1, targetClear);
                  return true;
               }

               float stepLength = 8;
               step.h(stepLength / distance);
               int count = 1;

               do {
                  cursor.b(step);
                  travelled += stepLength;
                  if (!tile.contains(cursor)) {
                     tile = grid.getTileAtPoint(cursor);
                     if (tile == null) {
                        return false;
                     }

                     if (tile == destination) {
                        if (targetClear && !PathUtil.isBlockingTile(tile)) {
                           return false;
                        }
                     } else if (!PathUtil.isBlockingTile(tile)) {
                        return false;
                     }

                     // Crossing more tiles than the shared array holds fails the line.
                     if (count >= tiles.length) {
                        return false;
                     }

                     tiles[count] = tile;
                     ++count;
                  }
               } while(travelled < distance && tile != destination);

               // Reaching the full distance before the destination tile still returns true.
               PathUtil.addTiles(path, count, targetClear);
            }

            found = true;
         }

         return found;
      } else {
         return super.tryDirectPath(targetClear, mapActive);
      }
   }
}
