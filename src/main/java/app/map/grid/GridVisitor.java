/*
 * Callback interface that receives one Grid per visit call.
 */
package app.map.grid;

public interface GridVisitor {
    void visit(Grid grid);
}
