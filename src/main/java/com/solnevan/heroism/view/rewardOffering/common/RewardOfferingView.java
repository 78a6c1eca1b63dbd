/*
 * Base table that lists the rewards on offer and keeps the list in step with the reward manager.
 * Subclasses arrange it in createView, using the protected factories for the title, the enticement
 * text, the no-more-ads purchase view, the reward list and the rejection button. createRewardView
 * supplies the row for each reward. On every draw, the manager's change count is compared with the
 * count last shown, and the list is rebuilt when they differ.
 */
package com.solnevan.heroism.view.rewardOffering.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.purchases.common.NoMoreAdsView;

import java.util.List;

public abstract class RewardOfferingView extends Table {

	/**
	 * Starts at 0. If the manager already reports a nonzero count, the first draw rebuilds the
	 * list once more.
	 */
	private int displayedChangeCount;

	private State state;
	private ViewContext viewContext;
	private GameView gameView;

	/**
	 * Assigned only by createRewardOfferingTable. updateContents uses it on each draw, so
	 * createView has to call that factory.
	 */
	private Table rewardOfferingTable;

	public RewardOfferingView(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;

		// createView runs inside this constructor after the fields are set, so subclass field
		// initializers have not run yet when it executes.
		createView(state, viewContext);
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
		int rewardOfferingChangeCount = state.rewardManager.getRewardOfferingChangeCount();

		// The list is rebuilt only when the count changes, not on every frame.
		if (displayedChangeCount != rewardOfferingChangeCount) {
			displayedChangeCount = rewardOfferingChangeCount;
			// The old rows are cleared first, so new rows replace them instead of being appended.
			rewardOfferingTable.clearChildren();
			populateRewardOfferingTable();
		}
	}

	protected abstract void createView(State state, ViewContext viewContext);

	protected Actor createTitleLabel() {
		Label titleLabel = new Label(state.lang.get("reward_offering_view_title"), getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	protected Actor createEnticementLabel() {
		Label enticementLabel = new Label(state.lang.get("reward_offering_view_enticement"), getSkin());
		enticementLabel.setColor(DawnBringer.WHITE);
		enticementLabel.setAlignment(Align.left);
		enticementLabel.setWrap(true);
		return enticementLabel;
	}

	protected Actor createNoMoreAdsPurchaseTable() {
		return new NoMoreAdsView(state, viewContext);
	}

	protected Actor createRewardOfferingTable() {
		rewardOfferingTable = new Table(viewContext.SKIN);
		populateRewardOfferingTable();
		return rewardOfferingTable;
	}

	private void populateRewardOfferingTable() {
		// An empty offering list leaves the table with no rows.
		List<Reward> rewards = state.rewardManager.getRewardOfferings();
		int numberOfRewards = rewards.size();
		for (int rewardIndex = 0; rewardIndex < numberOfRewards; rewardIndex++) {
			// The first row has no top padding, and each later row is set 10 scaled units below
			// the one above. With three rewards, only rows two and three are padded.
			if (rewardIndex == 0) {
				rewardOfferingTable.row();
			} else {
				rewardOfferingTable.row().padTop(viewContext.getScaledSize(10));
			}

			Reward reward = rewards.get(rewardIndex);
			Actor rewardOfferingRow = createRewardView(state, viewContext, reward);
			// Each reward row spans the table's width.
			rewardOfferingTable.add(rewardOfferingRow).expandX().fillX();
		}
	}

	protected Actor createRejectionButton() {
		TextButton rejectOfferingButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("reward_offering_rejection_button"));
		rejectOfferingButton.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				// The offering is rejected before the view switches back to the main screen.
				state.rewardManager.rejectOffering();
				gameView.setCurrentScreen(gameView.getMainScreen());
			}
		});
		return rejectOfferingButton;
	}

	protected abstract Actor createRewardView(State state, ViewContext viewContext, Reward reward);
}
