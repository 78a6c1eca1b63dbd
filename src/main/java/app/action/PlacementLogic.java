package app.action;

import game.core.GameContext;
import c.d.a.l0.character.ChickMinion;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.necromancer.bonus.DualAttackState;
import app.map.grid.Tile;
import app.model.kind.CreatureKind;
import app.pathing.RandomUtil;
import app.pathing.SpawnUtil;

import java.util.List;

/**
 * Logic used to find and reposition minions relative to a target position.
 */
public class PlacementLogic {

    /**
     * Shared scratch array refilled by fillNeighbourTiles, holding the origin plus up to eight
     * neighbours. Results must be used before the next fill.
     */
    public static final Tile[] neighbours = new Tile[9];

    /**
     * Attempts to find a live minion among the creature's neighbours, moving the
     * nearest one next to its spawner's tile when none is close enough.
     */
    public static ChickMinion findNearestTile(GameContext ctx, Creature originCreature, c.b.a.t.p targetPos) {
        // Returns null when the creature has no neighbour list, the list is empty, or it holds no
        // live, active chick minion.
        List<Creature> list = ctx.levelBuilder.creatureNeighbours.get(originCreature);

        if (list == null || list.isEmpty()) {
            return null;
        }

        int count = list.size();
        ChickMinion found = null;
        float bestDist = -1f;

        // Phase 1: Look for a minion within a squared distance of 1024
        for (int i = 0; i < count; i++) {
            Creature c = list.get(i);
            if (c.getKind() == CreatureKind.CHICK_MINION) {
                ChickMinion minion = (ChickMinion) c;
                if (!minion.dead && !minion.isInactive()) {
                    float d = minion.pathState.offset.e(targetPos);
                    if (d <= 32f * 32f) { // squared distance 1024
                        found = minion;
                        break;
                    }
                }
            }
        }

        // Phase 2: If no close minion found, look for the nearest live minion to teleport
        if (found == null) {
            // The found == null test accepts the first live minion whatever its distance, then
            // keeps any closer one.
            float nearestDistSq = Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                Creature c = list.get(i);
                if (c.getKind() == CreatureKind.CHICK_MINION) {
                    ChickMinion minion = (ChickMinion) c;
                    if (!minion.dead && !minion.isInactive()) {
                        float d = minion.pathState.offset.e(targetPos);
                        if (found == null || d < nearestDistSq) {
                            nearestDistSq = d;
                            found = minion;
                        }
                    }
                }
            }

            // Only teleport if the nearest one is still too far away
            if (found != null && nearestDistSq > (32f * 32f)) {
                PositionComponent p = found.pathState;
                c.b.a.t.p pos = found.pathState.offset;

                // Teleport to a random clear tile around the spawner's tile, otherwise to that tile itself
                Tile startTile = found.spawner.area.getCurrentTile();
                Tile targetTile = null;

                // Picks uniformly among clear tiles: the spawner's tile when clear, plus its clear
                // neighbours.
                int neighbourCount = fillNeighbourTiles(startTile, neighbours);

                if (neighbourCount != 0) {
                    int randIdx = RandomUtil.nextInt(neighbourCount);
                    targetTile = neighbours[randIdx];
                }

                if (targetTile == null)
                    targetTile = found.spawner.area.getCurrentTile();

                // copy the position
                SpawnUtil.copyStartPosition(targetTile, pos);

                float x = pos.b;
                float y = pos.c_4;

                p.offset.b = x;
                p.offset.c_4 = y;

                p.currentTile = targetTile;
                if (targetTile != null) {
                    p.setListener(targetTile.section);
                }

                // The old path is dropped because it began at the position held before the
                // teleport.
                p.clearPath();
                p.lastUpdateTime = p.game.elapsedTime;
                found.mover.refresh();
            }
        }

        return found;
    }

    /**
     * Computes an effective light radius for the given creature.
     */
    public static float getLightRange(Creature player) {
        // Base radius is 3. With the dual attack state's alwaysActive on, 3 per point of maxHealth
        // is added, so maxHealth 4 gives 3 + 12 = 15. A null creature gets 3.
        float radius = 0;

        if (player != null) {
            DualAttackState dh = player.getDualAttackState();

            if (dh != null) {
                if (dh.alwaysActive.active) {
                    radius += 3 * dh.maxHealth.getValue();
                }
            }
        }

        radius += 3;

        return radius;
    }

    /**
     * Fills an array with valid neighboring tiles for a given origin.
     */
    public static int fillNeighbourTiles(Tile origin, Tile[] dest) {
        // Tile.neighbourBuffer is shared, so clear tiles are copied into dest before another call
        // can overwrite it.
        Tile[] buffer = Tile.neighbourBuffer;
        int neighbourCount = origin.collectNeighbours(buffer);

        int writeIdx = 0;
        boolean selfClear = origin.isClear();

        // The origin goes first when clear, so index 0 is the origin whenever it is usable.
        if (selfClear) {
            dest[writeIdx++] = origin;
        }

        for (int i = 0; i < neighbourCount; i++) {
            Tile t = buffer[i];
            if (t != null && t.isClear()) {
                dest[writeIdx++] = t;
            }
        }

        // Trailing slots are nulled so tiles from an earlier fill are never read back.
        for (int i = writeIdx; i < dest.length; i++) {
            dest[i] = null;
        }

        return writeIdx;
    }
}
