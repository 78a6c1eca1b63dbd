/*
 * Base for the list on the rewards screen: in createView a subclass places the title, the active
 * rewards list, the on-demand offering panel and the error panel using the protected create
 * methods. Every draw compares the reward manager's change counter and on-demand flag with the
 * last seen values and rebuilds only the part that changed. updateContents fills the tables stored
 * by createActiveRewardsTable and createOnDemandRewardOfferingView, so a subclass must call both.
 * Each active reward gets a layout-specific panel from createActiveRewardView.
 */
package com.solnevan.heroism.view.rewards.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class RewardsView extends Table {
	private State state;
	private ViewContext viewContext;
	private GameView gameView;
	private Table activeRewardsTable;
	private Table onDemandRewardOfferingTable;
	/**
	 * Last seen value of the manager's change counter; any difference, up or down, triggers a
	 * rebuild.
	 */
	private int displayedChangeCount;
	/**
	 * Tracks whether the on-demand table holds content, so it is filled only when the flag turns
	 * on.
	 */
	private boolean onDemandRewardOfferingVisible;

	public RewardsView(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;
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

	protected abstract void createView(State state, ViewContext viewContext);

	private void updateContents() {
		int currentChangeCount = state.rewardManager.getActiveRewardsChangeCount();
		// The counter starts at 0 and createActiveRewardsTable has already filled the list: if the
		// manager's counter is 0 the first fill stands, otherwise the first draw clears and fills
		// again.
		if (displayedChangeCount != currentChangeCount) {
			displayedChangeCount = currentChangeCount;
			// Old reward panels are dropped before refilling so that no reward is listed twice.
			activeRewardsTable.clearChildren();
			populateRewardsTable();
		}

		boolean newDemandRewardOfferingVisible = state.rewardManager.isOnDemandRewardOfferingAvailable();
		// When the flag goes from false to true the table is cleared, shown and filled; from true
		// to false it is cleared and hidden, so no old button is left behind.
		if (onDemandRewardOfferingVisible != newDemandRewardOfferingVisible) {
			onDemandRewardOfferingVisible = newDemandRewardOfferingVisible;
			onDemandRewardOfferingTable.clearChildren();
			onDemandRewardOfferingTable.setVisible(newDemandRewardOfferingVisible);
			if (newDemandRewardOfferingVisible) {
				populateOnDemandRewardOfferingTable();
			}
		}
	}

	protected Actor createTitleLabel() {
		Label titleLabel = new Label(state.lang.get("rewards_view_title"), getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	protected Actor createActiveRewardsTable() {
		activeRewardsTable = new Table(viewContext.SKIN);
		populateRewardsTable();
		return activeRewardsTable;
	}

	/**
	 * Each reward gets its own row, with scaled top padding on every row but the first; with no
	 * rewards a single placeholder panel is added instead.
	 */
	private void populateRewardsTable() {
		List<Reward> rewards = state.rewardManager.getActiveRewards();
		int numRewards = rewards.size();
		for (int i = 0; i < numRewards; i++) {
			if (i == 0) {
				activeRewardsTable.row();
			} else {
				activeRewardsTable.row().padTop(viewContext.getScaledSize(10));
			}
			Reward reward = rewards.get(i);
			activeRewardsTable.add(createActiveRewardView(state, viewContext, reward)).expandX().fillX();
		}
		if (numRewards == 0) {
			activeRewardsTable.add(createNoActiveRewardsView()).expandX().fillX();
		}
	}

	private Actor createNoActiveRewardsView() {
		Table noActiveRewardsTable = new Table(viewContext.SKIN);
		noActiveRewardsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		Label noActiveRewardsLabel = new Label(state.lang.get("rewards_view_none_active"), getSkin());
		noActiveRewardsLabel.setWrap(true);
		noActiveRewardsLabel.setColor(DawnBringer.WHITE);
		noActiveRewardsTable.add(noActiveRewardsLabel).expandX().fillX();
		return noActiveRewardsTable;
	}

	protected Actor createOnDemandRewardOfferingView() {
		onDemandRewardOfferingTable = new Table(viewContext.SKIN);
		onDemandRewardOfferingTable.setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		// Reset together with the hidden table, so the first draw that finds an offering available
		// fills and shows it.
		onDemandRewardOfferingVisible = false;
		onDemandRewardOfferingTable.setVisible(false);
		return onDemandRewardOfferingTable;
	}

	private void populateOnDemandRewardOfferingTable() {
		Label demandRewardLatencyLabel = new Label(state.lang.get("rewards_view_demand_offering_label"), viewContext.SKIN);
		demandRewardLatencyLabel.setWrap(true);
		onDemandRewardOfferingTable.add(demandRewardLatencyLabel).expandX().fillX();
		onDemandRewardOfferingTable.row().padTop(viewContext.getScaledSize(10));
		Button offerDemandRewardButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("rewards_view_demand_offering"));
		offerDemandRewardButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The screen changes only when the manager reports that offerings were generated;
				// otherwise the player stays here and the failure is logged.
				if (state.rewardManager.generateRewardOfferingsOnDemand()) {
					gameView.setCurrentScreen(gameView.getRewardOfferingScreen());
				} else {
					Log.error("RewardsView failed to generate reward offerings on-demand.");
				}
			}
		});
		onDemandRewardOfferingTable.add(offerDemandRewardButton);
	}

	protected Actor createErrorMessageView() {
		// Each call makes a new error panel, which keeps itself up to date from the reward
		// manager.
		return new ErrorMessageView(state, viewContext);
	}

	protected abstract Actor createActiveRewardView(State state, ViewContext viewContext, Reward reward);
}
