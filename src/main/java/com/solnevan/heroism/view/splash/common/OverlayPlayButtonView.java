/*
 * Builds the splash overlay as a three-row table: the game title, an empty cell that grows to push
 * the rest down, and a play button at the bottom. Pressing the button tells the game view to show
 * the selection screen. Text comes from the state's language lookup, and sizes come from the view
 * context's scaling.
 */
package com.solnevan.heroism.view.splash.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.ViewContext;

class OverlayPlayButtonView extends Table {

    OverlayPlayButtonView(final State state, ViewContext viewContext) {
        super(viewContext.SKIN);

        createView(state, viewContext);
    }

    private void createView(final State state, ViewContext viewContext) {
        // Scaled once and reused as the padding around both the title and the button.
        final int OVERLAP_PADDING = viewContext.getScaledSize(20);
        row();
        Label gameNameLabel = new Label(state.lang.get("game_name"), viewContext.SKIN);
        gameNameLabel.setFontScale(2.0f);
        gameNameLabel.setAlignment(Align.center);
        gameNameLabel.setColor(DawnBringer.WHITE);
        add(gameNameLabel).center().expandX().fillX().pad(OVERLAP_PADDING);
        row();
        // This empty cell takes all spare space, pushing the button row to the bottom edge.
        add().fill().expand();
        final TextButton playButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("splash_screen_play_button"));
        playButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.gameView.displaySelectionScreen();
                // Unchecking after navigating keeps the button from staying toggled when this
                // screen is shown again.
                playButton.setChecked(false);
            }
        });
        playButton.setWidth(viewContext.getScaledSize(200));
        row();
        // The table sizes the button from its cell, so the actor's width is copied into the cell.
        add(playButton).width(playButton.getWidth()).pad(OVERLAP_PADDING);
    }
}
