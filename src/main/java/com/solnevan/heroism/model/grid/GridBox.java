/*
 * Base class for an axis-aligned box placed at a pixel origin, with its pixel size supplied by
 * subclasses. It converts the origin and size to tile units and tests whether a point lies inside.
 */
package com.solnevan.heroism.model.grid;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;

public abstract class GridBox {
  private Vector2I origin;

  GridBox(Vector2I origin) {
    this.origin = origin;
  }

  public abstract int getPixelWidth();
  public abstract int getPixelHeight();

  public Vector2I getOrigin() {
    return origin;
  }

  /**
   * Tile values use integer division by TileConstants.SIZE, so a partial tile is dropped.
   */
  public int getOriginTileCol() {
    return origin.x / TileConstants.SIZE;
  }

  public int getOriginTileRow() {
    return origin.y / TileConstants.SIZE;
  }

  public int getTileWidth() {
    return getPixelWidth() / TileConstants.SIZE;
  }

  public int getTileHeight() {
    return getPixelHeight() / TileConstants.SIZE;
  }

  /**
   * All three overloads use half-open ranges: the origin edge is inside, and the far edge at
   * origin plus width or height is outside. The int overload compares its two values against these
   * pixel bounds.
   */
  public boolean contains(Vector2 point) {
    return ((point.x >= origin.x) && (point.x < origin.x + getPixelWidth())) &&
           ((point.y >= origin.y) && (point.y < origin.y + getPixelHeight()));
  }

  public boolean contains(Vector2I point) {
    return ((point.x >= origin.x) && (point.x < origin.x + getPixelWidth())) &&
           ((point.y >= origin.y) && (point.y < origin.y + getPixelHeight()));
  }

  public boolean contains(int col, int row) {
    return ((col >= origin.x) && (col < origin.x + getPixelWidth())) &&
           ((row >= origin.y) && (row < origin.y + getPixelHeight()));
  }
}
