/*
 * Shows one cloud save task as a bordered panel, with a label naming the task type and a label for
 * its current state. The task's state is polled on every draw. When it differs from the last
 * applied one, the state text, colour and panel background are refreshed. In the error state, the
 * task's own message is shown when it has one. The constructor builds the fixed layout, and draw
 * keeps it in step with the task.
 */
package com.solnevan.heroism.view.cloudSave.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.save.cloud.CloudSaveTask;
import com.solnevan.heroism.save.cloud.CloudSaveTaskState;
import com.solnevan.heroism.save.cloud.CloudSaveTaskType;
import com.solnevan.heroism.view.ViewContext;

public class CloudSaveTaskView extends Table {
	private State state;
	private ViewContext viewContext;
	private CloudSaveTask task;

	/**
	 * Last state applied to the labels and background; null until the first draw.
	 */
	private CloudSaveTaskState displayedState;
	private Label stateLabel;

	CloudSaveTaskView(State state, ViewContext viewContext, CloudSaveTask task) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.task = task;

		createView();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Updating before super.draw means a state change is painted in the same frame that it is
		// noticed.
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		CloudSaveTaskState taskState = task.getTaskState();

		// The comparison keeps the label and background calls off the per-frame path, so they run
		// once per change, e.g. once when RUNNING turns to ERROR.
		if (displayedState != taskState) {
			displayedState = taskState;
			stateLabel.setText(displayedState.getDisplayName(state));
			stateLabel.setColor(displayedState.getColor());

			if (taskState == CloudSaveTaskState.RUNNING) {
				setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
			}
			else if (taskState == CloudSaveTaskState.ERROR) {
				// Error panels use the selected border style. A non-null task message replaces the
				// state display name set just above; otherwise that name stays.
				setBackground(viewContext.viewHelper.getSelectedBorderedPanelDrawable());
				String errorMessage = task.getErrorMessage();

				if (errorMessage != null) {
					stateLabel.setText(errorMessage);
				}
			}
			else {
				// Any other state returns to the plain border that createView sets.
				setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
			}
		}
	}

	private void createView() {
		int padSize = viewContext.getScaledSize(10);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		// Padding set on the row's defaults applies to the task label cell added next.
		Cell row = row();
		row.padTop(padSize);

		CloudSaveTaskType taskType = task.getTaskType();
		Label taskLabel = new Label(taskType.getDisplayName(state), viewContext.SKIN);
		// Wrapping together with fillX lets a long task name break across lines within the panel
		// width instead of widening it.
		taskLabel.setWrap(true);
		taskLabel.setColor(DawnBringer.LIGHT_GREEN);
		add(taskLabel)
				.expandX()
				.fillX();

		row().padTop(padSize);

		// The state is not recorded at build time, so the first draw applies the background and
		// any error message for the current state.
		CloudSaveTaskState initialState = task.getTaskState();
		// Text and colour come from the state at build time; the matching background is left to
		// the first draw.
		stateLabel = new Label(initialState.getDisplayName(state), viewContext.SKIN);
		stateLabel.setWrap(true);
		stateLabel.setColor(initialState.getColor());
		add(stateLabel)
				.expandX()
				.fillX();
	}
}
