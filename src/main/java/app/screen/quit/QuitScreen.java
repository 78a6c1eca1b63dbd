/*
 * Quit screen whose constructor places a fill-parent table onto the inherited stage, with a circle
 * drawable in the overlay alpha colour as its background. It wraps a QuitDialog in a padded table
 * inside an expanding cell. getScreenType reports CLOSE_GAME.
 */
package app.screen.quit;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class QuitScreen
extends BaseScreen {

	// Constructor

	public QuitScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
		super(game, context, screenManager);

		Stage stage = this.stage;

////////////////////////////////////////////////////////////////////////////////

		Table table = new Table(context.skin);
		table.setBackground(context.disposables.circleDrawable(OverlayColors.alphaX));
		table.pad(context.scaled(5));
		table.setFillParent(true);
		stage.addActor(table);

////////////////////////////////////////////////////////////////////////////////

		QuitDialog quitDialog = new QuitDialog(this.game, this.scale);

		Cell c;
		c = table.add(SaveUtils.wrapInPaddedTable(this.scale, quitDialog));
		c.expand().fill();

		// Top alignment matters only when the content is smaller than the table; it keeps any
		// slack below the dialog rather than around it.
		table.top();
	}

////////////////////////////////////////////////////////////////////////////////

	@Override
	public ScreenType getScreenType() {
		return ScreenType.CLOSE_GAME;
	}
}
