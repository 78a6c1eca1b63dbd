/*
 * Runs a queued game action frame by frame: ActionManager calls processForFrame each frame until
 * it returns true. An action whose source has died ends at once, a pending turn delay is waited
 * out next, and only then is the frame passed to the subclass's processForFrameInternal. Source
 * and target positions are resolved once at construction, and only the target side can be changed
 * later.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.settings.TurnSettings;

public abstract class Action {
	private float frameDelay;
	private final GameCharacter source;
	private final Vector2 sourcePosition;
	private GameCharacter target;
	private Vector2 targetPosition;

	Action(
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition) {
		this.source = source;
		// An explicit position wins; otherwise the character's position component supplies it, and
		// with neither the position stays null.
		if (sourcePosition != null) {
			this.sourcePosition = sourcePosition;
		} else if (source != null) {
			this.sourcePosition = source.getPositionComponent().getPosition();
		} else {
			this.sourcePosition = null;
		}
		this.target = target;
		if (targetPosition != null) {
			this.targetPosition = targetPosition;
		} else if (target != null) {
			this.targetPosition = target.getPositionComponent().getPosition();
		} else {
			this.targetPosition = null;
		}
	}

	public GameCharacter getSource() {
		return source;
	}

	public GameCharacter getTarget() {
		return target;
	}

	public void setTarget(final GameCharacter newTarget) {
		this.target = newTarget;
	}

	public Vector2 getTargetPosition() {
		return targetPosition;
	}

	public void setTargetPosition(final Vector2 targetPosition) {
		this.targetPosition = targetPosition;
	}

	public Vector2 getSourcePosition() {
		return sourcePosition;
	}

	/**
	 * The delay is kept in frame-time units, so it counts down by the same frameTime values that
	 * processForFrame receives.
	 */
	public void setTurnDelay(final int turns) {
		// Six frames per turn.
		frameDelay = turns * TurnSettings.TURN_FRAMES;
	}

	boolean processForFrame(final State state, final float frameTime) {
		if (source != null && source.isDead()) {
			return true;
		}
		// With frameDelay 1.5 and frameTime 1 there are two waiting frames (0.5, then -0.5), and
		// the internal step first runs on the third frame.
		if (frameDelay > 0) {
			frameDelay -= frameTime;
			return false;
		}
		return processForFrameInternal(state, frameTime);
	}

	boolean isTargetPositionAction() {
		return target == null && targetPosition != null;
	}

	abstract boolean processForFrameInternal(final State state, final float frameTime);

}
