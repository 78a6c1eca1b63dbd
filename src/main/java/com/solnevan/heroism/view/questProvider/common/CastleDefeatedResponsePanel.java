/*
 * Single full-width flat button used to claim a quest provider's reward once the castle is
 * defeated. Pressing it plays the button sound, calls receiveReward on the provider and then
 * disables the button. It does not change screens.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.view.ViewContext;

class CastleDefeatedResponsePanel extends Table {

	CastleDefeatedResponsePanel(final State state, ViewContext viewContext, final QuestProvider questProvider) {
		super(viewContext.SKIN);

		int padding = viewContext.getScaledSize(10);
		// Both paddings are scaled 10 units; iconPadding only offsets the label inside the button.
		int iconPadding = viewContext.getScaledSize(10);

		final Button unlockAreaButton = new Button(viewContext.viewHelper.createAvailableFlatButtonStyle());
		unlockAreaButton.pad(padding);

		Label unlockAreaLabel = new Label(state.lang.get("quest_provider_view_castle_defeated_response"), getSkin());
		unlockAreaLabel.setAlignment(Align.center);
		unlockAreaButton.add(unlockAreaLabel).padLeft(iconPadding);
		unlockAreaButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);

				questProvider.receiveReward();
				// A disabled button ignores later clicks, so this button claims the reward only
				// once.
				unlockAreaButton.setDisabled(true);
			}
		});

		// expandX and fillX stretch the button across the whole panel width.
		add(unlockAreaButton).expandX().fillX();
	}

}
