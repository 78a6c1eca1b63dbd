/*
 * Wraps one skill's progress-bar sprite button in a table whose background color and progress
 * follow the skill's state for the current turn number. A click asks the skill to activate for the
 * player and unchecks the button. After each draw, updateContents picks one of three display
 * states.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.ProgressBarSpriteButton;

public class OverlayActiveSkillButton extends Table {

	private State state;
	private Skill skill;

	private ProgressBarSpriteButton activeSkillButton;

	/**
	 * Built once in the constructor and swapped by updateContents, so no drawable is created per
	 * frame.
	 */
	private Drawable disabledBackgroundColor;
	private Drawable activeBackgroundColor;
	private Drawable availableBackgroundColor;

	public OverlayActiveSkillButton(State state,
									ViewContext viewContext,
									Skill skill) {
		super(viewContext.SKIN);
		disabledBackgroundColor = viewContext.viewHelper.getColorDrawable(DawnBringer.DARK_GRAY);
		activeBackgroundColor = viewContext.viewHelper.getColorDrawable(DawnBringer.RED);
		availableBackgroundColor = viewContext.viewHelper.getColorDrawable(DawnBringer.BLACK);
		setBackground(availableBackgroundColor);

		this.state = state;
		this.skill = skill;

		Sprite skillSprite = skill.getSprite();

		activeSkillButton = viewContext.viewHelper.createProgressBarSpriteButton(state, skillSprite, DawnBringer.BLACK);
		add(activeSkillButton);
		activeSkillButton.addListener(new ChangeListener() {
			public void changed (ChangeEvent event, Actor actor) {
				skill.onActivationByPlayer(state);
				// Reset this (in case the button got checked.)
				activeSkillButton.setChecked(false);
			}
		});
	}

	/**
	 * The update runs after drawing, so a change in the skill shows one frame later.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		updateContents();
	}

	/**
	 * While active: red background, progress from getActivePercent, button disabled. When ready:
	 * black background, empty bar, button enabled. Otherwise it is cooling down: dark gray,
	 * progress from getCoolDownPercent, button disabled. Active is tested first, so a skill that
	 * is active and also reports ready shows as active.
	 */
	private void updateContents() {
		if (skill == null) {
			activeSkillButton.setProgressPercent(100);
			activeSkillButton.setDisabled(true);
			return;
		}

		if (skill.isCurrentlyActive()) {
			setBackground(activeBackgroundColor);
			activeSkillButton.setProgressPercent(skill.getActivePercent(state.turnNumber));
			activeSkillButton.setDisabled(true);
		} else if (skill.isActivationReady(state.turnNumber)) {
			activeSkillButton.setProgressPercent(0);
			setBackground(availableBackgroundColor);
			activeSkillButton.setDisabled(false);
		} else {
			setBackground(disabledBackgroundColor);
			activeSkillButton.setProgressPercent(skill.getCoolDownPercent(state.turnNumber));
			activeSkillButton.setDisabled(true);
		}
	}
}
