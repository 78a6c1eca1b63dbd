/*
 * Integer value skill that, after the inherited unlock step, asks the character's spell book to
 * regenerate the spell named by its creator.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Integer value skill which regenerates its Spell when unlocked.
 */
public abstract class SpellIntegerValueSkill extends BasicIntegerValueSkill {
    private SpellCreator spellCreator;

    public SpellIntegerValueSkill(SkillTree skillTree, String id,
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
        // The inherited step runs before regeneration, so whatever it changes is in place when the
        // spell is rebuilt.
        super.unlockInternal(state);

        SpellBook spellBook = getCharacter().getSpellBook();
        // A null spell book means no regeneration; since setSkillLevelFromSave also calls
        // unlockInternal, loading a save regenerates the spell too.
        if (spellBook != null) {
            spellBook.regenerateSpell(state, spellCreator.getSpellId());
        }
    }
}
