/*
 * Screen panel that places a padded info view above a shortcut bar tagged for the characteristics
 * info screen; all building happens in the constructor.
 */
package game.client.core.ui.characteristics.compact;

import game.core.Game;

import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.characteristics.InfoTable;
import app.ui.characteristics.InfoView;
import app.ui.menu.sections.ShortcutBar;
import game.shared.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CharacteristicsInfoPanel extends InfoTable {

    public CharacteristicsInfoPanel(Game game, ScreenScale scale,
                             final ScreenManager stateManager) {
        super(game, scale, stateManager);

        Stage stage = this.stage;
        Table container = new Table(scale.skin);
        // Wraps the container in scaled padding and attaches it to the stage, adding a top gap of
        // scaled 10.
        LayoutUtil.addPaddedTable(container, LayoutUtil.createPadding(
                scale.disposables, container, scale, 5), true, stage, container).padTop(scale.scaled(10));

        // Built once here; this class overrides no onEnter to rebuild it.
        InfoView infoView = new InfoView(this.game, this.scale, this.screenManager);
        container.add(SaveUtils.wrapInPaddedTable(this.scale, infoView)).expand().fill();
        container.row();

        // The shortcut bar follows the info view in the next row.
        LayoutUtil.addSection(container, new ShortcutBar(game, scale, stateManager, ScreenType.CHARACTERISTICS_INFO));
    }
}
