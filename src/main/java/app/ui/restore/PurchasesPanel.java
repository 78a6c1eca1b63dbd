/*
 * Base table for the purchases content. It stores the game and UI context, calls the subclass's
 * buildContent from its constructor, and offers a centred title label built from the
 * purchases_view_title string.
 */
package app.ui.restore;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class PurchasesPanel extends Table {

	public PurchasesPanel(final GameContext game,
						  final ScreenScale uiContext) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;

		// game and uiContext are assigned before this call, so buildContent can use them. Fields
		// declared in a subclass are still unset while it runs.
		buildContent(game, uiContext);
	}

	public abstract void buildContent(final GameContext game, final ScreenScale uiContext);

	public Actor createTitleLabel() {
		final String titleText = game.scheduler.strings.lookup("purchases_view_title");
		// A null lookup gives an empty label.
		final Label titleLabel = new Label(titleText == null ? "" : titleText, getSkin());
		titleLabel.setColor(OverlayColors.textColor);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	public final GameContext game;
	public final ScreenScale uiContext;
}
