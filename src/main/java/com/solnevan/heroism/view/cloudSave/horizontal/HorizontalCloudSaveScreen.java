/*
 * Builds the landscape cloud save screen as a full-screen padded table with one row. The scrolling
 * cloud save content sits on the left and the horizontal menu bar on the right. The stage, the
 * scrolling-panel helper and the game screen view handed to the menu bar all come from
 * CloudSaveScreen.
 */
package com.solnevan.heroism.view.cloudSave.horizontal;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.cloudSave.common.CloudSaveScreen;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalCloudSaveScreen extends CloudSaveScreen {

    public HorizontalCloudSaveScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        Stage stage = getStage();

        Table screenTable = new Table(viewContext.SKIN);
        screenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        screenTable.pad(viewContext.getScaledSize(5));
        screenTable.setFillParent(true);
        stage.addActor(screenTable);

        Table contentTable = createScrollingPanel(new HorizontalCloudSaveView(state, viewContext));
        // The content cell expands and fills, so it takes all width the menu bar does not need.
        screenTable.add(contentTable).expand().fill();

        Table menuBar = new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView());
        // Added without a new row, so the menu bar sits to the right of the content, right-aligned
        // and stretched to the full row height.
        screenTable.add(menuBar).right().fillY().expandY();

        screenTable.top();
    }

}
