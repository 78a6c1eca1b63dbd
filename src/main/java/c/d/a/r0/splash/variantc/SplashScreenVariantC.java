/*
 * Another concrete splash screen; it only forwards its constructor arguments to SplashScreen.
 */
package c.d.a.r0.splash.variantc;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.splash.SplashScreen;

public class SplashScreenVariantC extends SplashScreen {
    public SplashScreenVariantC(Game game, ScreenScale uiContext, ScreenManager screenManager) {
        super(game, uiContext, screenManager);
    }
}
