/*
 * Tools screen built as a root table with a title section added through LayoutUtil, then the tool
 * list wrapped in a padded table that expands to fill, and a shortcut bar tagged with
 * ScreenType.TOOLS on the last row.
 */
package dungeon.tools.view;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import game.ui.tools.base.ToolScreen;
import game.common.layout.util.LayoutUtil;

public class ToolsPanel extends ToolScreen {
    public ToolsPanel(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, listener);

        Stage s = this.stage;

        Table root = new Table(scale.skin);
        LayoutUtil.addSection(root, LayoutUtil.createTitleRow(scale.disposables, root, scale, 5), true, s, root)
                .padTop(scale.scaled(10));

        ToolList toolList = new ToolList(this.game, this.scale, this.screenManager);

        // expand and fill give the list all the space that the title and shortcut rows leave.
        root.add(SaveUtils.wrapInPaddedTable(this.scale, toolList))
                .expand().fill();

        // Shortcut Bar
        root.row();
        LayoutUtil.addShortcutBar(root, new ShortcutBar(game, scale, listener, ScreenType.TOOLS));
    }
}
