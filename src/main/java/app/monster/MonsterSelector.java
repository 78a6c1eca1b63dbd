/*
 * Contract for testing a monster type and drawing a creator from a pool.
 */
package app.monster;

public interface MonsterSelector {
    boolean matches(MonsterType type);

    MonsterCreator pickCreator();
}
