/*
 * Builds the portrait points screen: a full-stage table with a padded background stacks the points
 * content above a vertical menu bar. The content places a points header over a three-tab table
 * whose first tab lists upgrades through a VerticalPointsView, the second shows a point breakdown
 * and the third an info panel. The upgrades view is kept in a field while the tabs are built so
 * onSetCurrent can forward to it before the base screen's own handling.
 */
package com.solnevan.heroism.view.progressPoints.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.common.VerticalTabTable;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.progressPoints.common.PointBreakdownView;
import com.solnevan.heroism.view.progressPoints.common.PointsHeaderView;
import com.solnevan.heroism.view.progressPoints.common.PointsScreen;
import com.solnevan.heroism.view.progressPoints.common.PointsView;
import com.solnevan.heroism.view.progressPoints.common.ProgressPointsInfoView;

public class VerticalPointsScreen extends PointsScreen {

    /**
     * Upgrades list shown in the first tab; assigned during construction and used by onSetCurrent.
     */
    private PointsView pointsView;

    public VerticalPointsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table mainTable = new Table(viewContext.SKIN);
        mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        int tablePadding = viewContext.getScaledSize(5);
        mainTable.pad(tablePadding);
        mainTable.setFillParent(true);
        stage.addActor(mainTable);

        mainTable.row();
        mainTable.add(createMainContent(state, viewContext)).expand().fill();

        // A new row padded 5 scaled units puts the menu bar under the content, stretched across
        // the full width.
        mainTable.row().padTop(viewContext.getScaledSize(5));

        Table menuBar = new VerticalMenuBar(state, viewContext, gameView, getGameScreenView());
        mainTable.add(menuBar).fillX().expandX();
        mainTable.top();
    }

    private Actor createMainContent(State state, ViewContext viewContext) {
        int tablePadding = viewContext.getScaledSize(5);

        Table contentTable = new Table(getViewContext().SKIN);

        contentTable.row();
        // The header fills the width with no side padding.
        contentTable.add(new PointsHeaderView(state, viewContext)).fillX().expandX();

        contentTable.row();
        contentTable.add(createTabbedPointsView()).padTop(tablePadding).expand().fill();

        return contentTable;
    }

    private Actor createTabbedPointsView() {
        ViewContext viewContext = getViewContext();
        VerticalTabTable verticalTabTable = new VerticalTabTable(getState(), viewContext);
        State state = getState();

        pointsView = new VerticalPointsView(getState(), getViewContext());

        Sprite upgradesTabSprite = SpriteUtil.getPointSprite(state);
        // Tabs appear in the order added: upgrades and point breakdown each wrapped in a scrolling
        // panel, then the info view added without one.
        verticalTabTable.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, upgradesTabSprite),
                createScrollingPanel(pointsView));

        Sprite statsTabSprite = state.sprites.getSprite("EFFECT_2305_PATTERN_RECTANGULAR_RED");
        verticalTabTable.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, statsTabSprite),
                createScrollingPanel(new PointBreakdownView(state, viewContext)));

        Sprite runInfoTabSprite = SpriteUtil.getQuestionMarkSprite(state);
        verticalTabTable.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, runInfoTabSprite),
                new ProgressPointsInfoView(state, viewContext));

        // Called once, after every tab and panel has been registered.
        verticalTabTable.createTabs();

        return verticalTabTable;
    }

    @Override
    public void onSetCurrent() {
        pointsView.onSetCurrent();

        super.onSetCurrent();
    }
}
