/*
 * Assembles the vertical menu screen on the stage: a full-screen container holding a tabbed menu
 * above a VerticalMenuBar. The tab table has three tabs, for game, meta and developer. Each tab
 * pairs a sprite icon button with a scrolling panel wrapping the matching MenuView subclass. The
 * menu bar receives this screen's own GameScreenView as the active screen view.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.VerticalTabTable;
import com.solnevan.heroism.view.menu.common.MenuScreen;

public class VerticalMenuScreen extends MenuScreen {
	public VerticalMenuScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();
		// The container fills the whole stage and carries the screen background with a 5-unit
		// scaled inset.
		Table containerTable = new Table(viewContext.SKIN);
		containerTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		containerTable.pad(viewContext.getScaledSize(5));
		containerTable.setFillParent(true);
		stage.addActor(containerTable);

		containerTable.row();
		// The tab table takes all remaining space, while the menu bar below only fills
		// horizontally, so it keeps its natural height.
		containerTable.add(createMenuView(state, viewContext, gameView)).expand().fill();

		containerTable.row().padTop(viewContext.getScaledSize(5));
		containerTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();

		containerTable.top();
	}

	private Actor createMenuView(State state, ViewContext viewContext, GameView gameView) {
		// Each tab is built the same way: look up an icon sprite by name, turn it into a vertical
		// tab image button, and register it together with a scrolling panel around a newly created
		// menu view.
		VerticalTabTable verticalTabTable = new VerticalTabTable(getState(), viewContext);

		Sprite gameIconSprite = state.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_SKULL");
		Button gameIconButton = viewContext.viewHelper.createVerticalTabImageButton(state, gameIconSprite);
		verticalTabTable.addTabAndPanel(gameIconButton, createScrollingPanel(new VerticalGameMenuView(
				state, viewContext, gameView)));

		Sprite metaIconSprite = state.sprites.getSprite("PORTAL_EVIL_FIRE");
		Button metaIconButton = viewContext.viewHelper.createVerticalTabImageButton(state, metaIconSprite);
		verticalTabTable.addTabAndPanel(metaIconButton, createScrollingPanel(new VerticalMetaMenuView(
				state, viewContext, gameView)));

		Sprite devIconSprite = state.sprites.getSprite("DECOR_SKULL_BLACK");
		Button devIconButton = viewContext.viewHelper.createVerticalTabImageButton(state, devIconSprite);
		verticalTabTable.addTabAndPanel(devIconButton, createScrollingPanel(new VerticalDeveloperMenuView(
				state, viewContext, gameView)));

		// createTabs is called once, after all three tab and panel pairs have been added.
		verticalTabTable.createTabs();

		return verticalTabTable;
	}
}
