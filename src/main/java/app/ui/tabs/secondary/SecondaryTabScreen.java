/*
 * Builds the secondary points screen once, in its constructor, with the same three tabs as the
 * primary screen. Here the tabs sit in an AltButtonGroup with alternate tab buttons, and a
 * ShortcutBar replaces the footer. A padded, stage-filling container holds the PointsView summary,
 * the tab group and the shortcut bar in successive rows, aligned to the top. onEnter refreshes the
 * SecondaryContentPanel upgrade list; the other tabs stay as first built.
 */
package app.ui.tabs.secondary;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import app.ui.points.PointsBreakdownView;
import app.ui.points.PointsCategoryView;
import app.ui.points.PointsView;
import app.ui.points.ProgressPointsInfoView;
import app.ui.points.ProgressPointsView;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.PagedTable;
import app.ui.SpriteUtil;
import app.lib.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class SecondaryTabScreen extends PointsCategoryView {
    public ProgressPointsView contentPanel;

    public SecondaryTabScreen(GameContext game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);

        Stage stage = this.stage;

        Table pointsTabScreenContainer = new Table(screenScale.skin);
        // The padding is computed by LayoutUtil.screenPadding, and setFillParent sizes the
        // container to the stage.
        pointsTabScreenContainer.pad(LayoutUtil.screenPadding(screenScale.disposables, pointsTabScreenContainer, screenScale, 5));
        pointsTabScreenContainer.setFillParent(true);
        stage.addActor(pointsTabScreenContainer);

        pointsTabScreenContainer.row();
        Table achievementsScreenContainer = new Table(context.skin);
        // spacing separates the tab group from the summary above it; the summary gets no right
        // padding here.
        int spacing = screenScale.scaled(5);

        achievementsScreenContainer.row();

        achievementsScreenContainer
                .add(new PointsView(game, screenScale))
                .fillX()
                .expandX();

        achievementsScreenContainer.row();
        PagedTable progressTab = new AltButtonGroup(this.game, context);
        // Stored in the field so that onEnter can rebuild it; it is the only tab content passed
        // through scaleActor.
        this.contentPanel = new SecondaryContentPanel(this.game, context);
        Sprite progressTabButtonSprite = SpriteUtil.getElementalBallSprite(this.game);
        progressTab.tabs.add(new ActorButton(
                context.disposables.createAltTabButton(this.game, progressTabButtonSprite),
                scaleActor(contentPanel)));
        Sprite upgradesTabButtonSprite = this.game.sprites.getSprite("EFFECT_2305_PATTERN_RECTANGULAR_RED");
        // Both sprite tab buttons pass true, where the primary screen passes false.
        progressTab.tabs.add(new ActorButton(
                context.disposables.createSpriteTabButton(this.game, upgradesTabButtonSprite, true),
                SaveUtils.wrapInPaddedTable(context, new PointsBreakdownView(this.game, context))));
        Sprite infoTabButtonSprite = this.game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
        progressTab.tabs.add(new ActorButton(
                context.disposables.createSpriteTabButton(this.game, infoTabButtonSprite, true),
                new ProgressPointsInfoView(this.game, context)));
        // Runs only after all three tabs are in the tabs list.
        progressTab.buildPages();

        achievementsScreenContainer
                .add(progressTab)
                .padTop(spacing)
                .expand()
                .fill();

        pointsTabScreenContainer.add(achievementsScreenContainer).expand().fill();

        // The shortcut bar gets its own row, padded from the tabs and stretched across the width.
        pointsTabScreenContainer.row().padTop(screenScale.scaled(5));
        pointsTabScreenContainer.add(new ShortcutBar(game, screenScale, screenManager, ScreenType.POINTS)).fillX().expandX();
        // top() pins the rows to the container's top instead of centering them vertically.
        pointsTabScreenContainer.top();
    }

    @Override
    public void onEnter(ScreenType oldScreenType) {
        // Cleared first so that rebuildList starts from an empty table.
        contentPanel.listTable.clearChildren();
        contentPanel.rebuildList();
    }
}
