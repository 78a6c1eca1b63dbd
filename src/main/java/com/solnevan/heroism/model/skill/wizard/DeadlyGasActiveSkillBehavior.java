/*
 * Spawns deadly gas when the active skill fires. It looks up the area effect that matches the
 * damage type of the character's attack. It then starts an expanding effect from the character's
 * tile, using the shared expansion distance and a fixed age. The static damage action scales the
 * gas damage by the character's deadly gas damage bonus while that bonus applies.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.CharacterAttackDamageAreaEffectAction;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.skill.ActiveSkillBehavior;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public class DeadlyGasActiveSkillBehavior extends ActiveSkillBehavior {

	/**
	 * Passed as the age argument of every expanding gas effect this behavior starts.
	 */
	private static final int EXPANSION_AGE_TURNS = 10;

	/**
	 * One shared instance serves every caster, because it reads the bonuses from the character it
	 * is given and not from stored state.
	 */
	private static final AreaEffectAction DEADLY_GAS_EFFECT_ACTION = new CharacterAttackDamageAreaEffectAction() {
		@Override
		protected float getBonusMultiplier(State state, GameCharacter character) {
			CharacterBonuses bonuses = character.getCharacterBonuses();
			if (bonuses.skillWizardDeadlyGasActivated.isValue()
					&& bonuses.skillWizardDeadlyGasSpellDamageMultiplierPercent.isValueApplicable(state)) {
				// For example, if this returns 0.3, the gas deals 1.3 times damage. When the skill
				// is off or the bonus does not apply, the result is a plain 1.
				float multiplier = bonuses.skillWizardDeadlyGasSpellDamageMultiplierPercent.getPercentAsFraction();
				return multiplier + 1f;
			} else {
				return 1f;
			}
		}
	};

	/**
	 * The live value from CharacterBonuses, read again on each application.
	 */
	private IntegerValue expansionDistance;

	DeadlyGasActiveSkillBehavior(BooleanValue skillActiveBooleanValue, IntegerValue expansionDistance) {
		super(skillActiveBooleanValue);
		this.expansionDistance = expansionDistance;
	}

	@Override
	protected boolean applyIfAppropriateInternal(State state, GameCharacter character) {
		// Without a damage part there is no damage type to choose a gas effect from. The method
		// logs an error and returns false.
		DamageAttackPart damageAttackPart = character.getAttack().getDamageAttackPart();
		if (damageAttackPart == null) {
			Log.error("DeadlyGasActiveSkillBehavior.applyIfAppropriateInternal() Failed to find damage attack part.");
			return false;
		}
		// The gas look and effect follow the attack's damage type. A type with no sprite makes the
		// method return false, with only an info log.
		AreaEffectCreator effectCreator = EffectCreators.getAreaEffectCreator(damageAttackPart.getDamageType());
		Sprite deadlyGasSprite = effectCreator.getEffectSprite(state);
		if (deadlyGasSprite == null) {
			Log.info("DeadlyGasActiveSkillBehavior.applyIfAppropriateInternal deadlyGasSprite is null");
			return false;
		}
		// The gas starts at the caster's current tile and spreads by the distance read at this
		// moment.
		GridTile currentTile = character.getPositionComponent().getCurrentTile();
		state.effectExpansionManager.addExpandingEffectToTile(
				character,
				currentTile,
				effectCreator,
				DEADLY_GAS_EFFECT_ACTION,
				expansionDistance.getValue(),
				EXPANSION_AGE_TURNS,
				false);
		return true;
	}
}
