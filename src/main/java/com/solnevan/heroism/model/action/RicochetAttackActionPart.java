/*
 * Chains an attack to new targets after it lands, hits an obstacle or misses: each trigger queues
 * a fresh action built from the original attack, starting where the previous one ended. The next
 * hop aims at the closest enemy within range, else the closest breakable fixture, else bounces off
 * a wall with a reflecting projectile. The remaining hop count travels down the chain: each
 * spawned action's ricochet part gets this count minus one, or zero after a wall bounce, so the
 * chain stops once it reaches zero.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.FindUtil;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class RicochetAttackActionPart extends ActionEffectAttackActionPart {
    /**
     * Attack that builds each follow-up action; the wall bounce copies its fields with a different
     * position controller.
     */
    private Attack originalAttack;
    /**
     * Hops still allowed from this part; zero or less makes every trigger do nothing.
     */
    private int ricochetCount;

    public RicochetAttackActionPart(AttackAction attackAction, State state, EffectCreator effectCreator,
                                    TravelEffectCreator travelEffectCreator, EffectPositionController effectPositionController,
                                    Attack originalAttack, int ricochetCount) {
        super(attackAction, state, effectCreator, travelEffectCreator, effectPositionController);

        this.attackAction = attackAction;
        this.originalAttack = originalAttack;
        this.ricochetCount = ricochetCount;
    }

    /**
     * Read by the chance-based subclass so it can skip its roll once hops are used up.
     */
    int getRicochetCount() {
        return this.ricochetCount;
    }

    /**
     * Only written on a freshly created part of a follow-up action, before that action is queued.
     */
    private void setRicochetCount(int ricochetCount) {
        this.ricochetCount = ricochetCount;
    }

    @Override
    void applyActionPartToTarget(State state) {
        // A landed hit ricochets from the attack's target position.
        applyRicochetInternal(state, attackAction.getTargetPosition());
    }

    @Override
    protected void onTravelEffectObstacleHit(State state) {
        TravelEffect travelEffect = getTravelEffect();

        // An obstacle hit ricochets from where the travel effect stopped; with no travel effect
        // there is no origin, so nothing happens.
        if (travelEffect != null) {
            applyRicochetInternal(state, travelEffect.getPosition());
        }
    }

    @Override
    protected void onCompletionOfMissedAttack(State state) {
        TravelEffect travelEffect = getTravelEffect();

        // A miss also ricochets from the travel effect's last position.
        if (travelEffect != null) {
            applyRicochetInternal(state, travelEffect.getPosition());
        }
    }

    private void applyRicochetInternal(State state, Vector2 position) {
        if (ricochetCount <= 0) {
            return;
        }

        AttackAction attackAction = getAttackAction();
        GameCharacter source = attackAction.getSource();
        GameCharacter originalTarget = attackAction.getTarget();

        // A dead or missing source cannot own the follow-up action, so the chain ends here.
        if (source == null || source.isDead()) {
            return;
        }

        Action ricochetAction;
        boolean finalRicochet = false;

        // Excluding the original target keeps the hop from returning to the character just struck;
        // the search covers 128 around the hop origin, and the source's side decides which
        // characters count as enemies.
        GameCharacter target = FindEnemiesUtil.findClosestEnemyInRangeExcluding(state, position, source.isMonster(), 128.0f, originalTarget);

        if (target != null) {
            ricochetAction = originalAttack.createAction(state, source, position, target, target.getPositionComponent().getPosition());
        } else {
            Fixture targetFixture = FindUtil.findClosestBreakableFixtureInRange(state, position, 128.0f);
            if (targetFixture != null) {
                Vector2I fixtureOrigin = targetFixture.getTile().getOrigin();
                // Aim at the tile centre, origin plus half a tile on each axis: origin (64, 32)
                // gives (64 + HALF_SIZE, 32 + HALF_SIZE).
                Vector2 fixturePosition = new Vector2(fixtureOrigin.x + TileConstants.HALF_SIZE, fixtureOrigin.y + TileConstants.HALF_SIZE);
                ricochetAction = originalAttack.createAction(state, source, position, null, fixturePosition);
            } else {
                // Nothing to hit: bounce off the wall with a reflecting copy of the attack aimed
                // at the hop origin itself, and mark it as the last hop.
                ricochetAction = createWallRicochetAttack(originalAttack).createAction(state, source, position, originalTarget, position);
                finalRicochet = true;
            }
        }

        // If no ricochet part is found the action is still queued, keeping whatever count its
        // creator set.
        RicochetAttackActionPart ricochetAttackActionPart = findRicochetAttackActionPart(ricochetAction);
        if (ricochetAttackActionPart != null) {
            if (finalRicochet) {
                ricochetAttackActionPart.setRicochetCount(0);
            } else {
                // A count of 3 yields follow-ups with 2, then 1, then 0, so three follow-ups at
                // most.
                ricochetAttackActionPart.setRicochetCount(ricochetCount - 1);
            }
        }
        state.actionManager.addAction(ricochetAction);
    }

    /**
     * Copies the attack's range, cooldown, sprite, parts and action creator, swapping only the
     * position controller for a reflecting projectile.
     */
    private Attack createWallRicochetAttack(Attack originatingAttack) {
        return new Attack(originatingAttack.getRange(),
                originatingAttack.getCoolDownTurns(),
                originatingAttack.getSprite(),
                originatingAttack.getAttackParts(),
                EffectPositionControllerCreators.REFLECTING_PROJECTILE,
                originatingAttack.getAttackActionCreator());
    }

    /**
     * Returns the last ricochet part of the action, logging and returning null if the action is
     * not an attack action or has none.
     */
    private RicochetAttackActionPart findRicochetAttackActionPart(Action action) {
        RicochetAttackActionPart ricochetAttackActionPart = null;

        if (!(action instanceof AttackAction)) {
            Log.error("RicochetAttackActionPart.findRicochetAttackActionPart action is not an attack action.");
            return null;
        }

        AttackAction attackAction = (AttackAction) action;
        List<AttackActionPart> attackActionParts = attackAction.getAttackActionParts();

        // Get the last of them.
        for (int i = attackActionParts.size() - 1; i >= 0; --i) {
            AttackActionPart attackActionPart = attackActionParts.get(i);
            if (attackActionPart instanceof RicochetAttackActionPart) {
                ricochetAttackActionPart = (RicochetAttackActionPart) attackActionPart;
                break;
            }
        }
        if (ricochetAttackActionPart == null) {
            Log.error("RicochetAttackActionPart.findRicochetAttackActionPart failed to find ricochet attack action.");
            return null;
        }

        return ricochetAttackActionPart;
    }
}
