/*
 * Wraps one fixed sprite as a creator: createMonster always builds that sprite at the given tile
 * and level.
 */
package app.monster;

import game.core.Game;
import app.action.CharacterCreationLogic;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;

public class SingleMonsterCreator implements MonsterCreator {
    public final MonsterSprite sprite;

    public SingleMonsterCreator(MonsterSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public boolean canCreate(MonsterType type) {
        return false;
    }

    @Override
    public MonsterType pickType() {
        return null;
    }

    @Override
    public Creature createMonster(Game game, Tile currentTile, int level) {
        Tile monsterTile = currentTile;
        return CharacterCreationLogic.createMonsterAtTile(game, monsterTile, sprite, level);
    }
}
