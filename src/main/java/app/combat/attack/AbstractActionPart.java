package app.combat.attack;

import app.effect.DirectedSpriteEffect;
import app.effect.Effect;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import app.effect.ExpansionStatus;
import c.d.a.l0.character.Creature;
import com.badlogic.gdx.math.Vector2;
import game.core.Game;
import game.steering.Steering;

/**
 * This class enforces each of the actions are executed once, regardless of which component calls it.
 *
 */
public abstract class AbstractActionPart extends AttackActionPart {

    /**
     * Set once the callback branch of update has run. Only setActive clears it, so the callbacks
     * fire once per activation.
     */
    public boolean updated;
    public DirectedSpriteEffect effect;
    public Effect movement;

    public MultiPartAttack context;

    public boolean started;
    public boolean finished;

    /**
     * Releases the effect and movement and drops the context. Passing true marks both stages done,
     * so update returns true at once. Passing false clears them, and initialize must run before
     * the next update.
     */
    @Override
    public void setActive(boolean active) {
        // Notify the owner when the active state changes.
        if (enabled != active) {
            owner.onActiveChange(active);
            enabled = active;
        }

        // Remove context reference.
        this.context = null;

        if (effect != null) {
            effect.setActive(true);
            effect = null;
        }

        if (movement != null) {
            movement.setActive(true);
            movement = null;
        }

        if (active) {
            started = true;
            finished = true;
        } else {
            started = false;
            finished = false;
        }

        updated = false;
    }


    @Override
    public boolean update(Game game, float delta) {

        if (started && finished) return true;

        // Start the effect, if it exists and has not been started yet.
        if (effect != null) {
            if (effect.state == ExpansionStatus.NOT_STARTED) {
                // Set the effect in motion.
                game.hudPanel.addEffect(effect, true);
                // Launching the effect uses up this whole call. The stages are checked from the
                // next update on.
                return false;
            }
        }

        if (effect == null) started = true;
        // at this point, effect must be non-null.
        if (!started) {
            started = effect.isInUse();
        }

        if (movement == null) finished = true;
        // at this point, movement must be non-null.
        if (!finished) {
            if (movement.isNotStarted())
                game.hudPanel.addEffect(movement, true);
            finished = movement.isInUse();
        }

        // Handle all other callbacks, such as damage, spawns, ricochets, regardless of state.
        if (!updated) {
            updated = true;

            Creature defender;
            // context must have been set by initialize; setActive clears it.
            defender = context.target;
            if (defender != null && defender.isDead()) {
                // Target is already dead.
                onImmediate(game);

            } else if (context.isReadyToResolve()) {
                // Graphics must exist. Graphics must be completed.
                if (effect != null && effect.isPathComplete()) {

                    onDelayed(game);
                } else
                    onImmediate(game);
            } else if (context.isHit) {

                // start runs once per activation, for a hit that is not ready to resolve yet. That
                // is the same case in which initialize builds the movement.
                start(game);
            } else
                onImmediate(game);
        }

        // The callback may have fired while the effect or movement is still running. The part
        // reports done only once both stages are.
        return (started && finished);
    }

    // These are defaulted to empty so that the listener can override either one or neither.

    public void onDelayed(Game game) {

    }

    public void onImmediate(Game game) {

    }

    /**
     * Called once by update when the attack has hit but is not ready to resolve yet.
     */
    public abstract void start(Game game);

    /**
     * Movement is built only for a hit not yet ready to resolve, and only with a target position
     * and a trajectory. The effect needs both a factory and a steering. Stages without an object
     * start out complete.
     */
    public void initialize(MultiPartAttack context, Game cache, EffectCreator trajectory, EffectFactory effect, Steering steering) {

        this.context = context;

        Creature player = context.attacker;
        Vector2 targetPos = context.targetPos;

        if (targetPos != null) {
            if (context.isHit && ! context.isReadyToResolve()) {

                // if a trajectory has been provided, then initiate it.
                if (trajectory != null) {
                    movement = trajectory.createEffect(cache, player, targetPos);
                }
            }

            // if an effect has been provided, then initiate it.
            if (effect != null && steering != null) {
                this.effect = effect.createEffect(cache, player, steering);
            }
        }

        // No movement means the movement stage is complete.
        finished = (movement == null);
        // No effect means the effect stage is complete.
        started = (this.effect == null);
    }
}
