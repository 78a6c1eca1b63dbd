/*
 * Builds the characteristics help page as a single column. From top to bottom it holds a centered
 * white title, a back button, one info panel per character statistic, and a second back button at
 * the bottom. InfoPanelUtil builds each info panel from a pair of language keys, one for the title
 * and one for the body text. Both back buttons switch to the characteristics screen and play the
 * button sound.
 */
package com.solnevan.heroism.view.characteristics.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.InfoPanelUtil;

/**
 * A Table that lays itself out once in its constructor, so the title and button text are looked up
 * when the view is built.
 */
public class CharacteristicsInfoView extends Table {

	public CharacteristicsInfoView(State state,
																	 ViewContext viewContext,
																	 GameView gameView) {
		// The skin has to reach the superclass before createView runs, because createTitleTable
		// reads it back through getSkin().
		super(viewContext.SKIN);

		createView(state, viewContext, gameView);
	}

	private void createView(State state,
			ViewContext viewContext,
			GameView gameView) {
		// One scaled gap is reused above every row that follows the title.
		int padding = viewContext.getScaledSize(10);

		row();
		add(createTitleTable(state, viewContext))
				.expandX().fillX();

		row().padTop(padding);
		add(createBackButtonTable(state, viewContext, gameView))
				.expandX().fillX();
		
		row().padTop(padding);
		// Each statistic row follows the same pattern, a title key and a content key passed to
		// InfoPanelUtil. Adding a statistic means adding one such row along with its two language
		// entries.
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_strength_title", "info_view_strength_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_accuracy_title", "info_view_accuracy_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_evasiveness_title", "info_view_evasiveness_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_intelligence_title", "info_view_intelligence_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_vitality_title", "info_view_vitality_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_luck_title", "info_view_luck_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_attack_rating_title", "info_view_attack_rating_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext,
				"info_view_defense_rating_title", "info_view_defense_rating_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_attack_success_title", "info_view_attack_success_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_defend_success_title", "info_view_defend_success_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_physical_damage_title", "info_view_physical_damage_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_magic_damage_title", "info_view_magic_damage_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_armor_title", "info_view_armor_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_magic_resistance_title", "info_view_magic_resistance_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_critical_chance_title", "info_view_critical_chance_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_lucky_critical_title", "info_view_lucky_critical_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_lucky_drop_title", "info_view_lucky_drop_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_lucky_attack_title", "info_view_lucky_attack_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_lucky_attribute_title", "info_view_lucky_attribute_content"))
				.expandX().fillX();

		row().padTop(padding);
		add(InfoPanelUtil.createInfoPanel(state, viewContext, 
				"info_view_lucky_skill_title", "info_view_lucky_skill_content"))
				.expandX().fillX();

		row().padTop(padding);
		// Builds a second Button rather than reusing the first, because a scene2d actor can only
		// have one parent and so cannot sit in two cells.
		add(createBackButtonTable(state, viewContext, gameView))
				.expandX().fillX();
	}

	/**
	 * Puts the title label in its own table so it can fill the full width and be centered there.
	 */
	private Actor createTitleTable(State state, ViewContext viewContext) {
		Table table = new Table(viewContext.SKIN);

		table.row();
		Label titleLabel = new Label(state.lang.get("info_view_title"), getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		table.add(titleLabel).expandX().fillX();

		return table;
	}

	/**
	 * Builds the back button as a Button whose contents are laid out like a table: the arrow
	 * sprite on the left and the label filling the rest. The gameView parameter is final so the
	 * anonymous listener can capture it.
	 */
	private Button createBackButtonTable(State state, ViewContext viewContext, final GameView gameView) {
		int padding = viewContext.getScaledSize(10);

		Button button = new Button(viewContext.viewHelper.createFlatButtonStyle());

		// Looks up the left-arrow sprite by name in the shared sprite store.
		Sprite arrowSprite = state.sprites.getSprite("MISC_MENU_ARROW_LEFT");

		button.add(viewContext.viewHelper.createSpriteImage(arrowSprite)).left();

		Label titleLabel = new Label(state.lang.get("info_view_back_button"), viewContext.SKIN);
		// The label takes the remaining width and is padded away from the arrow.
		button.add(titleLabel).padLeft(padding).expandX().fillX();

		button.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// Switches to the characteristics screen first and then plays the press sound.
				gameView.setCurrentScreen(gameView.getCharacteristicsScreen());
				state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
			}
		});

		return button;
	}

}
