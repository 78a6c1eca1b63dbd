/*
 * Builds a one-row party bar from left to right: a menu button, one button per permanent party
 * member, and then whatever remaining slots the inherited PartyMenuBar logic fills. An expanding
 * spacer after them keeps everything left-aligned.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuButtonAvailability;
import com.solnevan.heroism.view.menu.common.PartyMenuBar;

import java.util.List;

public class VerticalPartyMenuBar extends PartyMenuBar {

	public VerticalPartyMenuBar(State state,
								ViewContext viewContext,
								GameView gameView,
								MenuButtonAvailability menuButtonAvailability) {
		super(viewContext);

		int padding = viewContext.getScaledSize(5);

		row();
		Table containerTable = new Table(viewContext.SKIN);
		// The menu button comes first and has no left padding, while every later button gets the
		// 5-unit scaled gap.
		containerTable.add(createMenuButton(state, viewContext, gameView));

		List<GameCharacter> members = state.party.getPermanentPartyMembers();
		int membersSize = members.size();
		// Member buttons follow the order of getPermanentPartyMembers, and each receives
		// menuButtonAvailability. An empty list adds no member buttons.
		for (int i = 0; i < membersSize; i++) {
			GameCharacter partyMember = members.get(i);
			containerTable.add(createPartyMemberButton(state, viewContext, partyMember, menuButtonAvailability)).padLeft(padding);
		}
		// The member count tells populateRemainderSlots how many slots containerTable already
		// holds.
		populateRemainderSlots(state, viewContext, containerTable, membersSize);

		add(containerTable).left();
		add().fillX().expandX();
	}

	/**
	 * Adds a locked slot button with the same scaled left padding as the member buttons, so locked
	 * and filled slots are evenly spaced in the row.
	 */
	@Override
	protected void addLockedPartyMemberButton(State state, ViewContext viewContext, Table containerTable) {
		int padding = viewContext.getScaledSize(5);
		Actor lockedButton = createLockedPartyMemberButton(state, viewContext);
		containerTable.add(lockedButton).padLeft(padding);
	}
}
