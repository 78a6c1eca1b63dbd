/*
 * Builds the landscape settings screen on the stage: a background table filling the stage holds
 * the scrolling settings list, which takes all spare space, and the horizontal menu bar on the
 * right at full height. The list comes from the createSettingsView override through
 * createScrollingSettingsView.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.settings.common.SettingsScreen;

public class HorizontalSettingsScreen extends SettingsScreen {

    public HorizontalSettingsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table backgroundTable = new Table(viewContext.SKIN);
        backgroundTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        backgroundTable.pad(viewContext.getScaledSize(5));
        backgroundTable.setFillParent(true);

        stage.addActor(backgroundTable);

        backgroundTable.add(createScrollingSettingsView()).expand().fill();

        HorizontalMenuBar menu
                = new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView());
        backgroundTable.add(menu).right().fillY().expandY();

        // Aligns the table's content to the top instead of the default center.
        backgroundTable.top();
    }

    @Override
    protected Actor createSettingsView(State state, ViewContext viewContext, GameView gameView) {
        return new HorizontalSettingsView(state, viewContext, gameView);
    }
}
