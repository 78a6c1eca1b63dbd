/*
 * Bordered panel that offers the player two localized choices next to the player icon. The yes
 * button calls acceptQuest on the quest provider and the no button calls rejectQuest. The buttons
 * are stacked in the column to the right of the icon, one per row.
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

class PlayerYesNoResponsePanel extends Table {

	PlayerYesNoResponsePanel(final State state, ViewContext viewContext, final QuestProvider questProvider, String yesTextKey, String noTextKey) {
		super(viewContext.SKIN);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		int iconPadding = viewContext.getScaledSize(5);

		Image playerIcon = viewContext.viewHelper.createSpriteImage(state.playerCharacter.getIconSprite());
		add(playerIcon).top().left().padRight(iconPadding);

		Button yesButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get(yesTextKey));
		yesButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				questProvider.acceptQuest();
			}
		});
		add(yesButton).left();
		// The trailing empty cell pushes the yes button to the left.
		add().expandX().fillX();

		// The second row is spaced by the same scaled 5 units that pad the icon.
		row().padTop(iconPadding);

		// An empty cell fills the icon column, so the no button lines up under the yes button.
		add();
		Button noButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get(noTextKey));
		noButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				questProvider.rejectQuest();
			}
		});
		add(noButton).left();
		add().expandX().fillX();
	}

}
