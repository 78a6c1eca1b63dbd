/*
 * Finds a route between two grid tiles with an A* search. Tiles come off a priority queue ordered
 * by score, each polled tile is closed, and its neighbours get cost and score written into their
 * PathData, stamped with the current search number. Blocked neighbours are skipped or charged a
 * penalty depending on the fixture. On reaching the destination, the route is rebuilt by following
 * came-from links back to the start, then L-shaped corners are cut where the side tile is open.
 * The neighbour buffer and search number are static and shared by all instances; the queue belongs
 * to each instance.
 */
package com.solnevan.heroism.model.character.position;

import com.solnevan.heroism.Game;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class PathFinder {
    /**
     * Added to the step cost for a breakable fixture, so such tiles can be crossed but cost more
     * than open ground.
     */
    private static final int BREAKABLE_FIXTURE_COST_PENALTY = 160;
    /**
     * Far larger penalty for a fixture that is neither breakable nor a locked door, making such
     * tiles a last resort in cost terms.
     */
    private static final int UNBREAKABLE_FIXTURE_COST_PENALTY = 8000;

    /**
     * Scratch buffer that getNeighbors fills for each expanded tile; the first null entry marks
     * the end of the filled part.
     */
    private static final GridTile[] NEIGHBORS = new GridTile[] {
            null, null, null, null
    };

    /**
     * Stamp for the current search; bumping it makes every tile's PathData read as reset.
     */
    private static long PATH_NUMBER = 0;

    /**
     * Integer step cost of a diagonal move, the floor of SIZE times root two; a size of 10 would
     * give 14.
     */
    private static final int DIAGONAL_SIZE = (int)Math.sqrt(2 * (TileConstants.SIZE * TileConstants.SIZE));

    /**
     * Orders the open list by score, meaning cost so far plus the straight-line estimate, lowest
     * first.
     */
    private final Comparator<GridTile> comparator = new Comparator<GridTile>() {
        @Override
        public int compare(GridTile tile1, GridTile tile2) {
            PathData pathData1 = tile1.getPathData();
            PathData pathData2 = tile2.getPathData();
            return pathData1.getScore(PATH_NUMBER) - pathData2.getScore(PATH_NUMBER);
        }
    };

    private final PriorityQueue<GridTile> openList = new PriorityQueue<>(10, comparator);

    public PathFinder() {
    }

    /**
     * Appends the found route to path, which is not cleared here; tiles are inserted ahead of any
     * existing entries. If the destination is never reached, the list is left unchanged. When
     * isBerserked is set, every neighbour is accepted at plain step cost.
     */
    public final void findPath(List<GridTile> path, GridTile start, GridTile destination, boolean includePathsToBlocked, boolean isBerserked) {
        // The new stamp lazily invalidates the PathData that earlier searches left on tiles.
        PATH_NUMBER++;

        long startTime = Game.PROFILE.time();

        // reset working memory for next search
        openList.clear();

        // field searches use value of 0 to indicate root point
        PathData startPathData = start.getPathData();
        // Because the stamp changed, this also resets the start tile's came-from to null, which is
        // what stops constructPath at the start.
        startPathData.setCost(0, PATH_NUMBER);

        openList.add(start);

        while (!openList.isEmpty()) {
            GridTile current = openList.poll();

            if (current == null) {
                break;
            }
            // The search ends when the destination is polled, not when it is first discovered, so
            // a cheaper route found in between can still replace its entry.
            if (current.equals(destination)) {
                constructPath(path, destination, includePathsToBlocked);
                break;
            }

            PathData currentPathData = current.getPathData();
            // Closing the tile keeps it from being expanded again or re-queued as a neighbour.
            currentPathData.setClosed(true, PATH_NUMBER);

            int currentCost = currentPathData.getCost(PATH_NUMBER);

            // Cleared so that slots not filled for this tile stay null and end the loop below,
            // rather than holding tiles from the previous expansion.
            NEIGHBORS[0] = null;
            NEIGHBORS[1] = null;
            NEIGHBORS[2] = null;
            NEIGHBORS[3] = null;
            current.getNeighbors(NEIGHBORS);

            for (GridTile neighbor : NEIGHBORS) {
                if (neighbor == null) {
                    break;
                }

                int additionalCost = 0;
                // The destination is always accepted at plain step cost, even when blocked, so a
                // route can end on an occupied or closed tile.
                if (!neighbor.equals(destination)) {
                    if (neighbor.isTraversable() || isBerserked) {
                        // no extra cost
                    } else if (!neighbor.getTileType().isTraversable()) {
                        // tile is just plain not-traversable
                        continue;
                    } else {
                        // The tile type is passable but the tile itself is not, so the fixture
                        // decides the outcome. With no fixture the tile is skipped; a closed door
                        // adds nothing; a breakable fixture adds 160; a locked door is skipped;
                        // any other fixture adds 8000. The closed-door test runs first, so a
                        // breakable closed door is free.
                        Fixture fixture = neighbor.getFixture();
                        if (fixture == null) {
                            continue;
                        }
                        if (fixture.isClosedDoor()) {
                            // no extra cost
                        } else if (fixture.isBreakable()) {
                            additionalCost = BREAKABLE_FIXTURE_COST_PENALTY;
                        } else if (!fixture.isLockedDoor()) {
                            additionalCost = UNBREAKABLE_FIXTURE_COST_PENALTY;
                        } else {
                            continue;
                        }
                    }
                }

                PathData neighborPathData = neighbor.getPathData();

                if (neighborPathData.isClosed(PATH_NUMBER)) {
                    continue;
                }

                // For example, a straight step onto a breakable fixture costs SIZE plus 160 on top
                // of the current tile's cost.
                int cost = currentCost + distanceBetween(current, neighbor) + additionalCost;

                boolean isInOpenList = openList.contains(neighbor);

                // A neighbour is queued when it is new, or re-queued when this route reaches it
                // more cheaply than its recorded cost.
                if (!isInOpenList || cost < neighborPathData.getCost(PATH_NUMBER)) {
                    int score = cost + calculateHeuristicCostEstimate(neighbor, destination);

                    // PriorityQueue does not reorder an element whose score changes, so the tile
                    // is removed before set and added back after it.
                    if (isInOpenList) {
                        openList.remove(neighbor);
                    }
                    neighborPathData.set(current, cost, score, PATH_NUMBER);
                    openList.add(neighbor);
                }
            }
        }

        // Adds this search's elapsed time to the pathfinding profile total.
        Game.PROFILE.pathFinding += Game.PROFILE.time() - startTime;
    }

    /**
     * Straight-line distance between tile origins, truncated to int, used as the remaining-cost
     * estimate in the score.
     */
    private int calculateHeuristicCostEstimate(GridTile start, GridTile end) {
        return (int)start.getOrigin().getDistance(end.getOrigin());
    }

    /**
     * Step cost taken from the tile origins: SIZE when they share x or y, DIAGONAL_SIZE otherwise.
     */
    private int distanceBetween(GridTile tile1, GridTile tile2) {
        Vector2I orig1 = tile1.getOrigin();
        Vector2I orig2 = tile2.getOrigin();

        if (orig1.x == orig2.x) {
            return TileConstants.SIZE;
        }

        if (orig1.y == orig2.y) {
            return TileConstants.SIZE;
        }

        return DIAGONAL_SIZE;
    }

    /**
     * Walks came-from links from the destination back to the start, inserting each tile at index 0
     * so the list runs from start to end.
     */
    private void constructPath(List<GridTile> path, GridTile destination, boolean includePathsToBlocked) {
        GridTile current = destination;
        // Excluding the end tile starts the walk at its predecessor. A destination with no
        // predecessor, such as the start tile itself, logs an error and adds nothing.
        if (!includePathsToBlocked) {
            // Path does NOT include end tile.
            current = current.getPathData().getCameFrom(PATH_NUMBER);
            if (current == null) {
                Log.error("PathFinder.constructPath. no 'cameFrom' entry for end tile: " + destination);
                return;
            }
        }

        do {
            path.add(0, current);
            current = current.getPathData().getCameFrom(PATH_NUMBER);
        } while (current != null);

        optimizePath(path);
    }

    /**
     * Drops the middle tile of any three consecutive tiles whose first and third differ in both x
     * and y when the side corner is open, so the route cuts the corner diagonally. After a removal
     * the loop moves on, so the next triple starts at the former third tile. For example, with a
     * at column 0 row 0, b at column 0 row 1 and c at column 1 row 1, the tile right of a must be
     * traversable before b is dropped.
     */
    private void optimizePath(List<GridTile> path) {
        if (path == null || path.size() < 3) {
            return;
        }

        int pathSize = path.size();

        for (int i = 0; i < pathSize - 2; i++) {
            GridTile a = path.get(i);
            GridTile b = path.get(i + 1);
            GridTile c = path.get(i + 2);
            if (isTurn(a, c) && isTurnClear(a, b, c)) {
                path.remove(i + 1);
                pathSize--;
            }
        }
    }

    /**
     * Checks the other corner of the L. If the first leg is vertical, it looks at a's column
     * neighbour on c's side; if horizontal, at a's row neighbour on c's side.
     */
    private boolean isTurnClear(GridTile a, GridTile b, GridTile c) {
        int aX = a.getOrigin().x;
        int aY = a.getOrigin().y;
        int bX = b.getOrigin().x;
        int cX = c.getOrigin().x;
        int cY = c.getOrigin().y;
        int aCol = a.getTileCol();
        int aRow = a.getTileRow();

        if (aX == bX) {
            // vertical
            if (cX < aX) {
                return isClear(a.getNeighbor(aCol - 1, aRow));
            } else {
                return isClear(a.getNeighbor(aCol + 1, aRow));
            }
        } else {
            // horizontal
            if (cY > aY) {
                return isClear(a.getNeighbor(aCol, aRow + 1));
            } else {
                return isClear(a.getNeighbor(aCol, aRow - 1));
            }
        }
    }

    /**
     * A missing neighbour counts as blocked.
     */
    private boolean isClear(GridTile tile) {
        return tile != null && tile.isTraversable();
    }

    /**
     * True when the tiles differ on both axes, meaning the route between them bends.
     */
    private boolean isTurn(GridTile tile1, GridTile tile2) {
        int x1 = tile1.getOrigin().x;
        int y1 = tile1.getOrigin().y;
        int x2 = tile2.getOrigin().x;
        int y2 = tile2.getOrigin().y;

        return x1 != x2 && y1 != y2;
    }
}
