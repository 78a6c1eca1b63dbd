/*
 * Gives a skill a chance to deflect an incoming enemy attack of one configured attack type. When
 * onAttackAgainstPlayer runs and the skill's percentage value rolls true, two replacement attacks
 * are queued: one from the attacker and one from the skill's own character. Both aim at the
 * midpoint between the two characters. They carry opposite copies of one random deflection vector,
 * and in each only the first part spawns the deflect action. Subclasses supply the effect creator
 * and attack type through the package-private constructor.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.attack.DeflectActionSpawningAttackPart;
import com.solnevan.heroism.model.attack.EffectOnlyAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.SkillTree;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for abilities that chance to deflect enemy attacks.
 */
public abstract class BaseRangedDeflectSkill extends BasicIntegerValueSkill {

    /**
     * Supplies the skill icon sprite in the constructor and is passed to every
     * DeflectActionSpawningAttackPart built here.
     */
    private EffectCreator effectCreator;
    /**
     * Only incoming attacks whose type is exactly this value can trigger a deflection. Any other
     * type returns false without a chance roll.
     */
    private AttackType attackType;

    /**
     * effectCreator must be non-null, because its sprite is read inside the super call before the
     * field is assigned.
     */
    BaseRangedDeflectSkill(State state, SkillTree skillTree,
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
                GameCharacter ownCharacter = getCharacter();

                // targetCharacter is the attacker here. Both new attacks aim at this shared point,
                // for example (50, 20) for characters at (0, 0) and (100, 40).
                Vector2 enemyToOwnSummaryPosition = getCenterPosition(targetCharacter.getPositionComponent().getPosition(), ownCharacter.getPositionComponent().getPosition());
                Vector2 deflectionVector = createDeflectionVector();
                // The own character's attack gets the negated copy, so (192, -256) becomes (-192,
                // 256). The original vector is left for the enemy side.
                Vector2 deflectionVectorFromEnemy = new Vector2(deflectionVector);
                deflectionVectorFromEnemy.scl(-1.0f);

                List<AttackPart> enemyAttackParts = createDeflectedAttackParts(attack, deflectionVector);
                // The rebuilt attack keeps the original range, cool down, position controller
                // creator and action creator. Only the parts are swapped, and null is passed as
                // the third argument.
                Attack enemyAttack = new Attack(attack.getRange(), attack.getCoolDownTurns(), null, enemyAttackParts, attack.getEffectPositionControllerCreator(), attack.getAttackActionCreator());
                // The action is queued with the attacker as its source, so the deflected shot
                // starts from the enemy.
                state.actionManager.addAction(enemyAttack.createAction(state, targetCharacter, enemyToOwnSummaryPosition));

                // The own character's current attack serves as the template, so the counter-shot
                // uses that character's range and travel effects.
                Attack ownAttack = ownCharacter.getAttack();
                List<AttackPart> ownAttackParts = createDeflectingAttackParts(ownAttack, deflectionVectorFromEnemy);
                Attack deflectAttack = new Attack(ownAttack.getRange(), ownAttack.getCoolDownTurns(), null, ownAttackParts, ownAttack.getEffectPositionControllerCreator(), ownAttack.getAttackActionCreator());
                state.actionManager.addAction(deflectAttack.createAction(state, ownCharacter, enemyToOwnSummaryPosition));
                // A true result means both actions were queued. A false result, returned below,
                // means nothing was queued.
                return true;
            }
        }
        return false;
    }

    /**
     * Picks a random direction and fixes the length at 320. For example, x = 0.3 and y = -0.4 have
     * length 0.5, normalise to (0.6, -0.8) and scale to (192, -256).
     */
    private Vector2 createDeflectionVector() {
        double deflectionLength = 320.0;

        double x = Math.random() + -0.5f;
        double y = Math.random() + -0.5f;
        Vector2 vector = new Vector2((float) x, (float) y);
        // libGDX nor leaves a zero-length vector unchanged, so if both components come out exactly
        // 0 the result stays (0, 0).
        vector.nor();
        vector.scl((float) deflectionLength);
        return vector;
    }

    /**
     * Copies position1 before adding, so neither input vector is modified. For example, (0, 0) and
     * (100, 40) give (50, 20).
     */
    private Vector2 getCenterPosition(Vector2 position1, Vector2 position2) {
        Vector2 center = new Vector2(position1);
        center.add(position2);
        center.scl(0.5f);
        return center;
    }

    /**
     * Builds one new part per original part, in the same order, and an empty parts list gives an
     * empty result. Only index 0 spawns the deflect action. The later parts keep just their travel
     * effect creator.
     */
    private List<AttackPart> createDeflectedAttackParts(Attack originalAttack, Vector2 deflectionVector) {
        List<AttackPart> attackParts = new ArrayList<AttackPart>();

        List<AttackPart> originalAttackParts = originalAttack.getAttackParts();
        int numParts = originalAttackParts.size();
        for (int i = 0; i < numParts; i++) {
            AttackPart part = originalAttackParts.get(i);
            if (i == 0) {
                attackParts.add(new DeflectActionSpawningAttackPart(effectCreator, part.getTravelEffectCreator(), originalAttack, deflectionVector));
            } else {
                attackParts.add(new EffectOnlyAttackPart(null, part.getTravelEffectCreator()));
            }
        }

        return attackParts;
    }

    /**
     * Uses the same construction as createDeflectedAttackParts, applied to the own character's
     * attack with the negated vector.
     */
    private List<AttackPart> createDeflectingAttackParts(Attack originalAttack, Vector2 deflectionVector) {
        List<AttackPart> attackParts = new ArrayList<AttackPart>();

        List<AttackPart> originalAttackParts = originalAttack.getAttackParts();
        int numParts = originalAttackParts.size();
        for (int i = 0; i < numParts; i++) {
            AttackPart part = originalAttackParts.get(i);
            if (i == 0) {
                attackParts.add(new DeflectActionSpawningAttackPart(effectCreator, part.getTravelEffectCreator(), originalAttack, deflectionVector));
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
