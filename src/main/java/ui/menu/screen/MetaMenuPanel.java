/*
 * Secondary menu page listing saves, community, settings, metadata, statistics and purchase
 * entries as six titled sections. Each addSection call takes a string key for the title and the
 * buttons for that section. The sections are added in the order shown, followed by an empty cell
 * that spans two columns and expands to absorb leftover space.
 */
package ui.menu.screen;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.menu.MenuPanel;

public class MetaMenuPanel extends MenuPanel {

    public MetaMenuPanel(GameContext game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void populate(GameContext game, ScreenScale context, ScreenManager screenManager) {
        addSection("menu_view_section_title_saves",
                createSaveButton(game, context, screenManager),
                createCloudSaveButton(game, context, screenManager)
        );
        addSection("menu_view_section_title_community",
                createDiscordButton(game, context, screenManager),
                createLeaderboardButton(game, context, screenManager)
        );
        // The settings section is the largest, with five entries: general settings, quest reward
        // settings, reward settings, reward filters and difficulty level.
        addSection("menu_view_section_title_settings",
                createSettingsButton(game, context, screenManager),
                createQuestRewardSettingsButton(game, context, screenManager),
                createRewardSettingsButton(game, context, screenManager),
                createRewardFiltersButton(game, context, screenManager),
                createDifficultyLevelButton(game, context, screenManager)
        );
        addSection("menu_view_section_title_metadata",
                createVersionButton(game, context, screenManager),
                createLinksButton(game, context, screenManager),
                createCreditsButton(game, context, screenManager),
                createPrivacyPolicyButton(game, context, screenManager)
        );
        addSection("menu_view_section_title_stats",
                createStatisticsButton(game, context, screenManager),
                createGlobalStatisticsButton(game, context, screenManager)
        );
        // A section can hold a single button, as the purchases section does.
        addSection("menu_view_section_title_iap",
                createPurchasesButton(game, context, screenManager)
        );

        row();
        add().colspan(2).expand().fill();
    }
}
