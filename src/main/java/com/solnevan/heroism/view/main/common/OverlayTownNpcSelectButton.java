/*
 * A one-button widget for a single town sub-feature: pressing it walks the player to that
 * sub-feature's position, posts its notification when it has one, and unchecks itself.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.map.SubFeature;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteButton;

public class OverlayTownNpcSelectButton extends Table {
	private SpriteButton button;

	OverlayTownNpcSelectButton(final State state, ViewContext context, SubFeature subFeature) {
		super(context.SKIN);

		// The sprite is fetched once here, so the icon does not change after construction.
		Sprite npcSprite = subFeature.getSprite(state);
		button = context.viewHelper.createSelectImageButton(state, npcSprite);
		add(button);
		button.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Vector2I subFeaturePosition = subFeature.getPosition();
				state.tools.onWalkToTownSubFeatureActivated(state, subFeaturePosition);
				String notification = subFeature.getNotification(state);
				if (notification != null) {
					state.notificationManager.addNotification(notification);
				}
				// Unchecked after each press so that the button acts as a one-shot action rather
				// than a toggle.
				button.setChecked(false);
			}
		});
	}
}
