package com.solnevan.heroism.sprite;

/**
 * One animation of a Gervais sheet, read by libGDX Json from an element of the metadata array.
 * Frames run from (startRow, startCol) to (endRow, endCol) in cells. A customScale of 0 or less
 * keeps the sheet scale.
 */
public class GervaisAnimatedSpriteDatum {
    private String animationName;
    private int startRow;
    private int startCol;
    private int endRow;
    private int endCol;
    private float customScale;
    private boolean directional;
    private boolean fastAnimation;
    private boolean superFastAnimation;

    public GervaisAnimatedSpriteDatum() {
    }

    public String getAnimationName() {
        return animationName;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartCol() {
        return startCol;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndCol() {
        return endCol;
    }

    public float getCustomScale() {
        return customScale;
    }

    public boolean isDirectional() {
        return directional;
    }

    public boolean isFastAnimation() {
        return fastAnimation;
    }

    public boolean isSuperFastAnimation() {
        return superFastAnimation;
    }
}
