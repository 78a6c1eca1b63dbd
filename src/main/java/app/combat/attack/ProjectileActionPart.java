/*
 * A projectile part that builds its motion from the attack spec's animation. When the current slot
 * names a fixture, the motion is marked blocked and the fixture on the destination tile is
 * activated. configure initializes the attack, stores the slot and queue, then launches. Resetting
 * to active releases the queue through setActive(true).
 */
package app.combat.attack;

import app.map.grid.Tile;
import c.d.a.l0.character.Creature;
import com.badlogic.gdx.math.Vector2;
import fixture.core.FixtureInstance;
import game.attack.ActiveSlot;
import game.attack.Attack;
import game.attack.SlotManager;
import game.core.Game;
import game.steering.PointSteering;
import game.steering.Steering;

public class ProjectileActionPart extends ScriptedAttack {

    public ActiveSlot entry;
    public SlotManager queue;

    @Override
    public Steering buildMotion(Game cache, Attack spec, Vector2 pos, Vector2 target) {

        // The creature target field and the target position parameter are both passed on.
        Steering motion = spec.animation.createMotion(cache, attacker, pos, this.target, target);

        if (entry.sprite != null) {
            // The target is a fixture: block the motion and trigger the fixture on the target tile.
            PointSteering tracer = (PointSteering) motion;
            // This cast assumes that fixture-targeted animations always produce a PointSteering.
            tracer.blocked = true;
            Tile hitTile = cache.entityGroupC.getTileAtPosition(target);
            // Only a tile that blocks movement is searched for a fixture, and reacting is set only
            // when one is found and activated.
            if (hitTile != null && !hitTile.isMovementFree()) {
                FixtureInstance fixtureLock = hitTile.getDrawableContent();
                if (fixtureLock != null) {
                    fixtureLock.activate(cache);
                    tracer.reacting = true;
                }
            }
        }
        return motion;
    }

    public void configure(Game game, Creature player, Vector2 source, Creature target, Vector2 destination, ActiveSlot tileMap, SlotManager queue, Attack spec, HitResult result, boolean enemy) {
        initialize(game, player, source, target, destination, result, enemy);

        // entry is stored before launch because buildMotion dereferences it and needs it non-null.
        this.entry = tileMap;
        this.queue = queue;

        launch(game, spec, false);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Clear references when reset.
        if (active) {
            entry = null;
            if (queue != null) {
                // The queue is handed back with setActive(true) before the reference is dropped,
                // while entry is only cleared.
                queue.setActive(true);
                queue = null;
            }
        }
    }
}
