/*
 * Upgrades screen whose root table fills the stage. The table holds a stacked-style upgrade panel
 * that expands into the free space, followed by a shortcut bar tagged with the UPGRADES screen
 * type.
 */
package ui.reward.stacked;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import app.ui.upgrade.UpgradesScreen;
import game.core.GameContext;
import util.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StackedUpgradeListScreen extends UpgradesScreen {
    public StackedUpgradeListScreen(final GameContext game,
                                    final ScreenScale context,
                                    final ScreenManager screenManager) {
        super(game, context, screenManager);

        // Unscaled base padding. It goes raw to tablePadding, and through context.scaled for the
        // panel cell.
        int pad = 5;

        Stage stage = this.stage;
        Table rootTable = new Table(context.skin);

        rootTable.pad(LayoutUtil.tablePadding(context.disposables, rootTable, context, pad));
        // setFillParent makes the table size itself to the stage once it is added there.
        rootTable.setFillParent(true);
        stage.addActor(rootTable);


        rootTable.row();

        rootTable.add(new StackedRewardPanelFactory(game, context)).pad(context.scaled(pad)).expand().fill();

        rootTable.row();

        LayoutUtil.addShortcutSection(rootTable, new ShortcutBar(game, context,
                screenManager, ScreenType.UPGRADES));


    }
}
