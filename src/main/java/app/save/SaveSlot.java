/*
 * Pairs a slot index with a character class.
 */
package app.save;

import c.d.a.l0.character.classes.CharacterClass;

public class SaveSlot {

  public int index;
  public CharacterClass slot;

}
