/*
 * Drives an attack part in two phases: an optional travel effect runs first, then the subclass's
 * main effect logic, and processForFrame returns true only once both phases are finished. Travel
 * logic can rewrite the shared AttackAction: it retargets the action to an enemy struck on the
 * way, or on an obstacle clears the target and moves the target position to where the effect
 * stopped. Later main logic therefore sees the changed action.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.grid.Grid;

public abstract class BaseAttackActionPart implements AttackActionPart {
	private boolean mainEffectFinished;
	private TravelEffect travelEffect;
	private boolean travelEffectFinished;
	AttackAction attackAction;

	BaseAttackActionPart(final AttackAction attackAction) {
		this.attackAction = attackAction;
	}

	protected Cache getCache(final State state, final Vector2 position) {
		// Returns null when no grid contains the position; ActionEffectAttackActionPart then falls
		// back to the source position.
		Grid grid = state.currentGrid.findGridContaining(position);
		return grid != null ? grid.getCache() : null;
	}

	void setMainEffectFinished(final boolean mainEffectFinished) {
		this.mainEffectFinished = mainEffectFinished;
	}

	void setTravelEffectFinished(final boolean finished) {
		this.travelEffectFinished = finished;
	}

	public void setTravelEffect(final TravelEffect travelEffect) {
		this.travelEffect = travelEffect;
	}

	TravelEffect getTravelEffect() {
		return travelEffect;
	}

	public AttackAction getAttackAction() {
		return attackAction;
	}

	@Override
	public boolean processForFrame(final State state, final float frameTime) {
		if (travelEffectFinished && mainEffectFinished) {
			return true;
		}

		if (!travelEffectFinished) {
			travelEffectFinished = applyTravelEffectLogic(state);
		}
		if (!travelEffectFinished) {
			return false;
		}

		mainEffectFinished = applyMainEffectLogic(state);
		// Travel is always finished at this point, so the result depends only on the main phase.
		if (!travelEffectFinished || !mainEffectFinished) {
			return false;
		}

		return true;
	}

	private boolean applyTravelEffectLogic(final State state) {
		// With no travel effect, the travel phase is done at once.
		if (travelEffect == null) {
			return true;
		}
		GameCharacter collidedCharacter = travelEffect.getNonTargetEnemyHit();
		// An enemy other than the target was struck on the way, so it becomes the target and the
		// attack counts as a hit, overriding a rolled miss.
		if (collidedCharacter != null) {
			this.attackAction.setTarget(collidedCharacter);
			this.attackAction.setTargetPosition(collidedCharacter.getPositionComponent().getPosition());
			this.attackAction.setAttackHit(true);
			return true;
		}
		if (travelEffect.isTravelEffectObstacleHit()) {
			// Hack - make the target attack missed if we weren't missing before.
			if (this.attackAction.isAttackHit()) {
				this.attackAction.getSource().getTarget().setAttackHittable(false);
			}
			// Clear the target since hitting an obstacle ends the attack.
			this.attackAction.setTarget(null);
			// In ActionEffectAttackActionPart the main phase then sees the obstacle hit and ends
			// through onTravelEffectObstacleHit without creating an effect.
			this.attackAction.setTargetPosition(travelEffect.getPosition());
			return true;
		}
        // The effect is queued only once; after that it is just polled until it finishes.
        if (!travelEffect.isEffectFinished() && !travelEffect.isEffectStarted()) {
            state.effectManager.addEffect(travelEffect);
        }
		return travelEffect.isEffectFinished();
	}

	protected abstract boolean applyMainEffectLogic(final State state);

	protected void onCompletionOfMissedAttack(final State state) {
		// Subclasses may optionally implement this
	}
	protected void onTravelEffectObstacleHit(final State state) {
		// Subclasses may optionally implement this
	}
}
