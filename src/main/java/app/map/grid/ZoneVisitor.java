/*
 * Callback interface that receives one ZoneSection per visit call.
 */
package app.map.grid;

public interface ZoneVisitor {
    void visit(ZoneSection section);
}
