/*
 * Turns a line segment into grid tile coordinates and passes each tile to a DrawTile callback,
 * optionally as a band several tiles wide. drawThickLine orders the end points left to right and
 * shifts a copy of the line sideways by part of the thickness. It then draws thickness parallel
 * lines, stepping back across the band. Each parallel line is a Bresenham walk in drawLineOverlap,
 * which can add corner tiles so that each diagonal step also joins edge to edge. Horizontal and
 * vertical segments skip the walk and go through fillRect.
 */
package com.solnevan.heroism.generator.util;

public class ThickLine {
	/**
	 * Flags for drawLineOverlap: MAJOR adds the tile at the new major-axis position before the
	 * minor step, MINOR adds the tile at the old major position after it, and BOTH adds the two.
	 */
	private static final int LINE_OVERLAP_NONE  = 0;
	private static final int LINE_OVERLAP_MAJOR = 1;
	private static final int LINE_OVERLAP_MINOR = 2;
	private static final int LINE_OVERLAP_BOTH  = 3;

	/**
	 * These modes set how far the first parallel line is shifted: MIDDLE by thickness / 2,
	 * CLOCKWISE not at all, and COUNTERCLOCKWISE by thickness - 1. The public overload always
	 * passes MIDDLE.
	 */
	private static final int LINE_THICKNESS_MIDDLE = 0;
	private static final int LINE_THICKNESS_DRAW_COUNTERCLOCKWISE = 2;
	private static final int LINE_THICKNESS_DRAW_CLOCKWISE = 1;

	/**
	 * Bresenham walk along the longer axis. D holds the doubled error, and each time it is
	 * non-negative the minor coordinate steps once. Both end points are drawn.
	 */
	private static void drawLineOverlap(int x0, int y0, int x1, int y1, int overlap, DrawTile tile) {
		if ((x0 == x1) || (y0 == y1)) {
			// A box with zero width or zero height is a one-tile-wide run, so fillRect covers it
			// in either direction.
			fillRect(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1), tile);
			return;
		}

		int D = 0;
		int dx = x1 - x0;
		int dy = y1 - y0;

		int dirX = 1, dirY = 1;
		if (dx < 0) {
			dirX = -1;
			dx = -dx;
		}

		if (dy < 0) {
			dirY = -1;
			dy = -dy;
		}
		int horizontal = x0;
		int vertical = y0;

		int dx2 = (dx << 1);
		int dy2 = (dy << 1);

		tile.draw(x0, y0);

		if (dx > dy) {
			D = dy2 - dx;
			while (horizontal != x1) {
				horizontal += dirX;
				if (D >= 0) {
					if ((overlap == LINE_OVERLAP_MAJOR) || (overlap == LINE_OVERLAP_BOTH))
						tile.draw(horizontal, vertical);
					vertical += dirY;
					if ((overlap == LINE_OVERLAP_MINOR) || (overlap == LINE_OVERLAP_BOTH))
						tile.draw(horizontal - dirX, vertical);
					D -= dx2;
				}
				D += dy2;

				tile.draw(horizontal, vertical);
			}
		} else {
			D = dx2 - dy;
			while (vertical != y1) {
				vertical += dirY;
				if (D >= 0) {
					if ((overlap == LINE_OVERLAP_MAJOR) || (overlap == LINE_OVERLAP_BOTH))
						tile.draw(horizontal, vertical);
					horizontal += dirX;
					if ((overlap == LINE_OVERLAP_MINOR) || (overlap == LINE_OVERLAP_BOTH))
						tile.draw(horizontal, vertical - dirY);
					D -= dy2;
				}
				D += dx2;

				tile.draw(horizontal, vertical);
			}
		}
	}

	private static void fillRect(int x0, int y0, int x1, int y1, DrawTile tile) {
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				tile.draw(x, y);
			}
		}
	}

	public static void drawThickLine(int x0, int y0, int x1, int y1, int thickness, DrawTile tile) {
		drawThickLine(x0, y0, x1, y1, thickness, LINE_THICKNESS_MIDDLE, tile);
	}

	private static void drawThickLine(int x0, int y0, int x1, int y1, int thickness, int thickMode, DrawTile tile) {
		// Order the end points so that the line is drawn from left to right.
		int startX, startY, endX, endY;
		if (x0 > x1) {
			startX = x1;
			startY = y1;
			endX = x0;
			endY = y0;
		} else {
			startX = x0;
			startY = y0;
			endX = x1;
			endY = y1;
		}

		// A thickness of zero or below also draws a single line.
		if (thickness <= 1) {
			drawLineOverlap(startX, startY, endX, endY, LINE_OVERLAP_NONE, tile);
			return;
		}

		int dx = endX - startX;
		int dy = endY - startY;

		int dirY = -1;
		int dirX;
		int toggle;
		if (dy < 0) {
			dy = -dy;
			toggle = 0;
			dirX = -1;
		} else {
			toggle = 1;
			dirX = 1;
		}

		if (dx < 0) {
			dx = -dx;
			toggle = toggle ^ 1; // flip it
		} else
			dirY = 1;

		int dy2 = (dy << 1);
		int dx2 = (dx << 1);

		int wid = (thickness / 2);
		switch (thickMode) {
			case LINE_THICKNESS_DRAW_COUNTERCLOCKWISE:
				wid = (thickness - 1);
				break;
			case LINE_THICKNESS_DRAW_CLOCKWISE:
				wid = 0;
				break;
		}

		if (dy >= dx) {
			if (toggle != 0) {
				wid = (thickness - 1) - wid;
				dirY = -dirY;
			} else {
				dirX = -dirX;
			}

			int er = dx2 - dy;
			int adjustEr = er;
			// Shift the start line so the thickness is distributed around the requested line.
			while (wid > 0) {
				startX -= dirX;
				endX -= dirX;
				if (adjustEr >= 0) {
					startY -= dirY;
					endY -= dirY;
					adjustEr -= dy2;
				}
				adjustEr += dx2;
				--wid;
			}

			// The first line uses drawLineOverlap without overlap and the remaining thickness - 1
			// lines use drawLineOverlap with the computed overlap.
			drawLineOverlap(startX, startY, endX, endY, LINE_OVERLAP_NONE, tile);
			while (thickness > 1) {
				startX += dirX;
				endX += dirX;
				int overlap;
				// When er is non-negative this parallel line is offset diagonally from the
				// previous one, and it is drawn with MAJOR overlap, adding a tile at each of its
				// own minor steps.
				if (er >= 0) {
					startY += dirY;
					endY += dirY;
					er -= dy2;
					overlap = LINE_OVERLAP_MAJOR;
				} else {
					overlap = LINE_OVERLAP_NONE;
				}
				er += dx2;
				drawLineOverlap(startX, startY, endX, endY, overlap, tile);
				--thickness;
			}
		} else {
			// Worked example for (0,0)-(10,0) with thickness 4: toggle is 1, so dirX becomes -1.
			// er stays -10 because dy is 0, so the shift moves the line to y = -2, and the loop
			// then draws rows -2, -1, 0 and 1 with no x steps.
			if (toggle != 0) {
				dirX = -dirX;
			} else {
				wid = (thickness - 1) - wid;
				dirY = -dirY;
			}

			int er = dy2 - dx;
			int adjustEr = er;
			// Shift the start line so the thickness is distributed around the requested line.
			while (wid > 0) {
				startY -= dirY;
				endY -= dirY;
				if (adjustEr >= 0) {
					startX -= dirX;
					endX -= dirX;
					adjustEr -= dx2;
				}
				adjustEr += dy2;
				--wid;
			}

			drawLineOverlap(startX, startY, endX, endY, LINE_OVERLAP_NONE, tile);
			while (thickness > 1) {
				startY += dirY;
				endY += dirY;
				int overlap;
				if (er >= 0) {
					startX += dirX;
					endX += dirX;
					er -= dx2;
					overlap = LINE_OVERLAP_MAJOR;
				} else {
					overlap = LINE_OVERLAP_NONE;
				}
				er += dy2;
				drawLineOverlap(startX, startY, endX, endY, overlap, tile);
				--thickness;
			}
		}
	}

	/**
	 * Walks x from x0 while x0 < x1 and steps y up by one when er is non-negative. The end column
	 * x1 is never drawn, and y only increases, so it suits lines with 0 <= dy <= dx.
	 */
	private static void drawLine(int x0, int y0, int x1, int y1, DrawTile tile) {
		int dx = x1 - x0;
		int dy = y1 - y0;
		int er = (dy << 1) - dx;
		int dy1 = (dy << 1);

		while (x0 < x1) {
			if (er >= 0) {
				tile.draw(x0, y0);
				y0++;
				er = er + dy1 - (dx << 1);
			} else {
				tile.draw(x0, y0);
				er = er + dy1;
			}

			x0++;
		}
	}

	/**
	 * This interface is used to supply the code for each tile that is drawn on the array of grid tiles.
	 */
	public interface DrawTile {
		/**
		 * Coordinates arrive unclipped and can be negative, since the sideways shift moves lines
		 * beyond the given end points.
		 */
		void draw(int x, int y);
	}
}
