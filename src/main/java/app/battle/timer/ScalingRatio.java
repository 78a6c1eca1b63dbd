/*
 * Range is the last value passed to setRange, 0 until then; apply is still the inherited no-op and
 * leaves it unchanged.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Base ratio returning a directly set value.
 */
public class ScalingRatio extends BaseRatio {
    public int fixedRange;

    @Override
    public void setRange(int i) {
        this.fixedRange = i;
    }

    @Override
    public int getRange(GameContext gameState, Creature creature) {
        return this.fixedRange;
    }
}
