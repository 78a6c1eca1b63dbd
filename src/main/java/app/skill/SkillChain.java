/*
 * Passes an attack or hit along an ordered list of skills. chainAttack and chainHit hand the step
 * after index to that skill's onAttack or onHit, giving it the chain and its position so it can
 * continue the chain; past the last skill they build the AttackAction themselves, add any delay
 * and queue it on the context's lootSystem.
 */
package app.skill;

import game.core.GameContext;
import app.pathing.NearestTileFinder;
import app.pathing.PathUtil;
import app.save2.SaveUtils;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.UnitBonusState;
import app.combat.attack.AttackAction;
import app.combat.attack.HitResult;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class SkillChain {
    public final List<Skill> skills = new ArrayList<>();

    public void chainAttack(GameContext context, Attack attack, Creature creature, Vector2 location, int delay, int index) {

        // index names the step just done: passing -1 reaches skill 0, and with 2 skills index 1
        // ends the chain.
        if (index + 1 < skills.size()) {
            Skill skill = skills.get(index + 1);
            skill.onAttack(context, attack, creature, location, this, index + 1, delay);
        } else {
            UnitBonusState modifiers = creature.getUnitBonusState();
            // With the leech flag set, the attack goes straight to the creature NearestTileFinder
            // returns, if it is in line of sight, as a HIT; when none qualifies, the plain action
            // toward location is used.
            if (modifiers != null && modifiers.leechFlag.value) {
                Creature target = creature.mover.target;
                Vector2 location2 = creature.pathState.position;
                Creature nearest = NearestTileFinder.findNearest(context, location2, attack.getPower(), target, false);
                if (nearest != null && PathUtil.hasLineOfSight(context, creature, nearest)) {
                    AttackAction action = attack.createActionWith(context, creature, location2, nearest, nearest.pathState.position, HitResult.HIT);
                    // Delay is counted in steps of 6, e.g. delay 2 sets 12; zero or a negative
                    // delay leaves the action's own delay.
                    if (delay > 0) action.delay = 6f * delay;
                    context.lootSystem.add(action);
                    return;
                }
            }

            AttackAction action = attack.createAction(context, creature, location);
            if (action != null) {
                if (delay > 0) action.delay = 6f * delay;
                context.lootSystem.add(action);
            }
        }
    }

    public void chainHit(GameContext context, Attack attack, Creature attacker, Creature defender, int delay, int index, HitResult result) {

        if (index + 1 < skills.size()) {
            Skill skill = skills.get(index + 1);
            // A missing result becomes UNDETERMINED before it is handed on; the final step keeps a
            // null result unless the leech flag forces HIT.
            if (result == null) result = HitResult.UNDETERMINED;

            skill.onHit(context, attack, attacker, defender, this, index + 1, result, delay);
        } else {
            Vector2 location = defender != null ? defender.pathState.position : null;

            UnitBonusState modifiers = attacker.getUnitBonusState();

            if (modifiers != null && modifiers.leechFlag.value) {
                result = HitResult.HIT;
            }

            AttackAction action = attack.createActionWith(context, attacker, attacker.pathState.position, defender, location, result);
            if (action != null) {
                if (delay > 0) action.delay = 6f * delay;
                context.lootSystem.add(action);
            }
        }
    }

    /**
     * Random signs pick one of four jittered points, each 8 units off point on both axes, before
     * the direction from start is scaled by 192.
     */
    public final Vector2 offsetPoint(Vector2 start, Vector2 point) {
        Vector2 myLocation = new Vector2(point);
        myLocation.add((Math.random() < 0.5 ? -8 : 8), (Math.random() < 0.5 ? -8 : 8));
        myLocation.sub(start);
        SaveUtils.normalizeVector(myLocation);
        myLocation.scl(192);
        myLocation.add(start);

        return myLocation;
    }
}
