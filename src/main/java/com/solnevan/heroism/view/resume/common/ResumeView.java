/*
 * Shows the game name, a welcome line and a resume button that stays hidden and disabled during a
 * delay. resetResumeButton records the start time and hides the button. Each draw checks the
 * elapsed time and shows the button once the delay has passed. Pressing the button reports the
 * resume to the advertisement controller.
 */
package com.solnevan.heroism.view.resume.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.util.TimeUtil;
import com.solnevan.heroism.view.ViewContext;

class ResumeView extends Table {

	/**
	 * Delay before the button appears: 4000 ms is four seconds.
	 */
	private static final long RESUME_BUTTON_MILLIS = 4000;

	private State state;
	private ViewContext viewContext;

	private TextButton resumeButton;

	/**
	 * A System.nanoTime reading, set by resetResumeButton.
	 */
	private long resumeButtonStartTime;

	ResumeView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		this.viewContext = viewContext;
		this.state = state;

		createView();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The check runs on every frame before drawing, so the button appears on the first frame
		// after the delay.
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		// The nanoseconds since the reset go through TimeUtil.getMillis and are compared with the
		// millisecond delay. For example, a reset 4.2 s ago passes the 4000 limit.
		long nowMillis = TimeUtil.getMillis(System.nanoTime() - resumeButtonStartTime);
		// Once the delay is reached, every later frame re-enables and shows the button until the
		// next reset.
		if (nowMillis >= RESUME_BUTTON_MILLIS) {
			resumeButton.setDisabled(false);
			resumeButton.setVisible(true);
		}
	}

	private void createView() {
		int textListPadSize = viewContext.getScaledSize(30);

		this.row();
		Label gameNameLabel = new Label(state.lang.get("game_name"), getSkin());
		gameNameLabel.setFontScale(2f);
		gameNameLabel.setAlignment(Align.center);
		gameNameLabel.setWrap(true);
		gameNameLabel.setColor(DawnBringer.WHITE);
		add(gameNameLabel).center().expandX().fillX();

		// Rows after the title are spaced 30 scaled units apart.
		row().padTop(textListPadSize);
		Label welcomeBackLabel = new Label(state.lang.get("resume_game_first_label"), getSkin());
		welcomeBackLabel.setWrap(true);
		welcomeBackLabel.setColor(DawnBringer.CYAN);
		add(welcomeBackLabel).center().expandX().fillX();

		row().padTop(textListPadSize);
		resumeButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("resume_game_button"));
		add(resumeButton);

		resumeButton.addListener(new ChangeListener() {
			public void changed (ChangeEvent event, Actor actor) {
				state.advertisementController.onUserResume();
			}
		});
	}

	void resetResumeButton() {
		resumeButtonStartTime = System.nanoTime();
		// The button is both disabled and hidden, so it cannot fire before the delay ends.
		resumeButton.setDisabled(true);
		resumeButton.setVisible(false);
	}
}
