/*
 * Supplies ClassicDeathView as the view for the shared death screen; all setup and the reset on
 * each entry come from DeathScreen.
 */
package c.d.a.r0.t.deathscreen.classic;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.t.deathscreen.base.DeathScreen;
import c.d.a.r0.t.deathscreen.base.DeathView;

public class ClassicDeathScreen extends DeathScreen {

    public ClassicDeathScreen(GameContext game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public DeathView createDeathView(GameContext gameContext, ScreenScale context) {
        return new ClassicDeathView(game, context);
    }
}
