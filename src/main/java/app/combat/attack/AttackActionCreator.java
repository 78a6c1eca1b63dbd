/*
 * Abstract factory for MultiPartAttack objects of one AttackType. Subclasses build an attack from
 * the attacker and target creatures, their positions, the Attack data and a HitResult. The
 * instant-travel and reuse variants have default behaviour here that subclasses may override.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.save2.SaveUtils;
import game.attack.Attack;
import game.attack.AttackType;
import game.attack.SlotManager;
import c.d.a.l0.character.Creature;

public abstract class AttackActionCreator {

    public abstract AttackType getAttackType();

    public abstract MultiPartAttack createAction(GameContext game, Creature attacker, Vector2 attackerPos,
                                                 Creature target, Vector2 targetPos, Attack attack,
                                                 HitResult targetHit);


    public MultiPartAttack createInstantTravelAction(GameContext game, Creature attacker, Vector2 attackerPos,
                                                 Creature target, Vector2 targetPos, Attack attack,
                                                 SlotManager instantTravelTargetPairs,
                                                 HitResult targetHit) {
        // The default only logs an error and returns null, so a caller must handle a null result
        // unless the subclass overrides this method.
        SaveUtils.logError("AttackActionCreator.createAction with InstantTravelTargetPairs not supported by non-instant travel attack.");
        return null;
    }

    public MultiPartAttack createActionInto(GameContext game, Creature attacker, Vector2 attackerPos,
                                            Creature target, Vector2 targetPos, Attack attackData,
                                            HitResult hitResult, MultiPartAttack existing) {
        // The existing attack is ignored by default, and a fresh one is built through
        // createAction.
        return createAction(game, attacker, attackerPos, target, targetPos, attackData, hitResult);
    }
}
