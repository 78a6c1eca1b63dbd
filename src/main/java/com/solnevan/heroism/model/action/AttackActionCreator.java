/*
 * Defines factories that turn an Attack into an AttackAction and report an attack type. The
 * overloads range from character-to-character and point-aimed forms up to fully specified
 * positions, a preset result and instant-travel target pairs.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.attack.InstantTravelTargetPair;
import com.solnevan.heroism.model.character.GameCharacter;

import java.util.List;

public interface AttackActionCreator {
	AttackType getAttackType();

	/**
	 * In BaseAttackActionCreator both positions are read from the characters and the result is
	 * left undetermined.
	 */
	AttackAction createAction(
			final State state,
			final GameCharacter source,
			final GameCharacter target,
			final Attack attack);

	/**
	 * In BaseAttackActionCreator, targetPosition is the aimed-at point, and the source's own
	 * position is used as the start.
	 */
	AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 targetPosition,
			final Attack attack);

	AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition,
			final Attack attack);

	/**
	 * The shorter BaseAttackActionCreator overloads funnel into this form, with attackResult
	 * already fixed or set to UNDETERMINED.
	 */
	AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition,
			final Attack attack,
			final AttackResult attackResult);

	/**
	 * Takes precomputed instant-travel hops; BaseAttackActionCreator rejects this form with null,
	 * and the lightning creator implements it.
	 */
	AttackAction createAction(
			final State state,
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition,
			final Attack attack,
			final List<InstantTravelTargetPair> instantTravelTargetPairs,
			final AttackResult attackResult);
	}
