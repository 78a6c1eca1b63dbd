/*
 * Lists save slots: an active summary panel at the top, each saved game whose id differs from the
 * current save id below it in order of save date, and a new-game panel last. Each draw checks the
 * size of the save summary list and rebuilds all rows when it differs from the size at the last
 * build. The concrete panels come from the two abstract factory methods.
 */
package com.solnevan.heroism.view.save.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SaveView extends Table {
	private State state;
	private ViewContext viewContext;

	/**
	 * Summary list size at the last build. Only a change in size triggers a full rebuild; other
	 * updates are left to each summary panel's own change-count check.
	 */
	private int saveViewCount;

	public SaveView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.saveViewCount = state.saveMetadata.getSaveSummaryList().size();

		createView(state, viewContext);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		int currentSaveViewCount = state.saveMetadata.getSaveSummaryList().size();
		if (saveViewCount != currentSaveViewCount) {
			saveViewCount = currentSaveViewCount;
			clearChildren();
			createView(state, viewContext);
		}
	}

	private void createView(final State state, ViewContext viewContext) {
		final int padSize = viewContext.getScaledSize(10);

		String currentSaveId = state.saveMetadata.getCurrentSaveId();
		List<SaveSummary> saveSummaryList = state.saveMetadata.getSaveSummaryList();

		row().padTop(padSize);
		add(createActiveSummaryView(state, viewContext)).expandX().fillX();

		// Sorting a copy leaves the order of the metadata's own list untouched.
		List<SaveSummary> sortedSaveSummaryList = new ArrayList<>(saveSummaryList);

		Collections.sort(sortedSaveSummaryList, new Comparator<SaveSummary>() {
			@Override
			public int compare(SaveSummary o1, SaveSummary o2) {
				// Ascending by save date: a save made earlier is listed above one made later.
				return o1.getSaveDate().compareTo(o2.getSaveDate());
			}
		});

		int sortedSaveSummaryListSize = sortedSaveSummaryList.size();
		for (int i = 0; i < sortedSaveSummaryListSize; i++) {
			SaveSummary saveSummary = sortedSaveSummaryList.get(i);
			// Skips the save whose id matches the current save id. When the current id is null,
			// every summary is listed.
			if ((currentSaveId == null) || (!currentSaveId.equals(saveSummary.getSaveId()))) {
				row().padTop(padSize);
				add(createSaveSummaryView(state, viewContext, saveSummary)).expandX().fillX();
			}
		}

		row().padTop(padSize);
		add(createNewGamePanel(state, viewContext)).expandX().fillX();

		row();
		// An empty expanding cell takes leftover height so the panels stay packed at the top.
		add().expand().fill();
	}

	/**
	 * Bordered panel with a cyan header, wrapped explanatory text and a New button that passes the
	 * press to SaveLogic.
	 */
	private Actor createNewGamePanel(final State state, ViewContext viewContext) {
		Table newGamePanel = new Table(viewContext.SKIN);
		newGamePanel.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		int padSize = viewContext.getScaledSize(10);

		newGamePanel.row();
		Label header = new Label(state.lang.get("save_view_new_game"), viewContext.SKIN);
		header.setColor(DawnBringer.CYAN);
		newGamePanel.add(header).expandX().fillX();

		newGamePanel.row().padTop(padSize);
		Label descriptionLabel = new Label(state.lang.get("save_view_new_game_information"), viewContext.SKIN);
		descriptionLabel.setWrap(true);
		descriptionLabel.setColor(DawnBringer.WHITE);
		newGamePanel.add(descriptionLabel).expandX().fillX();

		newGamePanel.row().padTop(padSize);
		TextButton newGameButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("save_view_button_new"));
		newGamePanel.add(newGameButton).padTop(viewContext.getScaledSize(10));
		newGameButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				SaveLogic.onNewGameButtonPress(state);
			}
		});

		return newGamePanel;
	}

	/**
	 * Called once per build for the top panel. No summary is passed, so the subclass decides which
	 * save it shows.
	 */
	protected abstract ActiveSaveSummaryView createActiveSummaryView(State state, ViewContext viewContext);

	protected abstract SaveSummaryView createSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary);
}
