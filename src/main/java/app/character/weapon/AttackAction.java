/*
 * Contract for an attack behaviour, called with the game context, the attacker, an epicenter point
 * and the multi-part attack being performed.
 */
package app.character.weapon;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.combat.attack.MultiPartAttack;
import game.core.GameContext;

public interface AttackAction {
    void applyAttack(GameContext gameContext, Creature attacker, p epicenter, MultiPartAttack attack);
}
