/*
 * Builds an arrow-wall spell whose attack first applies a short stun through a pink arrow, then a
 * force-only part with blank visuals. The attack is an UpgradeableRangeAttack that holds the
 * character's skillRangerArrowWallRadius value and reads it on each range query, so the range
 * follows that bonus. The spell level is only recorded on the Spell. The spell's sprite is
 * whatever the attack reports for the null sprite it was given.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.Action;
import com.solnevan.heroism.model.action.AttackActionCreator;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.ForceOnlyAttackPart;
import com.solnevan.heroism.model.attack.StatusEffectAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.tile.TileConstants;

import java.util.Arrays;
import java.util.List;

public class PlayerArrowWallSpellCreator implements SpellCreator {
	private String spellId;
	private String spellNameKey;

	PlayerArrowWallSpellCreator(String spellId, String spellNameKey) {
		this.spellId = spellId;
		this.spellNameKey = spellNameKey;
	}

	@Override
	public String getSpellId() {
		return spellId;
	}

	@Override
	public Spell createSpell(State state, GameCharacter character, int spellLevel) {
		Attack attack = createAttack(state, character);

		return new Spell(spellId,
				spellNameKey,
				attack.getSprite(),
				spellLevel,
				attack);
	}

	private Attack createAttack(State state, GameCharacter character) {
		IntegerValue skillRangerArrowWallRadius = character.getCharacterBonuses().skillRangerArrowWallRadius;

		// Arrays.asList gives a fixed-size list with the stun part first and the force part
		// second; the stun part gets null damage.
		List<AttackPart> attackParts =
				Arrays.asList(
						new StatusEffectAttackPart(
								TravelEffectCreators.PINK_ARROW_TRAVEL_EFFECT,
								StatusEffectCreators.SHORT_STUN_EFFECT,
								null),
						new ForceOnlyAttackPart(
								EffectCreators.BLANK_EFFECT,
								TravelEffectCreators.BLANK_TRAVEL_EFFECT)
				);

		return new UpgradeableRangeAttack(3,
				null,
				attackParts,
				EffectPositionControllerCreators.DEFAULT_PROJECTILE,
				AttackActionCreators.RANGED_ATTACK_ACTION_CREATOR,
				skillRangerArrowWallRadius);
	}

	/**
	 * Attack subclass whose range is tied to a live IntegerValue and whose cool-down and hit
	 * outcome are fixed.
	 */
	public static class UpgradeableRangeAttack extends Attack {
		private IntegerValue arrowWallRadiusValue;

		UpgradeableRangeAttack(int coolDownTurns,
							   Sprite sprite,
							   List<AttackPart> attackParts,
							   EffectPositionControllerCreator positionControllerCreator,
							   AttackActionCreator attackActionCreator,
							   IntegerValue arrowWallRadiusValue) {
			// The radius value must be non-null because it is read here, before the field is set.
			// The superclass receives radius plus one, as computed at construction.
			super(arrowWallRadiusValue.getValue() + 1,
					coolDownTurns,
					sprite,
					attackParts,
					positionControllerCreator,
					attackActionCreator);
			this.arrowWallRadiusValue = arrowWallRadiusValue;
		}

		@Override
		public int getRange() {
			// Recomputed on each call from the current radius: with radius 2 the range is 3 tiles,
			// that is 3 * TileConstants.SIZE.
			return TileConstants.SIZE * (arrowWallRadiusValue.getValue() + 1);
		}

		@Override
		protected int getAppliedCoolDownTurns(State state, GameCharacter attacker) {
			// Always returns the base cool-down of 3 passed in by createAttack, regardless of
			// state or attacker.
			return getBaseCoolDownTurns();
		}

		@Override
		public Action createAction(State state, GameCharacter character, GameCharacter target) {
			AttackActionCreator attackActionCreator = getAttackActionCreator();
			// Uses both characters' current positions and always passes AttackResult.HIT, so the
			// action is never built with a miss outcome.
			return attackActionCreator.createAction(state,
					character,
					character.getPositionComponent().getPosition(),
					target,
					target.getPositionComponent().getPosition(),
					this,
					AttackResult.HIT);
		}
	}
}
