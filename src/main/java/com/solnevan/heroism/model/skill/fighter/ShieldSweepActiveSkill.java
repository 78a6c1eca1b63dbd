/*
 * Shield sweep active skill: on unlock it makes sure the character's spell book holds the shield
 * sweep spell, then registers an attack behavior built from that spell's attack and the shared
 * activated flag. The constructor ties the skill's cool down, activation, activated and mastery
 * settings to CharacterBonuses values. Each player activation refreshes the behavior's attack from
 * the spell book.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.spell.Spell;
import com.solnevan.heroism.model.spell.SpellCreators;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public class ShieldSweepActiveSkill extends ActiveSkill {

    /**
     * Lowest damage bonus percent the unlock leaves in place; both shown creators pass the same
     * constant that the damage child skill uses as its per-level step.
     */
    private int damagePercentBonusPerSkillLevel;
    /**
     * Set only in unlockInternal, and only once the spell is found; onActivationByPlayer later
     * swaps its attack.
     */
    private ShieldSweepActiveSkillAttackBehavior shieldSweepSkillBehavior;

    ShieldSweepActiveSkill(SkillTree skillTree, String id,
                           String titleKey, String descriptionKey, String lockedDescriptionKey,
                           Sprite sprite,
                           int cost, int requiredCharacterLevel,
                           int maxSkillLevel,
                           int coolDownTurns,
                           int activationTurns,
                           ActivationCriteria activationCriteria,
                           int damagePercentBonusPerSkillLevel) {
        super(skillTree, id, titleKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel, coolDownTurns, activationTurns, activationCriteria);

        this.damagePercentBonusPerSkillLevel = damagePercentBonusPerSkillLevel;

        // Passes the bonus objects that the cool down, activation time and mastery child skills
        // return, tying those child skills to this skill's settings.
        CharacterBonuses bonuses = getBonuses();
        this.setCoolDownTurnsReductionPercent(bonuses.skillFighterShieldSweepCoolDownTurnsReductionPercent);
        this.setActivationTurnsBonusPercent(bonuses.skillFighterShieldSweepActivationTurnsBonusPercent);
        this.setActivatedValue(bonuses.skillFighterShieldSweepActivated);
        this.setMasteryValue(bonuses.skillFighterShieldSweepMastery);
    }

    @Override
    protected void unlockInternal(State state) {
        CharacterBonuses bonuses = this.getBonuses();
        // Raises the damage bonus to at least one step and never lowers it: with a step of 10, a
        // value of 0 becomes 10 while 20 stays 20.
        if (bonuses.skillFighterShieldSweepDamageBonusPercent.getValue() < damagePercentBonusPerSkillLevel) {
            bonuses.skillFighterShieldSweepDamageBonusPercent.setValue(damagePercentBonusPerSkillLevel);
        }

        this.getSkillTree().addActiveSkill(this);

        SpellBook spellBook = this.getCharacter().getSpellBook();
        // Without a spell book there is nothing to build the behavior from, so the skill stays
        // added to the tree but gets no attack behavior.
        if (spellBook == null) {
            Log.error("ShieldSweepActiveSkill.unlockInternal() Spell book null.");
            return;
        }

        String spellId = SpellCreators.PLAYER_SHIELD_SWEEP_SPELL_CREATOR.getSpellId();
        // An id already in the book is regenerated instead of having its creator added a second
        // time.
        if (spellBook.containsSpellId(spellId)) {
            spellBook.regenerateSpell(state, spellId);
        } else {
            spellBook.addSpellCreator(state, SpellCreators.PLAYER_SHIELD_SWEEP_SPELL_CREATOR);
        }

        Spell spell = spellBook.getSpell(spellId);
        if (spell == null) {
            Log.error("ShieldSweepActiveSkill.unlockInternal() Failed to get spell from spell book: " + spellId);
            return;
        }

        // The behavior shares the same activated flag that the constructor passed to
        // setActivatedValue.
        shieldSweepSkillBehavior = new ShieldSweepActiveSkillAttackBehavior(getBonuses().skillFighterShieldSweepActivated, spell.getAttack());
        this.getSkillTree().addSkillBehavior(shieldSweepSkillBehavior);
    }

    @Override
    public void onActivationByPlayer(State state) {
        // The base handling runs before the unlock check, so it happens even for a locked skill.
        super.onActivationByPlayer(state);
        if (!this.isUnlocked()) {
            return;
        }

        String spellId = SpellCreators.PLAYER_SHIELD_SWEEP_SPELL_CREATOR.getSpellId();
        Spell spell = this.getCharacter().getSpellBook().getSpell(spellId);
        if (spell == null) {
            Log.error("ShieldSweepActiveSkill.onActivationByPlayer() Failed to get spell from spell book: " + spellId);
            return;
        }

        // Re-reading the spell on each activation picks up the Attack of a spell that may have
        // been regenerated since unlock.
        shieldSweepSkillBehavior.setAttack(spell.getAttack());
    }

}
