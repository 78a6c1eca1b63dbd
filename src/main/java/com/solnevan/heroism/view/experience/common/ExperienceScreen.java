/*
 * Base for the experience screens in both layouts. It only adds the screen's identity, reporting
 * EXPERIENCE, which the subclasses pass on to their menu bars.
 */
package com.solnevan.heroism.view.experience.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class ExperienceScreen extends GameScreen {

    public ExperienceScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    public GameScreenView getGameScreenView() {
        return GameScreenView.EXPERIENCE;
    }
}
