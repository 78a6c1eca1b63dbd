/*
 * Shows a single button while the achievement manager reports a new achievement, and nothing
 * otherwise. Every draw asks the manager for the current new achievement. Children are rebuilt
 * only when the returned object differs by reference from the one shown. While no player character
 * exists, the container keeps whatever it last showed. Pressing the button opens the achievements
 * screen and then tells the manager that the notice was acted on.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class AchievementButtonContainer extends Table {
	private State state;
	private ViewContext viewContext;
	private GameView gameView;
	/**
	 * Picks left padding (true) or top padding (false) for the button.
	 */
	private boolean vertical;

	private Achievement currentNewAchievement;

	public AchievementButtonContainer(State state, ViewContext viewContext, GameView gameView, boolean vertical) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;
		this.vertical = vertical;
	}

	@Override public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		if (state.playerCharacter == null) {
			return;
		}

		Achievement newAchievement = state.globalState.achievementManager.getNewAchievement(state);
		// Reference comparison: a null result while nothing is shown, or the same object again,
		// changes nothing.
		if (newAchievement == currentNewAchievement) {
			return;
		}

		// Clearing happens before the null check, so an achievement that is no longer reported
		// takes its old button away.
		clearChildren();

		currentNewAchievement = newAchievement;
		if (currentNewAchievement != null) {
			if (vertical) {
				add(createAchievementButton()).padLeft(viewContext.getScaledSize(5));
			} else {
				add(createAchievementButton()).padTop(viewContext.getScaledSize(5));
			}
		}
	}

	private Button createAchievementButton() {
		Sprite iconSprite = SpriteUtil.getAchievementSprite(state);
		ImageButton button = viewContext.viewHelper.createMenuButton(state, iconSprite, false, false);
		button.addListener(new ChangeListener() {
			@Override public void changed(ChangeEvent event, Actor actor) {
				gameView.setCurrentScreen(gameView.getAchievementsScreen());

				state.globalState.achievementManager.onNewAchievementInteraction();
			}
		});
		return button;
	}
}
