/*
 * Builds the alternate difficulty screen by attaching a root table to the stage with scaled
 * padding plus 10 scaled units on top. It puts an AlternateDifficultyInfoPanel, wrapped in a
 * padded table, in a cell that expands to fill the space. A ShortcutBar tied to the
 * DIFFICULTY_LEVEL screen type goes below it as a bottom bar.
 */
package app.ui.difficulty.alternate;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.difficulty.base.BaseDifficultyView;
import app.ui.menu.sections.ShortcutBar;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AlternateDifficultyScreen extends BaseDifficultyView {

    public AlternateDifficultyScreen(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);

        Stage stage = this.stage;
        Table table = new Table(context.skin);
        LayoutUtil.attachToStage(table, LayoutUtil.scaledPad(context.disposables, table, context, 5), true, stage, table)
                .padTop(context.scaled(10));

        // These are the fields stored by the superclass constructor, read back for the panel.
        Game game2 = this.game;
        ScreenScale scale2 = this.scale;
        ScreenManager screenManager2 = this.screenManager;
        Table table3 = new AlternateDifficultyInfoPanel(game2, scale2, screenManager2);
        Table table4 = SaveUtils.wrapInPaddedTable(this.scale, table3);
        table.add(table4).expand().fill();
        // Ending the panel's row here makes whatever addBottomBar adds start on a new row below
        // the panel.
        table.row();
        ShortcutBar buttonTable = new ShortcutBar(game, context, screenManager, ScreenType.DIFFICULTY_LEVEL);
        LayoutUtil.addBottomBar(table, buttonTable);
    }

}
