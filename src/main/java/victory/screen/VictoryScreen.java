/*
 * Abstract base screen that fills its stage with a root table containing one stack. An animated
 * background is drawn in the stack first, and the VictoryContentTable overlay is drawn on top of
 * it. Subclasses inherit this layout and identify as ScreenType.VICTORY.
 */
package victory.screen;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import c.d.a.r0.splash.AnimatedBackground;
import b.e.b.b_2;
import c.b.a.q.a.m;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class VictoryScreen extends BaseScreen {
    
    public final ScreenScale scale;

    public VictoryScreen(GameContext game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
        this.scale = scale;

        // Root table filling the stage
        Stage stage = getStage();
        Table table = new Table(getSkin());
        table.setFillParent(true);
        stage.addActor(table);

        // Create stack for animated background and UI overlay
        table.row();
        // Stack children are drawn in the order they are added, so the background must go in
        // before the overlay for the overlay to appear on top.
        Stack titleStack = new Stack();
        titleStack.setFillParent(true);

        // Add Animated Background first
        Actor backgroundActor = new AnimatedBackground(game);
        m display = (m) b_2.l;
        // The background is sized from the b_4 and c_4 fields of the object cast from b_2.l.
        backgroundActor.setSize(display.b_4, display.c_4);
        titleStack.add(backgroundActor);

        // Add UI Overlay on top
        Actor UIOverlay = new VictoryContentTable(game, scale);
        titleStack.add(UIOverlay);

        // Add Overlay to Stage
        table.add(titleStack).expand().fill();
        // top() aligns the root table's content to the top of the stage.
        table.top();
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.VICTORY;
    }
}
