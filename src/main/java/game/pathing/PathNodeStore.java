/*
 * Wraps one final field, nodes, a generic container typed to Tile.
 */
package game.pathing;

import app.map.grid.Tile;

public class PathNodeStore {

	public final c.b.a.w.a_2<Tile> nodes = new c.b.a.w.a_2<Tile>();
	
	public PathNodeStore() { }

}
