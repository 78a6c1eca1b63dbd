/*
 * Builds the full-screen menu. Its scene graph has a padded, background-filled root table on the
 * stage, a tabbed content area on the left, and the navigation bar on the right. The tab area
 * holds three panels in order: game, meta and developer. Each panel is a scrolling wrapper around
 * its menu view, and each tab is selected by an image button.
 */
package com.solnevan.heroism.view.menu.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.menu.common.MenuScreen;

public class HorizontalMenuScreen extends MenuScreen {

    public HorizontalMenuScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);

        Stage stage = getStage();

        Table menuScreen = new Table(viewContext.SKIN);
        // setFillParent makes the root table track the stage size, so its padding and background
        // cover the whole screen.
        menuScreen.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        int padding = viewContext.getScaledSize(5);
        menuScreen.pad(padding);
        menuScreen.setFillParent(true);
        stage.addActor(menuScreen);

        Actor gameMenuTabsView = createMenuView(state, viewContext, gameView);
        // The tab area takes all the space left over after the menu bar.
        menuScreen.add(gameMenuTabsView).expand().fill();

        // The bar only fills and expands vertically and is aligned right, so it stays as narrow as
        // its buttons.
        menuScreen.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
        menuScreen.top();
    }

    private Actor createMenuView(State state, ViewContext viewContext, GameView gameView) {
        // The tab table pairs each button with its panel in the order addTabAndPanel is called.
        HorizontalTabTable menuTabsTable = new HorizontalTabTable(getState(), viewContext);

        // The sprite keys must exist in the loaded sprite set, because the tab icons are looked up
        // by name.
        Sprite gameImageSprite = state.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_SKULL");
        ImageButton gameTabButton = viewContext.viewHelper.createHorizontalTabImageButton(state, gameImageSprite);
        // Each view is wrapped in a scrolling panel so that long section lists can scroll inside
        // the tab area.
        Actor gameTabMenu = createScrollingPanel(new HorizontalGameMenuView(state, viewContext, gameView));
        menuTabsTable.addTabAndPanel(gameTabButton, gameTabMenu);

        Sprite metaImageSprite = state.sprites.getSprite("PORTAL_EVIL_FIRE");
        ImageButton metaTabButton = viewContext.viewHelper.createHorizontalTabImageButton(state, metaImageSprite);
        Actor metaTabMenu = createScrollingPanel(new HorizontalMetaMenuView(state, viewContext, gameView));
        menuTabsTable.addTabAndPanel(metaTabButton, metaTabMenu);

        Sprite developerImageSprite = state.sprites.getSprite("DECOR_SKULL_BLACK");
        ImageButton developerTabButton = viewContext.viewHelper.createHorizontalTabImageButton(state, developerImageSprite);
        Actor developerTabMenu = createScrollingPanel(new HorizontalDeveloperMenuView(state, viewContext, gameView));
        menuTabsTable.addTabAndPanel(developerTabButton, developerTabMenu);

        // createTabs is called only after all three tabs are registered, so it sees the full list.
        menuTabsTable.createTabs();

        return menuTabsTable;
    }
}
