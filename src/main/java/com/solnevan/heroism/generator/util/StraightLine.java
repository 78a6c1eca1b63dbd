package com.solnevan.heroism.generator.util;

import com.solnevan.heroism.util.Log;

public class StraightLine {
	/**
	 * Draws a straight line with a given thickness.
	 *
	 * This code assumes that the line is either horizontal or vertical (i.e. x0 == x1 is a vertical line and y0 == y1 is a horizontal line.
	 * It does not support diagonals for simplicity.
	 *
	 * @param x0 the x position of the first point
	 * @param y0 the y position of the first point
	 * @param x1 the x position of the second point; the same as x0 for a vertical line
	 * @param y1 the y position of the second point; the same as y0 for a horizontal line
	 * @param thickness how many consecutive parallel lines to draw
	 * @param tile the callback used to draw each tile of the line
	 */
	public static void drawLine(int x0, int y0, int x1, int y1, int thickness, ThickLine.DrawTile tile) {
		if (x0 == x1) {
			// Half the thickness goes to the low side. For example, thickness 3 at x0 = 10 covers
			// columns 9 to 11, while an even thickness of 4 covers 8 to 11, one extra on the low
			// side.
			int startX = x0 - thickness / 2;
			for (int i = 0; i < thickness; i++) {
				drawVerticalLine(startX + i, y0, y1, tile);
			}
		} else if (y0 == y1) {
			int startY = y0 - thickness / 2;
			for (int i = 0; i < thickness; i++) {
				drawHorizontalLine(x0, x1, startY + i, tile);
			}
		} else {
			// A single point (x0 == x1 and y0 == y1) takes the vertical branch. A diagonal logs an
			// error and draws nothing.
			Log.error("Line is not straight: (" + x0 + ", " + y0 + ") (" + x1 + ", " + y1 + ")");
		}
	}

	private static void drawVerticalLine(int x, int y0, int y1, ThickLine.DrawTile tile) {
		// Swap so the loop always counts upward. Both endpoints are drawn.
		if (y0 > y1) {
			int temp = y1;
			y1 = y0;
			y0 = temp;
		}

		for (int y = y0; y <= y1; y++) {
			tile.draw(x, y);
		}
	}

	private static void drawHorizontalLine(int x0, int x1, int y, ThickLine.DrawTile tile) {
		if (x0 > x1) {
			int temp = x1;
			x1 = x0;
			x0 = temp;
		}

		for (int x = x0; x <= x1; x++) {
			tile.draw(x, y);
		}
	}
}
