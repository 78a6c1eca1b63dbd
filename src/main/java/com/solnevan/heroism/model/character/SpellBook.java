/*
 * Keeps, per spell id, the creator registered for a character and the spell it last built. Spells
 * are built from the owner's character level at the time of the call, so after that level changes,
 * callers must run regenerateSpell or regenerateSpells to rebuild them. The add and regenerate
 * methods fill both maps together, so they share the same key set.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.spell.Spell;
import com.solnevan.heroism.model.spell.SpellCreator;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpellBook {
  private GameCharacter character;
  private Map<String, SpellCreator> spellCreatorById;
  private Map<String, Spell> spellById;

  public SpellBook(GameCharacter character) {
    this.character = character;
    spellCreatorById = new HashMap<>();
    spellById = new HashMap<>();
  }

  public void addSpellCreator(State state, SpellCreator spellCreator) {
    if (spellCreator == null) {
      Log.info("SpellBook addSpellCreator: NULL");
      return;
    }
    String spellId = spellCreator.getSpellId();
    // A second creator whose id is already present is ignored, and the first registration stays.
    if (spellById.containsKey(spellId)) {
      return;
    }
    int characterLevel = character.getCharacterLevel();
    spellCreatorById.put(spellId, spellCreator);
    spellById.put(spellId, spellCreator.createSpell(state, character, characterLevel));
  }

  public boolean containsSpellId(String spellId) {
    return spellById.containsKey(spellId);
  }

  public Spell getSpell(String spellId) {
    return spellById.get(spellId);
  }

  public void regenerateSpell(State state, String spellId) {
    SpellCreator spellCreator = spellCreatorById.get(spellId);
    if (spellCreator != null) {
      int characterLevel = character.getCharacterLevel();
      spellById.put(spellId, spellCreator.createSpell(state, character, characterLevel));
    }
  }

  public void regenerateSpells(State state) {
    int characterLevel = character.getCharacterLevel();
    // Cleared first so that the rebuilt map holds exactly one spell for each registered creator,
    // all built at the same level.
    spellById.clear();
    for (Map.Entry<String, SpellCreator> spellCreatorEntry : spellCreatorById.entrySet()) {
      spellById.put(spellCreatorEntry.getKey(), spellCreatorEntry.getValue().createSpell(state, character, characterLevel));
    }
  }
}
