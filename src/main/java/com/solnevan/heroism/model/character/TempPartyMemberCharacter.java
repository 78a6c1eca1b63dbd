/*
 * Character type that always counts as a party member or ally and treats only monsters as enemies.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.sprite.Sprite;

public class TempPartyMemberCharacter extends GameCharacter {
  /**
   * A single bonuses object is shared by every instance, so a change to it affects all such
   * characters at once.
   */
  private static final CharacterBonuses CHARACTER_BONUSES = new CharacterBonuses();

  TempPartyMemberCharacter(CharacterBrain brain, Sprite sprite, CharacterClassDescription characterClassDescription) {
    super(brain, sprite, characterClassDescription);
  }

  public boolean isEnemy(GameCharacter character) {
    return character.isMonster();
  }

  public CharacterBonuses getCharacterBonuses() {
    return CHARACTER_BONUSES;
  }

  public boolean isPartyMemberOrAlly() {
    return true;
  }
}
