/*
 * Holds one node of the partition tree: its bounds, its two children, and the room, side room,
 * hallways, pits, floor decorations and entrances placed in it. The lists are created lazily on
 * first add, so their getters return null until something is added.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.grid.GridTile;

import java.util.ArrayList;
import java.util.List;

public class BspNode {

	private Rectangle bounds;
	private Rectangle room;
	private Rectangle sideRoom;
	private List<Rectangle> corridors;
	private List<Rectangle> pits;
	private List<Rectangle> floorDecorations;
	private List<Rectangle> entrances;
	private BspNode child0;
	private BspNode child1;
	private int depth;

	public BspNode(Rectangle bounds) {
		this(bounds, 0);
	}

	public BspNode(Rectangle bounds, int depth) {
		this.bounds = bounds;
		this.depth = depth;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public Rectangle getRoom() {
		return room;
	}

	public void setRoom(Rectangle room) {
		this.room = room;
	}

	public Rectangle getSideRoom() {
		return sideRoom;
	}

	public void setSideRoom(Rectangle sideRoom) {
		this.sideRoom = sideRoom;
	}

	public int getDepth() {
		return depth;
	}

	/**
	 * Null and zero-area decorations are dropped, so the list holds only rectangles with area.
	 */
	public void addFloorDecoration(Rectangle decoration) {
		if (decoration != null && decoration.getArea() > 0) {
			if (this.floorDecorations == null) {
				this.floorDecorations = new ArrayList<Rectangle>();
			}
			this.floorDecorations.add(decoration);
		}
	}

	public void addHallway(Rectangle corridor) {
		if (corridors == null) {
			corridors = new ArrayList<Rectangle>();
		}
		corridors.add(corridor);
	}

	public void addPit(Rectangle pit) {
		if (pits == null) {
			pits = new ArrayList<Rectangle>();
		}
		pits.add(pit);
	}

	public List<Rectangle> getPits() {
		return pits;
	}

	public List<Rectangle> getHallways() {
		return corridors;
	}

	/**
	 * Wraps the tile in a 3-by-3 rectangle that starts one column and one row before it. For col
	 * 10 and row 5, that covers columns 9 to 11 and rows 4 to 6.
	 */
	public void addEntrance(int col, int row) {
		addEntrance(new Rectangle(col - 1, row - 1, 3, 3));
	}
	public void addEntrance(Rectangle entranceRect) {
		if (entrances == null) {
			entrances = new ArrayList<>();
		}
		entrances.add(entranceRect);
	}

	public List<Rectangle> getEntrances() {
		return entrances;
	}

	List<Rectangle> getFloorDecorations() {
		return floorDecorations;
	}

	/**
	 * Only child0 is checked, so setting children always has to set both.
	 */
	public boolean isLeaf() {
		return child0 == null;
	}

	public BspNode getChild0() {
		return child0;
	}

	public BspNode getChild1() {
		return child1;
	}

	public void setChildren(BspNode child0, BspNode child1) {
		this.child0 = child0;
		this.child1 = child1;
	}

	public boolean isTileInRoomEntrance(GridTile tile) {
		return this.isTileInRoomEntrance(tile.getTileCol(), tile.getTileRow());
	}

	/**
	 * Returns true when the cell lies in any entrance or hallway rectangle of this node. A list
	 * that was never created counts as empty.
	 */
	public boolean isTileInRoomEntrance(int col, int row) {
		int n;
		if (entrances != null) {
			n = entrances.size();
			for (int i = 0; i < n; ++i) {
				if (entrances.get(i).contains(col, row)) {
					return true;
				}
			}
		}
		if (corridors != null) {
			n = corridors.size();
			for (int i = 0; i < n; ++i) {
				if (corridors.get(i).contains(col, row)) {
					return true;
				}
			}
		}
		return false;
	}
}
