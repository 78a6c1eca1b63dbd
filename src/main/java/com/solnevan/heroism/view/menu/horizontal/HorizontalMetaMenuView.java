/*
 * Lays out the meta menu panel as five horizontal sections in this order: saves, settings,
 * statistics, metadata and purchases. Each section is given a title key and its buttons from the
 * inherited create methods.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class HorizontalMetaMenuView extends MenuView {

    HorizontalMetaMenuView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        // Local saves and cloud saves share one section, so they appear side by side.
        addHorizontalSection("menu_view_section_title_saves",
                createSaveButton(state, viewContext, gameView),
                createCloudSaveButton(state, viewContext, gameView));
        // Settings, reward settings and auto-attack settings are grouped together under a single
        // settings title.
        addHorizontalSection("menu_view_section_title_settings",
                createSettingsButton(state, viewContext, gameView),
                createRewardSettingsButton(state, viewContext, gameView),
                createAutoAttackSettingsButton(state, viewContext, gameView));
        addHorizontalSection("menu_view_section_title_stats",
                createStatisticsButton(state, viewContext, gameView),
                createGlobalStatisticsButton(state, viewContext, gameView));
        addHorizontalSection("menu_view_section_title_metadata",
                createVersionButton(state, viewContext, gameView),
                createCreditsButton(state, viewContext, gameView),
                createPrivacyPolicyButton(state, viewContext, gameView));
        // A section may hold a single button; here the purchases entry sits alone.
        addHorizontalSection("menu_view_section_title_iap",
                createPurchasesButton(state, viewContext, gameView));

        // The trailing filler cell spans two columns and expands, pinning the sections to the top
        // of the scrolling panel.
        row();
        add().colspan(2).expand().fill();
    }
}
