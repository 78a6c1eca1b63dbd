/*
 * Shows a single centred, white, wrapping message taken from the language table for the "no skill"
 * case. The label fills the table's width, so the wrapping follows whatever width the parent gives
 * it.
 */
package com.solnevan.heroism.view.skills.common;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.ViewContext;

public class NoSkillView extends Table {

	public NoSkillView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		Label descriptionLabel = new Label(state.lang.get("skills_view_no_skill"), getSkin());
		descriptionLabel.setColor(DawnBringer.WHITE);
		descriptionLabel.setAlignment(Align.center);
		descriptionLabel.setWrap(true);
		add(descriptionLabel).expandX().fillX();
	}
}
