/*
 * Builds RGBA8888 pixmaps for UI backgrounds. One builder makes a 1x1 solid color. The others make
 * rectangles of a given size with a border borderSize pixels thick on each side. The bordered
 * builders fill first and then paint their edges in a fixed order, so where two edges share pixels
 * the edge painted later keeps its color. Every call allocates a new Pixmap, which the caller owns
 * and must dispose.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.graphics.Pixmap;

class PixmapUtil {

    /**
     * Draws a bevelled button: lightColor on the left and top edges, darkColor on the right and
     * bottom, each borderSize pixels thick over a buttonColor fill. Colors are RGBA8888 ints, as
     * Pixmap.setColor(int) expects.
     */
    static Pixmap createRetroButtonPixmap(int pixmapWidth, int pixmapHeight, int borderSize, int buttonColor, int darkColor, int lightColor) {
        Pixmap pixmap = new Pixmap(pixmapWidth, pixmapHeight, Pixmap.Format.RGBA8888);
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();

        // The fill comes first so the border lines drawn afterwards sit on top of it.
        pixmap.setColor(buttonColor);
        pixmap.fill();

        // Draw top and left section
        pixmap.setColor(lightColor);
        // Each pass moves one pixel inward and trims one pixel from both ends, so adjacent edges
        // meet along a diagonal. With borderSize 2 on a 10x6 pixmap, the left edge draws x=0 over
        // rows 0..5, then x=1 over rows 1..4.
        int startX = 0;
        int endX = width - 1;
        int startY = 0;
        int endY = height - 1;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, startX, endY);
            startX++;
            startY++;
            endY--;
        }
        startX = 0;
        endX = width - 1;
        startY = 0;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, endX, startY);
            startY++;
            startX++;
            endX--;
        }

        // Draw bottom and right section
        pixmap.setColor(darkColor);
        // The right edge starts at the last column and steps left on each pass.
        startX = width - 1;
        startY = 0;
        endY = height - 1;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, startX, endY);
            startX--;
            startY++;
            endY--;
        }
        startX = 0;
        endX = width - 1;
        // The bottom edge starts at the last row and steps up on each pass.
        startY = height - 1;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, endX, startY);
            startY--;
            startX++;
            endX--;
        }

        return pixmap;
    }

    /**
     * Returns a single pixel filled with color.
     */
    static Pixmap createColorPixmap(int color) {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        return pixmap;
    }

    /**
     * Always fills the background with bgColor.
     */
    static Pixmap createSelectButtonPixmap(int pixmapWidth, int pixmapHeight, int borderSize, int bgColor, int borderColor) {
        return createSelectButtonPixmap(pixmapWidth, pixmapHeight, borderSize, bgColor, borderColor, true);
    }

    /**
     * Uses the same diagonal-cornered border as the retro button, but all four sides share
     * borderColor, so draw order does not change the result. When usebgColor is false, the
     * interior is not filled and bgColor is ignored.
     */
    static Pixmap createSelectButtonPixmap(int pixmapWidth, int pixmapHeight, int borderSize,
                                           int bgColor, int borderColor, boolean usebgColor) {
        Pixmap pixmap = new Pixmap(pixmapWidth, pixmapHeight, Pixmap.Format.RGBA8888);
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();

        if (usebgColor) {
            pixmap.setColor(bgColor);
            pixmap.fill();
        }

        pixmap.setColor(borderColor);
        int startX = 0;
        int endX = width - 1;
        int startY = 0;
        int endY = height - 1;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, startX, endY);
            startX++;
            startY++;
            endY--;
        }
        startX = 0;
        endX = width - 1;
        startY = 0;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, endX, startY);
            startY++;
            startX++;
            endX--;
        }
        startX = width - 1;
        startY = 0;
        endY = height - 1;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, startX, endY);
            startX--;
            startY++;
            endY--;
        }
        startX = 0;
        endX = width - 1;
        startY = height - 1;
        for (int depth = 0; depth < borderSize; depth++) {
            pixmap.drawLine(startX, startY, endX, startY);
            startY--;
            startX++;
            endX--;
        }

        return pixmap;
    }

    /**
     * Draws the border as eight separately colored regions: four corner blocks and four edge
     * strips between them, with square corners instead of diagonals. Regions are painted in the
     * order below, so where a corner block and a neighbouring strip share a pixel, the later
     * region keeps its color.
     */
    static Pixmap createButtonPixmap(int pixmapWidth, int pixmapHeight, int borderSize, int fillColor,
                                     int topColor, int leftColor, int rightColor, int bottomColor,
                                     int topLeftColor, int topRightColor, int bottomLeftColor, int bottomRightColor) {

        Pixmap pixmap = new Pixmap(pixmapWidth, pixmapHeight, Pixmap.Format.RGBA8888);
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();

        pixmap.setColor(fillColor);
        pixmap.fill();

        // TopLeft
        pixmap.setColor(topLeftColor);
        // Corner blocks cover the outer borderSize columns. The strips run from borderSize to
        // width-1-borderSize (or height-1-borderSize). With borderSize 3 and width 20, the top
        // strip spans x=3..16.
        for(int i=0; i < borderSize; i++) {
            pixmap.drawLine(i, 0, i, borderSize);
        }

        // Left
        pixmap.setColor(leftColor);
        for(int k=0; k < borderSize; k++) {
            pixmap.drawLine(k, borderSize, k, height-1 -borderSize);
        }

        // Bottom Left
        pixmap.setColor(bottomLeftColor);
        for(int i=0; i < borderSize; i++) {
            pixmap.drawLine(i, height- borderSize, i, height -1 );
        }

        // Top
        pixmap.setColor(topColor);
        // Each pass draws one row lower, so topOffset matches the loop index.
        int topOffset = 0;
        for(int k=0; k < borderSize; k++) {
            pixmap.drawLine(borderSize, topOffset, width-1 -borderSize, topOffset);
            topOffset ++;
        }

        // TopRight
        pixmap.setColor(topRightColor);
        for(int i=0; i < borderSize; i++) {
            pixmap.drawLine(width-1 -i, 0, width -1- i, borderSize);
        }

        // Right
        pixmap.setColor(rightColor);
        for(int i=0; i < borderSize; i++) {
            pixmap.drawLine(width-1 - i, borderSize, width -1 -i, height-1 -borderSize);
        }

        // Bottom Right
        pixmap.setColor(bottomRightColor);
        for(int i=0; i < borderSize; i++) {
            pixmap.drawLine(width-1 -i, height- borderSize, width -1 - i, height-1);
        }

        // Bottom
        pixmap.setColor(bottomColor);
        for(int i=0; i < borderSize; i++) {
            // Row height-1-i steps upward from the last row, mirroring the top strip.
            pixmap.drawLine(borderSize, height -1 - i, width-1 -borderSize, height -1 -i);
        }

        return pixmap;
    }
}
