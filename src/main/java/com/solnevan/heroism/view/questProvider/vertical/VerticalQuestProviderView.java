/*
 * A quest provider view for the tall layout. Its only change from the base view is that each
 * upgrade is drawn with the vertical upgrade view.
 */
package com.solnevan.heroism.view.questProvider.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.questProvider.common.QuestProviderView;
import com.solnevan.heroism.view.upgrades.common.UpgradeView;
import com.solnevan.heroism.view.upgrades.vertical.VerticalUpgradeView;

class VerticalQuestProviderView extends QuestProviderView {

	VerticalQuestProviderView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected UpgradeView createUpgradeView(State state, ViewContext viewContext, Upgrade upgrade) {
		// Each upgrade view is built with the heroism sprite looked up from the current state.
		return new VerticalUpgradeView(state, viewContext, upgrade, SpriteUtil.getHeroismSprite(state));
	}
}
