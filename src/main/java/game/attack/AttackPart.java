/*
 * Base for one step of a multi-part attack, holding a visual and an effect timing; subclasses
 * build the runtime action part.
 */
package game.attack;

import game.core.GameContext;
import app.combat.attack.AttackActionPart;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.steering.Steering;

public abstract class AttackPart {

	public EffectCreator visual;
	public EffectFactory effectTiming;

	public AttackPart(EffectCreator visual, EffectFactory effectTiming) {
		this.visual = visual;
		this.effectTiming = effectTiming;
	}

	public abstract AttackActionPart createAction(GameContext context, MultiPartAttack owner, Steering movement);
	
	public int getTargetCount() {
		return 0;
	}

	public Element getStatusEffect() {
		return null;
	}

	/**
	 * Attack.getActivePart and getTotalPower skip parts that answer false, so a subclass must
	 * override this to take part.
	 */
	public boolean isReady() {
		return false;
	}
}
