/*
 * Builds the portrait bottom bar as one row. The menu button and the notification button
 * containers are packed to the left, and the map button sits at the right end.
 */
package com.solnevan.heroism.view.main.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.AchievementButtonContainer;
import com.solnevan.heroism.view.main.common.LevelUpButtonContainer;
import com.solnevan.heroism.view.main.common.NewItemButtonContainer;
import com.solnevan.heroism.view.main.common.OverlayMenuBar;
import com.solnevan.heroism.view.main.common.QuestButtonContainer;
import com.solnevan.heroism.view.main.common.RewardOfferingButtonContainer;
import com.solnevan.heroism.view.main.common.SkillAvailableButtonContainer;

class VerticalBottomOverlayMenuBar extends OverlayMenuBar {

	VerticalBottomOverlayMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext);
		final int padding = viewContext.getScaledSize(5);

		// row() is never called, so all cells share one row. The containers come in the reverse of
		// the landscape right bar's order, and each receives true where that bar passes false.
		this.add(this.createMenuButton(state, viewContext, gameView)).left();
		this.add(new QuestButtonContainer(state, viewContext, true)).left();
		this.add(new AchievementButtonContainer(state, viewContext, gameView, true)).left();
		this.add(new NewItemButtonContainer(state, viewContext, gameView, true)).left();
		this.add(new LevelUpButtonContainer(state, viewContext, gameView, true)).left();
		this.add(new SkillAvailableButtonContainer(state, viewContext, gameView, true)).left();
		this.add(new RewardOfferingButtonContainer(state, viewContext, gameView, true)).left();
		// The empty expanding cell takes the spare width, separating the left-packed group from
		// the map button. The map button also gets a scaled 5-unit left gap.
		this.add().fillX().expandX();
		this.add(this.createMapButton(state, viewContext, gameView)).padLeft(padding).right();
	}
}
