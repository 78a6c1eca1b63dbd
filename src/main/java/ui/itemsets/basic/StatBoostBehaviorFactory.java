/*
 * Item sets screen that fills its stage with a padded root table. The table holds a DamageBehavior
 * panel as the active view and, below it, an AchievementsScreenB bottom bar for ITEM_SETS.
 */
package ui.itemsets.basic;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.save2.SaveUtils;
import game.core.GameContext;
import ui.itemsets.ItemSetsScreen;
import ui.menu.screen.AchievementsScreenB;
import util.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StatBoostBehaviorFactory extends ItemSetsScreen {
    public StatBoostBehaviorFactory(GameContext context, ScreenScale theme, ScreenManager screenManager) {
        super(context, theme, screenManager);

        Table paddingTable = new Table(theme.skin);
        paddingTable.pad(LayoutUtil.scaledPadding(theme.disposables, paddingTable, theme, 5));
        // fillParent makes the root table take the stage's full size, so the panel's expand and
        // fill have room to grow.
        paddingTable.setFillParent(true);
        stage.addActor(paddingTable);

        // The panel is built from the inherited game, scale and screenManager fields rather than
        // the constructor parameters, and is kept in activeView.
        DamageBehavior panel = (DamageBehavior) (activeView = new DamageBehavior(game, scale, this.screenManager));
        paddingTable.add(SaveUtils.wrapInPaddedTable(scale, panel)).expand().fill();

        LayoutUtil.addBottomBar(paddingTable, new AchievementsScreenB(context, theme, screenManager, ScreenType.ITEM_SETS));
    }
}
