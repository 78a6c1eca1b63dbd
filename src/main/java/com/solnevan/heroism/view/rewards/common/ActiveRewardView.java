/*
 * Base panel for one running reward: a subclass arranges the pieces built by the protected create
 * methods, and every draw refreshes a countdown bar from the reward's elapsed turns. The fill
 * percentage is set on every frame, but the bar text is rebuilt only when the whole minutes or
 * seconds change. updateContents writes to the bar stored by createProgressBarTable, so a
 * subclass's createView must call that method.
 */
package com.solnevan.heroism.view.rewards.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.ProgressBarTextButton;

public abstract class ActiveRewardView extends Table {
	private State state;
	private ViewContext viewContext;
	private Reward reward;
	private ProgressBarTextButton progressBarTable;
	/**
	 * Minutes and seconds last written to the bar text, compared each frame to skip reformatting
	 * when they are unchanged.
	 */
	private int displayedMinutes;
	private int displayedSeconds;

	public ActiveRewardView(State state, ViewContext viewContext, Reward reward) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.reward = reward;
		setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		// createView runs inside this constructor after the fields above are set, and before any
		// subclass field initialisers, as Java runs a superclass constructor first.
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
		// Refreshing just before drawing keeps the bar in step with game turns without a separate
		// update hook.
		updateContents();
		super.draw(batch, parentAlpha);
	}

	protected abstract void createView(State state, ViewContext viewContext, Reward reward);

	private void updateContents() {
		progressBarTable.setProgressPercent(reward.getElapsedPercent(state));

		// Minutes are total whole minutes left; seconds are whole seconds modulo 60. With, say, 10
		// turns a second and 600 a minute, 1,850 turns give 3 minutes and 185 % 60 = 5 seconds.
		long remainingTurns = reward.getRewardDurationTurns() - reward.getElapsedTurns(state);
		int minutes = (int) (remainingTurns / TurnSettings.TURNS_PER_MINUTE_INT);
		int seconds = (int) ((remainingTurns / TurnSettings.TURNS_PER_SECOND_INT) % 60L);

		if (displayedMinutes != minutes || displayedSeconds != seconds) {
			displayedMinutes = minutes;
			displayedSeconds = seconds;
			progressBarTable.setText(Formatter.formatElapsedTime(minutes, seconds));
		}
	}

	protected Actor createTitleLabel() {
		Label titleLabel = new Label(reward.getRewardTitle(state), getSkin());
		titleLabel.setWrap(true);
		titleLabel.setColor(DawnBringer.LIGHT_BLUE);
		return titleLabel;
	}

	protected Actor createDescriptionLabel() {
		Label descriptionLabel = new Label(reward.getDescription(state), getSkin());
		descriptionLabel.setWrap(true);
		descriptionLabel.setColor(DawnBringer.WHITE);
		return descriptionLabel;
	}

	protected Actor createDurationLabel() {
		Label durationLabel = new Label(state.lang.format("reward_duration", reward.getRewardDurationMinutes()), getSkin());
		durationLabel.setColor(DawnBringer.BLUE_GRAY);
		return durationLabel;
	}

	protected Actor createProgressBarTable() {
		// Same conversion as updateContents; seeding the displayed values here means the first
		// draw does not rebuild the same text.
		long remainingTurns = reward.getRewardDurationTurns() - reward.getElapsedTurns(state);
		int minutes = (int) (remainingTurns / TurnSettings.TURNS_PER_MINUTE_INT);
		int seconds = (int) ((remainingTurns / TurnSettings.TURNS_PER_SECOND_INT) % 60L);

		displayedMinutes = minutes;
		displayedSeconds = seconds;

		progressBarTable = viewContext.viewHelper.createProgressBarTextButton(state, Formatter.formatElapsedTime(minutes, seconds), DawnBringer.RED);
		progressBarTable.setProgressPercent(reward.getElapsedPercent(state));
		// Disabled so the bar only displays progress and does not respond to presses.
		progressBarTable.setDisabled(true);
		return progressBarTable;
	}
}
