/*
 * Once unlocked and while skillWizardLightningActivated is true, replaces each player attack that
 * reaches this handler with a lightning version of it, then passes the result back to the
 * AttackByPlayerManager. Both overloads, one for a character target and one for a position, do
 * this. The lightning attack keeps the base range and cool-down, converts a magical-damage first
 * part into an instant-travel one, and appends a chance-based knock-back part and a ricochet part
 * that points back at the new attack. Cool-down, activation, mastery and activated state are bound
 * in the constructor to lightning fields of CharacterBonuses.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.InstantTravelMagicalDamageAttackPart;
import com.solnevan.heroism.model.attack.InstantTravelRicochetAttackPart;
import com.solnevan.heroism.model.attack.MagicalDamageAttackPart;
import com.solnevan.heroism.model.attack.PercentChanceForceOnlyAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.AttackByPlayerManager;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LightningActiveSkill extends ActiveSkill {
    /**
     * Effect used by the ricochet part of every lightning attack built here.
     */
    private static final EffectCreator RICOCHET_EFFECT_CREATOR = EffectCreators.EFFECT_RED_FIREWORK;

    LightningActiveSkill(SkillTree skillTree,
                         String id,
                         String title,
                         String description,
                         String lockedDescription,
                         Sprite sprite,
                         int cost,
                         int requiredCharacterLevel,
                         int maxSkillLevel,
                         int coolDownTurns,
                         int activationTurns,
                         ActivationCriteria activationCriteria) {
        super(skillTree,
                id,
                title,
                description,
                lockedDescription,
                sprite,
                cost,
                requiredCharacterLevel,
                maxSkillLevel,
                coolDownTurns,
                activationTurns,
                activationCriteria);

        CharacterBonuses bonuses = getBonuses();
        setCoolDownTurnsReductionPercent(bonuses.skillWizardLightningCoolDownTurnsReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillWizardLightningActivationTurnsBonusPercent);
        setMasteryValue(bonuses.skillWizardLightningMastery);
        setActivatedValue(bonuses.skillWizardLightningActivated);
    }

    @Override
    protected void unlockInternal(State state) {
        // Raises the chain count to at least 1 when the skill is unlocked and keeps any larger
        // value, so 0 becomes 1 and 3 stays 3.
        IntegerValue chainCount = getBonuses().skillWizardChainLightningCount;
        if (chainCount.getValue() < 1) {
            chainCount.setValue(1);
        }
        SkillTree skillTree = getSkillTree();
        skillTree.addActiveSkill(this);
        skillTree.addAttackByPlayerHandler(this);
    }

    @Override
    public void onAttackByPlayer(State state,
                                 Attack attack,
                                 GameCharacter attackingCharacter,
                                 AttackByPlayerManager attackByPlayerManager,
                                 int attackByPlayerHandlerIndex,
                                 AttackResult attackResult,
                                 int turnDelay) {
        // The flag is checked on every attack, so switching it off returns to plain attacks at
        // once. When it is on, a new lightning attack is built for each attack.
        Attack chosenAttack = getBonuses().skillWizardLightningActivated.isValue()
                ? createLightningAttack(attack)
                : attack;
        // Note the argument order: turnDelay comes before the handler index here, the reverse of
        // this method's own parameters.
        attackByPlayerManager.onAttackByPlayerChained(
                state, chosenAttack, attackingCharacter, turnDelay, attackByPlayerHandlerIndex, attackResult);
    }

    @Override
    public void onAttackByPlayer(State state,
                                 Attack attack,
                                 Vector2 targetPosition,
                                 AttackByPlayerManager attackByPlayerManager,
                                 int attackByPlayerHandlerIndex,
                                 int turnDelay) {
        // Same choice as the overload above, for attacks aimed at a position. There is no
        // AttackResult to pass along.
        Attack chosenAttack = getBonuses().skillWizardLightningActivated.isValue()
                ? createLightningAttack(attack)
                : attack;
        attackByPlayerManager.onAttackByPlayerChained(
                state, chosenAttack, targetPosition, turnDelay, attackByPlayerHandlerIndex);
    }

    private Attack createLightningAttack(Attack baseAttack) {
        // The ricochet part must point at the attack that contains it. The attack needs its parts
        // list to be built first, so the link is made afterwards by setRicochetAttack.
        InstantTravelRicochetAttackPart newRecochetPart = new InstantTravelRicochetAttackPart(
                RICOCHET_EFFECT_CREATOR,
                TravelEffectCreators.BLANK_TRAVEL_EFFECT);
        Attack newAttack = new Attack(
                baseAttack.getRange(),
                baseAttack.getCoolDownTurns(),
                null,
                createLightningAttackParts(baseAttack, newRecochetPart),
                EffectPositionControllerCreators.LIGHTNING,
                AttackActionCreators.LIGHTNING_ATTACK_ACTION_CREATOR);
        newRecochetPart.setRicochetAttack(newAttack);
        return newAttack;
    }

    /**
     * Builds the part list for the lightning attack. With two base parts, the capacity is 2 + 1 +
     * 1 = 4, and the result is the converted first part, the untouched second part, the knock-back
     * part and the ricochet part.
     */
    private List<AttackPart> createLightningAttackParts(Attack baseAttack,
                                                        InstantTravelRicochetAttackPart newRicochetAttackPart) {
        List<AttackPart> baseAttackParts = baseAttack.getAttackParts();
        int baseAttackPartCount = baseAttackParts.size();

        // The knock-back chance is the skillWizardLightningKnockBackPercent object itself, so
        // later changes to that bonus apply to parts already built.
        CharacterBonuses characterBonuses = getCharacter().getCharacterBonuses();
        PercentChanceForceOnlyAttackPart newKnockBackPart = new PercentChanceForceOnlyAttackPart(
                EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL,
                TravelEffectCreators.BLANK_TRAVEL_EFFECT,
                characterBonuses.skillWizardLightningKnockBackPercent);
        List<AttackPart> newAttackParts = new ArrayList<>(baseAttackPartCount
                + (newRicochetAttackPart != null ? 1 : 0) + 1);
        for (int i = 0; i < baseAttackPartCount; i++) {
            AttackPart oldAttackPart = baseAttackParts.get(i);
            AttackPart newAttackPart;
            // Only index 0 is converted. Its damage, damage type and effect creator are carried
            // over, and a lightning travel effect for that damage type is added. Parts after it
            // are reused as the same objects the base attack holds.
            if (i == 0 && oldAttackPart instanceof MagicalDamageAttackPart) {
                MagicalDamageAttackPart magicalDamageAttackPart = (MagicalDamageAttackPart) oldAttackPart;
                DamageType damageType = magicalDamageAttackPart.getDamageType();
                newAttackPart = new InstantTravelMagicalDamageAttackPart(
                        magicalDamageAttackPart.getDamage(),
                        damageType,
                        magicalDamageAttackPart.getEffectCreator(),
                        TravelEffectCreators.getLightningTravelEffectCreator(damageType));
            } else {
                newAttackPart = oldAttackPart;
                // A first part that is not magical damage is kept unchanged and only logged. An
                // empty base list skips the loop with no log and yields just the knock-back and
                // ricochet parts.
                if (i == 0) {
                    Log.error("LightningActiveSkill.createLightningAttackParts() First attack part is not magical damage: " + oldAttackPart);
                }
            }
            newAttackParts.add(newAttackPart);
        }
        newAttackParts.add(newKnockBackPart);
        // The only caller passes a ricochet part, but a null one would leave the list without it,
        // which is also why the capacity adds 1 only when it is present.
        if (newRicochetAttackPart != null) {
            newAttackParts.add(newRicochetAttackPart);
        }
        return newAttackParts;
    }
}
