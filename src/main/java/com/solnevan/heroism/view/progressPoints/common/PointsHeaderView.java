/*
 * Shows the current progress point total in a bordered one-row bar: a localized caption, the
 * right-aligned formatted number, and the point sprite. Each draw asks the global progress point
 * manager for the total and changes the label text only when it differs from the value last shown.
 */
package com.solnevan.heroism.view.progressPoints.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class PointsHeaderView extends Table {
	/**
	 * -1 means nothing has been shown yet, so the first draw replaces the placeholder "0" with the
	 * real formatted total.
	 */
	private long displayedPoints = -1;
	private State state;
	private Label pointsValueLabel;

	public PointsHeaderView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		createView(state, viewContext);
	}

	protected void createView(State state, ViewContext viewContext) {
		int padSize = viewContext.getScaledSize(5);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		row().pad(padSize);

		Label labelLabel = new Label(state.lang.get("points_view_label"), getSkin());
		add(labelLabel);

		pointsValueLabel = new Label("0", getSkin());
		pointsValueLabel.setAlignment(Align.right);
		pointsValueLabel.setColor(DawnBringer.WHITE);
		// Only the value cell expands, which pushes the number against the sprite at the right end
		// of the row.
		add(pointsValueLabel).expandX().fillX();

		Sprite pointSprite = SpriteUtil.getPointSprite(state);
		add(viewContext.viewHelper.createSpriteImage(pointSprite)).padLeft(padSize);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		long points = state.globalState.progressPointManager.getPoints();
		if (displayedPoints != points) {
			displayedPoints = points;
			pointsValueLabel.setText(Formatter.formatSmall(points));
		}
	}
}
