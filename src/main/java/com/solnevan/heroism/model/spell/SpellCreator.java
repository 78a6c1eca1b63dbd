/*
 * Contract for factories that build a Spell for a character and level and report the spell id.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public interface SpellCreator {
    Spell createSpell(State state, GameCharacter character, int level);
    String getSpellId();
}
