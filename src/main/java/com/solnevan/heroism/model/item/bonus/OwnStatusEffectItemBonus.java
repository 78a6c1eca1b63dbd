/*
 * Deprecated item bonus that gives the wearer a fixed status effect when equipped and takes its
 * display name from that effect. It is never an attack bonus and has no attack part.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffect;

@Deprecated
public class OwnStatusEffectItemBonus extends ItemBonus {
    /**
     * The same effect object is shared by every equip of this bonus and supplies the bonus name.
     */
    private StatusEffect statusEffect;

    public OwnStatusEffectItemBonus(String id, boolean major, String bonusKey,
                                    StatusEffect statusEffect) {
        super(id, major, bonusKey);
        this.statusEffect = statusEffect;
    }

    @Override
    public AttackPart getAttackPart() {
        // Null, because this bonus does not take part in attacks.
        return null;
    }

    /**
     * Always false.
     */
    @Override
    public boolean isAttackBonus() {
        return false;
    }

    @Override
    public String getBonusName(State state) {
        return statusEffect.getName(state);
    }

    @Override
    public void applyBonusToCharacterOnEquip(State state, GameCharacter character) {
        // The effect is added only when the component does not already report containing it, so
        // equipping this bonus again does not add it a second time.
        if (!character.getStatusEffectComponent().containsStatusEffect(statusEffect)) {
            character.getStatusEffectComponent().addStatusEffect(state, statusEffect);
        }
    }
}
