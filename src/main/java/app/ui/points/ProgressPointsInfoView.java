/*
 * Padded table holding one wrapped, highlighted label with the localized progress-points text, or
 * empty text when the message is missing. fillX gives the label a width to wrap at.
 */
package app.ui.points;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

public class ProgressPointsInfoView extends Table {

	public ProgressPointsInfoView(Game game, ScreenScale uiContext) {
		super(uiContext.skin);

		int padding = uiContext.scaled(10);
		pad(padding);

		String info = game.localization.messages.get("progress_points_info");
		Label infoText = new Label(info == null ? "" : info, getSkin());
		infoText.setColor(OverlayColors.highlightText);
		infoText.setWrap(true);
		add(infoText).expandX().fillX();
	}
}
