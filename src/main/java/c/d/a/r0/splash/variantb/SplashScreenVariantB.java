/*
 * Splash screen variant that adds nothing of its own, taking its layout and SPLASH type from
 * SplashScreen.
 */
package c.d.a.r0.splash.variantb;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.splash.SplashScreen;

public class SplashScreenVariantB extends SplashScreen {
    public SplashScreenVariantB(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }
}
