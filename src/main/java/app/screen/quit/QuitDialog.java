/*
 * Builds the quit confirmation as a one-column table: a large wrapped title from the game_name
 * text, then a wrapped prompt in the same colour. Below that come a yes button wired to
 * QuitConfirmListener and a no button wired to QuitCancelListener, both of one fixed scaled width.
 * A trailing empty cell that expands both ways pushes everything to the top. Missing texts become
 * empty strings.
 */
package app.screen.quit;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.GameContext;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class QuitDialog
extends Table {

	// Fields

	public final ScreenScale context;
	/**
	 * Kept so both listeners can reach the game context through the dialog they hold.
	 */
	public final GameContext game;

	// Constructors

	public QuitDialog(GameContext game, ScreenScale context) {
		super(context.skin);

		this.context = context;
		this.game = game;

		// A scaled gap of 30 separates each row, and the scaled width of 300 is shared by both
		// buttons so they line up.
		int pad = context.scaled(30);
		int dialog_size_width = context.scaled(300);

		Cell c;
		String s;


// Title //////////////////////////////////////////////////////////////////////

		row();
		Label titleLabel = new Label(((s = game.scheduler.bundle.getText("game_name")) != null) ? s : "", getSkin());
		// A font scale of 2 doubles the title's glyph size. Wrapping together with
		// expandX().fillX() lets a long name break across lines instead of widening the dialog.
		titleLabel.setFontScale(2.0f);
		titleLabel.setAlignment(Align.center);
		titleLabel.setWrap(true);
		Color titleColor = OverlayColors.overlayT;
		titleLabel.setColor(titleColor);
		c = add(titleLabel).center();
		c.expandX().fillX();

////////////////////////////////////////////////////////////////////////////////

		row().padTop(pad);
		Label closeGameLabel = new Label(((s = game.scheduler.bundle.getText("close_game_label")) != null) ? s : "", getSkin());
		closeGameLabel.setWrap(true);
		closeGameLabel.setColor(titleColor);
		closeGameLabel.setAlignment(Align.center);
		add(closeGameLabel).expandX().fillX();

////////////////////////////////////////////////////////////////////////////////

		row().padTop(pad);
		// The yes text goes with the confirm listener. The width is set on both the actor and its
		// cell, and the cell width is the one the table layout applies.
		Actor afterClosePauseButton = context.disposables.newTextButton(game, ((s = game.scheduler.bundle.getText("close_game_button_yes")) != null) ? s : "");
		afterClosePauseButton.setWidth(dialog_size_width);
		c = add(afterClosePauseButton).width(dialog_size_width);
		c.center();
		afterClosePauseButton.addListener(new QuitConfirmListener(this));

		c = row().padTop(pad);
		// The no button repeats the same width and centring, and gets the cancel listener.
		Actor afterCloseExitButton = context.disposables.newTextButton(game, ((s = game.scheduler.bundle.getText("close_game_button_no")) != null) ? s : "");
		afterCloseExitButton.setWidth(dialog_size_width);
		c = add(afterCloseExitButton).width(dialog_size_width);
		c.center();
		afterCloseExitButton.addListener(new QuitCancelListener(this));

////////////////////////////////////////////////////////////////////////////////

		row();
		c = add();
		// This empty cell absorbs leftover height so the rows above stay packed at the top.
		c.expand().fill();
	}
}
