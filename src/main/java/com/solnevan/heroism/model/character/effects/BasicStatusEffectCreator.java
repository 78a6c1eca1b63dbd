/*
 * Holds the fixed id and sprite effect creator shared by status effect factories, while each
 * anonymous subclass in StatusEffectCreators supplies createStatusEffect.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.model.effect.EffectCreator;

public abstract class BasicStatusEffectCreator implements StatusEffectCreator {
    /**
     * Identifies the kind of effect: StatusEffect.isMatch and StatusEffectComponent.isAffectedBy
     * compare effects by this id.
     */
    private String id;
    private EffectCreator effectCreator;

    BasicStatusEffectCreator(String id, EffectCreator effectCreator) {
        this.id = id;
        this.effectCreator = effectCreator;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public EffectCreator getEffectCreator() {
        return effectCreator;
    }
}
