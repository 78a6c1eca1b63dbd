/*
 * Ranger active skill that, while activated, repeats each ranged player attack on later turns.
 * Unlocking sets the shot count to at least 1 and registers the skill as an active skill and an
 * attack-by-player handler. Both handler overloads first forward the original attack at its own
 * turn delay. When the skill is activated and the attack type is RANGED, they then forward the
 * same attack count more times, each one turn later than the previous. The constructor binds cool
 * down, activation, activated flag and mastery to CharacterBonuses fields.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.AttackByPlayerManager;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.sprite.Sprite;

public class MultiShotActiveSkill extends ActiveSkill {

    MultiShotActiveSkill(SkillTree skillTree,
                         String id, String titleTextKey, String descriptionTextKey, String lockedDescriptionTextKey,
                         Sprite icon,
                         int cost,
                         int requiredCharacterLevel, int maxSkillLevel,
                         int coolDownTurns, int activationTurns, ActivationCriteria activationCriteria) {
        super(skillTree, id, titleTextKey, descriptionTextKey, lockedDescriptionTextKey,
            icon, cost, requiredCharacterLevel, maxSkillLevel, coolDownTurns, activationTurns, activationCriteria);

        CharacterBonuses bonuses = getBonuses();

        // Binds the skill to its bonus fields so that upgrades to those fields change its timings
        // and state directly.
        setCoolDownTurnsReductionPercent(bonuses.skillRangerMultiShotCoolDownTurnsReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillRangerMultiShotActivationTurnsBonusPercent);
        setActivatedValue(bonuses.skillRangerMultiShotActivated);
        setMasteryValue(bonuses.skillRangerMultiShotMastery);
    }

    @Override
    protected void unlockInternal(State state) {
        // Raises a count of 0 or less to 1 so that an activated skill adds at least one extra
        // shot. A higher value is kept.
        IntegerValue multiShotCount = getBonuses().skillRangerMultiShotCount;
        if (multiShotCount.getValue() < 1) {
            multiShotCount.setValue(1);
        }

        SkillTree skillTree = getSkillTree();
        skillTree.addActiveSkill(this);
        // Both registrations are needed: the first lets the skill be activated, and the second
        // routes player attacks through the onAttackByPlayer overloads.
        skillTree.addAttackByPlayerHandler(this);
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, GameCharacter targetCharacter, AttackByPlayerManager manager,
                                int attackByPlayerHandlerIndex, AttackResult attackResult, int turnDelay) {
        // The original attack is always forwarded first, whether or not the skill is active, so
        // multi-shot only adds copies and never drops the original.
        manager.onAttackByPlayerChained(state, attack, targetCharacter, turnDelay, attackByPlayerHandlerIndex, attackResult);

        CharacterBonuses bonuses = getBonuses();
        if (bonuses.skillRangerMultiShotActivated.isValue()) {
            // Only RANGED attacks get extra copies, and attacks of any other type are forwarded
            // once.
            if (attack.getAttackType() == AttackType.RANGED) {
                int count = bonuses.skillRangerMultiShotCount.getValue();
                // Extra copies take the turn delays after this one. For example, turnDelay 0
                // with count 2 adds delays 1 and 2. attackByPlayerHandlerIndex is passed
                // unchanged, and a count of 0 or less adds none.
                int nextTurnDelay = turnDelay + 1;
                for (int i = 0; i < count; i++) {
                    manager.onAttackByPlayerChained(state, attack, targetCharacter, nextTurnDelay, attackByPlayerHandlerIndex, attackResult);
                    nextTurnDelay++;
                }
            }
        }
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, Vector2 targetVector, AttackByPlayerManager manager,
                                 int attackByPlayerHandlerIndex, int turnDelay) {
        // Handles attacks aimed at a point and follows the same order: the original at turnDelay,
        // then copies when activated and ranged.
        manager.onAttackByPlayerChained(state, attack, targetVector, turnDelay, attackByPlayerHandlerIndex);

        CharacterBonuses bonuses = getBonuses();
        if (bonuses.skillRangerMultiShotActivated.isValue()) {
            if (attack.getAttackType() == AttackType.RANGED) {
                int count = bonuses.skillRangerMultiShotCount.getValue();
                // For example, turnDelay 3 with count 2 forwards copies at delays 4 and 5. A count
                // of 0 or less adds none.
                int nextTurnDelay = turnDelay + 1;
                for (int i = 0; i < count; i++) {
                    manager.onAttackByPlayerChained(state, attack, targetVector, nextTurnDelay, attackByPlayerHandlerIndex);
                    nextTurnDelay++;
                }
            }
        }
    }

}
