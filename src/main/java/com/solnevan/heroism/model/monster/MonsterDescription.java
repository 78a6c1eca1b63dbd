/*
 * Holds the fixed definition of one kind of monster: its id, language keys for singular and plural
 * names, sprite name, attributes, brain, attack creator, walking speed and boss flags. Names and
 * sprites are kept as keys and resolved through the State on each call, not cached. They therefore
 * follow whatever lang and sprites the State holds at the time of the call.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackCreator;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.descriptions.CharacterAttributeDescription;
import com.solnevan.heroism.sprite.Sprite;

public class MonsterDescription {
    private final String id;
    private final String monsterNameKey;
    private final String monsterNamePluralKey;
    private final String spriteName;
    private CharacterAttributeDescription attributeDescription;
    private final CharacterBrain brain;
    private AttackCreator attackCreator;
    private WalkingSpeed walkingSpeed;
    private boolean bossMonster;
    private boolean megaBossMonster;

    /**
     * Public entry point for ordinary monsters. It forwards to the full constructor with both boss
     * flags false, so boss and mega-boss descriptions can only be made from inside this package.
     */
    public MonsterDescription(String id, String monsterNameKey, String monsterNamePluralKey, String spriteName,
                              CharacterAttributeDescription attributeDescription, CharacterBrain brain,
                              AttackCreator attackCreator, WalkingSpeed walkingSpeed) {
        this(id, monsterNameKey, monsterNamePluralKey, spriteName, attributeDescription, brain, attackCreator,
             walkingSpeed,
             false, false);
    }

    /**
     * Every argument is stored as given, with no null checks. A null key or sprite name only shows
     * up when a getter passes it on to state.lang or state.sprites.
     */
    MonsterDescription(String id, String monsterNameKey, String monsterNamePluralKey, String spriteName,
                              CharacterAttributeDescription attributeDescription, CharacterBrain brain,
                              AttackCreator attackCreator, WalkingSpeed walkingSpeed,
                       boolean bossMonster, boolean megaBossMonster) {
        this.id = id;
        this.monsterNameKey = monsterNameKey;
        this.monsterNamePluralKey = monsterNamePluralKey;
        this.spriteName = spriteName;
        this.attributeDescription = attributeDescription;
        this.brain = brain;
        this.attackCreator = attackCreator;
        this.walkingSpeed = walkingSpeed;
        this.bossMonster = bossMonster;
        this.megaBossMonster = megaBossMonster;
    }

    public String getId() {
        return this.id;
    }

    public String getMonsterNameKey() {
        return this.monsterNameKey;
    }
    public String getMonsterNamePluralKey() {
        return this.monsterNamePluralKey;
    }

    /**
     * Looks the key up in state.lang on every call, while getMonsterNameKey returns the raw key.
     */
    public String getMonsterName(State state) {
        return state.lang.get(this.monsterNameKey);
    }

    public String getMonsterNamePlural(State state) {
        return state.lang.get(this.monsterNamePluralKey);
    }

    public String getSpriteName() {
        return this.spriteName;
    }

    /**
     * The sprite is resolved by name through state.sprites each time, so the description holds no
     * sprite object of its own.
     */
    public Sprite getSprite(State state) {
        return state.sprites.getSprite(this.spriteName);
    }

    public CharacterAttributeDescription getAttributeDescription() {
        return this.attributeDescription;
    }

    /**
     * Returns the same brain instance to every caller of this description.
     */
    public CharacterBrain getBrain() {
        return this.brain;
    }

    public AttackCreator getAttackCreator() {
        return this.attackCreator;
    }

    public WalkingSpeed getWalkingSpeed() {
        return this.walkingSpeed;
    }

    public boolean isBossMonster() {
        return this.bossMonster;
    }

    public boolean isMegaBossMonster() {
        return this.megaBossMonster;
    }
}
