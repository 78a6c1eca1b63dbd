/*
 * Builds the wide-layout upgrades screen: a root table fills the stage and holds the upgrades list
 * on the left and the horizontal menu bar on the right, both in one row. The menu bar is told
 * which screen is active through getGameScreenView, which this class inherits.
 */
package com.solnevan.heroism.view.upgrades.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.upgrades.common.UpgradesScreen;

public class HorizontalUpgradesScreen extends UpgradesScreen {
    public HorizontalUpgradesScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        // setFillParent makes the root table resize with the stage, so the layout follows the
        // window size without any manual sizing.
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        int largePadding = viewContext.getScaledSize(5);

        // This is the only cell that expands both ways, so the list takes all the room the menu
        // bar leaves.
        rootTable.add(createUpgradesView()).pad(largePadding).padLeft(largePadding).expand().fill();
        rootTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
        rootTable.top();
    }

    private Actor createUpgradesView() {
        return new HorizontalUpgradesView(getState(), getViewContext());
    }
}
