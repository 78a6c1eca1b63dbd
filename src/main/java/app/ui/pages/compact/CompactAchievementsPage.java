/*
 * Compact achievements screen: a padded table that fills the stage holds a tabbed AltButtonGroup
 * with two pages, a rewards list and an achievements grid, and a ShortcutBar below them. Each page
 * is wrapped in a padded table and paired with its tab button in an ActorButton. Both pairs go
 * into paged.pages before buildPages is called.
 */
package app.ui.pages.compact;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.PagedTable;
import app.ui.SpriteUtil;
import app.ui.menu.sections.ShortcutBar;
import shared.ui.layout.helpers.LayoutUtil;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import ui.achievement.AchievementScreen;

public class CompactAchievementsPage extends AchievementScreen {
    public CompactAchievementsPage(final GameContext game, final ScreenScale screenScale, ScreenManager sc) {
        super(game, screenScale, sc);

        Stage stage = this.stage;

        Table table = new Table(screenScale.skin);
        table.pad(LayoutUtil.screenPadding(screenScale.disposables, table, screenScale, 5));
        table.setFillParent(true);
        stage.addActor(table);

        table.row();

        PagedTable paged = new AltButtonGroup(this.game, this.scale);

        // Unlocked Rewards
        ImageButton pageButton1 = this.scale.disposables.createCompactTabButton(this.game, SpriteUtil.getPatternCircularSprite(this.game));
        CompactRewardsPage defensePanel = new CompactRewardsPage(this.game, this.scale);
        Actor pageLayout1 = SaveUtils.wrapInPaddedTable(this.scale, defensePanel);
        // ActorButton ties the tab button to the wrapped page it selects.
        ActorButton ab = new ActorButton(pageButton1, pageLayout1);
        paged.pages.add(ab);

        // Achievements
        ImageButton pageButton2 = this.scale.disposables.createSpriteTabButton(this.game, this.game.sprites.getSprite("EFFECT_2306_PATTERN_CIRCULAR_YELLOW"), true);

        CompactPagePanel achievementPagePanel = new CompactPagePanel(this.game, this.scale);
        Actor pageLayout2 = SaveUtils.wrapInPaddedTable(this.scale, achievementPagePanel);
        ActorButton ab2 = new ActorButton(pageButton2, pageLayout2);
        paged.pages.add(ab2);

        // Runs only after both ActorButtons have been added to paged.pages.
        paged.buildPages();

        table.add(paged).expand().fill();
        // Opens a new row with a scaled 5-unit top gap, separating the tabbed pages from the
        // shortcut bar that addBottomCell places after it.
        table.row().padTop(screenScale.scaled(5));
        LayoutUtil.addBottomCell(table, new ShortcutBar(game, screenScale, sc, ScreenType.ACHIEVEMENTS));

    }

}
