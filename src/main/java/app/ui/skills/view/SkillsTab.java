/*
 * Builds the skills screen: a left column with the skill point summary above a paged table, and a
 * wide auto-settings panel on the right. Pages come from the leader's skill tree, one per skill
 * group, followed by a reset page and question-mark placeholders, each paired with an icon button.
 * The settings panel receives an enabled check that passes only when a creature has unspent skill
 * points.
 */
package app.ui.skills.view;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.skill.SkillGroup;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ui.menu.screen.AutoSettingsPanelWide;
import app.ui.skills.AvailablePointsFilter;
import app.ui.skills.SkillPointsView;
import app.ui.skills.SkillsEmptyView;
import app.ui.skills.SkillsTabBase;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class SkillsTab extends SkillsTabBase {
    public SkillsTab(final Game game, final ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }

    @Override
    public void buildTable(
            final Game game, final ScreenScale scale,
            ScreenManager screenManager, final Table table) {
        int extraPadding = scale.scaled(5);
        Table listArea = new Table(this.scale.skin);
        listArea.row();
        listArea.add(new SkillPointsView(game, scale)).padRight(extraPadding).fillX().expandX();

        listArea.row();
        // The paged table is given one fewer than the scale's tile count.
        int outerTileCount = this.scale.getTileCount() - 1;
        PagedTable skillPages = new ArrowPagedTable(this.game, this.scale, outerTileCount);
        Creature owner = this.game.levelBuilder.getLeader();
        List<SkillGroup> collections = owner.getSkillTree().groups;
        int skillCollections = collections.size();
        // Each group page wraps its skill list in a padded table and uses the group's icon for its
        // tab button.
        for (int cI = 0; cI < skillCollections; cI++) {
            SkillGroup collection = collections.get(cI);
            Sprite skillSprite = collection.icon;
            ImageButton headerButton = this.scale.disposables.iconButtonVariant(
                    this.game, skillSprite, false);
            SkillEntryFactory skillList = new SkillEntryFactory(
                    this.game, this.scale, collection);
            Actor pagedActor = SaveUtils.wrapInPaddedTable(this.scale, skillList);
            ActorButton pagedEntry = new ActorButton(headerButton, pagedActor);
            skillPages.pages.add(pagedEntry);
        }

        Sprite choiceSprite = this.game.sprites.getSprite("EFFECT_2304_PATTERN_CIRCULAR_RED");
        ImageButton choiceButton = this.scale.disposables.iconButtonVariant(this.game, choiceSprite, false);
        // The reset page always follows the group pages and acts on the leader, the same creature
        // whose tree fills those pages.
        ResetSkillsView choiceView = new ResetSkillsView(this.game, this.scale, owner);
        Actor pagedActor = SaveUtils.wrapInPaddedTable(this.scale, choiceView);
        ActorButton pagedEntry = new ActorButton(choiceButton, pagedActor);
        skillPages.pages.add(pagedEntry);

        // Placeholder pages fill the tab bar up to five skill groups
        int buttonsUsed = skillCollections;
        // With three groups this adds two placeholders, giving 3 + 1 + 2 = 6 pages; with five or
        // more groups none are added. Placeholders are not wrapped in a padded table.
        int addedButtons = 5 - buttonsUsed;
        if (addedButtons > 0) {
            Sprite placeSprite = this.game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
            for (int bI = 0; bI < addedButtons; bI++) {
                ImageButton choiceButton2 = this.scale.disposables.iconButtonVariant(this.game, placeSprite, false);
                SkillsEmptyView choiceView2 = new SkillsEmptyView(this.game, this.scale);
                ActorButton pagedEntry2 = new ActorButton(choiceButton2, choiceView2);
                skillPages.pages.add(pagedEntry2);
            }
        }
        // Runs only after every page, placeholders included, has been added to pages.
        skillPages.buildPages();
        listArea.add(skillPages).padTop(extraPadding).expand().fill();
        table.add(listArea).expand().fill();

        // The filter is created once per screen and reused if buildTable runs again.
        if (this.skillFilter == null) { this.skillFilter = new AvailablePointsFilter(this); }
        table.add(new AutoSettingsPanelWide(game, scale, screenManager, this.skillFilter))
                .right()
                .fillY()
                .expandY();
        table.top();
    }
}
