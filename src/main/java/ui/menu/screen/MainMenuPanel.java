/*
 * Main page of the menu, grouping navigation buttons into four titled sections: main screens,
 * upgrades, goals and rewards. Each section gets a string key for its title and the buttons to
 * show, in the order they appear in the call.
 */
package ui.menu.screen;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.MenuPanel;

public class MainMenuPanel extends MenuPanel {

    public MainMenuPanel(GameContext game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void populate(GameContext game, ScreenScale context, ScreenManager screenManager) {
        addSection("menu_view_section_title_main_screens",
                createMainButton(game, context, screenManager),
                createInventoryButton(game, context, screenManager),
                createCharacteristicsButton(game, context, screenManager),
                createSkillsButton(game, context, screenManager),
                createItemSetsButton(game, context, screenManager)
        );
        addSection("menu_view_section_title_upgrades",
                createHeroismButton(game, context, screenManager),
                createExperienceButton(game, context, screenManager),
                createKillStreakButton(game, context, screenManager),
                createDeathPointsButton(game, context, screenManager),
                createProgressPointsButton(game, context, screenManager)
        );
        addSection("menu_view_section_title_goals",
                createAchievementsButton(game, context, screenManager),
                createQuestsButton(game, context, screenManager),
                createCollectionsButton(game, context, screenManager),
                createBestiaryButton(game, context, screenManager)
        );
        // A section can hold a single button, as the rewards section does.
        addSection("menu_view_section_title_rewards", createRewardsButton(game, context, screenManager));

        row();
        // The closing cell spans two columns and expands in both directions, taking up the space
        // left below the sections so they stay packed at the top.
        add().colspan(2).expand().fill();
    }
}
