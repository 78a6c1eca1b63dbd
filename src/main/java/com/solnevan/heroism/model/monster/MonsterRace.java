/*
 * Groups the MonsterDescriptions of one race under an id and a language key for the race name, and
 * hands out either the first description's sprite or a randomly picked description.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Rand;

public class MonsterRace {
    private String id;
    private String nameKey;
    private MonsterDescription[] monsterDescriptions;

    MonsterRace(String id, String nameKey, MonsterDescription[] monsterDescriptions) {
        this.id = id;
        this.nameKey = nameKey;
        this.monsterDescriptions = monsterDescriptions;
    }

    public String getId() {
        return this.id;
    }

    public String getName(State state) {
        return state.lang.get(this.nameKey);
    }

    /**
     * Uses the first description as the race's picture, so the array must not be empty or this
     * throws ArrayIndexOutOfBoundsException.
     */
    public Sprite getSprite(State state) {
        return this.monsterDescriptions[0].getSprite(state);
    }

    MonsterDescription[] getMonsterDescriptions() {
        return this.monsterDescriptions;
    }

    /**
     * The value from Rand.randomInt is used directly as an index into the descriptions.
     */
    MonsterDescription getRandomDescription() {
        return this.monsterDescriptions[Rand.randomInt(this.monsterDescriptions.length)];
    }
}
