/*
 * Fixed logical game dimensions built from a 640 by 360 pair: landscape uses 640 wide by 360 high,
 * and vertical desktop swaps the two.
 */
package com.solnevan.heroism;

public class Constants {
    private static final int LONG_SIDE = 640;
    private static final int SHORT_SIDE = 360;

    public static final int VERTICAL_DESKTOP_GAME_WIDTH = SHORT_SIDE;
    public static final int VERTICAL_DESKTOP_GAME_HEIGHT = LONG_SIDE;

    public static final int HORIZONTAL_GAME_WIDTH = LONG_SIDE;
    public static final int HORIZONTAL_GAME_HEIGHT = SHORT_SIDE;
    public static final int HORIZONTAL_DESKTOP_GAME_WIDTH = HORIZONTAL_GAME_WIDTH;
    public static final int HORIZONTAL_DESKTOP_GAME_HEIGHT = HORIZONTAL_GAME_HEIGHT;
}
