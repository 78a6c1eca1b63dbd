/*
 * Extends a monster to report itself as a boss, give a sprite scale of 2, or 5 for a mega boss,
 * and carry an orange flickering dynamic light that follows its tile while it lives.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.DynamicLightSourceCreators;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.sprite.Sprite;

public class BossMonsterCharacter extends MonsterCharacter {

	/**
	 * Null until created during a live frame with dynamic lighting on, and null again after death
	 * removes it.
	 */
	private LightSource lightSource;

	public BossMonsterCharacter(CharacterBrain characterBrain, Sprite sprite, CharacterClassDescription characterClassDescription, MonsterDescription monsterDescription) {
		super(characterBrain, sprite, characterClassDescription, monsterDescription);
	}

	@Override
	public boolean isBossMonster() {
		return true;
	}

	@Override
	public boolean isMegaBossMonster() {
		return getMonsterDescription().isMegaBossMonster();
	}

	@Override
	public LightSource getLightSource() {
		return this.lightSource;
	}

	@Override
	public float getSpriteScale() {
		return getMonsterDescription().isMegaBossMonster() ? 5f : 2f;
	}

	@Override
	public void performFrameAction(State state, float frameTime) {
		super.performFrameAction(state, frameTime);

		if (!isDead()) {
			PositionComponent positionComponent = getPositionComponent();

			// Created lazily, so enabling dynamic lighting mid-fight still adds the light on the
			// next live frame; once created it is kept and moved even if the setting is later
			// turned off.
			if (lightSource == null && state.globalState.gameSettings.isDynamicLightingEnabled()) {
				lightSource = DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(positionComponent.getCache());
				state.lightingCalculator.addDynamicLightSource(lightSource);
			}

			if (lightSource != null) {
				lightSource.setTile(positionComponent.getCurrentTile());
			}
		} else {
			// Removes the light from the calculator once and clears the field, so later frames of
			// the dead boss do nothing here.
			if (lightSource != null) {
				state.lightingCalculator.removeDynamicLightSource(lightSource);
				lightSource = null;
			}
		}
	}
}
