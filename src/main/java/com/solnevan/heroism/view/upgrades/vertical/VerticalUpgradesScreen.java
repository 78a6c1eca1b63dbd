/*
 * Builds the narrow-layout upgrades screen: a root table fills the stage and stacks the upgrades
 * list above a vertical menu bar that runs across the bottom, each in its own row.
 */
package com.solnevan.heroism.view.upgrades.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.upgrades.common.UpgradesScreen;

public class VerticalUpgradesScreen extends UpgradesScreen {
    public VerticalUpgradesScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        Stage stage = getStage();

        Table rootTable = new Table(viewContext.SKIN);
        rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        rootTable.pad(viewContext.getScaledSize(5));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        int largePadding = viewContext.getScaledSize(5);

        // Each row() call starts a new table row, which stacks the list and the menu bar
        // vertically instead of side by side as in the horizontal screen.
        rootTable.row();
        rootTable.add(createUpgradesView()).pad(largePadding).expand().fill();
        rootTable.row();
        // fillX and expandX stretch the menu bar to the full width. It keeps its preferred height,
        // and the expanding list row takes the rest of the space.
        rootTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
        rootTable.top();
    }

    private Actor createUpgradesView() {
        return new VerticalUpgradesView(getState(), getViewContext());
    }
}
