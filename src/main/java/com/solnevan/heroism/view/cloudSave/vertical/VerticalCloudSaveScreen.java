/*
 * Builds the portrait cloud save screen as a full-screen padded table with two rows. The scrolling
 * cloud save content is on top and the vertical menu bar on the row below. The stage, the
 * scrolling-panel helper and the game screen view passed to the menu bar come from
 * CloudSaveScreen.
 */
package com.solnevan.heroism.view.cloudSave.vertical;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.cloudSave.common.CloudSaveScreen;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalCloudSaveScreen extends CloudSaveScreen {

    public VerticalCloudSaveScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        Stage stage = getStage();

        Table screenTable = new Table(viewContext.SKIN);
        screenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        screenTable.pad(viewContext.getScaledSize(5));
        screenTable.setFillParent(true);
        stage.addActor(screenTable);

        // The first row gets 10 scaled units of top padding above the content panel.
        screenTable.row().padTop(viewContext.getScaledSize(10));
        Table cloudSaveView = createScrollingPanel(new VerticalCloudSaveView(state, viewContext));
        // The content cell expands both ways, so it takes all height the menu bar row leaves.
        screenTable.add(cloudSaveView).expand().fill();

        // A new row puts the menu bar under the content, left-aligned and stretched across the
        // full width.
        screenTable.row();
        Table menuBar = new VerticalMenuBar(state, viewContext, gameView, getGameScreenView());
        screenTable.add(menuBar).left().fillX().expandX();

        screenTable.top();
    }

}
