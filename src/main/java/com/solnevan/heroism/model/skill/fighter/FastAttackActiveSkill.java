/*
 * Defines the fast attack active skill. When it is activated, each player attack is followed by
 * extra chained attacks at increasing turn delays. On unlock it ensures the bonus attack count is
 * at least 1 and registers itself both as an active skill and as an attack-by-player handler. Two
 * overloads, one targeting a character and one targeting a grid point, share the same chaining
 * logic, and both read the activated flag and the attack count from CharacterBonuses on every
 * call.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.AttackByPlayerManager;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class FastAttackActiveSkill extends ActiveSkill {

	FastAttackActiveSkill(SkillTree skillTree, String skillId, String titleI18nKey, String descriptionI18nKey,
	                      String lockedDescriptionI18nKey, Sprite iconSprite, int cost,
	                      int requiredCharacterLevel, int maxSkillLevel, int defaultCoolDownTurns,
	                      int defaultActivationTurns, ActivationCriteria activationCriteria) {
		super(skillTree, skillId, titleI18nKey, descriptionI18nKey, lockedDescriptionI18nKey, iconSprite,
				cost, requiredCharacterLevel, maxSkillLevel, defaultCoolDownTurns, defaultActivationTurns,
				activationCriteria);

		CharacterBonuses playerBonuses = getBonuses();
		setCoolDownTurnsReductionPercent(playerBonuses.skillFighterFastAttackCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(playerBonuses.skillFighterFastAttackActivationTurnsBonusPercent);
		setActivatedValue(playerBonuses.skillFighterFastAttackActivated);
		setMasteryValue(playerBonuses.skillFighterFastAttackMastery);
	}

	@Override
	protected void unlockInternal(State state) {
		CharacterBonuses playerBonuses = getBonuses();
		// Guarantees at least one bonus attack once the skill is unlocked; a higher count already
		// stored is kept.
		if (playerBonuses.skillFighterFastAttackCount.getValue() < 1) {
			playerBonuses.skillFighterFastAttackCount.setValue(1);
		}

		SkillTree skillTree = getSkillTree();
		skillTree.addActiveSkill(this);
		// Registers this skill for the attack callbacks below; the active-skill registration alone
		// does not do this.
		skillTree.addAttackByPlayerHandler(this);
	}

	@Override
	public void onAttackByPlayer(State state, Attack attack, GameCharacter player, AttackByPlayerManager attackByPlayerManager, int attackIndex, AttackResult attackResult, int delayTurnCount) {
		// The original attack is always forwarded first at the incoming delay, whether or not the
		// skill is activated, so the chain continues.
		attackByPlayerManager.onAttackByPlayerChained(state, attack, player, delayTurnCount, attackIndex, attackResult);
		CharacterBonuses playerBonuses = getBonuses();
		if (playerBonuses.skillFighterFastAttackActivated.isValue()) {
			int bonusAttackCount = playerBonuses.skillFighterFastAttackCount.getValue();
			// Extra attacks start one turn after the original and step by one each. For example, a
			// delay of 0 with a count of 2 queues attacks at delays 1 and 2.
			int newDelayTurnCount = delayTurnCount + 1;
			// A count of 0 or less adds no extra attacks.
			for (int index = 0; index < bonusAttackCount; ++ index) {
				attackByPlayerManager.onAttackByPlayerChained(state, attack, player, newDelayTurnCount, attackIndex, attackResult);
				++ newDelayTurnCount;
			}
		}
	}

	@Override
	public void onAttackByPlayer(State state, Attack attack, Vector2 targetGridPoint, AttackByPlayerManager attackByPlayerManager, int attackIndex, int delayTurnCount) {
		// This overload takes a grid point and carries no AttackResult, but it chains the same way
		// as the character overload.
		attackByPlayerManager.onAttackByPlayerChained(state, attack, targetGridPoint, delayTurnCount, attackIndex);
		CharacterBonuses playerBonuses = getBonuses();
		if (playerBonuses.skillFighterFastAttackActivated.isValue()) {
			int bonusAttackCount = playerBonuses.skillFighterFastAttackCount.getValue();
			int newDelayTurnCount = delayTurnCount + 1;
			for (int index = 0; index < bonusAttackCount; ++ index) {
				attackByPlayerManager.onAttackByPlayerChained(state, attack, targetGridPoint, newDelayTurnCount, attackIndex);
				++ newDelayTurnCount;
			}
		}
	}

}
