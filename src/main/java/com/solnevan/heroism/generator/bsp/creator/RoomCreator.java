/*
 * Places rooms inside BSP node bounds and can attach one side room to a node's main room. Each
 * public method walks a node list in index order and stores its result on the node with setRoom or
 * setSideRoom. The random variants draw a size and then a position offset from the shared Random,
 * so the rooms depend on the seed, the node order and the call order. Side-room passes read
 * getRoom, so a room pass must have run on the same nodes first. The town variants never place a
 * side room above the main room.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.util.Log;

import java.util.List;
import java.util.Random;

public class RoomCreator {
    /**
     * Upper cap on both room dimensions after random growth, so a large node still gets a room no
     * bigger than this.
     */
    private static final int MAX_ROOM_SIZE = 11;
    /**
     * Every random room starts at this size and grows from it; the town centre room uses it as a
     * fixed square side.
     */
    public static final int MIN_ROOM_SIZE = 6;

    /**
     * Compared with nextFloat, which returns values in [0, 1), so each node gets a side room about
     * half the time.
     */
    private static final float SIDE_ROOM_CHANCE = 0.5f;
    /**
     * Smallest side room extent on either axis, and the least free space a side of the main room
     * needs before a side room is tried.
     */
    private static final int MIN_SIDE_ROOM_SIZE = 2;

    /**
     * Each node's room comes from createRoom on its bounds, which leaves at least a one-tile
     * margin on the left and top.
     */
    public static void createRooms(List<BspNode> bspNodes, Random random) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            BspNode bspNode = bspNodes.get(ndx);
            Rectangle room = createRoom(bspNode.getBounds(), random);
            bspNode.setRoom(room);
        }
    }

    /**
     * Same walk as createRooms, but with the two-tile inset from createRoomWithBuffer.
     */
    public static void createRoomsWithBuffer(List<BspNode> bspNodes, Random random) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            BspNode bspNode = bspNodes.get(ndx);
            Rectangle room = createRoomWithBuffer(bspNode.getBounds(), random);
            bspNode.setRoom(room);
        }
    }

    /**
     * No randomness: every room is a MIN_ROOM_SIZE square centred in its node.
     */
    public static void createCenterRoomsForTown(List<BspNode> bspNodes) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            BspNode bspNode = bspNodes.get(ndx);
            Rectangle room = createCenterRoomForTown(bspNode.getBounds());
            bspNode.setRoom(room);
        }
    }

    public static void createNodeSizedRooms(List<BspNode> bspNodes) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            BspNode bspNode = bspNodes.get(ndx);
            Rectangle nodeBounds = bspNode.getBounds();
            // Inset of one tile on every side: bounds 0,0,10,8 give a room at 1,1 sized 8 by 6.
            Rectangle room = new Rectangle(nodeBounds.x + 1, nodeBounds.y + 1,
                    nodeBounds.width - 2, nodeBounds.height - 2);
            bspNode.setRoom(room);
        }
    }

    public static void createNearlyNodeSizedRooms(List<BspNode> bspNodes) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            BspNode bspNode = bspNodes.get(ndx);
            Rectangle nodeBounds = bspNode.getBounds();
            // Inset of two tiles on every side: bounds 0,0,10,8 give a room at 2,2 sized 6 by 4.
            Rectangle room = new Rectangle(nodeBounds.x + 2, nodeBounds.y + 2,
                    nodeBounds.width - 4, nodeBounds.height - 4);
            bspNode.setRoom(room);
        }
    }

    /**
     * Width and height are drawn separately. Slop is the node size less the minimum room and a
     * two-tile margin, and nextInt(slop) adds 0 to slop-1. For width 14 the slop is 6, so the
     * width is 6 to 11, and MAX_ROOM_SIZE then caps it. A node 9 or fewer tiles across always
     * gives width 6.
     */
    private static Rectangle createRoom(Rectangle bounds, Random random) {
        int horizontalSlop = Math.max(0,
                bounds.width - MIN_ROOM_SIZE - 2);
        int verticalSlop = Math.max(0,
                bounds.height - MIN_ROOM_SIZE - 2);

        int roomWidth =
                MIN_ROOM_SIZE
                        + (horizontalSlop > 0 ? random.nextInt(horizontalSlop) : 0);
        roomWidth = Math.min(MAX_ROOM_SIZE, roomWidth);
        int roomHeight =
                MIN_ROOM_SIZE
                        + (verticalSlop > 0 ? random.nextInt(verticalSlop) : 0);
        roomHeight = Math.min(MAX_ROOM_SIZE, roomHeight);

        // The offset from bounds.x + 1 is 0 to slack-1, so the room ends at least one column
        // before the node's right edge. For example, width 14 and a room of 8 give slack 5, so x
        // runs from bounds.x + 1 to bounds.x + 5 and the last column is at most bounds.x + 12.
        // With slack 0 or less, the room sits at bounds.x + 1 with no random draw.
        int horizontalSlack = bounds.width - roomWidth - 1;
        int verticalSlack = bounds.height - roomHeight - 1;
        return new Rectangle(bounds.x + 1 + (horizontalSlack > 0 ? random.nextInt(horizontalSlack) : 0),
                bounds.y + 1 + (verticalSlack > 0 ? random.nextInt(verticalSlack) : 0),
                roomWidth, roomHeight);
    }

    /**
     * Like createRoom, but the slop subtracts a four-tile margin and the origin starts two tiles
     * in. Width 16 gives slop 6. A 10-wide room then gives slack 4, so x runs from bounds.x + 2 to
     * bounds.x + 5 and the last column is at most bounds.x + 14.
     */
    private static Rectangle createRoomWithBuffer(Rectangle bounds, Random random) {
        int horizontalSlop = Math.max(0,
                bounds.width - MIN_ROOM_SIZE - 4);
        int verticalSlop = Math.max(0,
                bounds.height - MIN_ROOM_SIZE - 4);

        int roomWidth =
                MIN_ROOM_SIZE
                        + (horizontalSlop > 0 ? random.nextInt(horizontalSlop) : 0);
        roomWidth = Math.min(MAX_ROOM_SIZE, roomWidth);
        int roomHeight =
                MIN_ROOM_SIZE
                        + (verticalSlop > 0 ? random.nextInt(verticalSlop) : 0);
        roomHeight = Math.min(MAX_ROOM_SIZE, roomHeight);

        int horizontalSlack = bounds.width - roomWidth - 2;
        int verticalSlack = bounds.height - roomHeight - 2;
        return new Rectangle(bounds.x + 2 + (horizontalSlack > 0 ? random.nextInt(horizontalSlack) : 0),
                bounds.y + 2 + (verticalSlack > 0 ? random.nextInt(verticalSlack) : 0),
                roomWidth, roomHeight);
    }

    private static Rectangle createCenterRoomForTown(Rectangle bounds) {
        int roomWidth = MIN_ROOM_SIZE;
        int roomHeight = MIN_ROOM_SIZE;

        int horizontalSlack = bounds.width - roomWidth - 1;
        int verticalSlack = bounds.height - roomHeight - 1;

        // Integer halving of the slack. Width 15 gives slack 8 and x at bounds.x + 5, so the room
        // spans bounds.x + 5 to bounds.x + 10, with five columns free on the left and four on the
        // right.
        int centerX = bounds.x + 1 + horizontalSlack/2;
        int centerY = bounds.y + 1 + verticalSlack/2;

        return new Rectangle(centerX, centerY, roomWidth, roomHeight);
    }

    /**
     * Draws one float per node whether or not that node gets a side room, so later random values
     * shift with the node count; uses one tile of padding and allows the top side.
     */
    public static void createSideRooms(List<BspNode> bspNodes, Random random) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            if (random.nextFloat() < SIDE_ROOM_CHANCE) {
                BspNode bspNode = bspNodes.get(ndx);
                createSideRoom(bspNode, random, false, 1);
            }
        }
    }

    /**
     * Same as createSideRooms, but counts two tiles of padding when measuring free space.
     */
    public static void createSideRoomsWithBuffer(List<BspNode> bspNodes, Random random) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            if (random.nextFloat() < SIDE_ROOM_CHANCE) {
                BspNode bspNode = bspNodes.get(ndx);
                createSideRoom(bspNode, random, false, 2);
            }
        }
    }

    /**
     * Town variant: one tile of padding and no top side, so side rooms only go left, right or
     * below.
     */
    public static void createSideRoomsForTown(List<BspNode> bspNodes, Random random) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            if (random.nextFloat() < SIDE_ROOM_CHANCE) {
                BspNode bspNode = bspNodes.get(ndx);
                createSideRoom(bspNode, random, true, 1);
            }
        }
    }

    /**
     * The main room from getRoom must already be set.
     */
    private static void createSideRoom(BspNode bspNode, Random random, boolean forTown, int padding) {
        Rectangle mainRoom = bspNode.getRoom();
        Rectangle nodeBounds = bspNode.getBounds();

        // Free tiles between each main-room edge and the node edge, less padding. For example,
        // node 0,0,20,20 with room 3,4,8,8 and padding 1 gives left 2, right 8, bottom 7 and top
        // 3.
        int leftAvailable = mainRoom.x - nodeBounds.x - padding;
        int rightAvailable = nodeBounds.x + nodeBounds.width - (mainRoom.x + mainRoom.width) - padding;
        int bottomAvailable = nodeBounds.y + nodeBounds.height - (mainRoom.y + mainRoom.height) - padding;
        // -1 stays below MIN_SIDE_ROOM_SIZE, so in town mode the top can neither be chosen nor
        // pass the size check on its own.
        int topAvailable = -1;
        if (!forTown) {
            topAvailable = mainRoom.y - nodeBounds.y - padding;
        }

        // Ties go to the first matching branch below, in the order top, left, right, bottom.
        int maxAvailable = Math.max(leftAvailable,
                Math.max(rightAvailable,
                        Math.max(bottomAvailable, topAvailable)));

        if (maxAvailable < MIN_SIDE_ROOM_SIZE) {
            // this room is too small to create a side room wing on it.
            return;
        }

        // Both side-room extents are clamped to one less than the main room's longer side, which
        // is 7 in the example above.
        int maxSideRoomSize = Math.max(mainRoom.width, mainRoom.height) - 1;

        Rectangle sideRoom = new Rectangle();

        // In each branch, width is the extent along the main room's edge, drawn from nextInt(edge
        // - 1) and floored at 2. Height is the depth outward, drawn from nextInt(maxAvailable), so
        // it is at most maxAvailable - 1 unless the floor raises it. The side room sits flush
        // against the main room, and nextInt(edge - width) slides it along the edge while keeping
        // it within the edge's span.
        if (!forTown && topAvailable == maxAvailable) {
            // put the sideroom on the top side of mainRoom
            int width = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(mainRoom.width - 1)));
            int height = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(maxAvailable)));
            sideRoom.set(mainRoom.x + random.nextInt(mainRoom.width - width), mainRoom.y - height, width, height);
        } else if (leftAvailable == maxAvailable) {
            // put the sideroom on the left side of mainRoom
            int width = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(mainRoom.height - 1)));
            int height = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(maxAvailable)));
            // Left and right swap the pair when building the rectangle: the depth becomes the
            // rectangle width and the along-edge length becomes its height.
            sideRoom.set(mainRoom.x - height, mainRoom.y + random.nextInt(mainRoom.height - width), height, width);
        } else if (rightAvailable == maxAvailable) {
            // put the sideroom on the right side of mainRoom
            int width = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(mainRoom.height - 1)));
            int height = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(maxAvailable)));
            // In the example above, right wins with 8. The along-edge length is 2 to 6 and the
            // depth is 2 to 7, so x is 11 and y runs from 4 up to 4 + 8 - length - 1.
            sideRoom.set(mainRoom.x + mainRoom.width, mainRoom.y + random.nextInt(mainRoom.height - width), height, width);
        } else {
            // put the sideroom on the bottom side of mainRoom
            int width = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(mainRoom.width - 1)));
            int height = Math.min(maxSideRoomSize, Math.max(MIN_SIDE_ROOM_SIZE, random.nextInt(maxAvailable)));
            sideRoom.set(mainRoom.x + random.nextInt(mainRoom.width - width),
                    mainRoom.y + mainRoom.height, width, height);
        }

        // The node gets no side room from this call; the error is only logged.
        if (sideRoom.height == 0 || sideRoom.width <= 0) {
            Log.error("RoomCreator.createSideRoom() Empty Side room !!!!!!!!!!!!!!!!!!");
            return;

        }

        bspNode.setSideRoom(sideRoom);
    }

}
