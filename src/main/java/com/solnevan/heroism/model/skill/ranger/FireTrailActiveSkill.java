/*
 * Ranger active skill that, while its activated flag is set, swaps the position controller of each
 * player attack for a fire-trail controller. Unlocking registers the skill as both an active skill
 * and an attack-by-player handler. Each handler call forwards exactly one attack to the next link
 * through the manager, the wrapped one when activated and the original otherwise. Cool down and
 * activation length come from fixed FireTrailSettings values, adjusted by the bonus percent fields
 * set in the constructor.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.FireTrailPositionControllerCreator;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.AttackByPlayerManager;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

public class FireTrailActiveSkill extends ActiveSkill {

    /**
     * Timings are fixed from FireTrailSettings rather than taken as parameters. No mastery value
     * is set, unlike the critical range and multi-shot skills.
     */
    FireTrailActiveSkill(SkillTree skillTree,
                         String id, String titleTextKey, String descriptionTextKey, String lockedDescriptionTextKey,
                         Sprite icon,
                         int cost,
                         int requiredCharacterLevel, int maxSkillLevel) {
        super(skillTree, id, titleTextKey, descriptionTextKey, lockedDescriptionTextKey,
            icon, cost, requiredCharacterLevel, maxSkillLevel, FireTrailSettings.FIRE_TRAIL_COOL_DOWN_TURNS, FireTrailSettings.FIRE_TRAIL_ACTIVATION_TURNS, ActivationCriteria.ON_PLAYER_SELECTION);

        CharacterBonuses bonuses = getBonuses();

        setCoolDownTurnsReductionPercent(bonuses.skillRangerFireTrailCoolDownTurnsReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillRangerFireTrailActivationTurnsBonusPercent);
        setActivatedValue(bonuses.skillRangerFireTrailActivated);
    }

    @Override
    protected void unlockInternal(State state) {
        SkillTree skillTree = getSkillTree();
        skillTree.addActiveSkill(this);
        // This registration makes both onAttackByPlayer overloads run on player attacks. Without
        // it, the fire trail would never be applied.
        skillTree.addAttackByPlayerHandler(this);
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, GameCharacter targetCharacter, AttackByPlayerManager manager,
                                 int attackByPlayerHandlerIndex, AttackResult attackResult, int turnDelay) {
        // When not activated, the original attack is forwarded unchanged. In both cases it is
        // forwarded exactly once, with the same turn delay.
        Attack chainAttack = getBonuses().skillRangerFireTrailActivated.isValue() ? createFireTrailAttack(attack) : attack;
        manager.onAttackByPlayerChained(state, chainAttack, targetCharacter, turnDelay, attackByPlayerHandlerIndex, attackResult);
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, Vector2 targetVector, AttackByPlayerManager manager,
                                 int attackByPlayerHandlerIndex, int turnDelay) {
        // Handles attacks aimed at a point rather than a character, with the same rule: one
        // forwarded attack, wrapped only while activated, at the unchanged turn delay.
        Attack chainAttack = getBonuses().skillRangerFireTrailActivated.isValue() ? createFireTrailAttack(attack) : attack;
        manager.onAttackByPlayerChained(state, chainAttack, targetVector, turnDelay, attackByPlayerHandlerIndex);
    }

    /**
     * Rebuilds the attack with the original range, cool down, parts and action creator, and null
     * as the third argument. The original position controller creator is wrapped together with the
     * own character, which is the only change.
     */
    private Attack createFireTrailAttack(Attack originalAttack) {
        return new Attack(
            originalAttack.getRange(), originalAttack.getCoolDownTurns(), null,
            originalAttack.getAttackParts(),
            new FireTrailPositionControllerCreator(originalAttack.getEffectPositionControllerCreator(), getCharacter()),
            originalAttack.getAttackActionCreator());
    }

}
