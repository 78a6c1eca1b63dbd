/*
 * Summary panel variant whose only button saves the game through the state's save manager. It uses
 * the available-bordered panel background rather than the plain bordered one that SaveSummaryView
 * uses, which sets it apart in the list of saves.
 */
package com.solnevan.heroism.view.save.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;

public abstract class ActiveSaveSummaryView extends BaseSaveSummaryView {
	public ActiveSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		super(state, viewContext, saveSummary);

		// This runs after the base constructor has already built the contents; it only changes the
		// background behind them.
		setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
	}

	protected Table createButtonTable() {
		final State state = getState();
		ViewContext viewContext = getViewContext();

		int padSize = viewContext.getScaledSize(5);

		Table buttonTable = new Table(viewContext.SKIN);

		buttonTable.row();

		TextButton saveButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("save_view_button_save"));
		buttonTable.add(saveButton).pad(padSize);
		saveButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				state.saveManager.saveGame();
			}
		});

		return buttonTable;
	}
}
