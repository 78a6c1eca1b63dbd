/*
 * Table base for a settings section. The constructor stores game and theme, then calls initContent
 * so subclasses build their rows with the screen manager at hand. createTitleRow returns a one-row
 * table holding the localized settings title, centered and in the highlight color.
 */
package settings.view;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import common.support.shared.util.LayoutUtil;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class SettingsSectionView extends Table {

    public final Game game;
    public final ScreenScale theme;

    public SettingsSectionView(Game game,
                               ScreenScale theme,
                               ScreenManager screenManager) {
        super(theme.skin);

        this.game = game;
        this.theme = theme;

        initContent(game, theme, screenManager);
    }

    public abstract void initContent(Game game, ScreenScale theme, ScreenManager screenManager);

    public Actor createTitleRow() {
        Table titleRow = new Table(theme.skin);
        titleRow.row();
        // A missing bundle entry yields an empty title rather than null label text.
        String title = game.scheduler.bundle.get("settings_view_title");
        Label titleLabel = new Label(title != null ? title : "", getSkin());
        LayoutUtil.addColoredLabel(titleLabel, OverlayColors.highlight, Align.center, titleRow, titleLabel);
        return titleRow;
    }
}
