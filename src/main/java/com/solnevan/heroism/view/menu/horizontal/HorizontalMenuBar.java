/*
 * Builds the side column of navigation buttons. How many buttons it shows depends on how many tabs
 * the view context says will fit. Buttons are added to an inner table from the least essential
 * down to the main screen. As a result, the main screen button always sits at the bottom and the
 * extra buttons stack above it as room grows.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuBar;

public class HorizontalMenuBar extends MenuBar {

    public HorizontalMenuBar(State state, ViewContext viewContext, GameView gameView, GameScreenView gameScreenView) {
        super(viewContext, gameScreenView);

        int padTop = viewContext.getScaledSize(5);

        Table table = new Table(viewContext.SKIN);
        // The count comes from the view context; any value of 9 or more shows all nine buttons,
        // and a value below 1 leaves the inner table empty.
        int tabCount = viewContext.calculateTabCount();

        row();
        // This empty cell stretches vertically above the button table, pushing the buttons down to
        // the bottom of the bar.
        add().fillY().expandY();

        // The checks are cumulative, not exclusive, so each larger count adds one more button on
        // top. For example, a count of 4 yields, from top to bottom, skills, inventory, menu, main
        // screen.
        if (tabCount >= 9) {
            table.row();
            table.add(createRewardsButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 8) {
            table.row();
            table.add(createQuestsButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 7) {
            table.row();
            table.add(createExperienceButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 6) {
            table.row();
            table.add(createUpgradesButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 5) {
            table.row();
            table.add(createCharacteristicsButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 4) {
            table.row();
            table.add(createSkillButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 3) {
            table.row();
            table.add(createInventoryButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 2) {
            table.row();
            table.add(createMenuButton(state, viewContext, gameView)).padTop(padTop);
        }

        if (tabCount >= 1) {
            table.row();
            table.add(createMainScreenButton(state, viewContext, gameView)).padTop(padTop);
        }

        // The inner table is anchored to the bottom of its cell, below the expanding spacer.
        add(table).bottom();
    }
}
