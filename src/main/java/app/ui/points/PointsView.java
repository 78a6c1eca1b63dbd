/*
 * Shows one padded, background-filled row: a localized caption, the signed total of all points in
 * a highlighted right-aligned label, and a sprite image. draw reads getTotalPoints every frame and
 * rewrites the label only when the total differs from lastPoints.
 */
package app.ui.points;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;

public class PointsView extends Table {
	public final Game game;

	public Label pointsLabel;
	/**
	 * -1 marks that no real total has been shown yet, so the first draw replaces the placeholder
	 * "0" with the formatted total.
	 */
	public long lastPoints = -1;

	public PointsView(Game game, ScreenScale uiContext) {
		super(uiContext.skin);

		this.game = game;

		int p = uiContext.scaled(5);

		setBackground(uiContext.disposables.flatDrawable);
		row().pad(p);
		String labelText = game.localization.messages.get("points_view_label");
		add(new Label(labelText == null ? "" : labelText, getSkin()));
		pointsLabel = new Label("0", getSkin());
		pointsLabel.setAlignment(Align.right);
		pointsLabel.setColor(OverlayColors.highlightText);
		// expandX lets the number take the free width so the sprite stays at the right edge; right
		// alignment keeps the digits next to it.
		add(pointsLabel).expandX().fillX();
		Sprite sprite = game.sprites.getSprite("MONSTER_ELEMENTAL_BALL_RED");
		add(uiContext.disposables.spriteImage(sprite)).padLeft(p);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		long newPoints = game.settings.notifications.getTotalPoints();
		if (lastPoints != newPoints) {
			lastPoints = newPoints;
			pointsLabel.setText(NumberFormatter.formatSignedLong(newPoints));
		}

		super.draw(batch, parentAlpha);
	}
}
