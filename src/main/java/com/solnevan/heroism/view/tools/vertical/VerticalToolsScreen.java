/*
 * Builds the portrait tools screen on the stage inherited from ToolsScreen. One table fills the
 * stage and holds the scrolling cheat content above a VerticalMenuBar, with the screen background
 * and scaled padding. The createCheatView override returns VerticalToolsView as the cheat content
 * for this layout.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.tools.common.ToolsScreen;

public class VerticalToolsScreen extends ToolsScreen {

    public VerticalToolsScreen(final State state, final ViewContext viewContext, final GameView parentView) {
        super(state, viewContext, parentView);

        Stage mainStage = getStage();
        Table mainTable = new Table(viewContext.SKIN);
        mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        mainTable.pad(viewContext.getScaledSize(5));
        // setFillParent sizes the table to the stage, so the screen background covers the whole
        // stage.
        mainTable.setFillParent(true);
        mainStage.addActor(mainTable);

        mainTable.row().padTop(viewContext.getScaledSize(10));
        // expand().fill() gives the scrolling area all spare height, which pushes the menu bar to
        // the bottom of the table.
        mainTable.add(createScrollingCheatView()).expand().fill();
        mainTable.row();
        mainTable
                .add(new VerticalMenuBar(state, viewContext, parentView, getGameScreenView()))
                .left().fillX().expandX();
        // Aligns the table's contents to the top when they are shorter than the table.
        mainTable.top();
    }

    @Override
    protected Actor createCheatView(State state, ViewContext viewContext, GameView parentView) {
        return new VerticalToolsView(state, viewContext, parentView);
    }
}
