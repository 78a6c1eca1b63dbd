/*
 * A flat button on the main screen that shows the party's experience as a number next to an
 * experience icon. Pressing it plays the button sound and opens the experience screen. Each draw
 * rewrites the number only when the experience value has changed. It swaps between the default and
 * highlighted styles only when the availability of an experience upgrade flips. A steady value
 * therefore costs no label or style work.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ExperienceView extends Button {

	private State state;

	/**
	 * Captured from the style passed to the constructor, so it can be restored after the
	 * highlighted style.
	 */
	private ButtonStyle defaultButtonStyle;
	private ButtonStyle availableButtonStyle;

	private Label experienceLabel;

	/**
	 * Set to -1 so the first draw fills the label, unless the experience is itself -1.
	 */
	private long displayedExperience = -1;
	/**
	 * False matches the default style the button starts with, so no restyle happens until an
	 * upgrade becomes available.
	 */
	private boolean displayedAvailable = false;

	public ExperienceView(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.viewHelper.createFlatButtonStyle());
		pad(viewContext.getScaledSize(10));
		setSkin(viewContext.SKIN);

		this.state = state;
		this.defaultButtonStyle = getStyle();
		this.availableButtonStyle = viewContext.viewHelper.createAvailableFlatButtonStyle();

		int smallPadding = viewContext.getScaledSize(5);
		int maxValueLabelWidth = viewContext.getScaledSize(80);
		int spriteHeight = viewContext.getScaledSize(32);

		experienceLabel = new Label("0", getSkin());
		experienceLabel.setWidth(maxValueLabelWidth);
		experienceLabel.setAlignment(Align.right);
		// A fixed-width, right-aligned cell keeps the icon in place as the number's length
		// changes.
		add(experienceLabel).width(maxValueLabelWidth).padLeft(smallPadding);

		Sprite experienceSprite = SpriteUtil.getExperienceSprite(state);
		Image expImage = new Image(experienceSprite.getTextureRegion());
		expImage.setSize(spriteHeight, spriteHeight);
		add(expImage).size(spriteHeight, spriteHeight).padLeft(smallPadding);

		addListener(new ChangeListener() {
			@Override public void changed(ChangeEvent event, Actor actor) {
				state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
				gameView.setCurrentScreen(gameView.getExperienceScreen());
			}
		});
	}

	@Override public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		long experience = state.party.getExperience();
		if (experience != displayedExperience) {
			this.displayedExperience = experience;
			experienceLabel.setText(Formatter.formatSmall(experience));
		}

		boolean available = state.experienceUpgradeCollection.isUpgradeAvailable();
		if (displayedAvailable != available) {
			displayedAvailable = available;
			if (available) {
				setStyle(availableButtonStyle);
			} else {
				setStyle(defaultButtonStyle);
			}
		}
	}
}
