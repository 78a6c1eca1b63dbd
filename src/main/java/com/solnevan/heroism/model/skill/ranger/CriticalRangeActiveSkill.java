/*
 * Ranger active skill whose cool down, activation length, activated flag and mastery are all bound
 * to CharacterBonuses fields. Unlocking it guarantees a tile radius of at least 1 and registers it
 * as an active skill.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class CriticalRangeActiveSkill extends ActiveSkill {

    CriticalRangeActiveSkill(SkillTree skillTree,
                             String id, String titleTextKey, String descriptionTextKey, String lockedDescriptionTextKey,
                             Sprite icon,
                             int cost,
                             int requiredCharacterLevel, int maxSkillLevel,
                             int coolDownTurns, int activationTurns, ActivationCriteria activationCriteria) {
        super(skillTree, id, titleTextKey, descriptionTextKey, lockedDescriptionTextKey,
                icon, cost, requiredCharacterLevel, maxSkillLevel, coolDownTurns, activationTurns, activationCriteria);

        // The bonus fields are wired in at construction, so child skills that raise these same
        // fields change this skill's timings without further calls.
        CharacterBonuses bonuses = getBonuses();

        setCoolDownTurnsReductionPercent(bonuses.skillRangerCriticalRangeCoolDownTurnsReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillRangerCriticalRangeActivationTurnsBonusPercent);
        setActivatedValue(bonuses.skillRangerCriticalRangeActivated);
        setMasteryValue(bonuses.skillRangerCriticalRangeMastery);
    }

    @Override
    protected void unlockInternal(State state) {
        CharacterBonuses bonuses = getBonuses();
        // Raises a radius of 0 or less to 1 and leaves any higher value, such as 3 from radius
        // upgrades, unchanged.
        if (bonuses.skillRangerCriticalRangeTileRadius.getValue() < 1) {
            bonuses.skillRangerCriticalRangeTileRadius.setValue(1);
        }

        SkillTree skillTree = getSkillTree();
        skillTree.addActiveSkill(this);
    }

}
