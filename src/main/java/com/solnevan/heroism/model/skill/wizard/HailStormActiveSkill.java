/*
 * Turns the hail-storm spell into a skill the player can activate. On unlock the skill registers
 * itself as an active skill, adds the hail-storm spell to the character's spell book or
 * regenerates it there, and registers a HailStormActiveSkillBehavior that fires the spell's
 * attack. The constructor binds the cool-down, activation-turn and activated state to hail-storm
 * fields of CharacterBonuses, which are the same fields that HailStormSkillCreators' upgrades
 * expose. On each player activation the skill regenerates the spell if the character's attack
 * object has changed, then hands the spell's attack to the behavior before running the base
 * activation.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.ActiveSkillAttackBehavior;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.spell.Spell;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public class HailStormActiveSkill extends ActiveSkill {
    private SpellCreator spellCreator;
    /**
     * This stays null until unlockInternal reaches its end, which needs both a spell book and a
     * spell that can be retrieved from it.
     */
    private ActiveSkillAttackBehavior hailStormActiveSkillBehavior;
    /**
     * Holds the character's attack as it was when the spell was last built. It is compared by
     * reference, not by value.
     */
    private Attack wandAttack;

    HailStormActiveSkill(SkillTree skillTree,
                         String id,
                         String title,
                         String description,
                         String lockedDescription,
                         Sprite sprite,
                         int cost,
                         int requiredCharacterLevel,
                         int maxSkillLevel,
                         int coolDownTurns,
                         int activationTurns,
                         ActivationCriteria activationCriteria,
                         SpellCreator spellCreator) {
        super(skillTree,
                id,
                title,
                description,
                lockedDescription,
                sprite,
                cost,
                requiredCharacterLevel,
                maxSkillLevel,
                coolDownTurns,
                activationTurns,
                activationCriteria);
        this.spellCreator = spellCreator;
        // Binds the base skill's timing and activated flag to the bonus objects themselves, so
        // upgrades that change those values affect this skill without rebuilding it.
        CharacterBonuses bonuses = getBonuses();
        setCoolDownTurnsReductionPercent(bonuses.skillWizardHailStormCoolDownTurnsReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillWizardHailStormActivationTurnsBonusPercent);
        setActivatedValue(bonuses.skillWizardHailStormActivated);
    }

    @Override
    protected void unlockInternal(State state) {
        // This runs before the spell-book checks, so the skill is registered even when one of the
        // early returns below is taken.
        getSkillTree().addActiveSkill(this);

        GameCharacter character = getCharacter();
        SpellBook spellBook = character.getSpellBook();
        if (spellBook == null) {
            Log.error("HailStormActiveSkill.unlockInternal() Spell book null.");
            return;
        }

        String spellId = spellCreator.getSpellId();
        // An id already in the book means the spell is regenerated, so unlocking again refreshes
        // the existing spell rather than adding the same creator a second time.
        if (spellBook.containsSpellId(spellId)) {
            spellBook.regenerateSpell(state, spellId);
        } else {
            spellBook.addSpellCreator(state, spellCreator);
        }
        // Recorded only after the spell is built, so the first activation will not regenerate the
        // spell unless the attack changes afterwards.
        wandAttack = character.getAttack();
        Spell spell = spellBook.getSpell(spellId);
        if (spell == null) {
            Log.error("HailStormActiveSkill.unlockInternal() Failed to get spell from spell book: " + spellId);
            return;
        }
        CharacterBonuses bonuses = getBonuses();
        // The behavior shares the activated flag and the projectile-count bonus with the
        // character. Only its attack is replaced later, by setAttack.
        hailStormActiveSkillBehavior = new HailStormActiveSkillBehavior(
                bonuses.skillWizardHailStormActivated,
                spell.getAttack(),
                bonuses.skillWizardHailStormProjectileCount);
        getSkillTree().addSkillBehavior(hailStormActiveSkillBehavior);
    }

    @Override
    public void onActivationByPlayer(State state) {
        if (!isUnlocked()) {
            return;
        }

        String spellId = spellCreator.getSpellId();
        SpellBook spellBook = getCharacter().getSpellBook();
        Attack attack = getCharacter().getAttack();
        // A different attack object means the spell was built from an older attack. The spell is
        // rebuilt and the new reference is remembered, so each attack change triggers exactly one
        // regeneration.
        if (wandAttack != attack) {
            spellBook.regenerateSpell(state, spellId);
            wandAttack = attack;
        }
        Spell spell = spellBook.getSpell(spellId);
        if (spell == null) {
            Log.error("HailStormActiveSkill.onActivationByPlayer() Failed to get spell from spell book: " + spellId);
            return;
        }
        // This must happen before super.onActivationByPlayer, so that the activation fires the
        // attack of the current, possibly regenerated spell.
        hailStormActiveSkillBehavior.setAttack(spell.getAttack());
        super.onActivationByPlayer(state);
    }
}
