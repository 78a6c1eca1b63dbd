/*
 * Holds the start and end contacts and tiles, plus a pickup, for one actor's route.
 */
package app.view;

import app.effect.splat.Pickup;
import app.map.grid.Tile;

public class ActorState {
  public Contact start;
  public Contact end;
  public Tile startTile;
  public Tile endTile;
  public Pickup route;

  public ActorState(int capacity) {}
}
