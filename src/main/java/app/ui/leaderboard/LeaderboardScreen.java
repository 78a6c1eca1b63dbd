/*
 * Lays out the leaderboard screen on its stage: one root table filling the stage, with the
 * leaderboard panel taking the remaining space and the shortcut bar, tagged as the leaderboard
 * screen, on a row below it.
 */
package app.ui.leaderboard;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import leaderboard.ui.LeaderboardTab;
import app.ui.menu.sections.ShortcutBar;
import app.lib.scene.ui.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LeaderboardScreen extends LeaderboardTab {
    public LeaderboardScreen(Game game, ScreenScale uiContext, ScreenManager screenManager) {
        super(game, uiContext, screenManager);
        Stage stage = this.stage;
        Table table = new Table(uiContext.skin);
        table.pad(LayoutUtil.scaledPadding(uiContext.scale, table, uiContext, 5));
        table.setFillParent(true);
        stage.addActor(table);
        table.row();
        table.add(new LeaderboardPanel(game, uiContext)).expand().fill();
        // Scaled gap of 5 between the panel and the bar.
        table.row().padTop(uiContext.scaled(5));
        LayoutUtil.addFilled(table, new ShortcutBar(game, uiContext, screenManager, ScreenType.LEADERBOARD));
    }
}
