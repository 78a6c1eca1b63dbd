/*
 * Ranger active skill that adds extra arrows to each player attack while it is activated. The
 * constructor points the base class at the arrow-spread entries of the character's bonuses.
 * Unlocking registers the skill both as an active skill and as a player-attack handler. Both
 * onAttackByPlayer overloads first pass the real attack on down the chain. Then, if the skill is
 * activated, they send skillRangerArrowSpreadCount extra attacks to points that findTargetPosition
 * picks near the line from the player toward the target.
 */
package com.solnevan.heroism.model.skill.ranger;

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

public class ArrowSpreadActiveSkill extends ActiveSkill {
	
	ArrowSpreadActiveSkill(SkillTree skillTree, String id,
						   String titleTextKey, String descriptionTextKey, String lockedDescriptionTextKey,
						   Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
						   int defaultCoolDownTurns, int defaultActivationTurns,
						   ActivationCriteria activationCriteria) {
		super(skillTree, id,
				titleTextKey, descriptionTextKey, lockedDescriptionTextKey,
				sprite, cost, requiredCharacterLevel, maxSkillLevel,
				defaultCoolDownTurns, defaultActivationTurns, activationCriteria);
		
		// These are the same bonus values that the child skills in ArrowSpreadSkillCreators raise,
		// so upgrades reach this skill through shared state rather than through calls.
		CharacterBonuses characterBonuses = getBonuses();
		setCoolDownTurnsReductionPercent(characterBonuses.skillRangerArrowSpreadCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(characterBonuses.skillRangerArrowSpreadActivationTurnsBonusPercent);
		setActivatedValue(characterBonuses.skillRangerArrowSpreadActivated);
		setMasteryValue(characterBonuses.skillRangerArrowSpreadMastery);
	}
	
	@Override
	protected void unlockInternal(State state) {
		SkillTree skillTree = getSkillTree();
		skillTree.addActiveSkill(this);
		// Adds the skill to the player-attack handlers; the onAttackByPlayer overloads below
		// receive the handler index they must pass on.
		skillTree.addAttackByPlayerHandler(this);
	}
	
	@Override
	public void onAttackByPlayer(State state, Attack attack, GameCharacter target,
								 AttackByPlayerManager attackByPlayerManager,
								 int attackByPlayerHandlerIndex, AttackResult attackResult, int turnDelay) {
		// The original hit goes on down the chain first, with the same index and result, whether
		// or not the skill is activated; the extra arrows use the location form, which takes no
		// result.
		attackByPlayerManager.onAttackByPlayerChained(state, attack, target, turnDelay, attackByPlayerHandlerIndex, attackResult);
		
		CharacterBonuses characterBonuses = getBonuses();
		
		if (characterBonuses.skillRangerArrowSpreadActivated.isValue()) {
			Vector2 playerCharacterPosition = getCharacter().getPositionComponent().getPosition();
			Vector2 targetPosition = target.getPositionComponent().getPosition();
			
			// A count of zero or less makes the loop below add no arrows.
			int triggerCount = characterBonuses.skillRangerArrowSpreadCount.getValue();
			
			for (int i = 0; i < triggerCount; i++) {
				// Called once per arrow so each gets its own random offset; with only four
				// possible offsets, two arrows can land on the same point.
				Vector2 triggerPosition = findTargetPosition(playerCharacterPosition, targetPosition);
				attackByPlayerManager.onAttackByPlayerChained(state, attack, triggerPosition, turnDelay, attackByPlayerHandlerIndex);
			}
		}
	}
	
	@Override
	public void onAttackByPlayer(State state, Attack attack, Vector2 targetLocation,
								 AttackByPlayerManager attackByPlayerManager,
								 int attackByPlayerHandlerIndex, int turnDelay) {
		// Same flow as the character-target overload, with the given location standing in for the
		// target's position.
		attackByPlayerManager.onAttackByPlayerChained(state, attack, targetLocation, turnDelay, attackByPlayerHandlerIndex);
		
		CharacterBonuses characterBonuses = getBonuses();
		
		if (characterBonuses.skillRangerArrowSpreadActivated.isValue()) {
			Vector2 playerCharacterPosition = getCharacter().getPositionComponent().getPosition();
			
			int triggerCount = characterBonuses.skillRangerArrowSpreadCount.getValue();
			
			for (int i = 0; i < triggerCount; i++) {
				Vector2 triggerPosition = findTargetPosition(playerCharacterPosition, targetLocation);
				attackByPlayerManager.onAttackByPlayerChained(state, attack, triggerPosition, turnDelay, attackByPlayerHandlerIndex);
			}
		}
	}
	
	// A point a fixed distance from the player toward the target, shifted by a random diagonal offset.
	private Vector2 findTargetPosition(Vector2 playerCharacterPosition, Vector2 targetPosition) {
		// Example: player at (0,0), target at (100,0): the difference (100,0) normalizes to (1,0)
		// and scales to (320,0), so the base point is 320 units out whatever the target's
		// distance. If target and player coincide, libGDX's nor leaves the zero vector as it is
		// and only the offset remains.
		Vector2 triggerPosition = new Vector2(targetPosition);
		triggerPosition.sub(playerCharacterPosition);
		triggerPosition.nor();
		triggerPosition.scl(320.0f);
		triggerPosition.add(Math.random() < 0.5 ? -96 : 96,
				Math.random() < 0.5 ? -96 : 96);
		// With offset (96,-96) the example gives (416,-96); adding the player position turns this
		// relative point back into a world position.
		triggerPosition.add(playerCharacterPosition);
		return triggerPosition;
	}
	
}
