/*
 * Base for the splash screen variants. It reports the SPLASH screen type and fills the stage with
 * a table whose single cell holds a stack. That stack layers the animated background under the
 * splash content. The variant subclasses only forward their constructor arguments.
 */
package c.d.a.r0.splash;

import b.e.b.b_2;
import c.b.a.q.a.m;
import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class SplashScreen extends BaseScreen {
    public final ScreenScale uiContext;

    public SplashScreen(Game game, ScreenScale uiContext, ScreenManager screenManager) {
        super(game, uiContext, screenManager);
        this.uiContext = uiContext;

        Stage stage = this.stage;

        {
            Table layoutTable = new Table(skin);
            layoutTable.setFillParent(true);
            stage.addActor(layoutTable);

            layoutTable.row();

            // A Stack draws its children in the order they are added, so the background added
            // first ends up behind the content.
            Stack stack = new Stack();
            stack.setFillParent(true);
            Game screenGame = this.game;
            Actor background = new AnimatedBackground(screenGame);
            m graphics = (m) b_2.l;
            // Before stacking, the background gets an explicit size from the two values read off
            // b_2.l.
            background.setSize(graphics.b_4, graphics.c_4);
            stack.add(background);
            stack.add(new SplashContent(screenGame, uiContext));
            layoutTable.add(stack).expand().fill();
            layoutTable.top();
        }
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.SPLASH;
    }
}
