/*
 * Turns a press and release of keycode 4 into screen navigation on the world's renderer. keyDown
 * arms the backPressed flag, keyUp acts only if that flag is still set, and
 * handleBackButtonPressed picks the target screen from the renderer's current state.
 */
package game.core;

import app.save2.SaveUtils;
import app.game.ScreenManager;

public class BackButtonInputProcessor extends c.b.a.h {

    public final GameContext world; // To access the GameView.
    public boolean backPressed;

    public BackButtonInputProcessor(GameContext world) {
        this.world = world;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Any later keyDown overwrites the flag, so pressing another key before releasing keycode
        // 4 cancels the action; returning false leaves the down event unconsumed.
        backPressed = keycode == 4;
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // The flag is cleared on every release, so one press yields at most one action.
        boolean handled = keycode == 4 && backPressed;
        backPressed = false;

        if (handled) {
            return handleBackButtonPressed();
        } else {
            return false;
        }
    }

    private boolean handleBackButtonPressed() {
        // While the renderer is still null the release is reported as unhandled.
        if (world.renderer == null) {
            SaveUtils.logError("BackButtonInputProcessor.handleBackButtonPressed() GameView not yet initialized.");
            return false;
        }
        if (world.renderer.isScreenReady()) {
            SaveUtils.logInfo("BackButtonInputProcessor.handleBackButtonPressed() Back button pressed on main screen. Go to close screen.");
            ScreenManager primaryScreen = world.renderer.primaryScreen;
            primaryScreen.showScreen(primaryScreen.closeScreen);
            ScreenManager secondaryScreen = world.renderer.secondaryScreen;
            secondaryScreen.showScreen(secondaryScreen.closeScreen);
        } else {
            ScreenManager activeGameView = world.renderer.activeScreen;
            boolean isOnDeathScreen = activeGameView != null && activeGameView.currentScreen == activeGameView.deathScreen;
            if (isOnDeathScreen) {
                SaveUtils.logInfo("BackButtonInputProcessor.handleBackButtonPressed() The back button will not get you out of the death screen.");
            } else {
                SaveUtils.logInfo("BackButtonInputProcessor.handleBackButtonPressed() Back button pressed on non-main screen. Go to main screen.");
                world.renderer.resetScreen();
            }
        }
        // The event counts as handled in every branch once the renderer exists, including the
        // death-screen case where nothing changes.
        return true;
    }
}/* 
 * Back Button Input Processor
 * 
 * Gestisce la logica del tasto Indietro Android.
 */
