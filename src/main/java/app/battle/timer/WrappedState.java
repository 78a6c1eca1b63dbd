/*
 * Forwarding battle state: every abstract accessor and compute call the inner state, and first and
 * second are copied from it when the wrapper is built.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Standard delegating state implementation.
 * Direct pass-through to inner state.
 */
public class WrappedState extends BattleState {
    public final BattleState inner;

    /**
     * Snapshot only: later changes to inner.first or inner.second are not mirrored, and changes
     * here don't reach the inner state.
     */
    public WrappedState(BattleState state) {
        this.inner = state;
        this.first = state.first;
        this.second = state.second;
    }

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

    @Override
    public int compute(GameContext gameState, Creature first, Creature second) {
        // Only the abstract members forward. rate, ratio, prepare, begin, finish, setRatio and the
        // accumulator accessors keep BattleState's defaults, so wrapping a CombatState hides its
        // accumulators and scale.
        return inner.compute(gameState, first, second);
    }
}
