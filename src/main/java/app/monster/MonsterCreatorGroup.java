/*
 * Builds monsters from a pool of monster types: a type is drawn uniformly, then one of its
 * sprites, and the pair goes to CharacterCreationLogic at the given tile and level.
 */
package app.monster;

import game.core.Game;
import app.action.CharacterCreationLogic;
import app.pathing.RandomUtil;
import c.d.a.l0.character.Creature;
import app.map.grid.Tile;

public class MonsterCreatorGroup implements MonsterCreator {
    public final MonsterType[] types;

    public MonsterCreatorGroup(MonsterType... types) {
        this.types = types;
    }

    @Override
    public boolean canCreate(MonsterType type) {
        for (int i = 0; i < types.length; i++) {
            // Identity comparison, so only the very MonsterType instances passed in match.
            if (types[i] == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MonsterType pickType() {
        // A single type skips the random draw.
        if (types.length == 1) {
            return types[0];
        }
        int index = RandomUtil.nextInt(types.length);
        return types[index];
    }

    @Override
    public Creature createMonster(Game game, Tile tile, int level) {
        MonsterSprite[] sprites = pickType().sprites;

        Tile monsterTile = tile;
        return CharacterCreationLogic.createMonsterAtTile(game, monsterTile, sprites[RandomUtil.nextInt(sprites.length)], level);
    }
}
