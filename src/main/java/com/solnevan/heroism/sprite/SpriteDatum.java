/*
 * Read-only description of one sprite cell: its name, grid row and column, and the pixel origin
 * that DawnLikeAnimatedSprite uses.
 */
package com.solnevan.heroism.sprite;

public interface SpriteDatum {
    String getName();
    int getRow();
    int getCol();
    int getX();
    int getY();
}
