/*
 * Builds the skills tab: a points view above a paged button group with one page per skill group of
 * the current character, a reset page and placeholder pages, then an item list below that uses a
 * filter kept across builds.
 */
package app.ui.skills2;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.skill.SkillGroup;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.menu.sections.ItemListView;
import app.ui.skills.AvailablePointsFilter;
import app.ui.skills.SkillPointsView;
import app.ui.skills.SkillsEmptyView;
import app.ui.skills.SkillsTabBase;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.PagedTable;
import app.save2.SaveUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class SkillsPanel extends SkillsTabBase {

	public SkillsPanel(GameContext game, ScreenScale scale, ScreenManager screenManager) {
		super(game, scale, screenManager);
	}

	@Override
	public void buildTable(final GameContext game, final ScreenScale scale, ScreenManager screenManager, Table parentTable) {
		parentTable.row();

		int margin = scale.scaled(5);

		Object debugTableColor = Table.debugTableColor;

		// The top section holds the points summary on one row and the paged group on the next.
		Table tableTop = new Table(screenScale.skin);
		tableTop.row();
		tableTop.add(new SkillPointsView(game, scale))
				.fillX()
				.expandX();

		tableTop.row();
		final PagedTable pagedSkills = new AltButtonGroup(gameContext, screenScale);
		final Creature character = gameContext.levelBuilder.getCharacter();
		List<SkillGroup> skillGroups = character.getSkillTree().groups;
		int skillGroupCount = skillGroups.size();
		// Each skill group's icon becomes a page button, and its page shows that group's detail
		// rows inside a padded table.
		for (int i = 0; i < skillGroupCount; i++) {
			SkillGroup skillGroup = skillGroups.get(i);
			ImageButton abilityButton = screenScale.disposables.createImageButton(
					gameContext, skillGroup.icon, true);

			SkillDetailRowFactory temp = new SkillDetailRowFactory(gameContext, screenScale, skillGroup);
			Actor screenActor = SaveUtils.wrapInPaddedTable(screenScale, temp);

			ActorButton skillInfoPage =
					new ActorButton(abilityButton, screenActor);
			pagedSkills.pages.add(skillInfoPage);
		}
		// The reset page follows every skill-group page and comes before any placeholder.
		ImageButton abilityButton = screenScale.disposables.createImageButton(
				gameContext, gameContext.sprites.getSprite("EFFECT_2304_PATTERN_CIRCULAR_RED"), true);
		SkillsResetPanel resetPanel = new SkillsResetPanel(gameContext, screenScale, character);
		Actor screenActor = SaveUtils.wrapInPaddedTable(screenScale, resetPanel);
		ActorButton skillInfoPage = new ActorButton(abilityButton, screenActor);
		pagedSkills.pages.add(skillInfoPage);

		// fill empty
		int toCreate = 5 - skillGroupCount;
		if (toCreate > 0) {
			Sprite emptySprt = gameContext.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
			for (int i = 0; i < toCreate; i++) {
				abilityButton = screenScale.disposables.createImageButton(gameContext, emptySprt, true);
				screenActor = new SkillsEmptyView(gameContext, screenScale);
				skillInfoPage = new ActorButton(abilityButton, screenActor);
				pagedSkills.pages.add(skillInfoPage);
			}
		}

		// buildPages runs only after pages holds every group, reset and placeholder entry.
		pagedSkills.buildPages();
		tableTop.add(pagedSkills)
				.padTop(margin)
				.expand().fill();

		parentTable.add(tableTop).expand().fill();

		parentTable.row().padTop(scale.scaled(5));

		// The filter is created on the first build and then reused, because the field keeps it
		// between calls.
		if (skillFilter == null) {
			skillFilter = new AvailablePointsFilter(this);
		}

		parentTable.add(new ItemListView(game, scale, screenManager, skillFilter))
				.fillX()
				.expandX();

		// Aligns the stacked content to the top of parentTable.
		parentTable.top();
	}
}
