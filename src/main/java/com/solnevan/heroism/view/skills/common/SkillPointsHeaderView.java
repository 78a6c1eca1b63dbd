/*
 * Shows a bordered header with a "skill points" caption, the selected character's current skill
 * point count right-aligned in white, and a skill-point icon. Each draw reads the count from the
 * party's selected character and only rewrites the label text when the number differs from the
 * last one shown. Because of this it follows both spending and switching between characters
 * without extra wiring.
 */
package com.solnevan.heroism.view.skills.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class SkillPointsHeaderView extends Table {

	private State state;

	/**
	 * -1 differs from any non-negative count, so the first draw replaces the placeholder "0" with
	 * the real, formatted value.
	 */
	private int displayedSkillPoints = -1;

	private Label skillPointsValueLabel;

	public SkillPointsHeaderView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		this.state = state;
		
		createView(state, viewContext);
	}

	/**
	 * This method is called from the constructor, so an override runs before the subclass's own
	 * fields are set.
	 */
	protected void createView(State state, ViewContext viewContext) {
		int padding = viewContext.getScaledSize(5);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		row().pad(padding);

		Label skillPointsLabel = new Label(state.lang.get("skills_view_skill_points"), getSkin());
		add(skillPointsLabel);

		this.skillPointsValueLabel = new Label("0", getSkin());
		this.skillPointsValueLabel.setAlignment(Align.right);
		this.skillPointsValueLabel.setColor(DawnBringer.WHITE);
		add(this.skillPointsValueLabel).expandX().fillX();

		Sprite skillIconSprite = SpriteUtil.getSkillPointSprite(state);
		Image skillIcon = viewContext.viewHelper.createSpriteImage(skillIconSprite);
		add(skillIcon).padLeft(padding);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		// The selected character is looked up again on every frame rather than stored. A character
		// switch therefore shows up on the next draw.
		int actualSkillPoints = this.state.party.getSelectedCharacter().getCharacterPoints().getSkillPoints();
		if (this.displayedSkillPoints != actualSkillPoints) {
			this.displayedSkillPoints = actualSkillPoints;
			this.skillPointsValueLabel.setText(Formatter.formatSmall(actualSkillPoints));
		}
	}
}
