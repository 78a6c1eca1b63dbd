/*
 * Ranger active skill that fires the player arrow-wall spell at the closest monster. Unlocking
 * registers the skill, floors the wall radius at 1, and puts the spell into the character's spell
 * book by adding or regenerating it. It then installs an AttackClosestMonsterActiveSkillBehavior
 * built from the activated value and the spell's attack. Each player activation re-reads the spell
 * from the book and hands its current attack to that behavior, so the behavior set during unlock
 * must exist before activation runs.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.ActiveSkillAttackBehavior;
import com.solnevan.heroism.model.skill.AttackClosestMonsterActiveSkillBehavior;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.spell.Spell;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.model.spell.SpellCreators;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public class ArrowWallActiveSkill extends ActiveSkill {
	
	/**
	 * Null until unlockInternal reaches its end; stays null if the spell book or the spell is
	 * missing.
	 */
	private ActiveSkillAttackBehavior activeSkillAttackBehavior;
	
	ArrowWallActiveSkill(SkillTree skillTree, String id,
						 String titleTextKey, String descriptionTextKey, String lockedDescriptionTextKey,
						 Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
						 int defaultCoolDownTurns, int defaultActivationTurns,
						 ActivationCriteria activationCriteria) {
		super(skillTree, id,
				titleTextKey, descriptionTextKey, lockedDescriptionTextKey,
				sprite, cost, requiredCharacterLevel, maxSkillLevel,
				defaultCoolDownTurns, defaultActivationTurns, activationCriteria);
		
		CharacterBonuses characterBonuses = getBonuses();
		setCoolDownTurnsReductionPercent(characterBonuses.skillRangerArrowWallCoolDownTurnsReductionPercent);
		setActivationTurnsBonusPercent(characterBonuses.skillRangerArrowWallActivationTurnsBonusPercent);
		setActivatedValue(characterBonuses.skillRangerArrowWallActivated);
		setMasteryValue(characterBonuses.skillRangerArrowWallMastery);
	}
	
	@Override
	protected void unlockInternal(State state) {
		CharacterBonuses bonuses = getBonuses();
		
		// A radius below 1, such as 0 on fresh bonuses, becomes 1 before the spell is added or
		// regenerated below.
		if (bonuses.skillRangerArrowWallRadius.getValue() < 1) {
			bonuses.skillRangerArrowWallRadius.setValue(1);
		}
		
		SkillTree skillTree = getSkillTree();
		// Registered before the spell-book checks, so an early return still leaves the skill in
		// the tree, only without a behavior.
		skillTree.addActiveSkill(this);
		
		SpellBook spellBook = getCharacter().getSpellBook();
		if (spellBook == null) {
			Log.error("ArrowWallActiveSkill.unlockInternal() Spell book null.");
			return;
		}
		
		SpellCreator spellCreator = SpellCreators.PLAYER_ARROW_WALL_SPELL_CREATOR;
		String spellId = spellCreator.getSpellId();
		// If the spell is already present it is regenerated; otherwise its creator is added.
		// Either way it is then looked up by id.
		if (spellBook.containsSpellId(spellId)) {
			spellBook.regenerateSpell(state, spellId);
		} else {
			spellBook.addSpellCreator(state, spellCreator);
		}
		Spell spell = spellBook.getSpell(spellId);
		if (spell == null) {
			Log.error("ArrowWallActiveSkill.unlockInternal() Failed to get spell from spell book: " + spellId);
			return;
		}
		
		activeSkillAttackBehavior = new AttackClosestMonsterActiveSkillBehavior(bonuses.skillRangerArrowWallActivated, spell.getAttack());
		skillTree.addSkillBehavior(activeSkillAttackBehavior);
	}
	
	@Override
	public void onActivationByPlayer(State state) {
		// The base call runs first; a locked skill then stops here because its behavior has not
		// been built.
		super.onActivationByPlayer(state);
		
		if (!isUnlocked()) {
			return;
		}
		
		String spellId = SpellCreators.PLAYER_ARROW_WALL_SPELL_CREATOR.getSpellId();
		Spell spell = getCharacter().getSpellBook().getSpell(spellId);
		if (spell == null) {
			Log.error("ArrowWallActiveSkill.onActivationByPlayer() Failed to get spell from spell book: " + spellId);
			return;
		}
		
		// Replaces the attack captured at unlock with the one the spell holds now.
		activeSkillAttackBehavior.setAttack(spell.getAttack());
	}
	
}
