/*
 * Builds the portrait experience screen. A full-stage table with the screen background stacks the
 * experience view, which takes all spare space, above a left-aligned vertical menu bar that spans
 * the width. onSetCurrent has the view rebuild its upgrade list first and then calls the parent's
 * version.
 */
package com.solnevan.heroism.view.experience.vertical;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.experience.common.ExperienceScreen;
import com.solnevan.heroism.view.experience.common.ExperienceView;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalExperienceScreen extends ExperienceScreen {

    private ExperienceView experienceView;

    public VerticalExperienceScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();
        Table containingTable = new Table(viewContext.SKIN);
        containingTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        containingTable.pad(viewContext.getScaledSize(5));
        containingTable.setFillParent(true);
        stage.addActor(containingTable);

        this.experienceView = new VerticalExperienceView(getState(), getViewContext());
        // Calling row() before each cell puts the view and the menu bar on separate rows, so the
        // menu sits below the view instead of beside it.
        containingTable.row();
        containingTable.add(this.experienceView).pad(viewContext.getScaledSize(5)).expand().fill();
        containingTable.row();
        containingTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
        containingTable.top();
    }

    public void onSetCurrent() {
        this.experienceView.onSetCurrent();
        super.onSetCurrent();
    }
}
