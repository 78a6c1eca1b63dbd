/*
 * A temporary party member whose brain and attack-candidate flag both come from its
 * MinionDescription.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.model.character.characteristics.MinionCharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.sprite.Sprite;

public class MinionCharacter extends TempPartyMemberCharacter {
    private MinionDescription minionDescription;

    public MinionCharacter(Sprite sprite,
                           CharacterClassDescription characterClassDescription,
                           MinionDescription minionDescription) {
        // The description is dereferenced before the field is assigned, so a null description
        // throws NullPointerException here.
        super(minionDescription.getBrain(), sprite, characterClassDescription);
        this.minionDescription = minionDescription;
        // GameCharacter leaves the characteristics field unassigned, so the minion variant is set
        // here.
        this.characteristicsComponent = new MinionCharacteristicsComponent();
    }

    @Override
    public boolean isMinionAttackCandidate() {
        return minionDescription.isAttackCandidate();
    }

    @Override
    public MinionDescription getMinionDescription() {
        return minionDescription;
    }

    @Override
    public boolean isMinion() {
        return true;
    }
}
