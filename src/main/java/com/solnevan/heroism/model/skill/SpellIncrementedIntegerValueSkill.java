/*
 * Adds spell regeneration to the incremented value skill: after the value is raised, the
 * character's spell book rebuilds the spell tied to the given creator.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Skill which increments an IntegerValue used by a Spell.
 */
public abstract class SpellIncrementedIntegerValueSkill extends IncrementedIntegerValueSkill {
    private SpellCreator spellCreator;

    protected SpellIncrementedIntegerValueSkill(SkillTree skillTree, String id,
                                                String nameKey, String descriptionKey, String lockedDescriptionKey,
                                                Sprite sprite, int cost,
                                                int requiredCharacterLevel, int maxSkillLevel,
                                                int valuePerSkillLevel,
                                                SpellCreator spellCreator) {
        super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel, valuePerSkillLevel);
        this.spellCreator = spellCreator;
    }

    @Override
    protected void unlockInternal(State state) {
        // Runs first so the value is already raised when the spell is regenerated.
        super.unlockInternal(state);

        SpellBook spellBook = getCharacter().getSpellBook();
        // Characters without a spell book keep the raised value and skip regeneration; this path
        // also runs when a level is restored from a save.
        if (spellBook != null) {
            spellBook.regenerateSpell(state, spellCreator.getSpellId());
        }
    }
}
