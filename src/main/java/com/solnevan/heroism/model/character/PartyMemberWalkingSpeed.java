package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.settings.SettingsValues;

/**
 * The walking speed of the party member character.
 */
public class PartyMemberWalkingSpeed extends WalkingSpeed {

    /**
     * Party members scale the base walking speed by one additive multiplier built from item,
     * setting and skill bonuses.
     */
    public PartyMemberWalkingSpeed(float walkingSpeedInPixelsPerSecond) {
        super(walkingSpeedInPixelsPerSecond);
    }

    /**
     * Returns the current walking speed per frame of the character.
     * Walking speed depends on both environment conditions and character conditions.
     *
     * @param state     the state
     * @param character the character for whom to return the walking speed
     * @return the current walking speed per frame of the character
     */
    @Override
    public float getWalkingSpeedPerFrame(State state, GameCharacter character) {
        // The bonuses add before multiplying: item 0.2, setting 0.1 and engage skill 0.5 give 1.8
        // times the base speed.
        float walkingSpeedMultiplier = 1.0f + getItemBonusMultiplier(state, character);

        // The setting is added as it is, so it must already be a fraction; zero or negative values
        // leave the multiplier unchanged.
        float partyMemberWalkingSpeedPercentBonus = SettingsValues.getPartyMemberWalkingSpeedPercentBonus(state);
        if (partyMemberWalkingSpeedPercentBonus > 0) {
            walkingSpeedMultiplier += partyMemberWalkingSpeedPercentBonus;
        }

        // Counts only while the fighter engage skill is active and a target character exists.
        walkingSpeedMultiplier += getSkillBonusMultiplier(character);
        return super.getWalkingSpeedPerFrame(state, character) * walkingSpeedMultiplier;
    }

    /**
     * Same multiplier without the skill bonus, so the result does not depend on the current
     * target.
     */
    @Override
    public float getWalkingSpeedPerFrameWithoutSkills(State state, GameCharacter character) {
        float walkingSpeedMultiplier = 1.0f + getItemBonusMultiplier(state, character);

        float partyMemberWalkingSpeedPercentBonus = SettingsValues.getPartyMemberWalkingSpeedPercentBonus(state);
        if (partyMemberWalkingSpeedPercentBonus > 0) {
            walkingSpeedMultiplier += partyMemberWalkingSpeedPercentBonus;
        }

        return super.getWalkingSpeedPerFrame(state, character) * walkingSpeedMultiplier;
    }

    private float getItemBonusMultiplier(State state, GameCharacter character) {
        float bonus = 0.0f;
        CharacterBonuses characterBonuses = character.getCharacterBonuses();
        if (characterBonuses.itemBonusWalkingSpeedPercent.isValueApplicable(state, character)) {
            bonus += characterBonuses.itemBonusWalkingSpeedPercent.getPercentAsFraction();
        }
        return bonus;
    }

    /**
     * Zero unless both conditions hold; getTarget() must not return null here.
     */
    private float getSkillBonusMultiplier(GameCharacter character) {
        float bonus = 0.0f;
        CharacterBonuses characterBonuses = character.getCharacterBonuses();
        if (characterBonuses.skillFighterEngageEnemyActivated.isValue()) {
            GameCharacter targetCharacter = character.getTarget().getTargetCharacter();
            if (targetCharacter != null) {
                bonus += characterBonuses.skillFighterEngageEnemySpeedBonusPercent.getPercentAsFraction();
            }
        }
        return bonus;
    }
}
