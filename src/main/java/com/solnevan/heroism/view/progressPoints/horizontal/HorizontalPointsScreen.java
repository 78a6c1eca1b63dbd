/*
 * Builds the landscape points screen: a full-stage table with a padded background holds the points
 * content on the left and a horizontal menu bar on the right. The content stacks a points header
 * above a three-tab table whose first tab lists upgrades through a HorizontalPointsView, the
 * second shows a point breakdown and the third an info panel. The constructor stores that upgrades
 * view in a field while building the tabs, and onSetCurrent later forwards to it before running
 * the base screen's own handling.
 */
package com.solnevan.heroism.view.progressPoints.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.progressPoints.common.PointBreakdownView;
import com.solnevan.heroism.view.progressPoints.common.PointsHeaderView;
import com.solnevan.heroism.view.progressPoints.common.PointsScreen;
import com.solnevan.heroism.view.progressPoints.common.PointsView;
import com.solnevan.heroism.view.progressPoints.common.ProgressPointsInfoView;

public class HorizontalPointsScreen extends PointsScreen {

    /**
     * Upgrades list shown in the first tab; it is assigned inside createTabbedPointsView during
     * construction, so it is non-null by the time onSetCurrent can be called on a constructed
     * screen.
     */
    private PointsView pointsView;

    public HorizontalPointsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table mainTable = new Table(viewContext.SKIN);
        mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        // Padding of 5 units scaled by the view context; createMainContent computes the same value
        // again for its own gaps.
        int tablePadding = viewContext.getScaledSize(5);
        mainTable.pad(tablePadding);
        mainTable.setFillParent(true);
        stage.addActor(mainTable);

        // The content cell expands both ways and takes all the space the menu bar column leaves
        // free.
        mainTable.add(createMainContent(state, viewContext)).expand().fill();

        Table menuBar = new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView());
        // Added to the same row, so the menu bar sits to the right of the content and stretches
        // only vertically.
        mainTable.add(menuBar).right().fillY().expandY();
        mainTable.top();
    }

    private Actor createMainContent(State state, ViewContext viewContext) {
        int tablePadding = viewContext.getScaledSize(5);

        Table contentTable = new Table(getViewContext().SKIN);
        contentTable.row();

        Actor pointsHeaderView = new PointsHeaderView(state, viewContext);
        contentTable.add(pointsHeaderView).padRight(tablePadding).fillX().expandX();

        contentTable.row();
        contentTable.add(createTabbedPointsView()).padTop(tablePadding).expand().fill();

        return contentTable;
    }

    private Actor createTabbedPointsView() {
        ViewContext viewContext = getViewContext();
        HorizontalTabTable horizontalTabTable = new HorizontalTabTable(getState(), viewContext);
        State state = getState();

        pointsView = new HorizontalPointsView(getState(), getViewContext());

        Sprite upgradesTabSprite = SpriteUtil.getPointSprite(state);
        // Tabs appear in the order added: upgrades and point breakdown each wrapped in a scrolling
        // panel, then the info view added without one.
        horizontalTabTable.addTabAndPanel(viewContext.viewHelper.createHorizontalTabImageButton(state, upgradesTabSprite),
                createScrollingPanel(pointsView));

        Sprite statsTabSprite = state.sprites.getSprite("EFFECT_2305_PATTERN_RECTANGULAR_RED");
        horizontalTabTable.addTabAndPanel(viewContext.viewHelper.createHorizontalTabImageButton(state, statsTabSprite),
                createScrollingPanel(new PointBreakdownView(state, viewContext)));

        Sprite runInfoTabSprite = SpriteUtil.getQuestionMarkSprite(state);
        horizontalTabTable.addTabAndPanel(viewContext.viewHelper.createHorizontalTabImageButton(state, runInfoTabSprite),
                new ProgressPointsInfoView(state, viewContext));

        horizontalTabTable.createTabs();

        return horizontalTabTable;
    }

    @Override
    public void onSetCurrent() {
        // Refreshes the upgrades list first, then lets the base class handle becoming current.
        pointsView.onSetCurrent();

        super.onSetCurrent();
    }
}
