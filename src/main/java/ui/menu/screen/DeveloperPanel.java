/*
 * Developer page of the menu. It shows a single-column section with profile, tools and logs
 * buttons, followed by an empty cell that expands in both directions to take up the leftover space
 * below it.
 */
package ui.menu.screen;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.MenuPanel;

public class DeveloperPanel extends MenuPanel {

    public DeveloperPanel(GameContext game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void populate(GameContext game, ScreenScale context, ScreenManager screenManager) {
        addSingleColumnSection("menu_view_section_title_developer",
                createProfileButton(game, context, screenManager),
                createToolsButton(game, context, screenManager),
                createLogsButton(game, context, screenManager)
        );

        row();
        add().expand().fill();

    }
}
