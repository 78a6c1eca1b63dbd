/*
 * Screen for resuming the game. A black, borderless table fills the stage and holds the resume
 * view inside a scrolling panel. Each time the screen becomes current, the resume button is hidden
 * again, so its delay starts over.
 */
package com.solnevan.heroism.view.resume.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class ResumeScreen extends GameScreen {

	/**
	 * Kept as a field so that onSetCurrent can restart the button delay.
	 */
	private ResumeView resumeView;

	public ResumeScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();
		Table stageTable = new Table(viewContext.SKIN);
		stageTable.setBackground(viewContext.viewHelper.getBorderlessBackgroundDrawable(DawnBringer.BLACK_RGBA));
		stageTable.pad(viewContext.getScaledSize(5));
		stageTable.setFillParent(true);
		stage.addActor(stageTable);

		resumeView = new ResumeView(getState(), getViewContext());

		Actor scrollingResumeView = createScrollingPanel(resumeView);
		stageTable.add(scrollingResumeView).expand().fill();

		stageTable.top();
	}

	@Override
	public void onSetCurrent() {
		// Restarts the delay on every entry to this screen, not just the first.
		resumeView.resetResumeButton();
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.RESUME;
	}
}
