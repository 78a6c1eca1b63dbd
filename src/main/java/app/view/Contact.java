/*
 * Immutable record of a tile and whether it can be reached.
 */
package app.view;

import app.map.grid.Grid;
import app.map.grid.Tile;

public class Contact {
  public final Tile tile;
  public final boolean reachable;

  public Contact(Grid grid, Tile tile, boolean reachable) {
    this.tile = tile;
    this.reachable = reachable;
  }
}
