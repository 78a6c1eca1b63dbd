/*
 * Fills a menu panel with one titled section of three developer buttons (profile, tools and logs).
 * It then adds a new row holding a single empty cell set to expand and fill, so leftover height
 * goes to that cell instead of spreading the section out.
 */
package app.ui.menu.sections;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.MenuPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class DeveloperMenuView extends MenuPanel {

    public DeveloperMenuView(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void populate(Game game, ScreenScale context, ScreenManager screenManager) {
        this.addSection("menu_view_section_title_developer", this.createProfileButton(game, context, screenManager), this.createToolsButton(game, context, screenManager), this.createLogsButton(game, context, screenManager));
        this.row();
        final Cell buttonCell = this.add();
        buttonCell.expand().fill();
    }
}
