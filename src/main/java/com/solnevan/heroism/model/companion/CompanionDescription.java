/*
 * Pairs a companion id with its character class description and the list of AI behaviors it uses.
 * The constructor is package-private, so instances come from the companion registry in this
 * package and are read through getters. The behavior list is stored and returned as the same
 * reference it was given, so every companion built with a shared list sees that one list.
 */
package com.solnevan.heroism.model.companion;

import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;

import java.util.List;

public class CompanionDescription {
    private final String id;
    private CharacterClassDescription characterClassDescription;
    private final List<CharacterBehavior> characterBehaviors;

    CompanionDescription(String id,
                                CharacterClassDescription characterClassDescription,
                                List<CharacterBehavior> characterBehaviors) {
        this.id = id;
        this.characterClassDescription = characterClassDescription;
        this.characterBehaviors = characterBehaviors;
    }

    public String getId() {
        return id;
    }

    public CharacterClassDescription getCharacterClassDescription() {
        return characterClassDescription;
    }

    public List<CharacterBehavior> getCharacterBehaviors() {
        return characterBehaviors;
    }
}
