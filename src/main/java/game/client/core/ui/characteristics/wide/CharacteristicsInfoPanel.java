/*
 * Screen panel that fills the stage with a padded root holding the info view and a side panel
 * tagged for the characteristics info screen; all building happens in the constructor.
 */
package game.client.core.ui.characteristics.wide;

import game.core.Game;

import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.characteristics.InfoTable;
import app.ui.characteristics.InfoView;
import ui.menu.screen.AchievementsScreenB;
import game.shared.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CharacteristicsInfoPanel extends InfoTable {

    public CharacteristicsInfoPanel(Game game, ScreenScale scale,
                             final ScreenManager stateManager) {
        super(game, scale, stateManager);

        Stage stage = this.stage;
        Table root = new Table(scale.skin);
        root.pad(LayoutUtil.createPadding(scale.disposables, root, scale, 5));
        // setFillParent sizes root to the stage, since it is added to the stage directly.
        root.setFillParent(true);
        stage.addActor(root);

        // Built once here; this class overrides no onEnter to rebuild it.
        InfoView infoView = new InfoView(this.game, this.scale, this.screenManager);
        root.add(SaveUtils.wrapInPaddedTable(this.scale, infoView)).expand().fill();

        // No row() call comes before this, unlike the compact panel, which adds its bar in a new
        // row.
        LayoutUtil.addPanel(root, new AchievementsScreenB(game, scale, stateManager, ScreenType.CHARACTERISTICS_INFO));
    }
}
