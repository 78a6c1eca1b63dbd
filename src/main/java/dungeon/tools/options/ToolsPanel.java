/*
 * Builds the tools screen. A root table fills the stage and is padded by LayoutUtil.panelPadding.
 * It holds a ToolsList wrapped in a padded table that expands to fill it, with an
 * AchievementsScreenB overlay keyed to the tools screen type.
 */
package dungeon.tools.options;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import app.game.core.ui.tools.base.ToolScreenBase;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ToolsPanel extends ToolScreenBase {

    public ToolsPanel(Game game, ScreenScale scale, ScreenManager action) {
        super(game, scale, action);

        Stage stage = this.stage;
        Table root = new Table(scale.skin);

        float rootPadding = LayoutUtil.panelPadding(scale.disposables, root, scale, 5);
        root.pad(rootPadding);

        // setFillParent makes the root size itself to the stage, which it is added to directly.
        root.setFillParent(true);
        stage.addActor(root);
        
        ToolsList menuView = new ToolsList(this.game, this.scale, this.screenManager);
        
        Table wrapperTable = SaveUtils.wrapInPaddedTable(this.scale, menuView);

        root.add(wrapperTable).expand().fill();
        
        LayoutUtil.addOverlay(root, new AchievementsScreenB(game, scale, action, ScreenType.TOOLS));
    }
}
