/*
 * Builds a vertical list of character cards, one for each entry of CharacterClasses.all, in that
 * order. Each card shows the class icon, its localized name and description, and a start button
 * that hands that class to StartGameListener. When the world holds a pending save id, a back
 * button is placed both above and below the cards. Back returns both screen managers to their save
 * slot screens.
 */
package app.charselect;

import app.action.GameStateReset;
import app.audio.SoundEvent;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterClasses;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.save.SaveSummary;
import app.save.WorldData;
import app.save2.SaveUtils;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public class CharacterSelectionTable
extends Table {

	public CharacterSelectionTable(Game game, ScreenScale screenScale) {
		super(screenScale.skin);

		final int padding = screenScale.scaled(10);

		// The pending save id is the save that back reloads, so without one no back button is
		// built.
		final boolean canGoBack = game.world.pendingSaveId != null;
		if (canGoBack) {
			row().padTop(padding);

			add(createBackButton(game, screenScale))
					.expandX().fillX(); }

		for (CharacterClass character : CharacterClasses.all) {
			row().padTop(padding);

			final int cardPadding = screenScale.scaled(5);

			final Table characterTable = new Table(screenScale.skin);
			characterTable.setBackground(screenScale.disposables.flatDrawable);

			characterTable.row().pad(cardPadding);
			final Sprite sprite = game.sprites.getSprite(character.iconSpriteName);
			characterTable.add(screenScale.disposables.spriteIcon(sprite))
					.left().padRight(cardPadding);

			final Label name = new Label(character.getLocalizedName(game), screenScale.skin);
			name.setWrap(true);
			characterTable.add(name)
					.expandX().fillX();

			characterTable.row().pad(cardPadding);
			// The scheduler resolves the description from the class's description key, while the
			// name is localized by the class itself.
			final String description = game.scheduler.describe(character.descriptionKey);
			final Label descriptionLabel = new Label(description, screenScale.skin);
			descriptionLabel.setWrap(true);
			characterTable.add(descriptionLabel)
					.colspan(2).expandX().fillX();

			characterTable.row().pad(cardPadding);
			String startText = game.scheduler.localizer.getText("selection_view_select_this_character");
			if (startText == null) {
				startText = ""; }

			TextButton startButton = screenScale.disposables.newTextButton(game, startText);
			characterTable.add(startButton)
					.colspan(2).right().pad(cardPadding);
			startButton.setDisabled(false);
			// Each card's listener holds its own class, so the button pressed decides which class
			// the new game starts with.
			startButton.addListener(new StartGameListener(this, game, character));

			add(characterTable).expandX().fillX(); }

		// This is the same condition as the top button, so a pending save gives two separate back
		// buttons that behave the same.
		final boolean showBottomBackButton = game.world.pendingSaveId != null;
		if (showBottomBackButton) {
			row().padTop(padding);

			add(createBackButton(game, screenScale))
					.expandX().fillX(); }}

	public final Button createBackButton(Game game, ScreenScale screenScale) {
		final int padding = screenScale.scaled(10);

		final Button backButton = new Button(screenScale.disposables.flatButtonStyle());
		final Sprite backButtonIcon = game.sprites.getSprite("MISC_MENU_ARROW_LEFT");
		backButton.add(screenScale.disposables.spriteImage(backButtonIcon))
				.left();
		String backText = game.scheduler.localizer.getText("back_button");
		if (backText == null) {
			backText = ""; }

		backButton.add(new Label(backText, screenScale.skin))
				.padLeft(padding).expandX().fillX();

		// Back reloads the previous save and discards the new save if it is still empty.
		backButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.audioManager.play(SoundEvent.BUTTON_PRESSED);

				WorldData world = game.world;
				String prevSaveId = world.pendingSaveId;
				// Without a pending save there is nothing to reload, so the press is logged and
				// ignored.
				if (prevSaveId == null) {
					SaveUtils.logInfo("SaveLogic.onCharacterSelectionBackButtonPress() prev slot null");
					return; }

				// Read before the reload so the emptiness check below refers to the save being
				// left.
				String createSaveId = world.currentSaveId;
				// The save being created is written first, then the state is cleared and the
				// pending save is loaded into the fresh state.
				game.gameRenderer.saveGame();

				GameStateReset.clearState(game, false);

				game.gameRenderer.load(prevSaveId);

				game.renderer.reset();

				SaveSummary summary = game.world.summariesById.get(createSaveId);
				// A save counts as empty when it has no known summary or its summary has no
				// entries. Only then is it deleted from storage, dropped from the world and the
				// save list refreshed.
				final boolean wipSaveIdEmpty = summary == null || summary.entries.isEmpty();
				if (wipSaveIdEmpty) {
					game.gameRenderer.deleteSave(createSaveId);
					game.world.removeSave(createSaveId);
					game.gameRenderer.refreshSaveList(); }

				// Both screen managers are sent to their save slot screens.
				ScreenManager firstView = game.renderer.firstView;
				firstView.setScreen(firstView.saveSlotScreen);
				ScreenManager secondView = game.renderer.secondView;
				secondView.setScreen(secondView.saveSlotScreen); }});

		return backButton; }}
