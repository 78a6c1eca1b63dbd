/*
 * Builds the landscape privacy policy screen. The constructor fills the stage with one background
 * table. That table holds the policy view, wrapped by the inherited createScrollingPanel, and a
 * horizontal menu bar to its right in the same row.
 */
package com.solnevan.heroism.view.privacyPolicy.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.privacyPolicy.common.PrivacyPolicyScreen;

public class HorizontalPrivacyPolicyScreen extends PrivacyPolicyScreen {
    public HorizontalPrivacyPolicyScreen(State state, ViewContext viewContext, GameView gameView) {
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

        // This cell expands in both directions, so the menu bar gets only its own width. It is
        // added first, so the content sits on the left.
        overlayTable.add(createView()).expand().fill();

        {
            HorizontalMenuBar menuBar = new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView());
            // The menu bar is pinned to the right and stretched to full height. It receives this
            // screen's getGameScreenView() value.
            overlayTable.add(menuBar).right().fillY().expandY();
        }
        overlayTable.top();
    }

    private Actor createView() {
        Table view = new HorizontalPrivacyPolicyView(getState(), getViewContext());
        return createScrollingPanel(view);
    }
}
