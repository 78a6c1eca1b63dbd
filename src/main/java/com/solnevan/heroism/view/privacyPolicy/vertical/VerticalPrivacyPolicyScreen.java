/*
 * Builds the portrait privacy policy screen. A stage-filling background table holds the policy
 * view, wrapped by the inherited createScrollingPanel, in one row. A vertical menu bar is
 * stretched across the row beneath it.
 */
package com.solnevan.heroism.view.privacyPolicy.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.privacyPolicy.common.PrivacyPolicyScreen;

public class VerticalPrivacyPolicyScreen extends PrivacyPolicyScreen {
    public VerticalPrivacyPolicyScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table overlayTable = new Table(viewContext.SKIN);
        {
            Drawable screenBackgroundDrawable = viewContext.viewHelper.getScreenBackgroundDrawable();
            overlayTable.setBackground(screenBackgroundDrawable);
            // Adds 5 scaled units of padding inside the background, and setFillParent makes the
            // table follow the stage's size.
            overlayTable.pad(viewContext.getScaledSize(5));
            overlayTable.setFillParent(true);
            stage.addActor(overlayTable);
        }

        // Puts 10 scaled units above the content row, on top of the table's own 5-unit padding.
        overlayTable.row().padTop(viewContext.getScaledSize(10));

        // This cell expands both ways, so the menu bar row below takes only the height it needs.
        overlayTable.add(createView()).expand().fill();
        overlayTable.row();

        {
            VerticalMenuBar menuBar = new VerticalMenuBar(state, viewContext, gameView, getGameScreenView());
            // The menu bar is aligned left and stretched to full width. It receives this screen's
            // getGameScreenView() value.
            overlayTable.add(menuBar).left().fillX().expandX();
        }
        overlayTable.top();
    }

    private Actor createView() {
        Table view = new VerticalPrivacyPolicyView(getState(), getViewContext());
        return createScrollingPanel(view);
    }
}
