/*
 * Builds the portrait-layout selection screen the same way as the horizontal one. A full-screen
 * table with the screen background and scaled padding goes on the inherited stage, and one
 * expanding, filling cell holds a VerticalSelectionView wrapped by the inherited
 * createScrollingPanel. The only difference is the row() call made before that cell is added.
 */
package com.solnevan.heroism.view.selection.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.selection.common.SelectionScreen;

public class VerticalSelectionScreen extends SelectionScreen {
    public VerticalSelectionScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table screenTable = new Table(viewContext.SKIN);
        screenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        screenTable.pad(viewContext.getScaledSize(5));
        screenTable.setFillParent(true);

        stage.addActor(screenTable);

        screenTable.row();

        screenTable.add(createSelectionView()).expand().fill();

        screenTable.top();
    }

    private Actor createSelectionView() {
        return createScrollingPanel(new VerticalSelectionView(getState(), getViewContext()));
    }
}
