/*
 * Randomly marks parts of room floors with decoration rectangles. decorateFloors walks the rooms
 * in list order, skips any room that has pits, and gives each other room a 60 percent chance of
 * decoration; a chosen room gets one decorator picked uniformly from ROOM_FLOOR_DECORATORS. Each
 * decorator computes rectangles from the room's own rectangle and hands them to addFloorDecoration
 * on the room node, so the result depends on the random sequence and on the order of both rooms
 * and decorators.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;

import java.util.List;
import java.util.Random;

class FloorDecorator {

	/**
	 * Compared with nextFloat(), which returns a value in [0, 1), so about 60 of every 100
	 * pit-free rooms get a pattern.
	 */
	private static final float FLOOR_DECORATION_CHANCE = 0.60f;

	/**
	 * Eight decorators chosen with equal odds (1 in 8); with a seeded Random, reordering or adding
	 * entries changes which pattern a given seed yields.
	 */
	private static RoomFloorDecorator[] ROOM_FLOOR_DECORATORS = {
			new LargeSingleRectangle(),
			new BorderStrip(),
			new IndentedBorderStrip(),

			new SouthWestCorner(),
			new SouthEastCorner(),
			new NorthWestCorner(),
			new NorthEastCorner(),

			new RectangleQuadrants(),
	};

	static void decorateFloors(List<BspNode> rooms, Random random) {
		int size = rooms.size();
		for (int i = 0; i < size; i++) {
			BspNode room = rooms.get(i);
			// A null pits list counts the same as an empty one.
			boolean noPits = room.getPits() == null || room.getPits().isEmpty();
			// Rooms with pits are skipped without drawing a random number.
			if (noPits && random.nextFloat() < FLOOR_DECORATION_CHANCE) {
				decorateFloor(room, random);
			}
		}
	}

	private static void decorateFloor(BspNode room, Random random) {
		int numberOfDecorators = ROOM_FLOOR_DECORATORS.length;
		int decorator = random.nextInt(numberOfDecorators);
		// The room's own rectangle is the frame for every shape; the Random is passed on, though
		// none of the decorators in this class read it.
		ROOM_FLOOR_DECORATORS[decorator].decorate(room, room.getRoom(), random);
	}

	private interface RoomFloorDecorator {
		void decorate(BspNode room, Rectangle position, Random random);
	}

	private static class RectangleQuadrants implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			// Leaves a one-tile margin on each side; an even inner span is trimmed by one and the
			// gap between quadrants widened to 2, keeping the layout symmetric. Width 10:
			// available 8 becomes 7, half 3, the west quadrant covers x+1..x+3, the east one
			// starts at x+6 and covers x+6..x+8, with the gap at x+4..x+5. Width 9: available 7,
			// half 3, the east quadrant starts at x+5 and the gap is x+4.
			int availableWidth = position.width - 2;
			int availableHeight = position.height - 2;
			int remainderWidth = 0;
			int remainderHeight = 0;

			if (availableWidth % 2 == 0) {
				remainderWidth = 2;
				availableWidth -= 1;
			} else {
				remainderWidth = 1;
			}

			if (availableHeight % 2 == 0) {
				remainderHeight = 2;
				availableHeight -= 1;
			} else {
				remainderHeight = 1;
			}

			int halfAvailableWidth = availableWidth / 2;
			int halfAvailableHeight = availableHeight / 2;

			Rectangle southWestQuadrant = new Rectangle(
					position.x + 1,
					position.y + 1,
					halfAvailableWidth,
					halfAvailableHeight
			);
			room.addFloorDecoration(southWestQuadrant);

			Rectangle southEastQuadrant = new Rectangle(
					position.x + 1 + halfAvailableWidth + remainderWidth,
					position.y + 1,
					halfAvailableWidth,
					halfAvailableHeight
			);
			room.addFloorDecoration(southEastQuadrant);

			Rectangle northWestQuadrant = new Rectangle(
					position.x + 1,
					position.y + 1 + halfAvailableHeight + remainderHeight,
					halfAvailableWidth,
					halfAvailableHeight
			);
			room.addFloorDecoration(northWestQuadrant);

			Rectangle northEastQuadrant = new Rectangle(
					position.x + 1 + halfAvailableWidth + remainderWidth,
					position.y + 1 + halfAvailableHeight + remainderHeight,
					halfAvailableWidth,
					halfAvailableHeight
			);
			room.addFloorDecoration(northEastQuadrant);
		}
	}

	private static class NorthEastCorner implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			// Integer halving drops an odd tile: width 9 gives halfWidth 4, so this corner spans
			// x+4..x+7 and column x+8 stays bare; the other three corner classes use the same
			// arithmetic.
			int halfWidth = position.width / 2;
			int halfHeight = position.height / 2;

			// North and east here mean the higher y and x halves, matching BorderStrip, whose
			// north strip sits at y + height - 1.
			Rectangle northEastCorner = new Rectangle(
					position.x + halfWidth,
					position.y + halfHeight,
					halfWidth,
					halfHeight
			);
			room.addFloorDecoration(northEastCorner);
		}
	}

	private static class SouthEastCorner implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			int halfWidth = position.width / 2;
			int halfHeight = position.height / 2;

			Rectangle southEastCorner = new Rectangle(
					position.x + halfWidth,
					position.y,
					halfWidth,
					halfHeight
			);
			room.addFloorDecoration(southEastCorner);
		}
	}

	private static class NorthWestCorner implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			int halfWidth = position.width / 2;
			int halfHeight = position.height / 2;

			Rectangle northWestCorner = new Rectangle(
					position.x,
					position.y + halfHeight,
					halfWidth,
					halfHeight
			);
			room.addFloorDecoration(northWestCorner);
		}
	}

	private static class SouthWestCorner implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			int halfWidth = position.width / 2;
			int halfHeight = position.height / 2;

			Rectangle southWestCorner = new Rectangle(
					position.x,
					position.y,
					halfWidth,
					halfHeight
			);
			room.addFloorDecoration(southWestCorner);
		}
	}

	private static class IndentedBorderStrip implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			// Same four strips as BorderStrip but one tile inward; the strips overlap at the four
			// inner corner tiles.
			Rectangle southDecoration = new Rectangle(
					position.x + 1,
					position.y + 1,
					position.width - 2,
					1
			);
			room.addFloorDecoration(southDecoration);

			Rectangle westDecoration = new Rectangle(
					position.x + 1,
					position.y + 1,
					1,
					position.height - 2
			);
			room.addFloorDecoration(westDecoration);

			Rectangle northDecoration = new Rectangle(
					position.x + 1,
					position.y + position.height - 2,
					position.width - 2,
					1
			);
			room.addFloorDecoration(northDecoration);

			Rectangle eastDecoration = new Rectangle(
					position.x + position.width - 2,
					position.y + 1,
					1,
					position.height - 2
			);
			room.addFloorDecoration(eastDecoration);
		}
	}

	private static class BorderStrip implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			// The strips run along the outermost tiles of the room rectangle, and each corner tile
			// is covered by two strips.
			Rectangle southDecoration = new Rectangle(
					position.x,
					position.y,
					position.width,
					1
			);
			room.addFloorDecoration(southDecoration);

			Rectangle westDecoration = new Rectangle(
					position.x,
					position.y,
					1,
					position.height
			);
			room.addFloorDecoration(westDecoration);

			Rectangle northDecoration = new Rectangle(
					position.x,
					position.y + position.height - 1,
					position.width,
					1
			);
			room.addFloorDecoration(northDecoration);

			Rectangle eastDecoration = new Rectangle(
					position.x + position.width - 1,
					position.y,
					1,
					position.height
			);
			room.addFloorDecoration(eastDecoration);
		}
	}

	private static class LargeSingleRectangle implements RoomFloorDecorator {
		@Override
		public void decorate(BspNode room, Rectangle position, Random random) {
			// One rectangle covering all but the outer ring of tiles; for example, a 6x5 room
			// gives a 4x3 block starting at (x+1, y+1).
			Rectangle decoration = new Rectangle(
					position.x + 1,
					position.y + 1,
					position.width - 2,
					position.height - 2
			);
			room.addFloorDecoration(decoration);
		}
	}
}
