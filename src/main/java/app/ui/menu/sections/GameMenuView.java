/*
 * Fills a menu panel with six titled sections of buttons, built in this order: saves, community,
 * settings, metadata, statistics and purchases. Every button comes from the panel's inherited
 * factory methods, and each receives the same game, scale and screen manager.
 */
package app.ui.menu.sections;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.MenuPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class GameMenuView extends MenuPanel {

    public GameMenuView(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void populate(Game game, ScreenScale context, ScreenManager screenManager) {
        // Each call passes a section title key followed by that section's buttons. Settings
        // carries five buttons, the most of any section, and purchases carries one, the fewest.
        this.addSection("menu_view_section_title_saves", this.createSaveButton(game, context, screenManager), this.createCloudSaveButton(game, context, screenManager));
        this.addSection("menu_view_section_title_community", this.createDiscordButton(game, context, screenManager), this.createLeaderboardButton(game, context, screenManager));
        this.addSection("menu_view_section_title_settings", this.createSettingsButton(game, context, screenManager), this.createQuestRewardSettingsButton(game, context, screenManager), this.createRewardSettingsButton(game, context, screenManager), this.createRewardFiltersButton(game, context, screenManager), this.createDifficultyLevelButton(game, context, screenManager));
        this.addSection("menu_view_section_title_metadata", this.createVersionButton(game, context, screenManager), this.createLinksButton(game, context, screenManager), this.createCreditsButton(game, context, screenManager), this.createPrivacyPolicyButton(game, context, screenManager));
        this.addSection("menu_view_section_title_stats", this.createStatisticsButton(game, context, screenManager), this.createGlobalStatisticsButton(game, context, screenManager));
        this.addSection("menu_view_section_title_iap", this.createPurchasesButton(game, context, screenManager));

        // A final row with one empty cell set to expand and fill takes up the remaining space,
        // which keeps the sections packed together above it.
        this.row();
        final Cell buttonCell = this.add();
        buttonCell.expand().fill();
    }
}
