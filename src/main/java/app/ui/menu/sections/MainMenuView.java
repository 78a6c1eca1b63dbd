/*
 * Fills a menu panel with four titled sections, built top to bottom: main screens (five buttons),
 * upgrades (five), goals (four) and rewards (one). All buttons come from the panel's inherited
 * factory methods. A closing row holds one expanding, filling empty cell that absorbs leftover
 * space, so the sections stay packed together.
 */
package app.ui.menu.sections;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.MenuPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class MainMenuView extends MenuPanel {

    public MainMenuView(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void populate(Game game, ScreenScale context, ScreenManager screenManager) {
        // This panel is the content of the home page in the main menu's paged group. The factory
        // methods it calls are inherited, and GameMenuView and DeveloperMenuView use the same
        // mechanism.
        this.addSection("menu_view_section_title_main_screens", this.createMainButton(game, context, screenManager), this.createInventoryButton(game, context, screenManager), this.createCharacteristicsButton(game, context, screenManager), this.createSkillsButton(game, context, screenManager), this.createItemSetsButton(game, context, screenManager));
        this.addSection("menu_view_section_title_upgrades", this.createHeroismButton(game, context, screenManager), this.createExperienceButton(game, context, screenManager), this.createKillStreakButton(game, context, screenManager), this.createDeathPointsButton(game, context, screenManager), this.createProgressPointsButton(game, context, screenManager));
        this.addSection("menu_view_section_title_goals", this.createAchievementsButton(game, context, screenManager), this.createQuestsButton(game, context, screenManager), this.createCollectionsButton(game, context, screenManager), this.createBestiaryButton(game, context, screenManager));
        this.addSection("menu_view_section_title_rewards", this.createRewardsButton(game, context, screenManager));
        this.row();
        final Cell buttonCell = this.add();
        buttonCell.expand().fill();
    }
}
