/*
 * Shows a single auto-attack toggle button whose checked look follows the auto-attack setting. On
 * each draw, it first builds the button lazily once a player character exists, then syncs the
 * checked state. Pressing the button flips the setting and posts a localized notification saying
 * whether it is now on or off.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class OverlayAutoAttackPanel extends Table {
	private State state;
	private ViewContext viewContext;

	private ImageButton autoAttackButton;

	public OverlayAutoAttackPanel(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Contents are refreshed before the table draws, so the button's checked state matches the
		// auto-attack setting on that same frame.
		updateContents();

		super.draw(batch, parentAlpha);
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	private void updateContents() {
		// Until a player character exists, nothing is built or synced, so the table stays empty.
		if (state.playerCharacter == null) {
			return;
		}

		// The button is created once and reused; later frames only update its checked state.
		if (autoAttackButton == null) {
			createButton();
		}

		autoAttackButton.setChecked(state.autoAttack.isEnabled());
	}

	private void createButton() {
		Sprite autoAttackSprite = SpriteUtil.getAutoAttackSprite(state);
		autoAttackButton = viewContext.viewHelper.createSelectImageButton(state, autoAttackSprite);
		add(autoAttackButton);

		autoAttackButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Toggles the setting from its current value rather than from the button state,
				// then reads it back to choose which notification message key to show.
				state.autoAttack.setEnabled(!state.autoAttack.isEnabled());

				if (state.autoAttack.isEnabled()) {
					state.notificationManager.addNotification(state.lang.get("notification_auto_attack_enabled"));
				} else {
					state.notificationManager.addNotification(state.lang.get("notification_auto_attack_disabled"));
				}
			}
		});
	}
}
