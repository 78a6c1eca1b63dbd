/*
 * Predicate over a ZoneSection; implementations return true for the sections they accept.
 */
package app.map.grid;

public interface TileFilter {
    boolean matches(ZoneSection section);
}
