/*
 * Shows a single quest button while the player is in a dungeon that has a current dungeon quest,
 * and removes it when that stops being true. updateContents runs on each draw, and the
 * buttonDisplayed flag makes sure the button is built only once for each stretch of visibility.
 * Pressing it posts two yellow notifications: a fixed heading and the title of the quest's goal.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.ViewContext;

public class QuestButtonContainer extends Table {
	private State state;
	private ViewContext viewContext;

	/**
	 * Picks the padding side: left padding when stacked vertically, top padding otherwise.
	 */
	private boolean vertical;
	/**
	 * Tracks whether a child button is currently added, so the clear and the build each run only
	 * on a change.
	 */
	private boolean buttonDisplayed;

	public QuestButtonContainer(State state, ViewContext viewContext, boolean vertical) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;

		this.vertical = vertical;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		if (state.playerCharacter == null) {
			return;
		}

		if (!isButtonVisible()) {
			if (buttonDisplayed) {
				buttonDisplayed = false;
				// Cleared only on the change from visible to hidden, not on every hidden frame.
				clearChildren();
			}
			return;
		}

		if (!buttonDisplayed) {
			Button questButton = createQuestButton();
			if (questButton == null) {
				Log.error("QuestButtonContainer null quest button");
				// buttonDisplayed stays false, so the build is tried again on the next draw.
				return;
			}
			if (vertical) {
				add(questButton).padLeft(viewContext.getScaledSize(5));
			} else {
				add(questButton).padTop(viewContext.getScaledSize(5));
			}
			buttonDisplayed = true;
		}
	}

	private boolean isButtonVisible() {
		if (state.worldActive) {
			return false;
		}

		Quest dungeonQuest = state.questManager.getCurrentDungeonQuest(state);

		return dungeonQuest != null;
	}

	private Button createQuestButton() {
		// The quest is captured here; a different dungeon quest arriving while the button stays up
		// does not replace it.
		final Quest quest = state.questManager.getCurrentDungeonQuest(state);
		if (quest == null) {
			return null;
		}

		ImageButton questButton = viewContext.viewHelper.createMenuButton(state, quest.getSprite(), false, false);
		questButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				state.notificationManager.addNotification(state.lang.get("notification_quest_dungeon"), DawnBringer.YELLOW);
				state.notificationManager.addNotification(quest.getGoal().getTitle(state), DawnBringer.YELLOW);
			}
		});
		return questButton;
	}
}
