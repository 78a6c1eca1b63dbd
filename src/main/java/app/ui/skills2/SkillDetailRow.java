/*
 * Lays out one skill as three table rows: the icon beside a nested name and required-level block,
 * a wrapping description across both columns, and the skill's button right-aligned below.
 */
package app.ui.skills2;

import game.core.GameContext;
import app.skill.Skill;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.ui.skills.AbstractSkillWidget;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class SkillDetailRow extends AbstractSkillWidget {

	public SkillDetailRow(GameContext game, ScreenScale scale, Skill skill) {
		super(game, scale, skill);
	}

	@Override
	public void buildContent(Skill skill, GameContext game, ScreenScale scale) {
		Sprite icon = skill.sprite;
		String name = game.scheduler.getText(skill.name);

		// Base sizes are scaled: a 130-wide name label, and 5 units of padding between icon and
		// text and above the button row.
		int width = scale.scaled(130);
		int descriptionPadding = scale.scaled(5);

		add(scale.disposables.createImage(icon))
				.left()
				.padRight(descriptionPadding);

		// The name and the level stack in a nested table, so both sit in the second column beside
		// the single icon cell.
		Table nameLevelTable = new Table(scale.skin);
		nameLevelTable.row();
		Label nameLabel = new Label(name, scale.skin);
		nameLabel.setWidth(width);
		nameLabel.setColor(OverlayColors.palette11);
		nameLevelTable.add(nameLabel).left().expandX().fillX();
		nameLevelTable.row();
		nameLevelTable.add(createRequiredLevelLabel(game, scale, skill)).left();

		add(nameLevelTable)
				.expandX()
				.fillX();

		row();

		String detailText = skill.getDetail(game);
		// descriptionLabel is an inherited field; as a wrapping label it takes its width from the
		// expandX and fillX cell, which spans both columns.
		descriptionLabel = new Label(detailText, scale.skin);
		descriptionLabel.setWrap(true);
		add(descriptionLabel)
				.colspan(2)
				.left()
				.expandX()
				.fillX();

		row();

		int descriptionIndent = scale.scaled(10);
		Table descriptionButtonTable = new Table(scale.skin);
		descriptionButtonTable.row();
		// The button sits inside its own table with a scaled 10-unit left indent, and that table
		// is right-aligned under the description.
		descriptionButtonTable.add(createButton(game, scale, skill))
				.padLeft(descriptionIndent);

		add(descriptionButtonTable)
				.colspan(2)
				.right()
				.padTop(descriptionPadding);
	}
}
