package app.monster;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;

/**
 * Builds monsters for the spawners. canCreate may be false for every type and pickType may return
 * null, as SingleMonsterCreator shows.
 */
public interface MonsterCreator {
    boolean canCreate(MonsterType type);

    MonsterType pickType();

    /**
     * Create a monster in the given tile, using the provided level.
     * @param game The current game instance.
     * @param tile The tile in which to place the monster.
     * @param level The level of the monster.
     * @return The created monster, or null if none was created.
     */
    Creature createMonster(Game game, Tile tile, int level);
}
