package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.InstantTravelTargetPair;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.util.Log;

import java.util.List;

/**
 * Fills in positions and an UNDETERMINED result in the shorter overloads and funnels them into the
 * seven-argument overload, which each concrete creator supplies. The instant-travel overload is
 * not supported here and yields null.
 */
public abstract class BaseAttackActionCreator implements AttackActionCreator {

	@Override
	public AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition,
			final Attack attack) {
		return createAction(state, source, sourcePosition, target, targetPosition, attack, AttackResult.UNDETERMINED);
	}

	@Override
	public AttackAction createAction(
			final State state,
			final GameCharacter source,
			final GameCharacter target,
			final Attack attack) {
		// Both characters are needed for their positions; a null for either logs an error and
		// yields no action.
		if (source == null || target == null) {
			Log.error("AttackActionCreator.createAction null source or target character.");
			return null;
		}

		Vector2 sourcePosition = source.getPositionComponent().getPosition();
		Vector2 targetPosition = target.getPositionComponent().getPosition();
		return createAction(state, source, sourcePosition, target, targetPosition, attack, AttackResult.UNDETERMINED);
	}

	@Override
	public AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 targetPosition,
			final Attack attack) {
		if (source == null) {
			Log.error("AttackActionCreator.createAction null source character.");
			return null;
		}

		// With a null target character the action aims only at the point, so
		// isTargetPositionAction holds for it whenever targetPosition is not null.
		return createAction(state, source, source.getPositionComponent().getPosition(), null, targetPosition, attack, AttackResult.UNDETERMINED);
	}

	@Override
	public AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition,
			final Attack attack,
			final List<InstantTravelTargetPair> instantTravelTargetPairs,
			final AttackResult attackResult) {
		// Creators with instant travel, such as the lightning creator, override this; a null
		// result passed to ActionManager.addAction is only logged.
		Log.error("AttackActionCreator.createAction with InstantTravelTargetPairs not supported by non-instant travel attack.");
		return null;
	}
}
