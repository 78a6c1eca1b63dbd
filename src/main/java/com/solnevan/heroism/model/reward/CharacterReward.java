/*
 * Timed reward that adds companion characters to the party. Activation creates activeValue members
 * next to the player, and deactivation asks the party to remove reward members that match the same
 * description. The sprite is the icon of the description's class, and the title and description
 * are formatted with the member count.
 */
package com.solnevan.heroism.model.reward;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.companion.RewardCharacterDescription;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.PositionUtil;

public class CharacterReward extends Reward  {

	private RewardCharacterDescription rewardCharacterDescription;

	CharacterReward(
			State state,
			String rewardId,
			int rewardScore,
			String titleKey,
			String descriptionKey,
			int rewardDurationMinutes,
			int characterCount,
			RewardCharacterDescription rewardCharacterDescription) {

		// The sprite is looked up during construction, so state.sprites must be ready before any
		// character reward is built.
		super(
				rewardId,
				rewardScore,
				characterCount,
				state.sprites.getSprite(rewardCharacterDescription.getCharacterClassDescription().getIconSpriteName()),
				titleKey,
				descriptionKey,
				rewardDurationMinutes
		);
		this.rewardCharacterDescription = rewardCharacterDescription;
	}

	@Override
	public String getRewardTitle(State state) {
		return state.lang.format(getTitleKey(), getActiveValue());
	}

	@Override
	public String getDescription(State state) {
		return state.lang.format(getDescriptionKey(), getActiveValue());
	}

	@Override
	public void deactivateReward(State state) {
		state.party.removeRewardMemberByDescription(state, rewardCharacterDescription);
	}

	@Override
	public void activateReward(State state) {
		int activeValue = getActiveValue();
		// With an active value of 3, three members are created, and each one gets its own position
		// lookup.
		for (int i = 0; i < activeValue; i++) {
			createRewardMember(state);
		}
	}

	private void createRewardMember(State state) {
		Vector2 vector = new Vector2();
		Vector2 position = state.playerCharacter.getPositionComponent().getPosition();
		PositionUtil.getNearbyPosition(state.currentGrid, position, vector, 5);
		// The casts truncate toward zero, so a coordinate of 4.7 becomes grid cell 4.
		Vector2I gridPosition = new Vector2I((int) vector.x, (int) vector.y);
		// Each new member is created at the party's current maximum level.
		state.party.addRewardMember(
				CharacterCreationLogic.createNewRewardMemberAtPosition(
						state, rewardCharacterDescription,
						state.party.getMaxPartyLevel(),
						gridPosition
				)
		);
	}

}
