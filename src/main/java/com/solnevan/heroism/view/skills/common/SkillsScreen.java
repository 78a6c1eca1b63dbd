/*
 * Base screen for the skills view. Each time it becomes current, it selects the permanent party
 * member holding the most skill points, falling back to the player character when no one has any.
 * The screen also supplies a cached availability rule that enables its menu button only for a
 * character with at least one unspent skill point.
 */
package com.solnevan.heroism.view.skills.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.PartyMemberGameScreen;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuButtonAvailability;

import java.util.List;

public abstract class SkillsScreen extends PartyMemberGameScreen {
	
	private MenuButtonAvailability menuButtonAvailability;
	
	public SkillsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public void onSetCurrent() {
		State state = getState();
		List<GameCharacter> characterList = state.party.getPermanentPartyMembers();
		int count = characterList.size();
		GameCharacter selectedCharacter = null;
		int selectedSkillPoints = 0;
		// Uses a strict greater-than starting from 0, so ties go to the earlier member, and
		// members with zero points are never picked. For example, points of [0, 3, 3] select the
		// second member.
		for (int i = 0; i < count; i++) {
			GameCharacter character = characterList.get(i);
			int actual = character.getCharacterPoints().getSkillPoints();
			if (actual > selectedSkillPoints) {
				selectedCharacter = character;
				selectedSkillPoints = actual;
			}
		}
		// Nobody has a positive balance here, including the case of an empty list, so the player
		// character is selected.
		if (selectedCharacter == null) {
			selectedCharacter = state.playerCharacter;
		}
		state.party.setSelectedCharacter(selectedCharacter);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.SKILLS;
	}
	
	protected MenuButtonAvailability getMenuButtonAvailability() {
		// Built on first request and then reused, so every caller gets the same instance.
		if (this.menuButtonAvailability == null) {
			this.menuButtonAvailability = new MenuButtonAvailability() {
				@Override
				public boolean isAvailable(State state, GameCharacter character) {
					// A null character is treated as unavailable instead of being dereferenced.
					return (character != null) && (character.getCharacterPoints().getSkillPoints() > 0);
				}
				
			};
		}
		return this.menuButtonAvailability;
	}
}
