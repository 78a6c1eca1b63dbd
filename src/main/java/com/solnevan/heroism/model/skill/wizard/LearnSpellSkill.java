/*
 * Gives the character a spell when the skill is unlocked. If the spell book already holds the
 * creator's spell id, that spell is regenerated; otherwise the creator is added. It is a plain
 * Skill with no cool-down or activation, and unlike HailStormActiveSkill it registers nothing with
 * the skill tree.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

/**
 * This class is deprecated.
 */
@Deprecated
public class LearnSpellSkill extends Skill {
    /**
     * Supplies both the spell id looked up in the spell book and the creator added to it.
     */
    private SpellCreator spellCreator;

    LearnSpellSkill(SkillTree skillTree,
                    String id,
                    String title,
                    String description,
                    String lockedDescription,
                    Sprite sprite,
                    int cost,
                    int requiredCharacterLevel,
                    int maxSkillLevel,
                    SpellCreator spellCreator) {
        super(skillTree,
                id,
                title,
                description,
                lockedDescription,
                sprite,
                cost,
                requiredCharacterLevel,
                maxSkillLevel);
        this.spellCreator = spellCreator;
    }

    @Override
    protected void unlockInternal(State state) {
        SpellBook spellBook = getCharacter().getSpellBook();
        // With no spell book, the unlock only logs an error and changes nothing.
        if (spellBook == null) {
            Log.error("LearnSpellSkill.unlockInternal() Spell book null.");
            return;
        }

        // Checking the id first keeps a repeated unlock from adding the same creator twice. The
        // spell is rebuilt instead.
        if (spellBook.containsSpellId(spellCreator.getSpellId())) {
            spellBook.regenerateSpell(state, spellCreator.getSpellId());
        } else {
            spellBook.addSpellCreator(state, spellCreator);
        }
    }
}
