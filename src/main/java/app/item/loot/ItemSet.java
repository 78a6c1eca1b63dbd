/*
 * Holds one item set's id, owning hero class and three localization keys; only the name key is
 * turned into text, through the game's scheduler. Equality is Object's identity test, since no
 * equals override exists.
 */
package app.item.loot;

import c.d.a.l0.character.CharacterType;
import game.core.Game;

public class ItemSet {
    public final int id;
    public final String nameKey;
    public final String bonusNameKey;
    public final String abilityKey;
    public final CharacterType heroClass; // null for universal sets
    
    public ItemSet(int id, CharacterType heroClass, String nameKey, String bonusNameKey, String abilityKey) {
        this.id = id;
        this.heroClass = heroClass;
        this.nameKey = nameKey;
        this.bonusNameKey = bonusNameKey;
        this.abilityKey = abilityKey;
    }
    
    public String getLocalizedName(Game game) {
        return game.scheduler.getText(nameKey);
    }
}
