/*
 * Tempo held directly in count: setTempo stores it, and both getters return it unchanged, ignoring
 * the context and the creature.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class StackCounter extends CountRatio {
    public int count;

    @Override
    public int getBaseTempo() {
        return this.count;
    }

    @Override
    public void setTempo(int i) {
        this.count = i;
    }

    @Override
    public int getTempo(GameContext gameState, Creature creature) {
        return this.count;
    }
}
