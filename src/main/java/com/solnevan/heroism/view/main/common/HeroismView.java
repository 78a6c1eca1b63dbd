/*
 * A flat button on the main screen that shows the party's heroism total beside a heroism icon. A
 * press plays the button sound and switches to the upgrades screen. On every draw, the label text
 * is replaced only when the heroism value differs from the one last shown. The button switches to
 * the highlighted style while a heroism upgrade is available and back to the default style when it
 * is not. Both updates are skipped when nothing changed.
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

public class HeroismView extends Button {

	private State state;

	/**
	 * Captured from the style passed to the constructor, so it can be restored after the
	 * highlighted style.
	 */
	private ButtonStyle defaultButtonStyle;
	private ButtonStyle availableButtonStyle;

	private Label heroismLabel;

	/**
	 * Set to -1 so the label is written on the first draw, unless the heroism is itself -1.
	 */
	private long displayedHeroism = -1;
	/**
	 * Starts false to match the default style, so the first restyle happens only once an upgrade
	 * is available.
	 */
	private boolean displayedAvailable = false;

	public HeroismView(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.viewHelper.createFlatButtonStyle());
		pad(viewContext.getScaledSize(10));
		setSkin(viewContext.SKIN);

		this.state = state;
		this.defaultButtonStyle = getStyle();
		this.availableButtonStyle = viewContext.viewHelper.createAvailableFlatButtonStyle();

		int smallPadding = viewContext.getScaledSize(5);
		int maxValueLabelWidth = viewContext.getScaledSize(80);
		int spriteHeight = viewContext.getScaledSize(32);

		heroismLabel = new Label("0", getSkin());
		heroismLabel.setWidth(maxValueLabelWidth);
		heroismLabel.setAlignment(Align.right);
		// The fixed cell width keeps the right-aligned number from shifting the icon as its digit
		// count changes.
		add(heroismLabel).width(maxValueLabelWidth).padLeft(smallPadding);

		Sprite heroismSprite = SpriteUtil.getHeroismSprite(state);
		Image heroicImage = new Image(heroismSprite.getTextureRegion());
		heroicImage.setSize(spriteHeight, spriteHeight);
		add(heroicImage).size(spriteHeight, spriteHeight).padLeft(smallPadding);

		addListener(new ChangeListener() {
			@Override public void changed(ChangeEvent event, Actor actor) {
				state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
				gameView.setCurrentScreen(gameView.getUpgradesScreen());
			}
		});
	}

	@Override public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		long heroism = state.party.getHeroism();
		if (heroism != displayedHeroism) {
			this.displayedHeroism = heroism;
			heroismLabel.setText(Formatter.formatSmall(heroism));
		}

		boolean available = state.heroismUpgradeCollection.isUpgradeAvailable();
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
