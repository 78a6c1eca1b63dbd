/*
 * Shows the reward manager's video error with a retry button. Both act and draw re-read the
 * manager: the panel's visibility follows the error flag, and while the flag is set the label
 * shows the latest message, or a localised fallback when the message is null or empty. Retry only
 * asks the manager to reload the video; the panel shows or hides according to the flag on later
 * frames.
 */
package com.solnevan.heroism.view.rewards.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.ViewContext;

public class ErrorMessageView extends Table  {
	private State state;
	private ViewContext viewContext;
	private Label errorMessageLabel;
	/**
	 * Hash of the message now in the label, compared so that setText runs only when the message
	 * changes.
	 */
	private int errorMessageHash;

	ErrorMessageView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		createView();
	}

	/**
	 * scene2d skips drawing hidden actors but still calls act on them, so this override is what
	 * lets the hidden panel notice a new error and show itself.
	 */
	@Override
	public void act(float delta) {
		updateContents();
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		boolean visible = state.rewardManager.isRewardVideoError();
		// Visibility follows the flag on every call; the label is touched only while visible, so
		// it keeps its old text while hidden.
		setVisible(visible);
		if (visible) {
			String errorMessage = state.rewardManager.getErrorMessage();
			if (errorMessage == null || errorMessage.isEmpty()) {
				errorMessage = state.lang.get("rewards_view_no_error_message_available");
			}

			int errorMessageHash = errorMessage.hashCode();
			if (this.errorMessageHash != errorMessageHash) {
				this.errorMessageHash = errorMessageHash;
				errorMessageLabel.setText(errorMessage);
			}
		}
	}

	private void createView() {
		int ySpacing = viewContext.getScaledSize(10);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		Label titleLabel = new Label(state.lang.get("rewards_view_error_message_title"), viewContext.SKIN);
		titleLabel.setWrap(true);
		titleLabel.setColor(DawnBringer.RED);
		add(titleLabel).expandX().fillX();

		row().padTop(ySpacing);

		errorMessageLabel = new Label("", viewContext.SKIN);
		errorMessageLabel.setWrap(true);
		errorMessageLabel.setColor(DawnBringer.WHITE);
		add(errorMessageLabel).expandX().fillX();

		// Starts hidden until an act or draw finds the error flag set.
		setVisible(false);

		row().padTop(ySpacing);

		Button retryButton = viewContext.viewHelper.createSelectableTextButton(state,
				state.lang.get("rewards_view_error_retry_button"));
		retryButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				state.rewardManager.retryLoadingVideo();
			}
		});
		add(retryButton);
	}
}
