/*
 * Wraps another battle state: the twelve part accessors, extra and compute forward to the wrapped
 * state, while first and second are copied from it once at construction.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Battle state that delegates its abstract accessors to a wrapped state.
 */
public class DelegatingState extends BattleState {
    /** The wrapped state */
    public final BattleState inner;

    public DelegatingState(BattleState state) {
        super();
        this.inner = state;
        // Copy primitive fields from wrapped state
        this.first = state.first;
        this.second = state.second;
    }

    // ---- Delegating accessors ----

    @Override
    public Counter counters() {
        return inner.counters();
    }

    @Override
    public DamageModifier damage() {
        return inner.damage();
    }

    @Override
    public AttackModifier attackMod() {
        return inner.attackMod();
    }

    @Override
    public RatioModifier defenseMod() {
        return inner.defenseMod();
    }

    @Override
    public AttackRatio speedMod() {
        return inner.speedMod();
    }

    @Override
    public Counter healthCounter() {
        return inner.healthCounter();
    }

    @Override
    public Counter rangeCounter() {
        return inner.rangeCounter();
    }

    @Override
    public Counter moveCounter() {
        return inner.moveCounter();
    }

    @Override
    public Multiplier extra() {
        return inner.extra();
    }

    @Override
    public BaseRatio rangeMod() {
        return inner.rangeMod();
    }

    @Override
    public CountRatio tempo() {
        return inner.tempo();
    }

    @Override
    public Counter initCounter() {
        return inner.initCounter();
    }

    @Override
    public Counter finalCounter() {
        return inner.finalCounter();
    }

    // ---- Delegating methods ----

    @Override
    public int compute(GameContext gameState, Creature first, Creature second) {
        // Only the abstract members are forwarded. rate, ratio, setRatio, prepare, begin, finish
        // and the accumulator accessors keep BattleState's defaults, so wrapping a CombatState
        // gives null accumulators, ratio 0 and a prepare that does nothing.
        return inner.compute(gameState, first, second);
    }
}
