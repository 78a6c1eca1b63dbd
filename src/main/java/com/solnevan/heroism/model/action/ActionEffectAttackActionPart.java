/*
 * Plays an optional travel effect and then a main action effect, and applies the part's result to
 * the target either when the main effect is queued or when it finishes. The constructor sets up
 * the travel effect, BaseAttackActionPart drives the travel phase, and applyMainEffectLogic
 * decides the main phase. A miss, an obstacle hit or a lost target ends that phase early;
 * otherwise the effect is created lazily and watched until it finishes.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.Effect;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public abstract class ActionEffectAttackActionPart extends BaseAttackActionPart {
	private Effect actionEffect;
	private EffectCreator effectCreator;

	ActionEffectAttackActionPart(
			final AttackAction attackAction,
			final State state,
			final EffectCreator actionEffectCreator,
			final TravelEffectCreator travelEffectCreator,
			final EffectPositionController effectPositionController) {
		super(attackAction);
		this.effectCreator = actionEffectCreator;
		final Vector2 targetPosition = attackAction.getTargetPosition();
		if (targetPosition != null) {
			if (travelEffectCreator != null && effectPositionController != null) {
				// The travel effect is tied to the cache of the grid containing the target point,
				// or to the source's grid when no grid contains the target.
				Cache targetCache = getCache(state, targetPosition);
				if (targetCache == null) {
					targetCache = getCache(state, attackAction.getSourcePosition());
				}
				setTravelEffect(travelEffectCreator.createTravelEffect(
						state,
						targetCache,
						attackAction.getSource(),
						effectPositionController));
			}
		} else {
			// With no target position both phases are marked done, so the first processForFrame
			// returns true and nothing is shown or applied.
			setTravelEffectFinished(true);
			setMainEffectFinished(true);
		}
	}

	/**
	 * The effect is created once and kept in the same field that applyMainEffectLogic uses, so
	 * both work with one effect.
	 */
	Effect getActionEffect(final State state) {
		if (actionEffect == null) {
			actionEffect = createActionEffect(state);
		}
		return actionEffect;
	}

	protected EffectCreator getEffectCreator() {
		return effectCreator;
	}

	@Override
	protected boolean applyMainEffectLogic(final State state) {
		// Returning true ends the main phase; a miss runs the optional hook instead of any effect.
		if (!attackAction.isAttackHit()) {
			onCompletionOfMissedAttack(state);
			return true;
		}

		TravelEffect travelEffect = getTravelEffect();
		if (travelEffect != null && travelEffect.isTravelEffectObstacleHit()) {
			onTravelEffectObstacleHit(state);
			return true;
		}

		if (!attackAction.isTargetPositionAction()) {
			final GameCharacter target = this.attackAction.getTarget();
			if (target == null || target.isDead()) {
				// Attack missed target (died or moved away).
				return true;
			}
		}

		if (actionEffect == null) {
			actionEffect = createActionEffect(state);
			if (actionEffect == null) {
				// Could not create action effect. We are done.
				return true;
			}
		}
		// When the action applies at start, the target is affected on the frame the effect is
		// queued; otherwise it waits for the finish check below.
		if (!actionEffect.isEffectStarted()) {
			state.effectManager.addEffect(actionEffect);
			if (attackAction.isApplyActionAtStart()) {
				applyActionPartToTarget(state);
			}
		}
		if (actionEffect.isEffectFinished()) {
			if (attackAction.isApplyActionAtStart() == false) {
				applyActionPartToTarget(state);
			}
			return true;
		}
		return false;
	}

	protected Effect createActionEffect(final State state) {
		if (effectCreator == null) {
			return null;
		}
		final Vector2 targetPosition = getAttackAction().getTargetPosition();
		final Cache effectCache = getCache(state, targetPosition);
		return effectCreator.createEffect(
				state,
				effectCache,
				attackAction.getSource(),
				targetPosition);
	}

	abstract void applyActionPartToTarget(final State state);



}
