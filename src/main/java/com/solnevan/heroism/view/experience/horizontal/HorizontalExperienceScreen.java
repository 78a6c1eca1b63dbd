/*
 * Builds the landscape experience screen. A full-stage table with the screen background places the
 * experience view on the left, taking all spare width and height. A horizontal menu bar sits to
 * its right and spans the full height. When the screen becomes current, the view rebuilds its
 * upgrade list before the parent screen's own handling runs.
 */
package com.solnevan.heroism.view.experience.horizontal;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.experience.common.ExperienceScreen;
import com.solnevan.heroism.view.experience.common.ExperienceView;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalExperienceScreen extends ExperienceScreen {

    private ExperienceView experienceView;

    public HorizontalExperienceScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();
        Table containingTable = new Table(viewContext.SKIN);
        containingTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        containingTable.pad(viewContext.getScaledSize(5));
        containingTable.setFillParent(true);
        stage.addActor(containingTable);

        this.experienceView = new HorizontalExperienceView(getState(), getViewContext());

        // There is no row() call here, so the view and the menu bar share one row side by side
        // rather than stacking.
        containingTable.add(this.experienceView).pad(viewContext.getScaledSize(5)).padLeft(viewContext.getScaledSize(5)).expand().fill();
        containingTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
        containingTable.top();
    }

    public void onSetCurrent() {
        this.experienceView.onSetCurrent();
        super.onSetCurrent();
    }
}
