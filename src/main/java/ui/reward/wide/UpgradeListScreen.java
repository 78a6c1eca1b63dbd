/*
 * Upgrades screen whose root table fills the stage. The table holds a wide-style upgrade panel,
 * then a section bar built from AchievementsScreenB and tagged with the UPGRADES screen type.
 */
package ui.reward.wide;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.upgrade.UpgradesScreen;
import game.core.GameContext;
import ui.menu.screen.AchievementsScreenB;
import util.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UpgradeListScreen extends UpgradesScreen {

    public UpgradeListScreen(final GameContext game,
                             final ScreenScale context,
                             final ScreenManager screenManager) {
        super(game, context, screenManager);

        Stage stage = this.stage;
        int pad = 5;
        Table rootTable = new Table(context.skin);

        // The raw 5 goes to tablePadding unscaled, while the cell padding below uses its scaled
        // form.
        rootTable.pad(LayoutUtil.tablePadding(context.disposables, rootTable, context, pad));
        rootTable.setFillParent(true);
        stage.addActor(rootTable);

        // The panel cell expands and fills to take the table's free space, with 5 scaled units of
        // padding on each side.
        rootTable.add(new RewardPanelFactory(game, context)).pad(context.scaled(pad)).padLeft(context.scaled(pad)).expand().fill();
        LayoutUtil.addSectionBar(rootTable,
                new AchievementsScreenB(game, context, screenManager, ScreenType.UPGRADES));


    }

}
