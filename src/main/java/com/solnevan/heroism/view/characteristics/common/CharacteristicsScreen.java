/*
 * A party-member screen for characteristics. Each time it becomes current, it selects the
 * permanent party member with the most unspent attribute points, or the player character if none
 * has any. It also gives subclasses an availability rule that marks a character as available only
 * when it has attribute points left.
 */
package com.solnevan.heroism.view.characteristics.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.PartyMemberGameScreen;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuButtonAvailability;

import java.util.List;

public abstract class CharacteristicsScreen extends PartyMemberGameScreen {

	/**
	 * Created on the first call to getMenuButtonAvailability and reused afterwards.
	 */
	private MenuButtonAvailability menuButtonAvailability;

	public CharacteristicsScreen(
			State state,
			ViewContext viewContext,
			GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public void onSetCurrent() {
		State state = getState();

		// find the permanent party member with the most attribute points to spend
		List<GameCharacter> partyMembers = state.party.getPermanentPartyMembers();
		GameCharacter characterWithMostPoints = null;
		// Because the count starts at 0 and the comparison is strictly greater, characters with
		// zero points are never picked, and a tie goes to the earliest member in list order. For
		// example, points of 0, 3 and 3 select the second member.
		int mostAttributePoints = 0;
		int partyMembersSize = partyMembers.size();
		for (int i = 0; i < partyMembersSize; i++) {
			GameCharacter character = partyMembers.get(i);
			int characterAttributePoints = character.getCharacterPoints().getAttributePoints();
			if (characterAttributePoints > mostAttributePoints) {
				characterWithMostPoints = character;
				mostAttributePoints = characterAttributePoints;
			}
		}

		// if no party members have attribute points to spend, select the player character as default
		GameCharacter defaultCharacter = (characterWithMostPoints == null) ? state.playerCharacter : characterWithMostPoints;

		// Overwrites the current selection, so every entry to this screen resets which character
		// is selected.
		state.party.setSelectedCharacter(defaultCharacter);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.CHARACTERISTICS;
	}

	protected MenuButtonAvailability getMenuButtonAvailability() {
		if (menuButtonAvailability == null) {
			menuButtonAvailability = new MenuButtonAvailability() {
				@Override
				public boolean isAvailable(State state, GameCharacter character) {
					// A null character counts as unavailable instead of causing an exception.
					return (character != null) && (character.getCharacterPoints().getAttributePoints() > 0);
				}
			};
		}
		return menuButtonAvailability;
	}
}
