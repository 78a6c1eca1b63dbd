/*
 * Wide-layout achievements screen, built like the compact one with a few differences. It uses an
 * ArrowPagedTable, createTabButton for the rewards tab, and false instead of true for the sprite
 * tab button. The achievements page is a SummaryPagePanel grid, and the bottom row is an
 * AchievementsScreenB added through addBottomRow. The outer table fills the stage with scaled
 * padding.
 */
package app.ui.pages.wide;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;
import app.ui.SpriteUtil;
import shared.ui.layout.helpers.LayoutUtil;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import ui.achievement.AchievementScreen;
import ui.menu.screen.AchievementsScreenB;

public class AchievementsPage extends AchievementScreen {
    public AchievementsPage(final GameContext game, final ScreenScale screenScale, ScreenManager sc) {
        super(game, screenScale, sc);

        Stage stage = this.stage;

        Table table = new Table(screenScale.skin);
        table.pad(LayoutUtil.screenPadding(screenScale.disposables, table, screenScale, 5));
        table.setFillParent(true);
        stage.addActor(table);

        // Both pages are collected here, and buildPages is called only after the rewards and
        // achievements pairs are in paged.pages.
        PagedTable paged = new ArrowPagedTable(this.game, this.scale);

        // Unlocked Rewards
        ImageButton pageButton1 = this.scale.disposables.createTabButton(this.game, SpriteUtil.getPatternCircularSprite(this.game));
        RewardsPage defensePanel = new RewardsPage(this.game, this.scale);
        Actor pageLayout1 = SaveUtils.wrapInPaddedTable(this.scale, defensePanel);
        // Each ActorButton ties a tab button to the wrapped page it selects.
        ActorButton ab = new ActorButton(pageButton1, pageLayout1);
        paged.pages.add(ab);

        // Achievements
        ImageButton pageButton2 = this.scale.disposables.createSpriteTabButton(this.game, this.game.sprites.getSprite("EFFECT_2306_PATTERN_CIRCULAR_YELLOW"), false);

        SummaryPagePanel achievementPagePanel = new SummaryPagePanel(this.game, this.scale);
        Actor pageLayout2 = SaveUtils.wrapInPaddedTable(this.scale, achievementPagePanel);
        ActorButton ab2 = new ActorButton(pageButton2, pageLayout2);
        paged.pages.add(ab2);

        paged.buildPages();

        table.add(paged).expand().fill();
        // The paged table takes the remaining space, and addBottomRow adds the bottom actor under
        // it with no explicit row() call first.
        LayoutUtil.addBottomRow(table, new AchievementsScreenB(game, screenScale, sc, ScreenType.ACHIEVEMENTS));
    }

}
