/*
 * Bordered panel that pairs the player character's icon with a single selectable text button. An
 * empty expanding cell after them keeps both at the left edge.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

/**
 * textKey is a lang key used for the button text. A click claims the reward and
 * then leaves for the main screen.
 */
class PlayerReceiveRewardPanel extends Table {
	
	PlayerReceiveRewardPanel(State state, ViewContext viewContext, final QuestProvider questProvider, String textKey, final GameView gameView) {
		super(viewContext.SKIN);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		int iconPadding = viewContext.getScaledSize(5);

		Image playerIcon = viewContext.viewHelper.createSpriteImage(state.playerCharacter.getIconSprite());
		// The icon is top-aligned so it stays level with the start of the button.
		add(playerIcon).top().left().padRight(iconPadding);

		Button receiveRewardButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get(textKey));
		receiveRewardButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The reward is claimed first, so receiveReward runs while this screen is still
				// the current one.
				questProvider.receiveReward();

				gameView.setCurrentScreen(gameView.getMainScreen());
			}
		});
		add(receiveRewardButton).left();
		// This empty cell absorbs the spare width instead of the button stretching to fill it.
		add().expandX().fillX();
	}

}
