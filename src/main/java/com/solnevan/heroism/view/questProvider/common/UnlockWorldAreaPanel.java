/*
 * A single full-width flat button that plays the button sound when pressed, asks the quest
 * provider to grant its reward, and then disables itself.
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

class UnlockWorldAreaPanel extends Table {
    UnlockWorldAreaPanel(final State state,
                         final ViewContext viewContext,
                         final QuestProvider questProvider) {
        super(viewContext.SKIN);

        int scaledPadding = viewContext.getScaledSize(10);
        // Both values use a base size of 10, so the button's inner padding and the label's left
        // inset are the same scaled amount.
        int scaledLargePadding = viewContext.getScaledSize(10);

        // The button is final so that the anonymous listener can disable it.
        final Button unlockAreaButton = new Button(viewContext.viewHelper.createAvailableFlatButtonStyle());
        unlockAreaButton.pad(scaledPadding);
        Label buttonTextLabel = new Label(state.lang.get("quest_provider_view_challenge_unlock_area"), getSkin());
        buttonTextLabel.setAlignment(Align.center);
        unlockAreaButton.add(buttonTextLabel).padLeft(scaledLargePadding);
        unlockAreaButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
                questProvider.receiveReward();
                // A disabled Button ignores clicks, so this listener cannot fire again and the
                // reward is requested at most once per panel instance.
                unlockAreaButton.setDisabled(true);
            }
        });

        add(unlockAreaButton).expandX().fillX();
    }
}
