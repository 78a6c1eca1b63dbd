/*
 * Fills the developer menu panel with a single vertical section holding the profile, tools and
 * logs buttons.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class HorizontalDeveloperMenuView extends MenuView {

    HorizontalDeveloperMenuView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        // The first argument is a localisation key for the section title, not display text.
        addVerticalSection("menu_view_section_title_developer",
                createProfileButton(state, viewContext, gameView),
                createToolsButton(state, viewContext, gameView),
                createLogsButton(state, viewContext, gameView));

        // An empty cell that expands and fills on its own row takes up the leftover height, so the
        // section stays at the top.
        row();
        add().expand().fill();
    }
}
