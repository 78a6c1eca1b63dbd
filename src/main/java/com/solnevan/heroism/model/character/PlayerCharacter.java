/*
 * A party member that always reports itself as both the player character and a permanent party
 * member. It is built from the same brain, sprites and class description as other party members,
 * and it gets its own party-member characteristics component.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.characteristics.PartyMemberCharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.sprite.Sprite;

/**
 * The player character that the player controls.
 */
public class PlayerCharacter extends PartyMemberCharacter {

    public PlayerCharacter(CharacterBrain characterBrain,
                           Sprite sprite,
                           Sprite actionSprite,
                           Sprite weaponOverlaySprite,
                           Sprite miscOverlaySprite,
                           CharacterClassDescription characterClassDescription) {
        super(characterBrain,
                sprite,
                actionSprite,
                weaponOverlaySprite,
                miscOverlaySprite,
                characterClassDescription);

        // Set after the parent constructor returns, so this instance is the one the character
        // keeps.
        this.characteristicsComponent = new PartyMemberCharacteristicsComponent();
    }

    @Override
    public boolean isPermanentPartyMember() {
        // Because this is true, PositionComponent counts each door this character opens while
        // walking toward the doors-opened statistic.
        return true;
    }

    @Override
    public boolean isPlayerCharacter() {
        // PositionComponent checks this after each tile change and runs area notifications only
        // for the player character.
        return true;
    }
}
