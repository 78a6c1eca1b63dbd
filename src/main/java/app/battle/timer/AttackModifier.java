/*
 * Attack is five times the bonus of counters() on the creature's own battle state, so a bonus of 4
 * gives 20.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class AttackModifier extends BaseModifier {

    public int getAttack(GameContext gameState, Creature creature) {
        return creature.getBattleState().counters().bonus(gameState) * 5;
    }
}
