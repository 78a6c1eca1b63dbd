/*
 * Abstract table for the reward settings body: the constructor stores the context and scale, then
 * calls buildContent, which subclasses fill with rows that may begin with the title table from
 * createTitle.
 */
package app.ui.reward;

import com.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class RewardSettingsPanel extends Table
{
    public final GameContext game;
    public final ScreenScale scale;

    public RewardSettingsPanel(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        super(scale.skin);
        this.game = context;
        this.scale = scale;
        // Called after game and scale are assigned, so buildContent and createTitle can use them;
        // subclass instance fields are still at their default values at this point.
        buildContent(context, scale, screenManager);
    }

    public abstract void buildContent(GameContext context, ScreenScale scale, ScreenManager screenManager);

    public Actor createTitle()
    {
        Table titleTable = new Table(scale.skin);
        titleTable.row();
        String title = game.scheduler.strings.get("reward_settings_view_title");
        Label titleLabel = new Label(title == null ? "" : title, getSkin());
        LayoutUtil.styleLabel(titleLabel, OverlayColors.overlayT, Align.center, titleTable, titleLabel);
        return titleTable;
    }
}
