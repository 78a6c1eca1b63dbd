/*
 * A multi-part attack that, on a hit, builds one part for each part of the given Attack and drives
 * them all. On the first resolve where the attacker can act, the attacker acts once toward the
 * target position. After that, resolve reports true on a miss, or when every part's update returns
 * true.
 */
package app.combat.attack;

import c.d.a.l0.character.Creature;
import com.badlogic.gdx.math.Vector2;
import game.attack.Attack;
import game.core.Game;

public class SpawnActionPart extends MultiPartAttack {

    /**
     * Stays true until the attacker has acted once, and every setActive call sets it back to true.
     */
    public boolean initialized = true;

    public void spawn(Game game, Creature player, Vector2 source,
                      Creature target, Vector2 destination, Attack action,
                      HitResult result, boolean rageAttack) {
        initialize(game, player, source, target, destination,
                result, rageAttack);
        if (!isHit) return;

        if (action.parts != null) {
            int size = action.parts.count;
            for (int i = 0; i < size; i++) {
                AttackActionPart spawn = action.parts.get(i).createPart(game, this, null);
                if (spawn != null)
                    this.addPart(spawn);
            }
        }
    }

    @Override
    public boolean resolve(Game game, float delta) {

        Creature player = attacker;
        // While the attacker cannot act, this check is retried on each resolve call.
        if (initialized && player.canAct()) {
            player.act(game, targetPos, this);
            initialized = false;
        }


        boolean resolved = true;

        // A miss resolves at once without updating any part.
        if (!isHit) return resolved;

        if (parts != null && !parts.isEmpty()) {
            int size = parts.count;
            for (int i = 0; i < size; i++) {
                AttackActionPart part = parts.get(i);
                if (part == null) continue;
                // Every part is updated on each call, even after one reports it is unfinished, so
                // all parts advance together.
                if (!part.update(game, delta)) {
                    resolved = false;
                }
            }
        }

        return resolved;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        initialized = true;
    }
}
