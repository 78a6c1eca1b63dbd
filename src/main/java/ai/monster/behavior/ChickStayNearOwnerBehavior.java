/*
 * Keeps a chick minion on a tile next to its owner's current tile, or next to the tile the owner
 * is moving to. If the chick's mover isn't already aimed at one of those neighbours, it aims at a
 * point one step from the owner toward the chick. Failing that, it picks a random neighbour. The
 * action becomes MOVE only while a path is running. neighborTiles is a static buffer filled by
 * NeighborUtil and read by isNeighbor, so isNeighbor's count must come from the same
 * collectNeighbors call. targetPoint and direction are per-instance scratch points reused on each
 * call.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import com.game.app.grid.NeighborUtil;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.ChickMinion;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import app.map.grid.Tile;
import app.pathing.RandomUtil;
import app.pathing.SpawnUtil;
import app.save2.SaveUtils;

public class ChickStayNearOwnerBehavior implements Behavior {
    @Override
    public boolean apply(Game world, Creature unit) {
        // The unit must be a ChickMinion; any other creature makes this cast throw
        // ClassCastException.
        ChickMinion chick = (ChickMinion) unit;

        if (chick.hasSummonAction()) {
            return false;
        }

        Creature owner = chick.owner;
        PositionComponent ownerState = owner.pathState;
        Tile ownerTile;
        p ownerPoint;
        // A moving owner is judged by its mover's destination tile and point, so the chick heads
        // to where the owner is going. It falls back to the owner's current tile when the mover
        // has no tile.
        if (owner.activeAction == TurnActions.MOVE) {
            CharacterMover ownerMover = owner.mover;
            ownerTile = ownerMover.tile;
            ownerPoint = ownerMover.point;
            if (ownerTile == null) {
                ownerTile = ownerState.getCurrentTile();
                ownerPoint = ownerState.offset;
            }
        } else {
            ownerTile = ownerState.getCurrentTile();
            ownerPoint = ownerState.offset;
        }
        if (ownerTile == null) {
            SaveUtils.logError("ChickStayNearOwnerBehavior - null owner target tile");
            return false;
        }
        PositionComponent pathState = chick.pathState;

        CharacterMover mover = chick.mover;
        Tile current = mover.tile;
        final Tile[] buffer0 = ChickStayNearOwnerBehavior.neighborTiles;
        int neighborCount = NeighborUtil.collectNeighbors(ownerTile, buffer0);
        // No collected neighbours means there is nowhere to stand, so the behaviour yields.
        if (neighborCount == 0) {
            return false;
        }
        // A chick already heading to one of the owner's neighbour tiles keeps its path untouched.
        boolean stayNear = current != null && isNeighbor(current, neighborCount);
        if (!stayNear) {
            // Aim one tile out from the owner's destination, on the chick's side
            p point = pathState.offset;
            // The direction is built from the owner's current offset, but the step is added to
            // ownerPoint, which may be the owner's destination.
            p ownerPoint2 = ownerState.offset;
            direction.i(point);
            direction.k(ownerPoint2);
            SaveUtils.normalize(direction);
            direction.h(16f);
            targetPoint.b = ownerPoint.b;
            targetPoint.c_4 = ownerPoint.c_4;
            targetPoint.b(direction);
            Tile bestTile = world.entityGroupC.getTileAtPoint(targetPoint);
            // When the stepped point is off the map or isn't on one of the collected neighbours, a
            // random neighbour is used. SpawnUtil picks the spot inside it before the mover is
            // retargeted directly.
            if (bestTile == null || !isNeighbor(bestTile, neighborCount)) {
                Tile instant = buffer0[RandomUtil.nextInt(neighborCount)];
                p currentPoint = mover.point;
                SpawnUtil.findWalkableSpot(instant, currentPoint);
                mover.releaseTarget();
                mover.tile = instant;
                mover.point.i(currentPoint);
            } else {
                mover.moveTo(targetPoint, bestTile);
            }
            pathState.updatePath();
        }
        // With no running path the behaviour yields, letting later behaviours in the list act.
        if (pathState.isPathIdle()) {
            return false;
        }
        unit.activeAction = TurnActions.MOVE;
        mover.clearTarget();
        return true;
    }

    public final boolean isNeighbor(Tile tile, final int listCount) {
        final Tile[] buffer0 = neighborTiles;
        for (int i = 0; i < listCount; i++) {
            if (tile == buffer0[i]) {
                return true;
            }
        }
        return false;
    }

    public final p targetPoint = new p();
    public final p direction = new p();

    /**
     * Static and shared by every instance; it holds up to nine tiles for one collectNeighbors
     * result.
     */
    public static final Tile[] neighborTiles = new Tile[9];
}
