/*
 * Once its effect lands, starts a fresh action of the stored Attack with the same source, target
 * and positions and queues it on the state's action manager. Effect timing and hit handling come
 * from ActionEffectAttackActionPart.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.util.Log;

public class AttackDuplicatingAttackActionPart extends ActionEffectAttackActionPart {
	private Attack originalAttack;
	public AttackDuplicatingAttackActionPart(
			final AttackAction attackAction,
			final State state,
			final EffectCreator actionEffectCreator,
			final TravelEffectCreator travelEffectCreator,
			final EffectPositionController effectPositionController,
			final Attack attack) {
		super(attackAction, state, actionEffectCreator, travelEffectCreator, effectPositionController);
		this.originalAttack = attack;
	}

	@Override
	void applyActionPartToTarget(final State state) {
		final AttackAction attackAction = getAttackAction();
		final GameCharacter source = attackAction.getSource();
		final GameCharacter target = attackAction.getTarget();
		// The new action needs both characters, and a dead source is skipped as well, since Action
		// ends any action whose source has died.
		if (target == null || source == null) {
			Log.info("AttackDuplicatingAttackActionPart. Not duplicating because target or source null.");
			return;
		}
		if (source.isDead()) {
			return;
		}
		final Vector2 sourcePosition = attackAction.getSourcePosition();
		// Travel logic may already have moved the target position, and the copy starts from that
		// moved position.
		final Vector2 targetPosition = attackAction.getTargetPosition();

		state.actionManager.addAction(
				originalAttack.createAction(
						state,
						source,
						sourcePosition,
						target,
						targetPosition));
	}

}
