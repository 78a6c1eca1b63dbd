/*
 * Holds a reward character's id, AI behaviors, class description and an optional monster
 * description. The constructor is package-private, and fields are set once there and read through
 * getters. In the shown definitions the monster description is null for the fighter and archer
 * rewards and set only for the fire cow, so callers must handle a null result.
 */
package com.solnevan.heroism.model.companion;

import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.monster.MonsterDescription;

import java.util.List;

public class RewardCharacterDescription {
    private String id;
    private final List<CharacterBehavior> characterBehaviors;
    private CharacterClassDescription characterClassDescription;
    private MonsterDescription monsterDescription;

    RewardCharacterDescription(String id,
                               List<CharacterBehavior> characterBehaviors,
                               CharacterClassDescription characterClassDescription,
                               MonsterDescription monsterDescription) {
        this.id = id;
        this.characterBehaviors = characterBehaviors;
        this.characterClassDescription = characterClassDescription;
        this.monsterDescription = monsterDescription;
    }

    public String getId() {
        return id;
    }

    public List<CharacterBehavior> getCharacterBehaviors() {
        return characterBehaviors;
    }

    public CharacterClassDescription getCharacterClassDescription() {
        return characterClassDescription;
    }

    public MonsterDescription getMonsterDescription() {
        return monsterDescription;
    }
}
