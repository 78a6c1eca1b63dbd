/*
 * Named monster type holding its sprite variants; getName looks up localized text by nameKey on
 * each call, separate from the stored name.
 */
package app.monster;

import game.core.Game;

public class MonsterType {
    public final String name;
    public final String nameKey;
    public final MonsterSprite[] sprites;

    public MonsterType(String name, String nameKey, MonsterSprite[] sprites) {
        this.name = name;
        this.nameKey = nameKey;
        this.sprites = sprites;
    }

    public String getName(Game game) {
        return game.scheduler.getText(nameKey);
    }
}
