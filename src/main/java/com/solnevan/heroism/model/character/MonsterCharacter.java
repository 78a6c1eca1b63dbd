/*
 * An enemy character built from a monster description. It treats any non-monster as an enemy, is
 * never a party member or ally, and shares one CharacterBonuses instance with all other monsters.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.characteristics.MonsterCharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.sprite.Sprite;

public class MonsterCharacter extends GameCharacter {
    private MonsterDescription monsterDescription;

    /**
     * Static, so all monsters share this one instance, and a change to it would apply to every
     * monster at once.
     */
    private static final CharacterBonuses CHARACTER_BONUSES = new CharacterBonuses();

    public MonsterCharacter(CharacterBrain brain,
                            Sprite sprite,
                            CharacterClassDescription characterClassDescription,
                            MonsterDescription monsterDescription) {
        super(brain, sprite, characterClassDescription);
        this.monsterDescription = monsterDescription;
        this.characteristicsComponent = new MonsterCharacteristicsComponent();
    }

    @Override
    public boolean isEnemy(GameCharacter otherCharacter) {
        // Any character whose isMonster is false counts as an enemy, so party members and
        // companions do.
        return ! otherCharacter.isMonster();
    }

    @Override
    public MonsterDescription getMonsterDescription() {
        return monsterDescription;
    }

    @Override
    public CharacterBonuses getCharacterBonuses() {
        return CHARACTER_BONUSES;
    }

    @Override
    public boolean isMonster() {
        return true;
    }

    @Override
    public boolean isPartyMemberOrAlly() {
        return false;
    }
}
