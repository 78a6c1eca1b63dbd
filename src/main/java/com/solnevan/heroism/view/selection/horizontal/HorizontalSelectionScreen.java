/*
 * Builds the landscape-layout selection screen. A full-screen table with the screen background and
 * scaled padding goes on the inherited stage. Its single cell holds a selection view wrapped by
 * the inherited createScrollingPanel, and because the cell expands and fills, that panel takes all
 * the space inside the padding.
 */
package com.solnevan.heroism.view.selection.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.selection.common.SelectionScreen;

public class HorizontalSelectionScreen extends SelectionScreen {
    public HorizontalSelectionScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table screenTable = new Table(viewContext.SKIN);
        screenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        screenTable.pad(viewContext.getScaledSize(5));
        screenTable.setFillParent(true);

        stage.addActor(screenTable);

        screenTable.add(createSelectionView()).expand().fill();

        screenTable.top();
    }

    /**
     * Each call builds a new HorizontalSelectionView that shares this screen's state and view
     * context.
     */
    private Actor createSelectionView() {
        return createScrollingPanel(new HorizontalSelectionView(getState(), getViewContext()));
    }
}
