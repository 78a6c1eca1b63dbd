/*
 * Keeps only the built Attack; the id, sprite name and power arguments are discarded.
 */
package app.spell.creators;

import game.attack.Attack;

public class SpellDefinition {
    public final Attack spell;

    public SpellDefinition(String id, String spriteName, int itemPower, Attack attack) {
        this.spell = attack;
    }
}
