/*
 * Abstract set of battle parts for one creature: subclasses must supply the twelve part accessors,
 * extra and compute, and every other hook has a default. The accumulator accessors return null,
 * ratio and rate return 0, and begin, finish, prepare and setRatio are empty, so callers must
 * allow for these defaults on states that don't override them.
 */
package app.battle.timer;

import game.attack.Element;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public abstract class BattleState {
    /**
     * Copied by the wrapping states when they are built; CombatState.prepare can lower first.
     */
    public int first;
    public int second;

    public abstract AttackModifier attackMod();

    public abstract AttackRatio speedMod();

    public abstract Counter moveCounter();

    public abstract BaseRatio rangeMod();

    public abstract Counter rangeCounter();

    public abstract CountRatio tempo();

    public abstract Counter counters();

    public abstract DamageModifier damage();

    public abstract RatioModifier defenseMod();

    public abstract Counter healthCounter();

    public abstract Counter initCounter();

    public abstract Counter finalCounter();

    public Accumulator primaryBonus() {
        return null;
    }

    public Accumulator secondaryBonus() {
        return null;
    }

    public Accumulator primaryExtra() {
        return null;
    }

    public Accumulator secondaryExtra() {
        return null;
    }

    public abstract Multiplier extra();

    public double ratio() {
        return 0.0;
    }

    public void begin() {
    }

    public void finish() {
    }

    public void prepare(GameContext gameState, Creature creature) {
    }

    public abstract int compute(GameContext gameState, Creature creature, Creature creature2);

    public void setRatio(double d) {
    }

    public float rate(Element element) {
        return 0.0f;
    }
}
