/*
 * Contract for building a spell's SpellDefinition for a given wielder and item power.
 */
package app.spell.creators;

import c.d.a.l0.character.Creature;
import game.core.Game;

public interface SpellCreator {
    String getSpellId();

    SpellDefinition createSpell(Game game, Creature wielder, int itemPower);
}
