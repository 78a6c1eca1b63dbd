/*
 * Builds the character-selection list with one bordered panel per entry in
 * CharacterClassDescriptions.CHARACTER_DESCRIPTIONS. Each panel shows an icon, the class name, a
 * wrapped description and a select button that starts a new game with that class. When
 * state.saveMetadata reports a previous save slot, a back button is added at both ends of the
 * list; it plays a sound and hands the return to SaveLogic. The whole Table is built once in the
 * constructor.
 */
package com.solnevan.heroism.view.selection.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.logic.StartGameLogic;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public class SelectionView extends Table {

	public SelectionView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		createView(state, viewContext);
	}

	private void createView(State state, ViewContext viewContext) {
		// A scaled gap of 10 goes above every row, including the first.
		int padPixelSize = viewContext.getScaledSize(10);

		// Back button above and below the list when there is a save to return to.
		if (state.saveMetadata.hasPreviousSaveSlot()) {
			row()
					.padTop(padPixelSize);
			add(createBackButtonTable(state, viewContext))
					.expandX().fillX();
		}

		// Panels follow the list's iteration order, each in its own full-width row.
		for (CharacterClassDescription characterClassDescription : CharacterClassDescriptions.CHARACTER_DESCRIPTIONS) {
			row()
					.padTop(padPixelSize);
			add(createCharacterSelectionPanel(state, viewContext, characterClassDescription))
					.expandX().fillX();
		}

		// Repeats the earlier check, so the closing back button follows the same rule as the
		// opening one.
		if (state.saveMetadata.hasPreviousSaveSlot()) {
			row()
					.padTop(padPixelSize);
			add(createBackButtonTable(state, viewContext))
					.expandX().fillX();
		}
	}

	/**
	 * The panel is a two-column grid: the first row holds the icon and the name, and the
	 * description and button rows span both columns.
	 */
	private Actor createCharacterSelectionPanel(State state,
												ViewContext viewContext,
												CharacterClassDescription characterClassDescription) {
		int padPixelSize = viewContext.getScaledSize(5);

		Table characterSelectionPanel = new Table(viewContext.SKIN);
		characterSelectionPanel.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		characterSelectionPanel
				.row()
				.pad(padPixelSize);

		// The icon is looked up by the sprite name that the description supplies.
		Sprite iconSprite = state.sprites.getSprite(characterClassDescription.getIconSpriteName());
		characterSelectionPanel.add(viewContext.viewHelper.createBorderedSpriteImage(iconSprite))
				.left()
				.padRight(padPixelSize);

		Label classNameLabel = new Label(characterClassDescription.getClassName(state), viewContext.SKIN);
		// Wrapping together with fillX lets long names break within the remaining width instead of
		// widening the panel.
		classNameLabel.setWrap(true);
		characterSelectionPanel.add(classNameLabel)
				.expandX().fillX();

		characterSelectionPanel
				.row()
				.pad(padPixelSize);

		Label classDescriptionLabel = new Label(characterClassDescription.getClassDescription(state), viewContext.SKIN);
		classDescriptionLabel.setWrap(true);
		characterSelectionPanel.add(classDescriptionLabel)
				.colspan(2)
				.expandX().fillX();

		characterSelectionPanel
				.row()
				.pad(padPixelSize);

		// Disabled classes stay listed but get a different button text and a button that can't be
		// used.
		boolean isEnabled = characterClassDescription.isEnabled();

		String buttonLabelText;
		if (isEnabled) {
			buttonLabelText = state.lang.get("selection_view_select_this_character");
		} else {
			buttonLabelText = state.lang.get("selection_view_select_this_character_disabled");
		}
		TextButton selectButton = viewContext.viewHelper.createBasicTextButton(state, buttonLabelText);
		characterSelectionPanel.add(selectButton)
				.colspan(2)
				.right()
				.pad(padPixelSize);

		// A disabled libGDX Button ignores clicks, so the listener below only starts a game for
		// enabled classes.
		selectButton.setDisabled(!isEnabled);

		selectButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// The anonymous listener captures this call's description, so each panel starts
				// the game with its own class.
				StartGameLogic.startNewGame(state, characterClassDescription);
			}
		});

		return characterSelectionPanel;
	}

	/**
	 * Built as a flat Button so the arrow and label form one click target; each call creates a new
	 * instance, one per end of the list.
	 */
	private Button createBackButtonTable(State state, ViewContext viewContext) {
		int padPixelSize = viewContext.getScaledSize(10);
		Button backButtonTable = new Button(viewContext.viewHelper.createFlatButtonStyle());
		Sprite iconSprite = state.sprites.getSprite("MISC_MENU_ARROW_LEFT");
		backButtonTable.add(viewContext.viewHelper.createSpriteImage(iconSprite))
				.left();
		backButtonTable.add(new Label(state.lang.get("info_view_back_button"), viewContext.SKIN))
				.padLeft(padPixelSize)
				.expandX().fillX();

		backButtonTable.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// The sound plays first, then SaveLogic handles going back.
				state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
				SaveLogic.onCharacterSelectionBackButtonPress(state);
			}
		});
		return backButtonTable;
	}
}
