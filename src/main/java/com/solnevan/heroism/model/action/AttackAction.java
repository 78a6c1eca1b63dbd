/*
 * Carries a hit-or-miss verdict decided once at construction, a list of attack parts, and a flag
 * for whether parts apply their result when their effect starts or when it finishes. HIT and MISS
 * are taken as given, while UNDETERMINED is rolled by AttackHitLogic against source and target.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.AttackHitLogic;
import com.solnevan.heroism.model.character.GameCharacter;

import java.util.ArrayList;
import java.util.List;

public abstract class AttackAction extends Action {
	private List<AttackActionPart> attackActionParts;

	private boolean attackHit;
	private boolean applyActionAtStart;

	AttackAction(
			final State state,
			final GameCharacter source,
			final Vector2 sourcePosition,
			final GameCharacter target,
			final Vector2 targetPosition,
			final AttackResult attackResult,
			final boolean applyActionAtStart) {
		super(source, sourcePosition, target, targetPosition);
		switch (attackResult) {
			case HIT: this.attackHit = true; break;
			case MISS: this.attackHit = false; break;
			case UNDETERMINED: this.attackHit = AttackHitLogic.calculateAttackHit(state, source, target); break;
		}

		this.applyActionAtStart = applyActionAtStart;
	}

	void addAttackActionPart(final AttackActionPart attackActionPart) {
		// The list is made on the first add, so getAttackActionParts returns null for an action
		// with no parts.
		if (this.attackActionParts == null) {
			this.attackActionParts = new ArrayList<>();
		}
		this.attackActionParts.add(attackActionPart);
	}

	List<AttackActionPart> getAttackActionParts() {
		return attackActionParts;
	}

	boolean isApplyActionAtStart() {
		return applyActionAtStart;
	}

	public boolean isAttackHit() {
		return attackHit;
	}

	public AttackResult getAttackResult() {
		// Only HIT or MISS is returned, since the verdict is stored as a boolean.
		return attackHit ? AttackResult.HIT : AttackResult.MISS;
	}

	void setAttackHit(final boolean attackHit) {
		this.attackHit = attackHit;
	}

}
