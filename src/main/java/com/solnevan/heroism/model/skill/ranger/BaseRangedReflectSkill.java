/*
 * Gives a skill a chance to reflect an incoming enemy attack of one configured attack type. On a
 * successful percentage roll in onAttackAgainstPlayer, the attack is rebuilt so its first part
 * spawns a reflect action. It is queued from the attacker's position with the own character and
 * the midpoint between the two characters as its targets. At the same time the own character fires
 * a rebuilt copy of its own attack at that midpoint, whose first part spawns a deflect action. No
 * deflection vector is passed to either part.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.attack.DeflectActionSpawningAttackPart;
import com.solnevan.heroism.model.attack.EffectOnlyAttackPart;
import com.solnevan.heroism.model.attack.ReflectActionSpawningAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.SkillTree;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for abilities that chance to reflect enemy attacks.
 */
public abstract class BaseRangedReflectSkill extends BasicIntegerValueSkill {

    /**
     * Provides the skill icon in the constructor and is handed to both the reflect part and the
     * deflect part.
     */
    private EffectCreator effectCreator;
    /**
     * Only attacks of exactly this type are considered, and the chance roll is evaluated only
     * after this match.
     */
    private AttackType attackType;

    /**
     * effectCreator must be non-null, because getEffectSprite is called in the super call before
     * any field is set.
     */
    BaseRangedReflectSkill(State state, SkillTree skillTree,
                           String id, String titleTextKey, String descriptionTextKey, String lockedDescriptionTextKey,
                           int cost,
                           int requiredCharacterLevel, int maxSkillLevel, int valueIncrement,
                           EffectCreator effectCreator, AttackType attackType) {
        super(skillTree, id, titleTextKey, descriptionTextKey, lockedDescriptionTextKey,
            effectCreator.getEffectSprite(state), cost, requiredCharacterLevel, maxSkillLevel, valueIncrement);

        this.effectCreator = effectCreator;
        this.attackType = attackType;
    }

    @Override
    public boolean onAttackAgainstPlayer(State state, Attack attack, GameCharacter targetCharacter) {
        if (attack.getAttackType() == this.attackType) {
            if (getIntegerValue().isPercentageApplied(state, getCharacter())) {
                // targetCharacter is the attacker, and the midpoint between it and the own
                // character is the shared aim point for both new actions.
                Vector2 enemyToOwnSummaryPosition = getCenterPosition(targetCharacter.getPositionComponent().getPosition(), getCharacter().getPositionComponent().getPosition());

                // The enemy attack keeps its range, cool down, position controller creator and
                // action creator. Only its parts are replaced, and null is passed as the third
                // constructor argument.
                List<AttackPart> enemyAttackParts = createReflectedAttackParts(attack);
                Attack enemyAttack = new Attack(attack.getRange(), attack.getCoolDownTurns(), null, enemyAttackParts, attack.getEffectPositionControllerCreator(), attack.getAttackActionCreator());
                // This createAction overload also receives the attacker's current position and the
                // own character, in addition to the midpoint used by the own character's attack.
                state.actionManager.addAction(enemyAttack.createAction(state, targetCharacter, targetCharacter.getPositionComponent().getPosition(), getCharacter(), enemyToOwnSummaryPosition));

                // The own character's current attack is the template, so the answering shot uses
                // its range and travel effects.
                Attack ownAttack = getCharacter().getAttack();
                List<AttackPart> ownAttackParts = createDeflectingAttackParts(ownAttack);
                Attack deflectAttack = new Attack(ownAttack.getRange(), ownAttack.getCoolDownTurns(), null, ownAttackParts, ownAttack.getEffectPositionControllerCreator(), ownAttack.getAttackActionCreator());
                state.actionManager.addAction(deflectAttack.createAction(state, getCharacter(), enemyToOwnSummaryPosition));
                // Returns true only after both actions are queued. A type mismatch or a failed
                // roll falls through to false with nothing queued.
                return true;
            }
        }
        return false;
    }

    private Vector2 createDeflectionVector(Vector2 startingPoint, Vector2 targetPoint) {
        double deflectionLength = 160.0;

        Vector2 vector = new Vector2(targetPoint);
        vector.sub(startingPoint);
        vector.nor();
        vector.scl((float) deflectionLength);

        vector.x += (Math.random() * 10.0) + -5.0f;
        vector.y += (Math.random() * 10.0) + -5.0f;
        return vector;
    }


    /**
     * Averages the two points on a copy of position1, leaving both inputs untouched. For example,
     * (20, 10) and (60, 30) give (40, 20).
     */
    private Vector2 getCenterPosition(Vector2 position1, Vector2 position2) {
        Vector2 center = new Vector2(position1);
        center.add(position2);
        center.scl(0.5f);
        return center;
    }

    /**
     * Creates one part per original part, in order, and an empty list gives an empty result. Index
     * 0 becomes the reflect-spawning part, while the rest keep only their travel effect creator.
     */
    private List<AttackPart> createReflectedAttackParts(Attack originalAttack) {
        List<AttackPart> attackParts = new ArrayList<AttackPart>();

        List<AttackPart> originalAttackParts = originalAttack.getAttackParts();
        int numParts = originalAttackParts.size();
        for (int i = 0; i < numParts; i++) {
            AttackPart part = originalAttackParts.get(i);
            if (i == 0) {
                attackParts.add(new ReflectActionSpawningAttackPart(effectCreator, part.getTravelEffectCreator(), originalAttack));
            } else {
                attackParts.add(new EffectOnlyAttackPart(null, part.getTravelEffectCreator()));
            }
        }

        return attackParts;
    }

    /**
     * Mirrors createReflectedAttackParts for the own character's attack, but uses the
     * three-argument DeflectActionSpawningAttackPart at index 0.
     */
    private List<AttackPart> createDeflectingAttackParts(Attack originalAttack) {
        List<AttackPart> attackParts = new ArrayList<AttackPart>();

        List<AttackPart> originalAttackParts = originalAttack.getAttackParts();
        int numParts = originalAttackParts.size();
        for (int i = 0; i < numParts; i++) {
            AttackPart part = originalAttackParts.get(i);
            if (i == 0) {
                attackParts.add(new DeflectActionSpawningAttackPart(effectCreator, part.getTravelEffectCreator(), originalAttack));
            } else {
                attackParts.add(new EffectOnlyAttackPart(null, part.getTravelEffectCreator()));
            }
        }

        return attackParts;
    }

    @Override
    public boolean isAttackAgainstPlayerEventSupported() {
        return true;
    }

}
