/*
 * Lays out the version screen for tall displays: a root table fills the stage and stacks the
 * scrolling version history above a vertical menu bar that spans the full width.
 */
package com.solnevan.heroism.view.version.vertical;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.version.common.VersionScreen;

public class VerticalVersionScreen extends VersionScreen {
    public VerticalVersionScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        // The first row gets extra top padding on top of the table's own pad, which moves the
        // history further down from the screen edge.
        rootTable.row().padTop(viewContext.getScaledSize(10));
        rootTable.add(createVersionView()).expand().fill();
        rootTable.row();
        // fillX stretches the bar across the bottom row, and only the history row above it expands
        // vertically.
        rootTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
        rootTable.top();
    }
}
