/*
 * Lays out the in-game menu panel as four horizontal sections, in this order: main screens,
 * upgrades, goals and rewards. Each section gets a title key and the buttons built by the
 * inherited create methods.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class HorizontalGameMenuView extends MenuView {

    HorizontalGameMenuView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        // Sections appear in call order, so reordering these calls reorders the menu.
        addHorizontalSection("menu_view_section_title_main_screens",
                createMainScreenButton(state, viewContext, gameView),
                createInventoryButton(state, viewContext, gameView),
                createCharacteristicsButton(state, viewContext, gameView),
                createSkillsButton(state, viewContext, gameView));
        addHorizontalSection("menu_view_section_title_upgrades",
                createHeroismButton(state, viewContext, gameView),
                createExperienceButton(state, viewContext, gameView),
                createDeathPointsButton(state, viewContext, gameView),
                createProgressPointsButton(state, viewContext, gameView));
        addHorizontalSection("menu_view_section_title_goals",
                createAchievementsButton(state, viewContext, gameView),
                createQuestsButton(state, viewContext, gameView));
        addHorizontalSection("menu_view_section_title_rewards",
                createRewardsButton(state, viewContext, gameView));

        // The trailing row's empty cell spans two columns and expands to take the leftover space,
        // which keeps the sections packed at the top of the scrolling panel.
        row();
        add().colspan(2).expand().fill();
    }
}
