/*
 * Alternate battle state built from simple fixed parts: each accessor returns the one object made
 * in the constructor, compute returns 5 whatever the creatures, and extra returns null. The
 * counters are plain Counter objects, so their bonus is their value field, starting at 0. Tempo is
 * a StackCounter, damage and range yield whatever setDamage and setRange stored, and defense is
 * always 1.5. Members left to BattleState keep its defaults, so the four accumulator accessors
 * return null and ratio returns 0.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class AltDefaultState extends BattleState {
    public final RatioModifier defenseModifier;
    public final DamageModifier damageModifier;
    public final BaseRatio rangeModifier;
    public final Counter initTracker;
    public final Counter mainTracker;
    public final Counter healthTracker;
    public final Counter rangeTracker;
    public final Counter finalTracker;
    public final Counter moveTracker;
    public final CountRatio tempoTracker;
    public final AttackModifier attackModifier;
    public final AttackRatio speedRatio;

    /**
     * The parts are created once and shared for the state's life, so a change made through a
     * returned object shows in every later accessor call.
     */
    public AltDefaultState() {
        this.defenseModifier = new FixedRatio();
        this.damageModifier = new ScalingDamage();
        this.rangeModifier = new ScalingRatio();
        this.initTracker = new Counter();
        this.mainTracker = new Counter();
        this.healthTracker = new Counter();
        this.rangeTracker = new Counter();
        this.finalTracker = new Counter();
        this.moveTracker = new Counter();
        this.tempoTracker = new StackCounter();
        this.attackModifier = new AttackModifier();
        this.speedRatio = new AttackRatio();
    }

    @Override
    public int compute(GameContext gameState, Creature monster, Creature keeper) {
        return 5;
    }

    @Override
    public AttackModifier attackMod() {
        return this.attackModifier;
    }

    @Override
    public AttackRatio speedMod() {
        return this.speedRatio;
    }

    @Override
    public Counter moveCounter() {
        return this.moveTracker;
    }

    @Override
    public BaseRatio rangeMod() {
        return this.rangeModifier;
    }

    @Override
    public Counter rangeCounter() {
        return this.rangeTracker;
    }

    @Override
    public CountRatio tempo() {
        return this.tempoTracker;
    }

    @Override
    public Counter counters() {
        return this.mainTracker;
    }

    @Override
    public DamageModifier damage() {
        return this.damageModifier;
    }

    @Override
    public RatioModifier defenseMod() {
        return this.defenseModifier;
    }

    @Override
    public Counter healthCounter() {
        return this.healthTracker;
    }

    @Override
    public Counter initCounter() {
        return this.initTracker;
    }

    @Override
    public Counter finalCounter() {
        return this.finalTracker;
    }

    @Override
    public Multiplier extra() {
        // Callers must allow for null here, since this state carries no Multiplier.
        return null;
    }
}
