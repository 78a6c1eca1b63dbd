/*
 * Builds and queues an extra blast when a party member with the wizard death-blast skill kills a
 * monster. createDeathBlast takes the caster's damage attack part to choose the area visual by
 * damage type. It pairs a radius damage part with a radius force part, both sized by the skill's
 * blast size, and wraps them in an Attack. The resulting action is added to the action manager,
 * centred on the dead monster. Damage is scaled through one static area-effect action that reads
 * the caster's bonuses when it runs.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.BlastRadiusAreaEffectAttackPart;
import com.solnevan.heroism.model.attack.BlastRadiusForceAttackPart;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.CharacterAttackDamageAreaEffectAction;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

class DeathBlastLogic {
    private static final AreaEffectAction DEATH_BLAST_EFFECT_ACTION =
            new CharacterAttackDamageAreaEffectAction() {
                @Override
                protected float getBonusMultiplier(State state, GameCharacter gameCharacter) {
                    CharacterBonuses characterBonuses = gameCharacter.getCharacterBonuses();
                    // The multiplier is one plus the percent as a fraction, but only when the
                    // skill is active and the percent bonus applies to this character now. For
                    // example, a 50 percent bonus gives 1.5; otherwise the damage stays at 1.
                    return characterBonuses.skillWizardDeathBlastActivated.isValue()
                            && characterBonuses.skillWizardDeathBlastDamageMultiplierPercent.isValueApplicable(state, gameCharacter)
                            ? characterBonuses.skillWizardDeathBlastDamageMultiplierPercent.getPercentAsFraction() + 1
                            : 1f;
                }
            };

    static void createDeathBlast(State state, GameCharacter caster, GameCharacter deadMonster) {
        DamageAttackPart damageAttackPart = caster.getAttack().getDamageAttackPart();
        // Without a damage part there is no damage type to choose the visual from, so no blast is
        // queued and only an error is logged.
        if (damageAttackPart == null) {
            Log.error("DeathLogic.createDeathBlast() Failed to find damage attack part.");
            return;
        }
        int blastSize = caster.getCharacterBonuses().skillWizardDeathBlastSize.getValue();
        AreaEffectCreator blastAreaEffect = EffectCreators.getAreaEffectCreator(damageAttackPart.getDamageType());

        List<AttackPart> attackParts = new ArrayList<>(2);
        // Both parts use the same blastSize, so damage and push cover the same radius; the force
        // part has blank visuals, so only the damage area shows.
        attackParts.add(new BlastRadiusAreaEffectAttackPart(blastAreaEffect, TravelEffectCreators.BLANK_TRAVEL_EFFECT, DEATH_BLAST_EFFECT_ACTION, blastSize));
        attackParts.add(new BlastRadiusForceAttackPart(EffectCreators.BLANK_EFFECT, TravelEffectCreators.BLANK_TRAVEL_EFFECT, blastSize));

        Attack attack = new Attack(24, 3, null, attackParts, null, AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);

        Vector2 deathPos = deadMonster.getPositionComponent().getPosition();
        // The dead monster's position is both the origin and the target, and the action is created
        // with its result already set to HIT.
        state.actionManager.addAction(attack.createAction(state, caster, deathPos, null, deathPos, AttackResult.HIT));
    }
}
