/*
 * A timed attack part that, on start and on impact, pushes things outward from the target point.
 * The target itself is pushed along the attacker-to-target direction. Creatures and movable
 * pickups collected within scale*16 of the target point are pushed away from that point. All
 * pushes use one speed of scale*8 plus a random amount below 16. The collection buffers are static
 * and shared between calls.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.pathing.NearbyFinder;
import app.pathing.NearestTileFinder;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.effect.splat.Pickup;

public class ScatterAttackActionPart extends TimedAttack {
    public int scale;

    public static final Vector2 tempVector = new Vector2();

    public final void scatter(GameContext game) {
        Vector2 temp = tempVector;

        Creature[] collectionBuffer = NearestTileFinder.collectBuffer;

        AttackAction context = this.context;
        Vector2 attackerPos = context.attackerPos;
        Vector2 targetPos = context.targetPos;

        // For example, scale 2 gives a speed from 16 up to just under 32, and a collection radius
        // of 32.
        float velocity = this.scale * 8f + (float) Math.random() * 16f;

        Creature target = context.target;
        if (target != null) {
            temp.set(targetPos);
            temp.sub(attackerPos);
            SaveUtils.normalizeVector(temp);
            temp.scl(velocity);

            if (!target.isRooted()) {
                target.pathState.addVelocity(temp);
            }
        }

        float radius = this.scale * 16f;

        int size = NearestTileFinder.collectNearest(game, targetPos, radius, collectionBuffer, target, true);
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Creature item = collectionBuffer[i];
                Vector2 pos = item.pathState.position;
                temp.set(pos);
                temp.sub(targetPos);
                SaveUtils.normalizeVector(temp);
                temp.scl(velocity);

                // Rooted creatures are not moved, but their buffer slot is still cleared.
                if (!item.isRooted()) {
                    item.pathState.addVelocity(temp);
                }

                // Clearing each used slot keeps stale creature references out of the shared
                // buffer.
                collectionBuffer[i] = null;
            }
        }
        // Pickups come from a separate shared buffer, and those that cannot move are skipped.
        int sizeB = NearbyFinder.collectEntities(game, targetPos, radius, NearbyFinder.entityBufferArray);
        if (sizeB > 0) {
            for (int i = 0; i < sizeB; i++) {
                Pickup[] pickups = NearbyFinder.entityBufferArray;
                Pickup pickup = pickups[i];
                if (!pickup.canMove()) {
                    continue;
                }

                Vector2 pos = new Vector2();
                pos.set(pickup.position);
                pos.sub(targetPos);
                SaveUtils.normalizeVector(pos);
                pos.scl(velocity);

                pickup.addVelocity(pos);

                pickups[i] = null;
            }
        }
    }

    @Override
    public void onStart(GameContext game) {
        scatter(game);
    }

    @Override
    public void onImpact(GameContext game) {
        scatter(game);
    }
}
