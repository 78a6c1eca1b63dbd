/*
 * Splash screen variant that adds nothing; construction passes straight to SplashScreen, so it
 * builds and behaves the same.
 */
package com.solnevan.heroism.view.splash.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.splash.common.SplashScreen;

public class HorizontalSplashScreen extends SplashScreen {

    public HorizontalSplashScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }
}
