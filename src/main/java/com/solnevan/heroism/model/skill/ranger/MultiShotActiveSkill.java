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

/**
 * While activated, each ranged player attack is forwarded once as usual, plus extra copies as set
 * by skillRangerMultiShotCount.
 */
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

        setCoolDownTurnsReductionPercent(bonuses.skillRangerMultiShotCoolDownTurnsReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillRangerMultiShotActivationTurnsBonusPercent);
        setActivatedValue(bonuses.skillRangerMultiShotActivated);
        setMasteryValue(bonuses.skillRangerMultiShotMastery);
    }

    @Override
    protected void unlockInternal(State state) {
        // Unlock guarantees at least one extra shot. A higher count already present is kept.
        IntegerValue multiShotCount = getBonuses().skillRangerMultiShotCount;
        if (multiShotCount.getValue() < 1) {
            multiShotCount.setValue(1);
        }

        SkillTree skillTree = getSkillTree();
        skillTree.addActiveSkill(this);
        // As an attack handler, it must forward every attack, whether or not multi-shot applies.
        skillTree.addAttackByPlayerHandler(this);
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, GameCharacter targetCharacter, AttackByPlayerManager manager,
                                int chainCount, AttackResult additiveFractionalDamagePercentAttackResult, int chainIndex) {
        // The original attack is always forwarded first, whatever the activation or attack type.
        manager.onAttackByPlayerChained(state, attack, targetCharacter, chainIndex, chainCount, additiveFractionalDamagePercentAttackResult);

        CharacterBonuses bonuses = getBonuses();
        if (bonuses.skillRangerMultiShotActivated.isValue()) {
            // Only ranged attacks get extra copies; others pass through once.
            if (attack.getAttackType() == AttackType.RANGED) {
                int count = bonuses.skillRangerMultiShotCount.getValue();
                // Extra copies take the chain indices after this one. For example, chainIndex 0
                // with count 2 adds indices 1 and 2. chainCount is passed unchanged, and a count
                // of 0 or less adds none.
                int nextIndex = chainIndex + 1;
                for (int i = 0; i < count; i++) {
                    manager.onAttackByPlayerChained(state, attack, targetCharacter, nextIndex, chainCount, additiveFractionalDamagePercentAttackResult);
                    nextIndex++;
                }
            }
        }
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, Vector2 targetVector, AttackByPlayerManager manager,
                                 int chainCount, int chainIndex) {
        // Same rules as the character-targeted overload, for attacks aimed at a point.
        manager.onAttackByPlayerChained(state, attack, targetVector, chainIndex, chainCount);

        CharacterBonuses bonuses = getBonuses();
        if (bonuses.skillRangerMultiShotActivated.isValue()) {
            if (attack.getAttackType() == AttackType.RANGED) {
                int count = bonuses.skillRangerMultiShotCount.getValue();
                int nextIndex = chainIndex + 1;
                for (int i = 0; i < count; i++) {
                    manager.onAttackByPlayerChained(state, attack, targetVector, nextIndex, chainCount);
                    nextIndex++;
                }
            }
        }
    }

}
