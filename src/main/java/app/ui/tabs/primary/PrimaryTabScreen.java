/*
 * Builds the primary points screen once, in its constructor. A stage-filling padded container
 * holds a PointsView row, a three-tab ArrowPagedTable and an AchievementsScreenB footer. The tabs
 * show, in order, the PrimaryContentPanel upgrade list, a padded PointsBreakdownView and a
 * ProgressPointsInfoView. Only the upgrade list is refreshed afterwards, by onEnter.
 */
package app.ui.tabs.primary;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import app.ui.points.PointsBreakdownView;
import app.ui.points.PointsCategoryView;
import app.ui.points.PointsView;
import app.ui.points.ProgressPointsInfoView;
import app.ui.points.ProgressPointsView;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;
import app.ui.SpriteUtil;
import app.lib.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class PrimaryTabScreen extends PointsCategoryView {
    public ProgressPointsView contentPanel;

    public PrimaryTabScreen(GameContext game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);

        Stage stage = this.stage;

        Table initScreenContainer = new Table(screenScale.skin);
        // The padding is computed by LayoutUtil.screenPadding, and setFillParent makes the
        // container follow the stage's size.
        initScreenContainer.pad(LayoutUtil.screenPadding(screenScale.disposables, initScreenContainer, screenScale, 5));
        initScreenContainer.setFillParent(true);
        stage.addActor(initScreenContainer);

        int spacing = screenScale.scaled(5);
        Table achievementsScreenContainer = new Table(context.skin);
        achievementsScreenContainer.row();
        // spacing pads the right side of the points summary and the top of the tab area below it.
        achievementsScreenContainer.add(new PointsView(game, screenScale)).padRight(spacing).fillX().expandX();
        achievementsScreenContainer.row();

        PagedTable progressTab = new ArrowPagedTable(this.game, context);
        // Kept in a field because onEnter rebuilds it; it is the only tab content passed through
        // scaleActor.
        contentPanel = new PrimaryContentPanel(this.game, context);
        Sprite progressTabButtonSprite = SpriteUtil.getElementalBallSprite(this.game);
        progressTab.tabs.add(new ActorButton(
                context.disposables.createTabButton(this.game, progressTabButtonSprite),
                scaleActor(contentPanel)));

        Sprite upgradesTabButtonSprite = this.game.sprites.getSprite("EFFECT_2305_PATTERN_RECTANGULAR_RED");
        progressTab.tabs.add(new ActorButton(
                context.disposables.createSpriteTabButton(this.game, upgradesTabButtonSprite, false),
                SaveUtils.wrapInPaddedTable(context, new PointsBreakdownView(this.game, context))));

        Sprite infoTabButtonSprite = this.game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
        progressTab.tabs.add(new ActorButton(
                context.disposables.createSpriteTabButton(this.game, infoTabButtonSprite, false),
                new ProgressPointsInfoView(this.game, context)));

        // Called only once all three tabs are in the tabs list.
        progressTab.buildPages();
        achievementsScreenContainer.add(progressTab).padTop(spacing).expand().fill();

        initScreenContainer.add(achievementsScreenContainer).expand().fill();

        LayoutUtil.addFooter(initScreenContainer, new AchievementsScreenB(game, screenScale, screenManager, ScreenType.POINTS));
    }


    @Override
    public void onEnter(ScreenType oldScreenType) {
        // listTable is cleared first so that rebuildList starts from an empty table and the list
        // shows the current upgrades on entry.
        contentPanel.listTable.clearChildren();
        contentPanel.rebuildList();
    }

}
