/*
 * A physical damage part whose damage is rolled from the attacking character's level when each
 * action part is built, instead of being fixed.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.PhysicalDamageAttackActionPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;

public class CharacterLevelPhysicalDamageAttackPart extends DamageAttackPart {

    public CharacterLevelPhysicalDamageAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
        // Stored damage is 0, so getDamage and Attack.getPrimaryDamage report 0 for this part.
        super(0, DamageType.PHYSICAL, effectCreator, travelEffectCreator);
    }

    @Override
    public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
        GameCharacter source = action.getSource();
        // A missing source counts as level 1, so the roll still yields a level-1 value.
        int characterLevel = (source != null) ? source.getCharacterLevel() : 1;
        // A new roll for each action, so two hits from the same attack can differ.
        int damage = Calc.calculateRandomizedValueForLevel(characterLevel, BalanceSettings.ITEM_DAMAGE, 1.0);
        return new PhysicalDamageAttackActionPart(action, state, this, effectPositionController, damage);
    }
}
