/*
 * Timer for the stats tracker's leftStat; CombatState returns it from counters(), so it feeds
 * AttackModifier.getAttack.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Left modifier reading from stats state.
 */
public class LeftModifier extends ActionTimer {
    public LeftModifier(Creature creature) {
        super(creature);
    }

    @Override
    public int readStat(GameContext gameState) {
        return gameState.statsTracker.leftStat.value;
    }
}
