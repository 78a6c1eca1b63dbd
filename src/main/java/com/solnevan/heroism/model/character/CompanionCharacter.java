/*
 * A permanent party member built from a companion description. It adds that description to the
 * party-member behaviour it inherits and answers true to isCompanion and isPermanentPartyMember.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.characteristics.PartyMemberCharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.companion.CompanionDescription;
import com.solnevan.heroism.sprite.Sprite;

public class CompanionCharacter extends PartyMemberCharacter {
    private CompanionDescription companionDescription;

    public CompanionCharacter(CharacterBrain brain,
                              Sprite sprite,
                              Sprite actionSprite,
                              Sprite weaponOverlaySprite,
                              Sprite miscOverlaySprite,
                              CharacterClassDescription characterClassDescription,
                              CompanionDescription companionDescription) {
        super(brain, sprite, actionSprite, weaponOverlaySprite, miscOverlaySprite, characterClassDescription);
        this.companionDescription = companionDescription;
        // Neither superclass constructor assigns the protected characteristics field, so it is set
        // here; getCharacterLevel dereferences it and would fail if it were left null.
        this.characteristicsComponent = new PartyMemberCharacteristicsComponent();
    }

    @Override
    public CompanionDescription getCompanionDescription() {
        return companionDescription;
    }

    @Override
    public boolean isCompanion() {
        return true;
    }

    @Override
    public boolean isPermanentPartyMember() {
        return true;
    }

}
