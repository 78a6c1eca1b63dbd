/*
 * Lays out the version screen for wide displays: a root table fills the stage and holds the
 * scrolling version history on the left and the horizontal menu bar on the right, both in one row.
 */
package com.solnevan.heroism.view.version.horizontal;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.version.common.VersionScreen;

public class HorizontalVersionScreen extends VersionScreen {
    public HorizontalVersionScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        // The history cell expands and fills in both directions, so it takes all the space the
        // menu bar does not need.
        rootTable.add(createVersionView()).expand().fill();
        rootTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
        rootTable.top();
    }
}
