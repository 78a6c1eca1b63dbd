/*
 * A party member created from a reward description, which it keeps for callers. It reports itself
 * as a reward character, and it counts as humanoid only when the description has no monster
 * description.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.characteristics.PartyMemberCharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.companion.RewardCharacterDescription;
import com.solnevan.heroism.sprite.Sprite;

public class RewardCharacter extends PartyMemberCharacter {

    private RewardCharacterDescription rewardCharacterDescription;
    private boolean humanoidPartyMember;

    public RewardCharacter(CharacterBrain characterBrain,
                           Sprite sprite,
                           Sprite actionSprite,
                           Sprite weaponOverlaySprite,
                           Sprite miscOverlaySprite,
                           CharacterClassDescription characterClassDescription,
                           RewardCharacterDescription rewardCharacterDescription) {
        super(characterBrain,
                sprite,
                actionSprite,
                weaponOverlaySprite,
                miscOverlaySprite,
                characterClassDescription);

        this.rewardCharacterDescription = rewardCharacterDescription;
        // Replaces the characteristics component after the parent constructor, as PlayerCharacter
        // does.
        this.characteristicsComponent = new PartyMemberCharacteristicsComponent();
        // Worked out once here. isHumanoidPartyMember returns this stored flag and does not read
        // the description again.
        this.humanoidPartyMember = (rewardCharacterDescription.getMonsterDescription() == null);
    }

    @Override
    public boolean isHumanoidPartyMember() {
        return humanoidPartyMember;
    }

    public RewardCharacterDescription getRewardCharacterDescription() {
        return rewardCharacterDescription;
    }

    @Override
    public boolean isRewardCharacter() {
        // Marks this party member as one that came from a reward, unlike the player character.
        return true;
    }
}
