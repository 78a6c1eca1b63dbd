/*
 * Player brain that hands its behavior list straight to CharacterBrain and adds nothing else.
 */
package com.solnevan.heroism.model.character.ai;

import java.util.List;

public class PlayerCharacterBrain extends CharacterBrain {

  public PlayerCharacterBrain(List<CharacterBehavior> behaviors) {
    super(behaviors);
  }

}
