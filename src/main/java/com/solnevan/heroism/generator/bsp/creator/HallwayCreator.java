/*
 * Carves floor-tile hallways into a Grid between the rooms of a binary space partition tree. The
 * recursion works bottom-up: sibling leaves are joined directly. Inner siblings are first narrowed
 * to one leaf on each side that faces the other side, and those two leaves' rooms are then joined.
 * Rooms whose rows overlap get a straight horizontal run, rooms whose columns overlap get a
 * straight vertical one, and other rooms get an L-shaped path. Each hallway's bounding rectangle,
 * padded by one tile on every side, is recorded on the two nodes it was passed to through
 * addHallway. All randomness comes from the one Random passed in, so the call order decides the
 * result.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HallwayCreator {

    /**
     * Chance, per straight hallway, that it is widened to two tiles.
     */
    private static final float WIDE_HALLWAY_CHANCE = 0.4f;
    /**
     * Upper bound on extra hallways between the two halves when the split sits at depth 1; depth-2
     * splits get at most one extra.
     */
    private static final int MAX_ENTRANCE_HALLWAYS = 3;

    /**
     * Public entry that delegates to the recursive worker; pass the two children of one split.
     */
    public static void createHallways(Grid grid, BspNode parentNode0, BspNode parentNode1, Random random) {
        createHallwaysInternal(grid, parentNode0, parentNode1, random);
    }

    /**
     * Post-order over the tree: the children of each side are connected first, then one hallway
     * links the two sides. A null on either side returns with nothing carved.
     */
    private static void createHallwaysInternal(Grid grid, BspNode parentNode0, BspNode parentNode1, Random random) {
        if (parentNode0 == null || parentNode1 == null) {
            return;
        }
        // Two sibling leaves are joined directly, and nothing more is done for this pair.
        if (parentNode0.isLeaf() && parentNode1.isLeaf()) {
            createHallway(grid, parentNode0, parentNode1, random);
        }
        else {
            if (!parentNode0.isLeaf()) {
                createHallwaysInternal(grid, parentNode0.getChild0(), parentNode0.getChild1(), random);
            }
            if (!parentNode1.isLeaf()) {
                createHallwaysInternal(grid, parentNode1.getChild0(), parentNode1.getChild1(), random);
            }

            // The pair starts as the two subtrees, and findRepresentativePair replaces them in
            // place with one leaf from each side.
            BspNodePair nodePair = new BspNodePair();
            nodePair.node0 = parentNode0;
            nodePair.node1 = parentNode1;
            findRepresentativePair(nodePair, random);

            if (nodePair.node0 == null || nodePair.node1 == null) {
                Log.error("HallwayCreator.createHallwaysInternal() NodePair contains null values.");
            } else {
                createHallway(grid, nodePair.node0, nodePair.node1, random);
                // Splits near the root get more links, so the two large halves are joined by
                // several routes: up to MAX_ENTRANCE_HALLWAYS at depth 1 and one at depth 2. Only
                // parentNode0's depth is tested.
                if (parentNode0.getDepth() == 1) {
                    createAdditionalHallwaysBetweenNodeChildren(grid, parentNode0, parentNode1, nodePair.node0, nodePair.node1, random,
                            MAX_ENTRANCE_HALLWAYS);
                }
                if (parentNode0.getDepth() == 2) {
                    createAdditionalHallwaysBetweenNodeChildren(grid, parentNode0, parentNode1, nodePair.node0, nodePair.node1, random, 1);
                }
            }
        }
    }

    /**
     * Tries pairings of a leaf from one side with a leaf from the other, in shuffled order. Both
     * lists hold only leaves whose bounds touch the opposing subtree. Pairs whose rooms share rows
     * or columns get a straight hallway. Other pairs are skipped, so no L-shapes are made here.
     * The hallway rectangle is recorded on the two parent nodes passed in.
     */
    private static void createAdditionalHallwaysBetweenNodeChildren(Grid grid, BspNode parentNode0, BspNode parentNode1, BspNode hallwayLeafNode0, BspNode hallwayLeafNode1, Random random, int maxHallwayCount) {
        List<BspNode> candidateNodes0 = getAdjacentCandidateLeafs(parentNode0, parentNode1);
        List<BspNode> candidateNodes1 = getAdjacentCandidateLeafs(parentNode1, parentNode0);

        // Shuffling spreads the extra hallways, instead of always starting from the first leaves
        // in tree order.
        shuffle(candidateNodes0, random);
        shuffle(candidateNodes1, random);

        int candidateNodeCount0 = candidateNodes0.size();
        int candidateNodeCount1 = candidateNodes1.size();

        int createdHallwayCount = 0;

        for (int i = 0; i < candidateNodeCount0; i++) {
            BspNode node0 = candidateNodes0.get(i);
            // Pairs that use a leaf of the primary hallway are skipped, so the extra links reach
            // other rooms.
            if (node0 == hallwayLeafNode0) {
                continue;
            }
            Rectangle room0 = node0.getRoom();
            int x0 = room0.x;
            int y0 = room0.y;

            for (int j = 0; j < candidateNodeCount1; j++) {
                BspNode node1 = candidateNodes1.get(j);
                if (node1 == hallwayLeafNode1) {
                    continue;
                }
                Rectangle room1 = node1.getRoom();
                int x1 = room1.x;
                int y1 = room1.y;

                boolean createdHallway = false;
                // The row test uses inclusive ends, e.g. rows 2..5 and 5..8 count as overlapping.
                if (OverlapUtil.isOverlap(y0, y0 + room0.height - 1, y1, y1 +room1.height - 1)) {
                    createStraightHorizontalHallway(grid, parentNode0, parentNode1, room0, room1, random);
                    createdHallway = true;
                }
                else if (OverlapUtil.isOverlap(x0, x0 + room0.width - 1, x1, x1 + room1.width - 1)) {
                    createStraightVerticalHallway(grid, parentNode0, parentNode1, room0, room1, random);
                    createdHallway = true;
                }

                if (createdHallway) {
                    createdHallwayCount++;
                }
                // Ends the search once the maximum is reached; no further candidates are tried.
                if (createdHallwayCount >= maxHallwayCount) {
                    return;
                }
            }
        }
    }

    /**
     * In-place Fisher-Yates shuffle: each position from the end is swapped with a random index at
     * or before it. For 3 elements, index 2 swaps with nextInt(3), then index 1 swaps with
     * nextInt(2). Lists of size 0 or 1 are untouched.
     */
    private static void shuffle(List<BspNode> nodes, Random random) {
        for (int i = nodes.size(); i > 1; i--) {
            swap(nodes, i - 1, random.nextInt(i));
        }
    }

    /**
     * Exchanges two elements by index; equal indices leave the list unchanged.
     */
    private static void swap(List<BspNode> nodes, int swap1, int swap2) {
        BspNode node1 = nodes.get(swap1);
        BspNode node2 = nodes.get(swap2);
        nodes.set(swap1, node2);
        nodes.set(swap2, node1);
    }

    // Alternately descends each side towards the child adjacent to the other side, then picks leaves.
    private static void findRepresentativePair(BspNodePair nodePair, Random rng) {
        // tryNode starts at 1, so node0 is refined first, and the sides then alternate. tryCount
        // counts null refinements (both children adjacent) and resets on any progress. The loop
        // ends when both sides are leaves or after four failures with no progress between them.
        int tryCount = 0;
        int tryNode = 1;
        while (tryCount < 4 && (!nodePair.node0.isLeaf() || !nodePair.node1.isLeaf())) {
            if (tryNode == 0) {
                if (!nodePair.node1.isLeaf()) {
                    BspNode newNode0 = getRepresentativeNode(nodePair.node1, nodePair.node0);
                    if (newNode0 != null) {
                        nodePair.node1 = newNode0;
                        tryCount = 0;
                    }
                    else {
                        tryCount++;
                    }
                }
            }
            else {
                if (!nodePair.node0.isLeaf()) {
                    BspNode newNode0 = getRepresentativeNode(nodePair.node0, nodePair.node1);
                    if (newNode0 != null) {
                        nodePair.node0 = newNode0;
                        tryCount = 0;
                    }
                    else {
                        tryCount++;
                    }
                }
            }
            // Flips between 0 and 1 to alternate the side being refined.
            tryNode = tryNode ^ 1;
        }

        // Fallback when descending stalled: a side that is still not a leaf is replaced by its
        // adjacent leaf that best overlaps the fixed leaf.
        if (!nodePair.node0.isLeaf() || !nodePair.node1.isLeaf()) {
            if (nodePair.node0.isLeaf()) {
                BspNode bestNode = selectBestNode(getAdjacentCandidateLeafs(nodePair.node1, nodePair.node0), nodePair.node0);
                if (bestNode != null) {
                    nodePair.node1 = bestNode;
                }
                else {
                    Log.error("HallwayCreator.findRepresentativePair() Failed to find best adjacent node. (1)");
                }
            }
            else if (nodePair.node1.isLeaf()) {
                BspNode bestNode = selectBestNode(getAdjacentCandidateLeafs(nodePair.node0, nodePair.node1), nodePair.node1);
                if (bestNode != null) {
                    nodePair.node0 = bestNode;
                }
                else {
                    Log.error("HallwayCreator.findRepresentativePair() Failed to find best adjacent node. (2)");
                }
            }
            else {
                // Neither side is a leaf. A randomly chosen side gets a random adjacent leaf, and
                // the other side takes its best-overlapping match against that leaf.
                List<BspNode> candidateNodes0 = getAdjacentCandidateLeafs(nodePair.node0, nodePair.node1);
                List<BspNode> candidateNodes1 = getAdjacentCandidateLeafs(nodePair.node1, nodePair.node0);
                if (rng.nextFloat() < 0.5f) {
                    BspNode leaf0 = candidateNodes0.get(rng.nextInt(candidateNodes0.size()));
                    BspNode leaf1 = selectBestNode(candidateNodes1, leaf0);
                    nodePair.node0 = leaf0;
                    nodePair.node1 = leaf1;
                }
                else {
                    BspNode leaf1 = candidateNodes1.get(rng.nextInt(candidateNodes1.size()));
                    BspNode leaf0 = selectBestNode(candidateNodes0, leaf1);
                    nodePair.node1 = leaf1;
                    nodePair.node0 = leaf0;
                }
            }
        }
    }

    /**
     * Collects the leaves under parentNode whose bounds touch otherParent's bounds. A leaf
     * parentNode is returned alone, without the adjacency test.
     */
    private static List<BspNode> getAdjacentCandidateLeafs(BspNode parentNode, BspNode otherParent) {
        ArrayList<BspNode> candidateLeafs = new ArrayList<>();

        if (parentNode.isLeaf()) {
            candidateLeafs.add(parentNode);
        }
        else {
            populateCandidateLeafs(candidateLeafs, parentNode.getChild0(), otherParent);
            populateCandidateLeafs(candidateLeafs, parentNode.getChild1(), otherParent);
        }
        return candidateLeafs;
    }

    /**
     * Depth-first, child0 before child1, so the list follows tree order. A null child is logged
     * and skipped.
     */
    private static void populateCandidateLeafs(ArrayList<BspNode> list, BspNode node, BspNode otherParent) {
        if (node == null) {
            Log.error("Encountered null node while creating hallways.");
            return;
        }

        if (node.isLeaf()) {
            if (isAdjacent(node, otherParent)) {
                list.add(node);
            }
        }
        else {
            populateCandidateLeafs(list, node.getChild0(), otherParent);
            populateCandidateLeafs(list, node.getChild1(), otherParent);
        }
    }

    /**
     * Descends one level from node0 toward node1. It returns the single child whose bounds touch
     * node1, or null when both children touch, so the caller cannot choose. When neither child
     * touches, it logs and returns child0. A leaf is returned as is.
     */
    private static BspNode getRepresentativeNode(BspNode node0, BspNode node1) {
        if (node0.isLeaf()) {
            return node0;
        }
        BspNode child0 = node0.getChild0();
        BspNode child1 = node0.getChild1();

        boolean isAdjacent0 = isAdjacent(child0, node1);
        boolean isAdjacent1 = isAdjacent(child1, node1);

        if (isAdjacent0 && isAdjacent1) {
            return null;
        }

        if (isAdjacent0) {
            return child0;
        }

        if (isAdjacent1) {
            return child1;
        }

        Log.info("HallwayCreator.getRepresentativeNode() Nodes are not adjacent. bounds0=" + child0.getBounds() + " bounds1=" + child1.getBounds());

        return child0;
    }

    /**
     * Bounds are half-open, so x + width is the first column past the rectangle, e.g. x 0 width 10
     * touches x 10. Only edge coordinates are compared; the span on the other axis is not checked.
     */
    private static boolean isAdjacent(BspNode node0, BspNode node1) {
        Rectangle bounds0 = node0.getBounds();
        Rectangle bounds1 = node1.getBounds();
        return bounds0.x + bounds0.width == bounds1.x ||
                bounds1.x + bounds1.width == bounds0.x ||
                bounds0.y + bounds0.height == bounds1.y ||
                bounds1.y + bounds1.height == bounds0.y;
    }

    /**
     * Picks the candidate with the largest OverlapUtil.getOverlapAmount with otherNode. Ties keep the
     * earlier candidate, and an empty list yields null.
     */
    private static BspNode selectBestNode(List<BspNode> candidateLeafs, BspNode otherNode) {
        if (candidateLeafs.isEmpty()) {
            Log.info("HallwayCreator.selectBestNode() Node candidate list is empty.");
        }
        BspNode bestCandidate = null;
        // The null check makes the first candidate the starting best, whatever its overlap.
        int bestOverlap = -1;

        int count = candidateLeafs.size();
        for (int i = 0; i < count; i++) {
            BspNode candidate = candidateLeafs.get(i);
            int overlap = OverlapUtil.getOverlapAmount(candidate, otherNode);
            if (bestCandidate == null || overlap > bestOverlap) {
                bestCandidate = candidate;
                bestOverlap = overlap;
            }
        }
        return bestCandidate;
    }

    /**
     * Joins two leaves' rooms. A straight or L-shaped hallway is chosen from whether their row or
     * column spans overlap. A node without a room is logged and nothing is carved.
     */
    private static void createHallway(Grid grid, BspNode node0, BspNode node1, Random random) {
        Rectangle room0 = node0.getRoom();
        Rectangle room1 = node1.getRoom();

        if (room0 == null || room1 == null) {
            Log.info("HallwayCreator.createHallway() Null rooms in node. leaf0=" + node0.isLeaf() + " leaf1=" + node1.isLeaf());
        }
        else {
            int x0 = room0.x;
            int y0 = room0.y;
            int x1 = room1.x;
            int y1 = room1.y;

            if (OverlapUtil.isOverlap(y0, y0 + room0.height - 1, y1, y1 +room1.height - 1)) {
                createStraightHorizontalHallway(grid, node0, node1, room0, room1, random);
            }
            else if (OverlapUtil.isOverlap(x0, x0 + room0.width - 1, x1, x1 + room1.width - 1)) {
                createStraightVerticalHallway(grid, node0, node1, room0, room1, random);
            }
            else {
                // L-shaped hallway: horizontal leg first, then vertical leg.
                int hallwayX0;
                int hallwayX1;
                int hallwayY0;
                int hallwayY1;
                int stepY = -1;
                // Room1 lies to the right, so the horizontal leg runs on room0's centre row from
                // room0's last column to room1's centre column. The vertical leg then runs toward
                // room1 and stops before room1's nearest row. E.g. room0 (2,2,4,4) and room1
                // (10,12,6,4) give hallwayX0 5, hallwayX1 13, hallwayY0 4, hallwayY1 12, stepY 1.
                if (x1 > x0) {
                    hallwayX0 = x0 + room0.width - 1;
                    hallwayX1 = x1 + room1.width / 2;
                    hallwayY0 = y0 + room0.height / 2;
                    if (y1 > y0) {
                        stepY = 1;
                        hallwayY1 = y1;
                    }
                    else {
                        hallwayY1 = y1 + room1.height - 1;
                    }
                }
                else {
                    // Mirror case with room1 on the left: the leg starts at room1's last column on
                    // room1's centre row and turns toward room0's centre column.
                    hallwayX0 = x1 + room1.width - 1;
                    hallwayX1 = x0 + room0.width / 2;
                    hallwayY0 = y1 + room1.height / 2;
                    if (y1 < y0) {
                        stepY = 1;
                        hallwayY1 = y0;
                    }
                    else {
                        hallwayY1 = y0 + room0.height - 1;
                    }
                }

                // In the example above, rect0 is (4,3,10,3) and rect1 is (12,3,3,10).
                Rectangle rect0 = new Rectangle(Math.min(hallwayX0, hallwayX1) - 1, hallwayY0 - 1, Math.abs(hallwayX1 - hallwayX0) + 2, 3);
                node0.addHallway(rect0);
                node1.addHallway(rect0);
                Rectangle rect1 = new Rectangle(hallwayX1 - 1, Math.min(hallwayY0, hallwayY1) - 1, 3, Math.abs(hallwayY1 - hallwayY0) + 2);
                node0.addHallway(rect1);
                node1.addHallway(rect1);

                // The horizontal leg includes both end columns. The vertical leg starts on the
                // corner tile and excludes hallwayY1, the target room's edge row; with the
                // example, column 13 gets rows 4..11.
                for (int x = hallwayX0; x <= hallwayX1; x++) {
                    GridTile gridTile = grid.getGridTile(x, hallwayY0);
                    gridTile.setTileType(TileType.FLOOR);
                }
                for (int y = hallwayY0; y != hallwayY1; y += stepY) {
                    GridTile gridTile = grid.getGridTile(hallwayX1, y);
                    gridTile.setTileType(TileType.FLOOR);
                }
            }
        }
    }

    /**
     * Rooms share columns. When room0 is above, the walk runs from the row below room0 down to the
     * row above room1. Otherwise it runs upward from room0's top row and stops before room1's
     * bottom row.
     */
    private static void createStraightVerticalHallway(Grid grid, BspNode node0, BspNode node1, Rectangle room0, Rectangle room1, Random random) {
        int x0 = room0.x;
        int y0 = room0.y;
        int x1 = room1.x;
        int y1 = room1.y;

        // E.g. room0 y 2 height 4 above room1 y 10: y0 becomes 6, wallY is 10, and rows 6..9 are
        // carved.
        int stepY = 1;
        if (y0 < y1) {
            y0 += room0.height;
        }
        else {
            stepY = -1;
        }
        int wallY = stepY == 1 ? y1 : y1 + room1.height - 1;

        // Random column in both rooms' shared span. Because nextInt excludes its bound, the last
        // shared column is picked only when the span is one column wide.
        int hallwayX = OverlapUtil.getOverlapCoordinate(x0, x0 + room0.width - 1, x1, x1 + room1.width - 1, random);
        for (int y = y0; y != wallY; y += stepY) {
            GridTile gridTile = grid.getGridTile(hallwayX, y);
            gridTile.setTileType(TileType.FLOOR);
        }

        // E.g. hallwayX 7, y0 6 and wallY 10 give the rectangle (6,5,3,6).
        Rectangle hallwayRectangle = new Rectangle(hallwayX - 1, Math.min(y0, wallY) - 1, 3, Math.abs(wallY - y0) + 2);
        node0.addHallway(hallwayRectangle);
        node1.addHallway(hallwayRectangle);

        // Widen the hallway by one tile on whichever side still lies within both rooms.
        if (random.nextFloat() < WIDE_HALLWAY_CHANCE) {
            // Column hallwayX + 1 is tried first; hallwayX - 1 is used only when the first lies
            // outside either room.
            int startX = hallwayX + 1;
            if (OverlapUtil.isOverlap(startX, x0, x0 + room0.width - 1) &&
                    OverlapUtil.isOverlap(startX, x1, x1 + room1.width - 1)) {
                for (int y = y0; y != wallY; y += stepY) {
                    GridTile gridTile = grid.getGridTile(startX, y);
                    gridTile.setTileType(TileType.FLOOR);
                }
            }
            else if (OverlapUtil.isOverlap(hallwayX - 1, x0, x0 + room0.width - 1) &&
                    OverlapUtil.isOverlap(hallwayX - 1, x1, x1 + room1.width - 1)) {
                for (int y = y0; y != wallY; y += stepY) {
                    GridTile gridTile = grid.getGridTile(hallwayX - 1, y);
                    gridTile.setTileType(TileType.FLOOR);
                }
            }
        }
    }

    /**
     * Horizontal counterpart of the vertical walk. It runs along one random shared row, either
     * from just past room0's right wall to before room1's left column, or leftward from room0's
     * left column to before room1's right column.
     */
    private static void createStraightHorizontalHallway(Grid grid, BspNode node0, BspNode node1, Rectangle room0, Rectangle room1, Random random) {
        int x0 = room0.x;
        int y0 = room0.y;
        int x1 = room1.x;
        int y1 = room1.y;

        int stepX = 1;
        if (x0 < x1) {
            x0 += room0.width;
        }
        else {
            stepX = -1;
        }
        int wallX = stepX == 1 ? x1 : x1 + room1.width - 1;

        int hallwayY = OverlapUtil.getOverlapCoordinate(y0, y0 + room0.height - 1, y1, y1 + room1.height - 1, random);
        for (int x = x0; x != wallX; x += stepX) {
            GridTile gridTile = grid.getGridTile(x, hallwayY);
            gridTile.setTileType(TileType.FLOOR);
        }

        Rectangle hallwayRectangle = new Rectangle(Math.min(x0, wallX) - 1, hallwayY - 1, Math.abs(wallX - x0) + 2, 3);
        node0.addHallway(hallwayRectangle);
        node1.addHallway(hallwayRectangle);

        // Widen the hallway by one tile on whichever side still lies within both rooms.
        if (random.nextFloat() < WIDE_HALLWAY_CHANCE) {
            // Row hallwayY + 1 is tried first; hallwayY - 1 is used only when the first lies
            // outside either room.
            int startY = hallwayY + 1;
            if (OverlapUtil.isOverlap(startY, y0, y0 + room0.height - 1) &&
                    OverlapUtil.isOverlap(startY, y1, y1 + room1.height - 1)) {
                for (int x = x0; x != wallX; x += stepX) {
                    GridTile gridTile = grid.getGridTile(x, startY);
                    gridTile.setTileType(TileType.FLOOR);
                }
            }
            else if (OverlapUtil.isOverlap(hallwayY - 1, y0, y0 + room0.height - 1) &&
                    OverlapUtil.isOverlap(hallwayY - 1, y1, y1 + room1.height - 1)) {
                for (int x = x0; x != wallX; x += stepX) {
                    GridTile gridTile = grid.getGridTile(x, hallwayY - 1);
                    gridTile.setTileType(TileType.FLOOR);
                }
            }
        }
    }
}
