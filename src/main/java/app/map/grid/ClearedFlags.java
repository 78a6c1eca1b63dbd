/*
 * Holds two per-grid flags that ClearedStatusTask sets from pending counters.
 */
package app.map.grid;

public class ClearedFlags {
    public boolean monstersCleared;
    public boolean heroismCleared;
}
