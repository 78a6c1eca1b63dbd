/*
 * Base for parts that carry an amount and an Element, which callers read as the target count and
 * the status effect; isReady always returns true.
 */
package game.attack;

import app.effect.EffectCreator;
import app.effect.EffectFactory;

public abstract class ElementalAttackPart extends AttackPart {
    public int amount;
    public Element element;

    /**
     * Reassigns all four fields, so a part can be reconfigured after construction.
     */
    public void setup(int amount, Element effect, EffectCreator effectCreator, EffectFactory spec) {
        this.visual = effectCreator;
        this.effectTiming = spec;
        this.amount = amount;
        this.element = effect;
    }

    public ElementalAttackPart(int amount, Element effect, EffectCreator visual, EffectFactory effectTiming) {
        super(visual, effectTiming);
        this.amount = amount;
        this.element = effect;
    }

    @Override
    public int getTargetCount() {
        // The amount also serves as the target count reported to callers.
        return this.amount;
    }

    @Override
    public Element getStatusEffect() {
        return this.element;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
