/*
 * Tracks where a creature stands (offset), which tile holds that point, and a list of tiles
 * leading to a target read from the owner's mover. updatePath picks among arriving at once, a
 * one-tile path, a straight-line walk in tryDirectPath, or a search through a PathFinder shared by
 * all instances, and records the outcome in state: 0 cleared, 1 path ready, 2 arrived, 3 failed.
 * Whenever the current tile changes, setListener moves the owner between the heroes lists of the
 * tiles' ZoneSections. The default layer and all timestamps come from game, so it must be set
 * before tiles are looked up.
 */
package movement.position;

import c.b.a.t.p;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameContext;
import game.core.GameState;
import app.pathing.PathUtil;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.unit.score.BaseScore;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.GridRegion;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import game.pathing.PathFinder;

import java.util.ArrayList;
import java.util.List;

public abstract class PositionComponent {
   public static final p tmpVec2 = new p();
   /**
    * One PathFinder shared by every instance; the base moveAlong routes all searches through it.
    */
   public static final PathFinder sharedMover = new PathFinder();
   /**
    * Tile of getWorldGrid containing offset; null when the point lies outside every tile, and
    * resolved lazily by getCurrentTile and updatePath.
    */
   public Tile currentTile;
   public final Creature owner;
   public GameContext game;
   public final p offset;
   /**
    * Copied from the owner's mover by updatePath and possibly moved onto another tile; reset
    * zeroes it.
    */
   public final p targetPosition;
   /**
    * Tiles to follow toward targetTile; emptied whenever state becomes 0, 2 or 3.
    */
   public final List<Tile> pathTiles;
   public Tile targetTile;
   /**
    * 0 after construction or clearPath, 1 once updatePath produced a path, 2 after markArrived, 3
    * after markFailed.
    */
   public int state;
   public boolean pathFinished;
   public BaseScore mover;
   /**
    * ZoneSection whose heroes list currently holds owner; only setListener and detachListener
    * change it.
    */
   public ZoneSection listener;
   /**
    * Sum of the deltas passed to addOffset; null until the first call and again after reset.
    */
   public p pathOffset = null;
   /**
    * Set to game.elapsedTime by restart, markArrived and both position setters; reset puts it back
    * to 0.
    */
   public long lastUpdateTime;
   public static Tile sharedTile;
   public static float sharedSpeed;
   public static final p tmpVec1 = new p();

   public PositionComponent(Creature owner) {
      this.owner = owner;
      this.offset = new p(8.0F, 8.0F);
      this.targetPosition = new p();
      this.pathTiles = new ArrayList<>();
      this.state = 0;
   }

   public void addOffset(p delta) {
      if (this.pathOffset == null) {
         this.pathOffset = new p(delta);
      } else {
         this.pathOffset.b(delta);
      }

      // Caps the accumulated offset at a length of 176.
      if (this.pathOffset.f() > 30976.0F) {
         float length = SaveUtils.getVectorLength(this.pathOffset);
         // A length of 352, for example, gives a factor of 176 / 352 = 0.5; a zero length is left
         // as is rather than divided by.
         if (length != 0.0F) {
            this.pathOffset.h(176.0F / length);
         }
      }

   }

   /**
    * Fills pathTiles from currentTile to targetTile; updatePath calls it first with retry false
    * and, if nothing was found, again with retry true.
    */
   public void moveAlong(boolean targetClear, boolean mapActive, boolean retry, boolean sameGrid) {
      sharedMover.findPath(this.game, this.owner, this.pathTiles, this.currentTile, this.targetTile, targetClear, mapActive, retry, sameGrid);
   }

   /**
    * Does nothing unless both owner and mover are set, so after reset clears mover it stays inert
    * until a mover is supplied.
    */
   public void updatePath() {
      if (this.owner != null && this.mover != null) {
         this.pathFinished = false;
         // A creature outside every tile cannot path, so the move fails early.
         if (this.currentTile == null) {
            this.updateCurrentTile();
            if (this.currentTile == null) {
               this.markFailed();
               return;
            }
         }

         // The target comes from the owner's mover, while this.mover only supplies the arrival
         // threshold below.
         this.targetPosition.i(this.owner.mover.targetPosition);
         this.targetTile = this.owner.mover.targetTile;
         if (this.targetTile == null) {
            this.markFailed();
         } else if (this.targetTile.getLayer() != this.getWorldGrid()) {
            SaveUtils.logError("PositionComponent.onTargetChange() Destination and current tile not in same world grid. Character=" + this.owner.getInfo().getName(this.game));
            this.markFailed();
         } else {
            // A target point outside its own tile is snapped to the tile origin plus 8 on both
            // axes, e.g. origin (32, 64) gives (40, 72).
            if (!this.targetTile.contains(this.targetPosition)) {
               Point origin = this.targetTile.origin;
               p target = this.targetPosition;
               float x = origin.x + 8;
               float y = origin.y + 8;
               target.b = x;
               target.c_4 = y;
            }

            // Same tile: arrive when offset.c(targetPosition) is below the mover's weightedScore,
            // otherwise walk a one-tile path.
            if (this.currentTile.equals(this.targetTile)) {
               if (this.offset.c(this.targetPosition) < this.mover.weightedScore(this.game, this.owner)) {
                  this.markArrived();
                  return;
               }

               this.pathTiles.clear();
               this.pathTiles.add(this.targetTile);
            } else {
               GridRegion from = this.currentTile;
               GridRegion to = this.targetTile;
               int fromColumn = from.getColumn();
               int fromRow = from.getRow();
               int toColumn = to.getColumn();
               int toRow = to.getRow();
               boolean adjacent;
               // Neighbours include diagonals: column and row each differ by at most one, so (3,
               // 4) to (4, 5) is adjacent but (3, 4) to (5, 4) is not.
               if (Math.abs(fromColumn - toColumn) <= 1 && Math.abs(fromRow - toRow) <= 1) {
                  adjacent = true;
               } else {
                  adjacent = false;
               }

               if (!adjacent) {
                  if (!this.pathTiles.isEmpty()) {
                     this.pathTiles.clear();
                  }

                  boolean targetClear;
                  // Holds only for a clear target tile when the owner's mover has no entity.
                  if (this.targetTile.isClear() && this.owner.mover.entity == null) {
                     targetClear = true;
                  } else {
                     targetClear = false;
                  }

                  boolean mapActive;
                  if (this.game.stateMachine.isMapActive() && this.owner.canMove()) {
                     mapActive = true;
                  } else {
                     mapActive = false;
                  }

                  // Targets close enough are first tried with a straight line, timed by the frame timer.
                  boolean direct = false;
                  if (this.offset.e(this.targetPosition) <= 12544.0F) {
                     FrameTimer timer = Game.timer;
                     long start = timer.currentNanos();
                     if (this.tryDirectPath(targetClear, mapActive)) {
                        direct = true;
                     } else {
                        direct = false;
                     }

                     GameState slot = timer.currentSlot;
                     slot.timestamp = c.a.b.a.a_2.W(timer, start, slot.timestamp);
                  }

                  // When the straight line was skipped or failed, the PathFinder runs, and runs
                  // again with retry if the first pass left pathTiles empty.
                  if (!direct) {
                     boolean sameGrid;
                     if (this.game.ready && this.owner.isIdle() && this.game.animationSystem.enabled && this.currentTile.getGrid() == this.targetTile.getGrid()) {
                        sameGrid = true;
                     } else {
                        sameGrid = false;
                     }

                     this.moveAlong(targetClear, mapActive, false, sameGrid);
                     if (this.pathTiles.isEmpty()) {
                        this.moveAlong(targetClear, mapActive, true, sameGrid);
                     }
                  }

                  // Every strategy came up empty, so the move is marked failed.
                  if (this.pathTiles.isEmpty()) {
                     this.markFailed();
                     return;
                  }

                  if (!targetClear) {
                     // Keep the target's offset within its tile when moving the target to the last reachable tile.
                     p target = this.targetPosition;
                     float offsetX = target.b;
                     Point origin = this.targetTile.origin;
                     offsetX -= origin.x;
                     float offsetY = target.c_4 - origin.y;
                     List<Tile> path = this.pathTiles;
                     // The target moves to the last path tile while keeping its place inside the
                     // tile: an offset of (5, 3) from the old origin becomes the new origin plus
                     // (5, 3).
                     this.targetTile = path.get(path.size() - 1);
                     if (this.targetTile == null) {
                        this.markArrived();
                        return;
                     }

                     Point newOrigin = this.targetTile.origin;
                     target.b = newOrigin.x + offsetX;
                     target.c_4 = newOrigin.y + offsetY;
                     if (this.pathTiles.isEmpty()) {
                        this.markArrived();
                        return;
                     }
                  }
               } else {
                  // Adjacent tiles skip any search: a target tile that is not clear ends as
                  // arrived in place, a clear one becomes a one-tile path.
                  this.pathTiles.clear();
                  if (!this.targetTile.isClear()) {
                     this.markArrived();
                     return;
                  }

                  this.pathTiles.add(this.targetTile);
               }
            }

            // Reached only by the branches that left at least one tile in pathTiles.
            this.state = 1;
         }
      }
   }

   /**
    * Returns the position truncated to int while game.ready holds, otherwise the map data origin;
    * getTileY does the same for the other axis.
    */
   public int getTileX() {
      GameContext context = this.game;
      return context.ready ? (int)this.offset.b : context.entityGroupB.mapData.origin.x;
   }

   public int getTileY() {
      GameContext context = this.game;
      return context.ready ? (int)this.offset.c_4 : context.entityGroupB.mapData.origin.y;
   }

   public Grid getCurrentTileType() {
      Tile tile = this.getCurrentTile();
      return tile != null ? tile.getGrid() : null;
   }

   /**
    * Resolves lazily and can still return null when the position lies outside every tile.
    */
   public Tile getCurrentTile() {
      if (this.currentTile == null) {
         this.updateCurrentTile();
      }

      return this.currentTile;
   }

   /**
    * True for states 0, 2 and 3.
    */
   public boolean isPathIdle() {
      return this.state != 1;
   }

   public boolean hasArrived() {
      return this.state == 2;
   }

   /**
    * Compares only the first component; a missing second point counts as passed.
    */
   public final boolean isBeyond(p first, p second) {
      if (second == null) {
         return true;
      } else {
         return first.b >= second.b;
      }
   }

   /**
    * Default layer for tile lookups and the same-layer check in updatePath; tryDirectPath reads
    * game.entityGroupC directly instead.
    */
   public Layer getWorldGrid() {
      return this.game.entityGroupC;
   }

   /**
    * The old listener is detached before updateCurrentTile attaches the owner to the listener of
    * the tile it now stands on.
    */
   public void restart() {
      this.lastUpdateTime = this.game.elapsedTime;
      this.clearPath();
      this.detachListener();
      this.updateCurrentTile();
   }

   public void clearPath() {
      if (!this.pathTiles.isEmpty()) {
         this.pathTiles.clear();
      }

      this.state = 0;
      this.pathFinished = false;
   }

   /**
    * Unlike markArrived, leaves lastUpdateTime unchanged.
    */
   public final void markFailed() {
      this.state = 3;
      this.pathFinished = false;
      if (!this.pathTiles.isEmpty()) {
         this.pathTiles.clear();
      }

   }

   public final void markArrived() {
      this.state = 2;
      this.lastUpdateTime = this.game.elapsedTime;
      this.pathFinished = false;
      if (!this.pathTiles.isEmpty()) {
         this.pathTiles.clear();
      }

   }

   /**
    * Tests only the first component against origin x plus 8, e.g. an origin x of 32 accepts points
    * from 40 on.
    */
   public final boolean isNearTile(p point, Tile tile) {
      return point.b >= tile.origin.x + 8;
   }

   /**
    * With mover cleared, updatePath ignores calls until a mover is set again.
    */
   public void reset() {
      this.mover = null;
      this.pathOffset = null;
      this.lastUpdateTime = 0L;
      this.targetTile = null;
      p target = this.targetPosition;
      target.b = 0.0F;
      target.c_4 = 0.0F;
      this.clearPath();
      this.setListener((ZoneSection)null);
      this.currentTile = null;
   }

   /**
    * listener is cleared even when owner is null and nothing was removed.
    */
   public void detachListener() {
      if (this.listener != null) {
         Creature creature = this.owner;
         if (creature != null) {
            this.listener.heroes.removeListener(creature, true);
         }

         this.listener = null;
      }

   }

   /**
    * When offset lies outside every tile, currentTile becomes null while the previous listener
    * stays attached.
    */
   public void updateCurrentTile() {
      Tile tile = this.getWorldGrid().getTileAtPoint(this.offset);
      this.currentTile = tile;
      if (tile != null) {
         this.setListener(tile.listener);
      }
   }

   /**
    * Moving the creature discards any path: the tile is re-resolved, state returns to 0 and the
    * time is stamped; setPosition does the same for integers.
    */
   public void setPositionFloat(float x, float y) {
      p position = this.offset;
      position.b = x;
      position.c_4 = y;
      this.updateCurrentTile();
      this.clearPath();
      this.lastUpdateTime = this.game.elapsedTime;
   }

   public void setPosition(int x, int y) {
      p position = this.offset;
      position.b = (float)x;
      position.c_4 = (float)y;
      this.updateCurrentTile();
      this.clearPath();
      this.lastUpdateTime = this.game.elapsedTime;
   }

   /**
    * No-op when the section is unchanged; otherwise owner leaves the old heroes list and joins the
    * new one, and a null section only detaches.
    */
   public final void setListener(ZoneSection section) {
      ZoneSection previous = this.listener;
      if (previous != section) {
         if (previous != null) {
            Creature creature = this.owner;
            if (creature != null) {
               previous.heroes.removeListener(creature, true);
            }
         }

         if (section != null) {
            Creature creature = this.owner;
            if (creature != null) {
               section.heroes.addListener(creature);
            }
         }

         this.listener = section;
      }

   }

   // Walks a straight line from the current position to the target in steps of 8, collecting the tiles crossed.
   public boolean tryDirectPath(boolean targetClear, boolean mapActive) {
      // PathUtil's scratch values and tile array are shared by every caller, and the tiles crossed
      // are written into that array from index 0.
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

         // An unwalkable destination rejects the line when targetClear is set, unless the map is
         // active.
         if (targetClear && !destination.isWalkable() && !mapActive) {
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
            // A near-zero distance hands over just the starting tile held in tiles[0].
            if (Math.abs(distance) < 0.001D) {
               PathUtil.addTiles(path, 1, targetClear);
               return true;
            }

            float stepLength = 8;
            // With a distance of 40, each pass adds 8 to travelled, so at most five steps run.
            step.h(stepLength / distance);
            int count = 1;

            do {
               cursor.b(step);
               travelled += stepLength;
               // Steps inside the same tile record nothing; each new tile must exist and be
               // walkable unless the map is active, and the destination is checked only when
               // targetClear is set.
               if (!tile.contains(cursor)) {
                  tile = grid.getTileAtPoint(cursor);
                  if (tile == null) {
                     return false;
                  }

                  if (tile == destination) {
                     if (targetClear && !tile.isWalkable() && !mapActive) {
                        return false;
                     }
                  } else if (!tile.isWalkable() && !mapActive) {
                     return false;
                  }

                  // The line fails when it crosses more tiles than the shared array holds.
                  if (count >= tiles.length) {
                     return false;
                  }

                  tiles[count] = tile;
                  ++count;
               }
            } while(travelled < distance && tile != destination);

            // The loop can stop on distance before entering the destination, and the line still
            // counts as found.
            PathUtil.addTiles(path, count, targetClear);
         }

         found = true;
      }

      return found;
   }
}
