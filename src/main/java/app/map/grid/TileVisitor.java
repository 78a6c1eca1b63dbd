/*
 * Callback interface that receives one Tile per visit call.
 */
package app.map.grid;

public interface TileVisitor {
    void visit(Tile tile);
}
