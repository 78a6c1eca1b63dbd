/*
 * Builds the vertical achievements screen. A stage-filling table with the screen background holds
 * a tabbed panel and, in the row below, the menu bar. The tab table gets two tabs, each pairing a
 * vertical image button with a scrolling panel: the achievement list first, then the achievement
 * grid. createTabs is called only after both tab and panel pairs are added.
 */
package com.solnevan.heroism.view.achievements.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementsScreen;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.common.VerticalTabTable;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalAchievementsScreen extends AchievementsScreen {
	
	public VerticalAchievementsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
		
		Stage stage = getStage();
		
		Table achievementsTable = new Table(viewContext.SKIN);
		achievementsTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		achievementsTable.pad(viewContext.getScaledSize(5));
		achievementsTable.setFillParent(true);
		stage.addActor(achievementsTable);
		
		achievementsTable.row();
		// expand().fill() gives the tab panel all the height the menu bar row does not use, so the
		// menu bar stays at the bottom.
		achievementsTable.add(createTabbedAchievementsView()).expand().fill();
		
		achievementsTable.row().padTop(viewContext.getScaledSize(5));
		achievementsTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.left().fillX().expandX();
		
		// top() aligns the table's contents to the top of the stage when they need less height
		// than the stage has.
		achievementsTable.top();
	}
	
	private Actor createTabbedAchievementsView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		
		VerticalTabTable tabTable = new VerticalTabTable(getState(), viewContext);
		
		tabTable.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, SpriteUtil.getAchievementSprite(state)),
				createAchievementsView(state, viewContext));
		// The grid tab's icon is looked up in the sprite registry by this key. The list tab
		// instead uses the achievement sprite from SpriteUtil.
		Sprite gridTabSprite = state.sprites.getSprite("EFFECT_2306_PATTERN_CIRCULAR_YELLOW");
		tabTable.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, gridTabSprite),
				createGridView(state, viewContext));
		
		tabTable.createTabs();
		return tabTable;
	}
	
	private Actor createGridView(State state, ViewContext viewContext) {
		return createScrollingPanel(new VerticalAchievementGridView(state, viewContext));
	}
	
	private Actor createAchievementsView(State state, ViewContext viewContext) {
		return createScrollingPanel(new VerticalAchievementsView(state, viewContext));
	}
}
