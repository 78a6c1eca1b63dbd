/*
 * Builds the global menu panel as a two-column grid of fixed-width buttons. A title spans both
 * columns, followed by settings and global statistics, then achievements and progress points.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class HorizontalGlobalMenuView extends MenuView {

    HorizontalGlobalMenuView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        // Both the padding and the button width are passed through the view scale, so the grid
        // keeps its proportions at any screen density.
        int padding = viewContext.getScaledSize(5);
        float width = viewContext.getScaledSize(245);

        row().padTop(padding);
        // The title spans both columns so it sits centred over the two-button rows below.
        add(createTitleLabel(state, viewContext, "menu_view_title_global_menu")).colspan(2).expandX().fillX().pad(padding);

        row().pad(padding);
        // Using the same width for both cells keeps the two columns aligned on every row.
        add(createSettingsButton(state, viewContext, gameView)).width(width);
        add(createGlobalStatisticsButton(state, viewContext, gameView)).width(width);

        row().pad(padding);
        add(createAchievementsButton(state, viewContext, gameView)).width(width);
        add(createProgressPointsButton(state, viewContext, gameView)).width(width);

        // The last row is an empty two-column cell that absorbs the extra space and keeps the grid
        // at the top.
        row();
        add().colspan(2).expand().fill();
    }
}
