/*
 * Defense ratio source: subclasses supply getRatio, and both bonus getters return 0 unless they
 * are overridden.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public abstract class RatioModifier extends BaseModifier {
    public int getBonus(Creature creature) {
        return 0;
    }

    public int getSecondaryBonus(Creature creature) {
        return 0;
    }

    public abstract double getRatio(GameContext gameState, Creature creature);
}
