/*
 * Builds the standard difficulty screen. A root table fills the stage with scaled padding and
 * holds the StandardDifficultyInfoPanel inside a padded wrapper that expands to fill it. An
 * AchievementsScreenB for the DIFFICULTY_LEVEL screen type is added as the footer.
 */
package app.ui.difficulty.standard;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.difficulty.base.BaseDifficultyView;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StandardDifficultyScreen extends BaseDifficultyView {

    public StandardDifficultyScreen(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);

        Stage stage = this.stage;
        Table table2 = new Table(context.skin);
        int spacing = LayoutUtil.scaledPad(context.disposables, table2, context, 5);
        table2.pad(spacing);
        // setFillParent sizes the root table to the stage, so the expand().fill() cell below
        // stretches the panel over the screen.
        table2.setFillParent(true);
        stage.addActor(table2);
        Game game2 = this.game;
        ScreenScale scale2 = this.scale;
        ScreenManager screenManager2 = this.screenManager;
        Table table3 = new StandardDifficultyInfoPanel(game2, scale2, screenManager2);
        Table table4 = SaveUtils.wrapInPaddedTable(this.scale, table3);
        table2.add(table4).expand().fill();
        AchievementsScreenB achievementsScreenB = new AchievementsScreenB(game, context, screenManager, ScreenType.DIFFICULTY_LEVEL);
        LayoutUtil.addFooter(table2, achievementsScreenB);
    }

}
