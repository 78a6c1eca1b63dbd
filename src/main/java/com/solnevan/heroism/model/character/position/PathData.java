/*
 * Holds one tile's A* search state: whether it is closed, the tile it was reached from, the cost
 * so far and the score. Each accessor first compares its stored search number with the caller's.
 * On a mismatch it clears every field and adopts the new number, so data from an earlier search is
 * never read and no grid-wide reset is needed.
 */
package com.solnevan.heroism.model.character.position;

import com.solnevan.heroism.model.grid.GridTile;

public class PathData {
    /**
     * Starts at 0, which PathFinder never passes, because it increments its number before each
     * search.
     */
    private long pathNumber;
    private boolean closed;
    private GridTile cameFrom;
    private int cost;
    private int score;

    public PathData() {
    }

    GridTile getCameFrom(long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        return cameFrom;
    }

    /**
     * Writes all three values together, replacing the came-from link whenever a cheaper route is
     * found.
     */
    public void set(GridTile cameFrom, int cost, int score, long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        this.cameFrom = cameFrom;
        this.cost = cost;
        this.score = score;
    }

    public int getCost(long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        return cost;
    }

    void setCost(int cost, long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        this.cost = cost;
    }

    int getScore(long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        return score;
    }

    void setClosed(boolean isClosed, long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        this.closed = isClosed;
    }

    boolean isClosed(long currPathNumber) {
        if (pathNumber != currPathNumber) {
            reset(currPathNumber);
        }
        return closed;
    }

    private void reset(long newPathNumber) {
        pathNumber = newPathNumber;
        closed = false;
        cameFrom = null;
        cost = 0;
        score = 0;
    }
}
