/*
 * Tempo source: subclasses give a base tempo and a per-creature tempo, and setTempo and apply do
 * nothing by default.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public abstract class CountRatio extends BaseModifier {
    public void setTempo(int i) {
    }

    public abstract int getBaseTempo();

    public abstract int getTempo(GameContext gameState, Creature creature);
}
