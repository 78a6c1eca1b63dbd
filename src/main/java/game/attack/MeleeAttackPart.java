/*
 * Attack part that deals area damage through a pooled travel action. createAction takes a
 * TravelAttackAction from the pool, starts it with the area visual, timing and steering, then
 * attaches the damage action and the owner.
 */
package game.attack;

import game.core.GameContext;
import app.combat.attack.AttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.combat.attack.TravelAttackAction;
import app.effect.AreaEffectCreator;
import app.effect.DamageAreaEffectAction;
import app.effect.EffectFactory;
import game.steering.Steering;

public class MeleeAttackPart extends AttackPart {

	public MeleeAttackPart(AreaEffectCreator visual, EffectFactory effectTiming, DamageAreaEffectAction effect) {
		super(visual, effectTiming);

		this.effect = effect;
	}

	public final DamageAreaEffectAction effect;
	@Override
	public AttackActionPart createAction(GameContext context, MultiPartAttack owner, Steering movement) {
		// The cast to TravelAttackAction assumes the pool hands out that type.
		TravelAttackAction result = (TravelAttackAction) context.buttonHandler.pool.travelActionPool.obtain();
		result.begin(owner, context, (AreaEffectCreator) visual, effectTiming, movement);
		result.damageAction = effect;
		result.owner = owner;
		return result;
	}
}
