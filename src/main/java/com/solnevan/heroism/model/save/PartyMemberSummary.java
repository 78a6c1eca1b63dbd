/*
 * Holds one party member's class description and level as plain mutable fields; SaveSummary fills
 * these from a game character and reads them back to build a save's label.
 */
package com.solnevan.heroism.model.save;

import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;

public class PartyMemberSummary {
  private CharacterClassDescription characterClassDescription;
  private int characterLevel;

  public CharacterClassDescription getCharacterClassDescription() {
    return characterClassDescription;
  }

  public void setCharacterClassDescription(CharacterClassDescription description) {
    this.characterClassDescription = description;
  }

  public int getCharacterLevel() {
    return characterLevel;
  }

  public void setCharacterLevel(int characterLevel) {
    this.characterLevel = characterLevel;
  }
}
