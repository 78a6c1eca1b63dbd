/*
 * Bordered panel that pairs the player's icon with one selectable text button labelled from
 * textKey. Pressing the button asks the quest provider to move to its next conversation part and
 * does nothing else.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.view.ViewContext;

class PlayerSingleOptionResponsePanel extends Table {
	
	PlayerSingleOptionResponsePanel(State state, ViewContext viewContext, final QuestProvider questProvider, String textKey) {
		super(viewContext.SKIN);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		int iconPadding = viewContext.getScaledSize(5);

		Image playerIcon = viewContext.viewHelper.createSpriteImage(state.playerCharacter.getIconSprite());
		add(playerIcon).top().left().padRight(iconPadding);

		Button continueButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get(textKey));
		continueButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The listener does not rebuild this panel or switch screens itself.
				questProvider.nextConversationPart();
			}
		});
		// Unlike the sibling response panels, this button cell has no left() call; the empty cell
		// after it still takes the spare width.
		add(continueButton);
		add().expandX().fillX();
	}

}
