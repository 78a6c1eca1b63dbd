/*
 * Padded table holding one white, word-wrapped label with the localized progress point
 * explanation.
 */
package com.solnevan.heroism.view.progressPoints.common;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.ViewContext;

public class ProgressPointsInfoView extends Table {
	public ProgressPointsInfoView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		int padSize = viewContext.getScaledSize(10);

		pad(padSize);

		Label descriptionLabel = new Label(state.lang.get("progress_points_info"), getSkin());
		descriptionLabel.setColor(DawnBringer.WHITE);
		descriptionLabel.setWrap(true);
		// Wrapping needs a definite width, which fillX supplies by stretching the label across the
		// padded table.
		add(descriptionLabel).expandX().fillX();
	}
}
