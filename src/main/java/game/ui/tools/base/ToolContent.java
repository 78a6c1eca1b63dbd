/*
 * A skin-backed table that builds itself by calling buildContent from its constructor, which runs
 * before any subclass field initializers.
 */
package game.ui.tools.base;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class ToolContent extends Table {
    public ToolContent(Game game, ScreenScale context, ScreenManager screenManager) {
        super(context.skin);
        buildContent(game, context, screenManager);
    }

    public abstract void buildContent(Game game, ScreenScale context, ScreenManager screenManager);
}
