/*
 * Minion walking speed that never falls below the player's speed. It takes the larger of the
 * minion's base speed (scaled by an applicable item bonus) and the player's speed without skills.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.IntegerValue;

public class MinionWalkingSpeed extends WalkingSpeed {
    private WalkingSpeed playerWalkingSpeed;

    public MinionWalkingSpeed(WalkingSpeed playerWalkingSpeed) {
        // The base speed is copied from the player's walking speed.
        super(playerWalkingSpeed.getBaseWalkingSpeedPerFrame());
        this.playerWalkingSpeed = playerWalkingSpeed;
    }

    @Override
    public float getWalkingSpeedPerFrame(State state, GameCharacter character) {
        // Whichever is larger wins: a minion speed of 2.4 against a player speed of 3.0 returns
        // 3.0.
        float minionSpeed = getMinionSpeedPerFrame(state, character);
        float playerSpeed = playerWalkingSpeed.getWalkingSpeedPerFrameWithoutSkills(state, state.playerCharacter);
        if (minionSpeed > playerSpeed) {
            return minionSpeed;
        } else {
            return playerSpeed;
        }
    }

    private float getMinionSpeedPerFrame(State state, GameCharacter character) {
        float percentBonus = 1.0f;

        // The item bonus adds its fraction to the 1.0 multiplier only when it applies; otherwise
        // the base speed is used unchanged.
        IntegerValue bonusWalkingSpeedPercent = character.getCharacterBonuses().itemBonusWalkingSpeedPercent;
        if (bonusWalkingSpeedPercent.isValueApplicable(state, character)) {
            percentBonus += bonusWalkingSpeedPercent.getPercentAsFraction();
        }
        return super.getWalkingSpeedPerFrame(state, character) * percentBonus;
    }
}
