/*
 * Speed is five times the bonus of healthCounter() on the creature's battle state, so a bonus of 3
 * gives 15.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class AttackRatio extends BaseModifier {

    public int getSpeed(GameContext gameState, Creature creature) {
        return creature.getBattleState().healthCounter().bonus(gameState) * 5;
    }
}
