/*
 * Landscape tools screen: a root table filling the stage puts the scrolling list of tools in one
 * row beside a menu bar on the right. The constructor builds the layout once, and createCheatView
 * supplies the horizontal tools list that the base class wraps for scrolling.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.tools.common.ToolsScreen;

public class HorizontalToolsScreen extends ToolsScreen {

    public HorizontalToolsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);
        // createScrollingCheatView calls createCheatView below, which works during construction
        // because it uses only its arguments and no fields of this class.
        rootTable.add(createScrollingCheatView()).expand().fill();
        rootTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
        rootTable.top();
    }

    @Override
    protected Actor createCheatView(State state, ViewContext viewContext, GameView gameView) {
        return new HorizontalToolsView(state, viewContext, gameView);
    }
}
