/*
 * Passes a player's attack through an ordered chain of skill handlers before an attack action is
 * queued. The entry methods give the attack to handler 0 with index 0. The chained methods take
 * the index of the calling handler and either pass the attack to the next handler or, after the
 * last one, create the action and add it to the action manager. Hit or miss is rolled once at
 * entry, and a ranged miss is turned into a target position. The ranger precision bonus changes
 * the final step: position attacks may be redirected to another enemy, and character attacks are
 * forced to hit.
 */
package com.solnevan.heroism.model.skill;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.AttackHitLogic;
import com.solnevan.heroism.model.action.Action;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.util.AttackHittableUtil;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.FindUtil;

import java.util.ArrayList;
import java.util.List;

public class AttackByPlayerManager {
    private GameCharacter character;

    /**
     * Registration order is chain order. A skill already in the list is not added again, and
     * clearHandlers empties the chain.
     */
    private List<Skill> attackByPlayerHandlers;

    AttackByPlayerManager(GameCharacter character) {
        this.character = character;

        this.attackByPlayerHandlers = new ArrayList<Skill>();
    }

    public void addAttackByPlayerHandler(Skill skill) {
        if (!this.attackByPlayerHandlers.contains(skill)) {
            this.attackByPlayerHandlers.add(skill);
        }
    }

    void clearHandlers() {
        this.attackByPlayerHandlers.clear();
    }

    public boolean onAttackByPlayer(State state, Attack attack, GameCharacter target) {
        // With no handlers nothing happens and false is returned, so the caller must perform the
        // attack itself.
        if (this.attackByPlayerHandlers.isEmpty()) {
            return false;
        }

        if (AttackHitLogic.calculateAttackHit(state, this.character, target)) {
            this.attackByPlayerHandlers.get(0).onAttackByPlayer(state, attack, target, this, 0, AttackResult.HIT, 0);
        } else {
            if (attack.getAttackType().isRangedAttack()) {
                // A ranged lightning miss aims at a nearby breakable fixture if one exists. Other
                // ranged misses get a scattered point. Melee misses keep the target character with
                // a MISS result.
                Vector2 missedTarget = (attack.getAttackActionCreator() == AttackActionCreators.LIGHTNING_ATTACK_ACTION_CREATOR)
                                       ? createLightningMissedTargetPosition(state,
                                                                             this.character.getPositionComponent().getPosition(),
                                                                             target.getPositionComponent().getPosition())
                                       : createMissedTargetPosition(this.character.getPositionComponent().getPosition(), target.getPositionComponent().getPosition());
                this.attackByPlayerHandlers.get(0).onAttackByPlayer(state, attack, missedTarget, this, 0, 0);
            } else {
                this.attackByPlayerHandlers.get(0).onAttackByPlayer(state, attack, target, this, 0, AttackResult.MISS, 0);
            }
        }

        return true;
    }

    private Vector2 createMissedTargetPosition(Vector2 casterPosition, Vector2 targetPosition) {
        Vector2 missedTargetPosition = new Vector2(targetPosition);
        // Shifts the target by 8 units on each axis with a random sign. The point is then placed
        // 192 units from the caster along that direction. Caster (0,0), target (100,0), shift
        // (+8,-8): direction to (108,-8) scaled to 192 gives about (191.5,-14.2).
        missedTargetPosition.add(Math.random() < 0.5 ? -8 : 8, Math.random() < 0.5 ? -8 : 8);

        missedTargetPosition.sub(casterPosition);
        missedTargetPosition.nor();
        missedTargetPosition.scl(192.0F);
        missedTargetPosition.add(casterPosition);

        return missedTargetPosition;
    }

    private Vector2 createLightningMissedTargetPosition(State state, Vector2 casterPosition, Vector2 targetPosition) {
        // Only fixtures within 128 units of the caster count. Otherwise the miss falls back to the
        // scattered point.
        Fixture fixture = FindUtil.findClosestBreakableFixtureInRange(state, casterPosition, 128.0F);
        if (fixture != null) {
            return fixture.getTile().createCenterPositionVector();
        }
        return createMissedTargetPosition(casterPosition, targetPosition);
    }

    public boolean onAttackByPlayer(State state, Attack attack, Vector2 targetPosition) {
        if (this.attackByPlayerHandlers.isEmpty()) {
            return false;
        }

        this.attackByPlayerHandlers.get(0).onAttackByPlayer(state, attack, targetPosition, this, 0, 0);
        return true;
    }

    public void onAttackByPlayerChained(State state, Attack attack, Vector2 targetPosition, int turnDelay, int attackByPlayerHandlerIndex) {
        // Another handler follows, so it receives the attack with the next index and the same turn
        // delay.
        if ((attackByPlayerHandlerIndex + 1) < this.attackByPlayerHandlers.size()) {
            this.attackByPlayerHandlers.get(attackByPlayerHandlerIndex + 1).onAttackByPlayer(state, attack, targetPosition, this, attackByPlayerHandlerIndex + 1, turnDelay);
        } else {
            // With precision active, redirect the attack to the closest other hittable enemy.
            if (this.character.getCharacterBonuses().skillRangerPrecisionActivated.isValue()) {
                GameCharacter chanceToHitTarget = this.character.getTarget().getTargetCharacter();
                Vector2 chanceToHitStartPosition = this.character.getPositionComponent().getPosition();

                GameCharacter chanceToHitNearestEnemy = FindEnemiesUtil.findClosestEnemyInRangeExcluding(state, chanceToHitStartPosition, false, attack.getRange(), chanceToHitTarget);
                if (chanceToHitNearestEnemy != null && AttackHittableUtil.isAttackHittable(state, this.character, chanceToHitNearestEnemy)) {
                    // A redirected attack is created as a HIT against the nearest other enemy
                    // found within the attack's range.
                    Action action = attack.createAction(state, this.character, chanceToHitStartPosition, chanceToHitNearestEnemy, chanceToHitNearestEnemy.getPositionComponent().getPosition(), AttackResult.HIT);
                    if (turnDelay > 0) {
                        action.setTurnDelay(turnDelay);
                    }
                    state.actionManager.addAction(action);
                    return;
                }
            }
            // Reached when precision is off or no other hittable enemy was found. The attack then
            // goes to the original position.
            Action action = attack.createAction(state, this.character, targetPosition);
            if (turnDelay > 0) {
                action.setTurnDelay(turnDelay);
            }
            state.actionManager.addAction(action);
        }
    }

    public void onAttackByPlayerChained(State state, Attack attack, GameCharacter character, int turnDelay, int attackByPlayerHandlerIndex, AttackResult attackResult) {
        if ((attackByPlayerHandlerIndex + 1) < this.attackByPlayerHandlers.size()) {
            // A null result becomes UNDETERMINED only when passed on. The final step below uses
            // attackResult as received.
            attackResult = (attackResult == null ? AttackResult.UNDETERMINED : attackResult);

            this.attackByPlayerHandlers.get(attackByPlayerHandlerIndex + 1).onAttackByPlayer(state, attack, character, this, attackByPlayerHandlerIndex + 1, attackResult, turnDelay);
        } else {
            // A null character yields a null target position, which is passed to createAction as
            // is.
            Vector2 targetPosition = character == null ? null : character.getPositionComponent().getPosition();
            // Precision forces a HIT, even on a roll that missed at entry.
            AttackResult finalAttackResult = this.character.getCharacterBonuses().skillRangerPrecisionActivated.isValue() ? AttackResult.HIT : attackResult;
            Action action = attack.createAction(state, this.character, this.character.getPositionComponent().getPosition(), character, targetPosition, finalAttackResult);
            if (turnDelay > 0) {
                action.setTurnDelay(turnDelay);
            }
            state.actionManager.addAction(action);
        }
    }
}
