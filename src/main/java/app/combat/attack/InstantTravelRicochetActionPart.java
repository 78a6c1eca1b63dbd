/*
 * Bounces an attack on to the next destination held in a shared slot list. When the effect exists,
 * both callbacks start the bounce from its current position; start passes no origin, so the slot's
 * stored position is used instead. applyRicochet reads the slot at index activeCount and queues
 * one new action through effectSpec, handing over the same queue and this context's hit result.
 * Resetting the part to active drops both the spec and the queue reference.
 */
package app.combat.attack;

import app.geom.Point;
import c.d.a.l0.character.Creature;
import app.util.Log;
import com.badlogic.gdx.math.Vector2;
import fixture.core.FixtureInstance;
import game.attack.ActiveSlot;
import game.attack.Attack;
import game.attack.SlotManager;
import game.core.Game;

public class InstantTravelRicochetActionPart extends AbstractActionPart {

    /**
     * Destinations for the bounces; the slot at index activeCount is the next one aimed at.
     */
    public SlotManager queue;
    public Attack effectSpec;

    @Override
    public void onImmediate(Game cache) {
        Vector2 point = null;
        if (effect != null)
            point = effect.getPosition();
        applyRicochet(cache, point);
    }

    @Override
    public void onDelayed(Game cache) {
        Vector2 point = null;
        if (effect != null)
            point = effect.getPosition();
        applyRicochet(cache, point);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Clear references when reset.
        if (active) {
            effectSpec = null;
            queue = null;
        }
    }

    /**
     * Queues at most one follow-up action. It does nothing when the queue is null, empty or used
     * up, or when the attacker is missing or dead. A non-null origin overrides the slot's own
     * position as the start point.
     */
    public final void applyRicochet(Game game, Vector2 origin) {
        // If there are destinations left which have not been bounced
        if (queue == null) return;
        if (queue.slotCount != 0 && queue.activeCount < queue.slotCount) {

            if (context.attacker == null || context.attacker.isDead()) return;
            Vector2 attackPos;
            Creature body = context.attacker;
            ActiveSlot dest = null;
            Creature tarTileMap = null;
            FixtureInstance tarMap = null;
            Vector2 tarPos = null;
            // The outer check already ensures activeCount is below slotCount, so dest is always
            // assigned here.
            int attempts = queue.activeCount;
            if (attempts < queue.slotCount)
                dest = queue.slots[attempts];

            if (dest.tileMap != null) {
                tarTileMap = dest.tileMap;
                // A dead target ends the ricochet.
                if (tarTileMap.isDead())
                    return;
                // A bounce starts where the graphic currently is when one exists, and otherwise
                // from the position recorded in the slot.
                attackPos = (origin != null) ? origin : dest.position;
                tarPos = tarTileMap.body.position;
                // The new action receives the same queue and this context's result.
                game.actionQueue.add(effectSpec.createActionWithEffect(game, body, attackPos, tarTileMap, tarPos, queue, context.getResult()));
            } else if (dest.sprite != null) {
                tarMap = dest.sprite;
                Point fetchRef = tarMap.context.position;
                // Aim at the centre of the fixture's tile.
                tarPos = new Vector2(fetchRef.x + 8, fetchRef.y + 8);
                attackPos = (origin != null) ? origin : dest.position;
                game.actionQueue.add(effectSpec.createActionWithEffect(game, body, attackPos, null, tarPos, queue, context.getResult()));
            } else {
                // The slot names neither a creature nor a fixture, so only a bare target position
                // can be used, and without one the bounce is dropped.
                tarPos = dest.target;
                if (tarPos == null) {
                    Log.warn("InstantTravelRicochetAttackActionPart.applyRicochetInternal() no target character/fixture/obstruction position. aborting.");
                    return;
                }
                attackPos = (origin != null) ? origin : dest.position;
                game.actionQueue.add(effectSpec.createActionWithEffect(game, body, attackPos, null, tarPos, queue, context.getResult()));
            }
        }
    }

    @Override
    public void start(Game cache) {
        // A null origin makes every branch fall back to the slot's stored position.
        applyRicochet(cache, null);
    }
}
