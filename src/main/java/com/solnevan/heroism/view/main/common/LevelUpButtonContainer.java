/*
 * Shows the player's icon button for a short time after a change in the permanent party, but only
 * while some member has unspent attribute points. The change that counts is either a new total
 * character level or a new answer to whether any member has points. Each draw sums the levels,
 * checks the points and restarts the timer from the current turn when either value differs from
 * last time. Children are rebuilt only when visibility flips. Clicking the button opens the
 * characteristics screen.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public class LevelUpButtonContainer extends Table {
	/**
	 * Five seconds' worth of turns, truncated to a whole count; with TURNS_PER_SECOND at 10, this
	 * would be 50.
	 */
	private static final long NOTIFICATION_VISIBLE_TURNS = (long) (TurnSettings.TURNS_PER_SECOND * 5.0f);

	private State state;
	private ViewContext viewContext;
	private GameView gameView;
	private boolean vertical;

	/**
	 * These start at 0 and false, so the first draw with a levelled party records the sum and
	 * restarts the timer.
	 */
	private int totalCharacterLevel;
	private boolean hasAttributePoints;

	private long displayTurn;
	private boolean notificationVisible;

	public LevelUpButtonContainer(State state, ViewContext viewContext, GameView gameView, boolean vertical) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;
		this.vertical = vertical;

		displayTurn = state.turnNumber;
		notificationVisible = false;
	}

	@Override public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		if (state.playerCharacter == null) {
			return;
		}

		List<GameCharacter> permanentPartyMembers = state.party.getPermanentPartyMembers();
		int numPermanentPartyMembers = permanentPartyMembers.size();

		int newTotalCharacterLevel = 0;
		boolean newHasAttributePoints = false;

		GameCharacter character;

		// A single member with points is enough to set the flag; the levels of all permanent
		// members are summed.
		for (int i = 0; i < numPermanentPartyMembers; i++) {
			character = permanentPartyMembers.get(i);
			newTotalCharacterLevel += character.getCharacterLevel();
			if (character.getCharacterPoints().getAttributePoints() > 0) {
				newHasAttributePoints = true;
			}
		}

		if (totalCharacterLevel != newTotalCharacterLevel) {
			totalCharacterLevel = newTotalCharacterLevel;
			displayTurn = state.turnNumber;
		}
		// Losing the points also restarts the timer, but the visibility test below still hides the
		// button because the flag is false.
		if (hasAttributePoints != newHasAttributePoints) {
			hasAttributePoints = newHasAttributePoints;
			displayTurn = state.turnNumber;
		}

		// With a 50-turn window and a change at turn 100, the button stays visible through turn
		// 149 (149 - 100 = 49 < 50) and disappears at turn 150, even if the points are still
		// unspent.
		boolean newNotificationVisible = newHasAttributePoints && state.turnNumber - displayTurn < NOTIFICATION_VISIBLE_TURNS;

		if (notificationVisible != newNotificationVisible) {
			notificationVisible = newNotificationVisible;
			clearChildren();

			if (newNotificationVisible) {
				if (vertical) {
					add(createCharacteristicsButton()).padLeft(viewContext.getScaledSize(5));
				} else {
					add(createCharacteristicsButton()).padTop(viewContext.getScaledSize(5));
				}
			}
		}
	}

	private Button createCharacteristicsButton() {
		// Only reached from updateContents after its playerCharacter null check.
		Button button = viewContext.viewHelper.createMenuButton(state, state.playerCharacter.getIconSprite(), false, true);
		button.addListener(new ChangeListener() {
			@Override public void changed(ChangeEvent event, Actor actor) {
				gameView.setCurrentScreen(gameView.getCharacteristicsScreen());
			}
		});
		return button;
	}

}
