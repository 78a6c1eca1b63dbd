/*
 * Builds a background-filled panel from top to bottom: an alert-coloured centred title, a wrapped
 * description, and a button whose ProgressResetListener performs the reset through this view's
 * game field. Each text comes from localization and becomes empty when its key has no message. A
 * last empty cell that expands and fills takes the leftover space, so the rows above stay packed
 * at the top.
 */
package app.ui.points;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import game.core.Game;

public class ProgressResetView extends Table {
	/**
	 * Public because ProgressResetListener reaches the game through its owner reference to this
	 * view.
	 */
	public final Game game;
	public final ScreenScale uiContext;

	public ProgressResetView(Game game, ScreenScale uiContext) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;

		setBackground(uiContext.disposables.flatDrawable);
		int p = uiContext.scaled(10);
		row();
		String titleText = game.localization.messages.get("progress_points_reset_view_title");
		Label title = new Label(titleText == null ? "" : titleText, getSkin());
		title.setColor(OverlayColors.alertText);
		title.setAlignment(Align.center);
		add(title).expandX().fillX();

		row().padTop(p);
		String descriptionText = game.localization.messages.get("progress_points_reset_view_description");
		Label description = new Label(descriptionText == null ? "" : descriptionText, getSkin());
		description.setColor(OverlayColors.highlightText);
		description.setAlignment(Align.left);
		// Wrapping works because the cell fills the panel's width and so gives the label a width
		// to break at.
		description.setWrap(true);
		add(description).expandX().fillX();

		row().padTop(p);
		// The nested table keeps the button at its natural size, centred, instead of stretching it
		// across the panel's filled width.
		Table resetControls = new Table(uiContext.skin);
		resetControls.row();
		String buttonText = game.localization.messages.get("progress_points_reset_view_button");
		Actor resetButton = uiContext.disposables.newTextButton(game, buttonText != null ? buttonText : "");
		resetControls.add(resetButton);
		// The listener receives this view, whose game field is already set, so it can act on the
		// game when the button changes.
		resetButton.addListener(new ProgressResetListener(this));
		add(resetControls).expandX().fillX();

		row();
		add().expand().fill();
	}
}
