/*
 * Tile size 16 and its three-quarter, half and quarter fractions as ints.
 */
package com.solnevan.heroism.tile;

public class TileConstants {
  public static final int SIZE = 16;
  public static final int THREE_QUARTER_SIZE = 12;
  public static final int HALF_SIZE = 8;
  public static final int QUARTER_SIZE = 4;
}
