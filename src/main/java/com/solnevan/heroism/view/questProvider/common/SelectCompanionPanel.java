package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.companion.CompanionDescription;
import com.solnevan.heroism.model.companion.CompanionDescriptions;
import com.solnevan.heroism.model.quest.NecromancerQuestProvider;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

/**
 * Lists every companion description, in array order, as a bordered selection panel on its own row.
 * Each panel has the class icon, the class name, a wrapped description, and a select button.
 * Pressing select plays the button sound, passes the chosen description to the necromancer quest
 * provider, and switches back to the main screen. Rows after the first get a scaled top gap of 10.
 */
class SelectCompanionPanel extends Table {
    SelectCompanionPanel(final State state,
                         final ViewContext viewContext,
                         final NecromancerQuestProvider questProvider,
                         final GameView gameView) {
        super(viewContext.SKIN);

        // The panel is built from the shared static list of descriptions. It does not depend on
        // the quest provider's state.
        CompanionDescription[] companionDescriptions = CompanionDescriptions.COMPANION_DESCRIPTIONS;

        int numberOfCompanions = companionDescriptions.length;
        for (int companionIndex = 0; companionIndex < numberOfCompanions; companionIndex++) {
            if (companionIndex > 0) {
                row().padTop(viewContext.getScaledSize(10));
            } else {
                row();
            }

            add(createCompanionSelectionPanel(state, viewContext, questProvider, companionDescriptions[companionIndex], gameView))
                    .expandX()
                    .fillX();
        }
    }

    /**
     * Returns a two-column table. The first row holds the icon and a nested text column. The
     * second row holds the select button, which spans both columns and is aligned right.
     */
    private Table createCompanionSelectionPanel(final State state, final ViewContext viewContext,
                                                final NecromancerQuestProvider questProvider,
                                                final CompanionDescription companionDescription,
                                                final GameView gameView) {
        Table table = new Table(viewContext.SKIN);
        table.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        int scaledSmallPadding = viewContext.getScaledSize(5);

        CharacterClassDescription characterClassDescription = companionDescription.getCharacterClassDescription();

        Sprite companionSprite = state.sprites.getSprite(characterClassDescription.getIconSpriteName());
        // The icon is anchored top-left, so a long description makes the row taller without moving
        // the icon to the middle.
        table.add(viewContext.viewHelper.createBorderedSpriteImage(companionSprite))
                .top()
                .left()
                .padRight(scaledSmallPadding);

        // A nested table stacks the name above the description inside the single second-column
        // cell.
        Table clientPanel = new Table(viewContext.SKIN);

        clientPanel.row();
        Label classNameLabel = new Label(characterClassDescription.getClassName(state), viewContext.SKIN);
        classNameLabel.setColor(DawnBringer.LIGHT_BLUE);
        clientPanel.add(classNameLabel)
                .left()
                .expandX()
                .fillX();

        clientPanel.row();
        Label classDescriptionLabel = new Label(characterClassDescription.getClassDescription(state), viewContext.SKIN);
        classDescriptionLabel.setColor(DawnBringer.WHITE);
        // Wrapping together with fillX makes the description break lines at the width of that
        // column.
        classDescriptionLabel.setWrap(true);
        clientPanel.add(classDescriptionLabel)
                .left()
                .expandX()
                .fillX();

        table.add(clientPanel).expandX().fillX();

        table.row();
        int scaledButtonPadding = viewContext.getScaledSize(10);
        Button select = new Button(viewContext.viewHelper.createPushButtonStyle());
        select.pad(scaledButtonPadding);
        // getSkin() returns the skin passed to super, which is viewContext.SKIN, so this label
        // uses the same skin as the rest of the panel.
        Label selectLabel = new Label(state.lang.get("button_text_select"), getSkin());
        selectLabel.setAlignment(Align.center);
        select.add(selectLabel).padLeft(scaledSmallPadding);
        // The listener works on the final parameters captured from the enclosing method. It
        // records the selection before changing screens, so the main screen is shown only after
        // the choice has been passed on.
        select.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
                questProvider.onCompanionSelection(state, companionDescription);
                gameView.setCurrentScreen(gameView.getMainScreen());
            }
        });
        // colspan(2) lets the button row span the icon column and the text column, so right()
        // pushes it to the panel's right edge.
        table.add(select)
                .colspan(2)
                .right()
                .padTop(scaledSmallPadding);

        return table;
    }
}
