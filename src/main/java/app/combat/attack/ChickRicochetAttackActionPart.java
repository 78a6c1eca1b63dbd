/*
 * A timed attack part that sends the chick of its ChickAttackAction back to the chick's owner.
 * Every lifecycle hook runs the same routine. If the chick is close to its owner, it is released
 * from the attack. Otherwise, a return attack is built from the owner's getAttack2 data, with
 * arrive steering and the chick-return creator, and aimed from the chick's position to the owner;
 * it is then handed to the game's loot system.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.save2.SaveUtils;
import game.attack.Attack;
import c.d.a.l0.character.ChickMinion;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.steering.Steering;
import game.steering.SteeringFactories;

public class ChickRicochetAttackActionPart extends TimedAttack {

    public Attack returnAttackData;

    @Override
    public void onStart(GameContext game) {
        createReturnToKingAttack(game);
    }

    @Override
    public void onUpdate(GameContext game) {
        createReturnToKingAttack(game);
    }

    @Override
    public void onEnd(GameContext game) {
        createReturnToKingAttack(game);
    }

    @Override
    public void onImpact(GameContext game) {
        createReturnToKingAttack(game);
    }

    public final void createReturnToKingAttack(GameContext game) {
        // The cast assumes the owning attack is a ChickAttackAction. A null chick means it has
        // already been released, and nothing further happens.
        ChickAttackAction attack = (ChickAttackAction) context;
        ChickMinion chick = attack.chick;
        if (chick == null) {
            return;
        }

        Creature originalOwner = chick.owner;
        if (originalOwner == null) {
            SaveUtils.logError("ChickRicochetAttackActionPart.createReturnToKingAttack() null minion owner.");
            return;
        }

        Vector2 ownerPos = originalOwner.pathState.position;

        // Close enough to the owner: end the chick's attack instead of returning.
        if (chick.pathState.position.dst2(ownerPos) < 1024.0f) {
            // dst2 compares squared distances, so 1024 is a radius of 32 units. The chick is
            // unlinked only while it is still bound to this attack, but this attack drops its
            // reference either way.
            if (chick.summonAction == attack) {
                chick.clearSummonAction(null);
            }
            attack.chick = null;
            return;
        }

        Vector2 chickPos = chick.pathState.position;

        Attack ownerAttack = originalOwner.getAttack2();
        // One Attack object per part is reused; it is created on first need and refilled from the
        // owner's attack on every call.
        if (returnAttackData == null) {
            returnAttackData = new Attack();
        }
        // Power, base stats, sprite and parts come from the owner's attack, while movement is
        // replaced by arrive steering and creation by the chick-return creator.
        returnAttackData.resetWithParts(ownerAttack.getPower(),
                ownerAttack.baseStats,
                ownerAttack.sprite,
                ownerAttack.parts,
                SteeringFactories.arriveFactory,
                AttackActionCreators.chickReturnCreator);


        // The chick is the attacker, there is no target creature, the owner's position is the
        // target point and the hit is fixed to MISS.
        MultiPartAttack returnToKing = AttackActionCreators.chickReturnCreator.createAction(
                game, chick, chickPos, null, ownerPos, returnAttackData, HitResult.MISS);
        game.lootSystem.addAttack(returnToKing);
    }

    @Override
    public void begin(MultiPartAttack state, GameContext game, EffectCreator currentImpactCreator,
                      EffectFactory motionSource, Steering motion) {
        super.begin(state, game, currentImpactCreator, motionSource, motion);
    }
}
