/*
 * Base table for the difficulty info panels. The constructor stores game and context, then calls
 * the subclass layout. createTitleRow gives layout a one-row table holding the title string, or an
 * empty label if the string is missing.
 */
package app.ui.difficulty.base;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class TitledDifficultyView extends Table {
    public final Game game;
    public final ScreenScale context;

    public Actor createTitleRow() {
        Table table = new Table(context.skin);
        table.row();
        String string = game.scheduler.strings.get("difficulty_level_view_title");
        Label label = new Label(string == null ? "" : string, getSkin());
        LayoutUtil.addStyledLabel(label, OverlayColors.overlayT, 1, table, label);
        return table;
    }

    public TitledDifficultyView(Game game, ScreenScale context, ScreenManager screenManager) {
        super(context.skin);
        this.game = game;
        this.context = context;

        // game and context are assigned first because both layout and createTitleRow read them.
        layout(game, context, screenManager);
    }

    public abstract void layout(Game game, ScreenScale context, ScreenManager screenManager);

}
