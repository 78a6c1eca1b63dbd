package app.stats;

import game.core.Game;
import c.d.a.l0.character.Creature;

/**
 * An int stat that is only active while its boolean gate is on.
 */
public class GatedIntStat extends IntStat {

    public final BooleanStat gate;

    @Override
    public boolean isActive(Game game, Creature creature) {
        return gate.value && value > 0;
    }

    public GatedIntStat(String name, int defaultValue, BooleanStat gate) {
        super(name, defaultValue);
        this.gate = gate;
    }

    @Override
    public boolean canUse(Game game) {
        // A null creature is acceptable because isActive here reads only the gate and the value.
        return isActive(game, null);
    }
}
