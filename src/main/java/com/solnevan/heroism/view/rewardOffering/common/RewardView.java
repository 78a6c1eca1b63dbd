/*
 * Base panel for one offered reward, with a watch button whose label depends on whether the
 * no-more-ads purchase is owned. Subclasses lay out the parts in createView from the protected
 * label and button factories. createWatchButton records the ownership flag it used. Each draw
 * compares the current flag with that record and relabels the button only when it has changed.
 * Pressing the button accepts this panel's reward through the reward manager.
 */
package com.solnevan.heroism.view.rewardOffering.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.ViewContext;

public abstract class RewardView extends Table {

	/**
	 * The ownership flag that the button label was last set for.
	 */
	private boolean displayedNoMoreAdsOwned;

	private State state;
	private ViewContext viewContext;
	private Reward reward;

	/**
	 * Set by createWatchButton. updateContents uses it whenever the flag differs from
	 * displayedNoMoreAdsOwned, so createView has to create the button through that method.
	 */
	private TextButton watchButton;

	public RewardView(State state, ViewContext viewContext, Reward reward) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.reward = reward;

		setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		// createView runs inside this constructor after the fields and background are set, so
		// subclass field initializers have not run yet when it executes.
		createView(state, viewContext, reward);
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		boolean noMoreAdsOwned = state.values.iapNoMoreAds.isValue();

		// The button text is reset only when ownership changes, for example when the purchase is
		// made while the panel is on screen.
		if (displayedNoMoreAdsOwned != noMoreAdsOwned) {
			displayedNoMoreAdsOwned = noMoreAdsOwned;

			// An owned purchase swaps the "watch" text for the "receive" text.
			if (noMoreAdsOwned) {
				watchButton.setText(state.lang.get("reward_view_receive_button"));
			} else {
				watchButton.setText(state.lang.get("reward_view_watch_button"));
			}
		}
	}

	protected abstract void createView(State state, ViewContext viewContext, Reward reward);

	protected Actor createTitleLabel() {
		Label rewardTitleLabel = new Label(reward.getRewardTitle(state), getSkin());
		rewardTitleLabel.setWrap(true);
		rewardTitleLabel.setColor(DawnBringer.LIGHT_BLUE);
		return rewardTitleLabel;
	}

	protected Actor createDescriptionLabel() {
		Label rewardDescriptionLabel = new Label(reward.getDescription(state), getSkin());
		rewardDescriptionLabel.setWrap(true);
		rewardDescriptionLabel.setColor(DawnBringer.WHITE);
		return rewardDescriptionLabel;
	}

	protected Actor createDurationLabel() {
		// The duration in minutes is placed into the localized reward_duration format string.
		Label rewardDurationLabel = new Label(state.lang.format("reward_duration", reward.getRewardDurationMinutes()), getSkin());
		rewardDurationLabel.setColor(DawnBringer.BLUE_GRAY);
		return rewardDurationLabel;
	}

	protected Actor createWatchButton() {
		// Recording the flag here makes the first draw see no change, so the initial label is not
		// set twice.
		displayedNoMoreAdsOwned = state.values.iapNoMoreAds.isValue();
		String watchButtonText;
		if (displayedNoMoreAdsOwned) {
			watchButtonText = state.lang.get("reward_view_receive_button");
		} else {
			watchButtonText = state.lang.get("reward_view_watch_button");
		}

		watchButton = viewContext.viewHelper.createSelectableTextButton(state, watchButtonText);
		watchButton.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				// Accepting passes this panel's reward to the manager. Unlike rejection, it does
				// not change the screen.
				state.rewardManager.acceptOffering(reward);
			}
		});
		return watchButton;
	}
}
