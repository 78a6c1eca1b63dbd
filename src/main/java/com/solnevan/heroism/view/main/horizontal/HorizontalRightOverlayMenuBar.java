/*
 * Builds the right-hand column of the landscape overlay as a vertical stack. It holds the
 * notification button containers and ends with the menu button, each right-aligned in its own row
 * and pushed to the bottom of the bar.
 */
package com.solnevan.heroism.view.main.horizontal;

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

class HorizontalRightOverlayMenuBar extends OverlayMenuBar {

	HorizontalRightOverlayMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext);
		final int padding = viewContext.getScaledSize(5);

		this.row();
		// This empty first row expands vertically and takes all spare height, so every later row
		// sits at the bottom of the bar.
		this.add().fillY().expandY();
		this.row();
		// Every container here receives false, while the portrait bottom bar passes true to the
		// same classes. What the flag changes is decided inside the container classes.
		this.add(new RewardOfferingButtonContainer(state, viewContext, gameView, false)).right();
		this.row();
		this.add(new SkillAvailableButtonContainer(state, viewContext, gameView, false)).right();
		this.row();
		this.add(new LevelUpButtonContainer(state, viewContext, gameView, false)).right();
		this.row();
		this.add(new NewItemButtonContainer(state, viewContext, gameView, false)).right();
		this.row();
		this.add(new AchievementButtonContainer(state, viewContext, gameView, false)).right();
		this.row();
		this.add(new QuestButtonContainer(state, viewContext, false)).right();
		this.row();
		// The menu button goes in the last row, so it sits at the very bottom with a scaled 5-unit
		// gap above it.
		this.add(this.createMenuButton(state, viewContext, gameView)).padTop(padding).right();
	}
}
