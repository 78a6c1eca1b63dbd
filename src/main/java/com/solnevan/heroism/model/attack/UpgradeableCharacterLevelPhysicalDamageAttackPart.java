/*
 * Works out physical damage on each use from the attacking character's level rather than from a
 * stored amount. It reads the source character's level, or 1 when there is no source. It then
 * passes that level, BalanceSettings.ITEM_DAMAGE and damagePercent as a fraction to
 * Calc.calculateRandomizedValueForLevel. The result becomes the damage of a new
 * PhysicalDamageAttackActionPart.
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
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;

public class UpgradeableCharacterLevelPhysicalDamageAttackPart extends DamageAttackPart {

    /**
     * Scales the level-based damage; it is read as a fraction each time an action part is built.
     */
    private IntegerValue damagePercent;

    public UpgradeableCharacterLevelPhysicalDamageAttackPart(EffectCreator effectCreator,
                                                             TravelEffectCreator travelEffectCreator,
                                                             IntegerValue damagePercent) {
        // The base damage is stored as 0, and createAttackActionPart ignores it, passing the
        // computed amount instead.
        super(0, DamageType.PHYSICAL, effectCreator, travelEffectCreator);

        this.damagePercent = damagePercent;
    }

    @Override
    public AttackActionPart createAttackActionPart(State state,
                                                   AttackAction attackAction,
                                                   EffectPositionController effectPositionController) {
        GameCharacter character = attackAction.getSource();
        // An action with no source character is treated as level 1, so the calculation never
        // dereferences null.
        int attackCharacterLevel = character != null ? character.getCharacterLevel() : 1;
        double damagePercentAsFraction = damagePercent.getPercentAsFraction();
        // Computed again on every call, so a change in the character's level or in damagePercent
        // applies to the next use.
        int damageAmount = Calc.calculateRandomizedValueForLevel(attackCharacterLevel, BalanceSettings.ITEM_DAMAGE, damagePercentAsFraction);

        // Uses the computed damageAmount, not getDamage(), which would be 0.
        return new PhysicalDamageAttackActionPart(attackAction, state, this, effectPositionController, damageAmount);
    }
}
