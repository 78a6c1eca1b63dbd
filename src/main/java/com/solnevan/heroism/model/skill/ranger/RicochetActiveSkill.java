/*
 * Builds the ranger ricochet active skill, which, while its activated flag is set, swaps each
 * player attack for a copy that carries one extra RicochetAttackPart. Both attack callbacks pass
 * the chosen attack on through attackByPlayerManager. The manager receives this handler's index,
 * so the chain can go on from here whether or not the attack was changed. Unlocking sets the
 * ricochet count to at least one and registers the skill as an active skill and as an
 * attack-by-player handler. The cooldown, activation, activated and mastery settings all come from
 * shared CharacterBonuses fields that the ricochet child skills also change.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.RicochetAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.AttackByPlayerManager;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class RicochetActiveSkill extends ActiveSkill {

	/**
	 * The visible effect given to every ricochet part this skill builds.
	 */
	private static final EffectCreator RICOCHET_EFFECT_CREATOR = EffectCreators.EFFECT_RED_FIREWORK;

	RicochetActiveSkill(SkillTree skillTree, String id, String titleKey, String descriptionKey,
						String lockedDescriptionKey, Sprite iconSprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
						int baseCoolDownTurns, int activationTurns, ActivationCriteria activationCriteria) {
		super(skillTree, id, titleKey, descriptionKey, lockedDescriptionKey, iconSprite, cost, requiredCharacterLevel, maxSkillLevel,
				baseCoolDownTurns, activationTurns, activationCriteria);

		// Binds the base class to the character's ricochet bonus fields, so child skills that
		// raise these values change this skill without touching it directly.
		CharacterBonuses bonuses = getBonuses();
		setCoolDownTurnsReductionPercent(bonuses.skillRangerRicochetCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(bonuses.skillRangerRicochetActivationTurnsBonusPercent);
		setActivatedValue(bonuses.skillRangerRicochetActivated);
		setMasteryValue(bonuses.skillRangerRicochetMastery);
	}

	@Override
	protected void unlockInternal(State state) {
		// A ricochet part needs a count of at least one, so a value still at zero or below is
		// raised to 1 here. A value already raised by the count child skill, for example 3, is
		// left as it is.
		IntegerValue ricochetCountValue = getBonuses().skillRangerRicochetCount;
		if (ricochetCountValue.getValue() < 1) {
			ricochetCountValue.setValue(1);
		}
		SkillTree tree = getSkillTree();
		tree.addActiveSkill(this);
		tree.addAttackByPlayerHandler(this);
	}

	@Override
	public void onAttackByPlayer(State state, Attack attack, GameCharacter character, AttackByPlayerManager
			attackByPlayerManager, int attackByPlayerHandlerIndex, AttackResult attackResult, int turnDelay) {
		// When the flag is off, the original attack is forwarded unchanged.
		if (getBonuses().skillRangerRicochetActivated.isValue()) {
			attack = createRicochetAttack(attack);
		}
		// Forwarding happens in both cases, so handlers later in the chain still see the attack.
		attackByPlayerManager.onAttackByPlayerChained(state, attack, character, turnDelay, attackByPlayerHandlerIndex, attackResult);
	}

	@Override
	public void onAttackByPlayer(State state, Attack attack, Vector2 tileSelected, AttackByPlayerManager
			attackByPlayerManager, int attackByPlayerHandlerIndex, int turnDelay) {
		if (getBonuses().skillRangerRicochetActivated.isValue()) {
			attack = createRicochetAttack(attack);
		}
		attackByPlayerManager.onAttackByPlayerChained(state, attack, tileSelected, turnDelay, attackByPlayerHandlerIndex);
	}

	/**
	 * The original attack is left as it is: the new Attack copies its range, cooldown,
	 * position-controller creator and action creator, and gets a new part list. The ricochet count
	 * is read on each call, so level-ups take effect on the next attack.
	 */
	private Attack createRicochetAttack(Attack attack) {
		RicochetAttackPart ricochetAttackPart = new RicochetAttackPart(
				RICOCHET_EFFECT_CREATOR, TravelEffectCreators.BLANK_TRAVEL_EFFECT,
				getBonuses().skillRangerRicochetCount.getValue());
		List<AttackPart> ricochetAttackParts = createRicochetAttackParts(attack, ricochetAttackPart);
		Attack ricochetAttack = new Attack(
				attack.getRange(),
				attack.getCoolDownTurns(),
				null,
				ricochetAttackParts,
				attack.getEffectPositionControllerCreator(),
				attack.getAttackActionCreator());
		// The part and the attack refer to each other, so the back-reference can only be set after
		// the Attack exists. The part then has a link to the attack it belongs to.
		ricochetAttackPart.setRicochetAttack(ricochetAttack);
		return ricochetAttack;
	}

	/**
	 * Keeps the original parts in order and appends the ricochet part last. For example, an attack
	 * with two parts gives a list of three, with the ricochet part at index 2. The part objects
	 * themselves are shared with the original attack.
	 */
	private List<AttackPart> createRicochetAttackParts(Attack attack, RicochetAttackPart ricochetAttackPart) {
		List<AttackPart> baseAttackParts = attack.getAttackParts();
		int attackPartCount = baseAttackParts.size();
		// The capacity has room for the one extra part.
		List<AttackPart> ricochetAttackParts = new ArrayList<>(attackPartCount + 1);
		for (int i = 0; i < attackPartCount; i++) {
			ricochetAttackParts.add(baseAttackParts.get(i));
		}
		ricochetAttackParts.add(ricochetAttackPart);
		return ricochetAttackParts;
	}
}
