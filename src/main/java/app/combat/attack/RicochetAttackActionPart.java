/*
 * Chains an attack from an impact point to a new target. Each lifecycle hook calls fireRicochet,
 * which picks the nearest creature, else the nearest fixture center, else a wandering fallback. It
 * builds a new action from attackAction, gives the spawned ricochet part one fewer bounce and
 * queues the action on engine.lootSystem. A chain stops when a spawned part reaches zero bounces
 * or the fallback is used.
 */
package app.combat.attack;

import c.b.a.t.p;
import game.core.GameContext;
import app.pathing.NearbyFinder;
import app.pathing.NearestTileFinder;
import app.save2.SaveUtils;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import game.steering.SteeringFactories;
import fixture.core.FixtureInstance;

/**
 * Spawns a new attack action from the impact position toward the nearest
 * creature or fixture.
 */
public class RicochetAttackActionPart extends TimedAttack {
    // attack to resolve bounce
    public Attack attackAction;
    // non-targeting "attack" for when no other targets are available
    public Attack chainAction;
    // remaining bounces
    public int bounces;

    /**
     * Range passed to both the creature search and the fixture search.
     */
    private static final float MAX_TARGETING_DISTANCE = 128;

    /**
     * onStart, onEnd and onUpdate bounce from the directed effect's position when there is one;
     * onComplete bounces from the action's target position. This part's own bounces is never
     * decremented, so each hook that runs can spawn another ricochet.
     */
    @Override
    public void onStart(GameContext engine) {
        if (directedEffect != null) {
            fireRicochet(engine, directedEffect.getPosition());
        }
    }

    @Override
    public void onEnd(GameContext engine) {
        if (directedEffect != null) {
            fireRicochet(engine, directedEffect.getPosition());
        }
    }

    @Override
    public void onUpdate(GameContext engine) {
        if (directedEffect != null) {
            fireRicochet(engine, directedEffect.getPosition());
        }
    }

    @Override
    public void onComplete(GameContext engine) {
        fireRicochet(engine, action.targetPos);
    }

    public final void fireRicochet(GameContext engine, p impactPos) {
        // Zero or negative bounces means the chain is finished.
        if (bounces <= 0) {
            return;
        }

        // --- Resolve source attacker + target ---
        Creature attacker = action.attacker;
        Creature target = action.target;

        if (attacker == null || attacker.isDead()) {
            // no living attacker to ricochet from
            return;
        }

        // UNDETERMINED makes the next attack roll its own hit.
        HitResult hitResult = HitResult.UNDETERMINED;

        // --- Find nearest enemy within range ---
        Creature nextTarget = NearestTileFinder.findNearest(
                engine, impactPos, MAX_TARGETING_DISTANCE, target, false);

        boolean usedChainFallback = false;
        AttackAction ricochetAction;

        // A found creature becomes the new target, with the impact point as origin and the current
        // action passed along.
        if (nextTarget != null) {
            ricochetAction = attackAction.createActionWithSource(
                    engine,
                    attacker,
                    impactPos, // origin = last known position
                    nextTarget,
                    nextTarget.pathState.position,
                    hitResult,
                    action
            );
        } else {
            // --- Fallback to nearest tile if no enemies ---
            FixtureInstance blocker = NearbyFinder.findNearestTile(engine, impactPos, MAX_TARGETING_DISTANCE);
            // With no creature in range, the nearest fixture is targeted at its tile center (tile
            // x and y plus 8).
            if (blocker != null) {
                p targetPos = new p(blocker.context.tile.x + 8, blocker.context.tile.y + 8);
                ricochetAction = attackAction.createActionWithSource(engine, attacker, impactPos,
                        null, targetPos, hitResult, action);
            } else {
                // --- Fallback to non-targeting action part when no enemies available
                Attack act = attackAction;
                // chainAction is created once per part and reset on each use with attackAction's
                // power, stats, sprite, parts and creator but with wander steering; it is aimed at
                // the impact point with the old target.
                if (chainAction == null) {
                    chainAction = new Attack();
                }
                chainAction.resetWithParts(act.getPower(), act.baseStats,
                        act.sprite,
                        act.parts,
                        SteeringFactories.wanderFactory,
                        act.actionCreator);

                ricochetAction = chainAction.createActionWithSource(engine, attacker, impactPos,
                        target, impactPos, hitResult, action);
                // Marks the fallback, so the spawned part gets zero bounces and the chain ends
                // after it.
                usedChainFallback = true;
            }
        }

        if (ricochetAction != null) {
            // --- Propagate ricochet state ---
            RicochetAttackActionPart ricochetPart = null;
            if (ricochetAction instanceof MultiPartAttack) {
                ActionList parts = ((MultiPartAttack) ricochetAction).parts;
                // Scans the parts from last to first and takes the last RicochetAttackActionPart;
                // when none is found, or the action is not a MultiPartAttack, this is logged and
                // the new action is still queued with no bounce count set.
                for (int i = parts.count - 1; i >= 0; i--) {
                    AttackActionPart part = parts.get(i);
                    if (part instanceof RicochetAttackActionPart) {
                        ricochetPart = (RicochetAttackActionPart) part;
                        break;
                    }
                }
                if (ricochetPart == null) {
                    SaveUtils.logError("RicochetAttackActionPart.findRicochetAttackActionPart failed to find ricochet attack action.");
                }
            } else {
                SaveUtils.logError("RicochetAttackActionPart.findRicochetAttackActionPart action is not an attack action: "
                        + ricochetAction);
            }
            if (ricochetPart != null) {
                if (usedChainFallback) {
                    ricochetPart.bounces = 0;
                } else {
                    // For example, a part with 3 bounces spawns one with 2, then 1, then 0, which
                    // stops the chain at its next fireRicochet.
                    ricochetPart.bounces = bounces - 1;
                }
            }

            // --- Queue the new action ---
            engine.lootSystem.add(ricochetAction);
        }
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Reactivation, as ActionList.clear does, drops attackAction, so it must be assigned again
        // before the part fires a ricochet.
        if (active) {
            attackAction = null;
        }
    }
}
