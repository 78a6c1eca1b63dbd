/*
 * Holds one node of a BSP layout: its area, depth and links, plus lists of room, corridor, wall
 * and door rectangles that generators fill in. The lists are created lazily on first add, so a
 * null list means nothing of that kind has been recorded yet.
 */
package dungeon.generator;

import app.terrain.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class BspNode {

    /*
     * Node management
     * */

    public final Rectangle rect;
    /**
     * The single-argument constructor sets depth to 0, as for a root.
     */
    public final int depth;

    public BspNode parent;
    public BspNode child;

    public Rectangle bounds;
    public Rectangle innerRect;
    public List<Rectangle> roomRects;
    public List<Rectangle> corridorRects;
    public List<Rectangle> wallRects;
    public List<Rectangle> doorRects;

    public BspNode(Rectangle rect) {
        this.rect = rect;
        this.depth = 0;
    }

    public BspNode(Rectangle rect, int depth) {
        this.rect = rect;
        this.depth = depth;
    }

    public boolean isRoot(){
        return parent==null;
    }

    
    // Room
    public void addRoom(Rectangle room) {
        // Rooms with zero or negative area are dropped silently, so roomRects may stay null even
        // after calls.
        if (room.area() <= 0) return;
        if (roomRects==null) {
            roomRects = new ArrayList<>();
        }
        roomRects.add(room);
    }
    
    // Corridor
    public void addCorridor(Rectangle corridor) {
        if (corridorRects==null) {
            corridorRects = new ArrayList<>();
        }
        corridorRects.add(corridor);
    }
    
    // Walls
    public void addWallRect(int x, int y) {
        // Records a 3x3 block centred on the cell; for (10, 4) it starts at (9, 3) and spans
        // columns 9 to 11 and rows 3 to 5.
        Rectangle wallRect = new Rectangle(x - 1, y - 1, 3, 3);
        if (wallRects==null) {
            wallRects = new ArrayList<>();
        }
        wallRects.add(wallRect);
    }

    /**
     * Reports a cell as blocked if any wall block or corridor rectangle contains it; room
     * rectangles are not checked, and null lists count as empty.
     */
    public boolean isBlocked(int x, int y) {
        if (wallRects!=null) {
            for (int i = 0, size = wallRects.size(); i < size; i++) {
                if (wallRects.get(i).containsCell(x, y)) return true;
            }
        }
        if (corridorRects!=null) {
            for (int i = 0, size = corridorRects.size(); i < size; i++) {
                if (corridorRects.get(i).containsCell(x, y)) return true;
            }
        }
        return false;
    }
}
