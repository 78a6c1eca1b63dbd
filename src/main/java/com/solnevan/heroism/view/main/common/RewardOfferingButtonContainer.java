/*
 * Shows a reward offering button for a limited number of turns after an offering becomes
 * available, and rejects the offering when the button goes away. Each draw compares the manager's
 * availability with the last value seen and restarts the turn count on any change. The child is
 * rebuilt only when the computed visibility flips. Pressing the button switches the game view to
 * the reward offering screen.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class RewardOfferingButtonContainer extends Table {
	/**
	 * Twenty seconds expressed in turns; for example, 10 turns per second gives 200 turns.
	 */
	private static final long OFFER_VISIBLE_TURNS = (long) (TurnSettings.TURNS_PER_SECOND * 20.0F);
	private State state;
	private ViewContext viewContext;
	private GameView gameView;

	private boolean vertical;
	private boolean rewardOfferAvailable;
	/**
	 * Turn at which availability last changed or the button was last hidden; the visible window is
	 * measured from it.
	 */
	private long displayTurn;

	private boolean notificationVisible;

	public RewardOfferingButtonContainer(State state, ViewContext viewContext, GameView gameView, boolean vertical) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;

		this.vertical = vertical;

		// Starts at the current turn with nothing visible, so a first draw without an offer
		// changes nothing and rejects nothing.
		this.displayTurn = state.turnNumber;
		this.notificationVisible = false;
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
		boolean newRewardOfferAvailable = state.rewardManager.isRewardOfferingAvailable();
		// Example: availability turns true at turn 100 with a 200-turn limit, so the button shows
		// through turn 299 and hides at 300.
		if (newRewardOfferAvailable != rewardOfferAvailable) {
			rewardOfferAvailable = newRewardOfferAvailable;
			displayTurn = state.turnNumber;
		}
		// The offer button only stays up for a limited number of turns; after that the offer is rejected.
		boolean visible = rewardOfferAvailable && (state.turnNumber - displayTurn) < OFFER_VISIBLE_TURNS;
		if (notificationVisible != visible) {
			notificationVisible = visible;

			clearChildren();

			if (notificationVisible) {
				if (vertical) {
					add(createRewardOfferingButton()).padLeft(viewContext.getScaledSize(5));
				} else {
					add(createRewardOfferingButton()).padTop(viewContext.getScaledSize(5));
				}
			} else {
				// Runs on every change from visible to hidden, both on timeout and when
				// availability itself went false, and then restarts the turn count.
				state.rewardManager.rejectOffering();
				displayTurn = state.turnNumber;
			}
		}
	}

	private Button createRewardOfferingButton() {
		Sprite rewardSprite = SpriteUtil.getRewardSprite(state);

		Button rewardButton = viewContext.viewHelper.createMenuButton(state, rewardSprite, false, true);
		rewardButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Opens the offering screen and leaves accepting or rejecting the offer to it.
				gameView.setCurrentScreen(gameView.getRewardOfferingScreen());
			}
		});
		return rewardButton;
	}
}
