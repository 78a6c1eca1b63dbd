/*
 * Summary panel for a stored save slot, with delete and load buttons. Deleting takes two steps:
 * the first press swaps this panel's contents for a confirmation layout in place. That layout's
 * buttons either delete the slot through SaveLogic or restore the normal contents by calling
 * createView again. If the summary's change count changes while the confirmation is showing, the
 * base draw rebuilds with createView and replaces it.
 */
package com.solnevan.heroism.view.save.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;

public abstract class SaveSummaryView extends BaseSaveSummaryView {
	public SaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		super(state, viewContext, saveSummary);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
	}

	/**
	 * The summary is passed in and captured by the load listener, which switches to that save by
	 * its id.
	 */
	protected Table createButtonTable(final SaveSummary saveSummary) {
		final State state = getState();
		ViewContext viewContext = getViewContext();

		int padSize = viewContext.getScaledSize(5);

		Table buttonTable = new Table(viewContext.SKIN);

		buttonTable.row();

		TextButton deleteSaveButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("save_view_button_delete_save"));
		Cell<TextButton> deleteButtonCell = buttonTable.add(deleteSaveButton);
		deleteButtonCell.pad(padSize);
		deleteSaveButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// Asks for confirmation instead of deleting at once.
				switchToConfirmationView();
			}
		});

		TextButton loadSaveButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("save_view_button_load_save"));
		buttonTable.add(loadSaveButton).pad(padSize);
		loadSaveButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				SaveLogic.switchToSave(state, saveSummary.getSaveId());
			}
		});

		return buttonTable;
	}

	/**
	 * Both switches clear the children first, so the new layout replaces the old one rather than
	 * being appended below it.
	 */
	private void switchToConfirmationView() {
		clearChildren();
		createConfirmationView(getState(), getViewContext(), getSaveSummary());
	}

	private void switchToSaveView() {
		clearChildren();
		createView(getState(), getViewContext(), getSaveSummary());
	}

	/**
	 * Confirmation layout: a header, the save's party table, a red warning, then Delete and Cancel
	 * buttons side by side.
	 */
	private void createConfirmationView(final State state, ViewContext viewContext, final SaveSummary saveSummary) {
		final int padSize = viewContext.getScaledSize(5);

		row();
		add(createHeaderLabel(state.lang.get("save_view_header_confirm_deletion"))).expandX().fillX();

		row().pad(padSize);
		add(createPartyTable()).expandX().fillX();

		row().pad(padSize);
		Label deleteWarningLabel = new Label(state.lang.get("save_view_button_confirm"), viewContext.SKIN);
		deleteWarningLabel.setColor(DawnBringer.RED);
		// With wrapping on and fillX, the warning breaks to the panel width instead of widening
		// it.
		deleteWarningLabel.setWrap(true);
		add(deleteWarningLabel).expandX().fillX();

		row().pad(padSize);
		Table confirmationButtonTable = new Table(viewContext.SKIN);

		confirmationButtonTable.row();
		TextButton deleteButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("save_view_button_delete_save"));
		confirmationButtonTable.add(deleteButton).pad(padSize);
		deleteButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// Only this second press actually deletes the slot.
				SaveLogic.onDeleteSaveSlotButtonPress(state, saveSummary.getSaveId());
			}
		});
		TextButton cancelButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("save_view_button_cancel"));
		confirmationButtonTable.add(cancelButton).pad(padSize);
		cancelButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// Cancel rebuilds the subclass's normal view for the same summary.
				switchToSaveView();
			}
		});

		add(confirmationButtonTable).expandX().fillX();
	}
}
