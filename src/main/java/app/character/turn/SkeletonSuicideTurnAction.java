/*
 * Makes a minion explode and removes it through game.levelBuilder when its owner's necromancer
 * bonuses have coldFlag set. Without those bonuses nothing happens, and a missing owner only logs
 * an error. Either way the minion's active action returns to IDLE.
 */
package app.character.turn;

import game.core.GameContext;
import app.action.ExplodingSkeletonLogic;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerBonuses;

public class SkeletonSuicideTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature subject, float deltaTime) {
		Creature owner = subject.getOwner();
		if (owner == null) {
			SaveUtils.logError("SkeletonSuicideTurnAction Minion has no owner.");
		} else {

			NecromancerBonuses bonuses = owner.getNecromancerBonuses();
			if (bonuses != null && bonuses.coldFlag.value) {
				// explode runs before removeMinion, while the minion is still registered with the
				// party.
				ExplodingSkeletonLogic.explode(game, owner, subject);
				game.levelBuilder.removeMinion(game, subject);
			}
		}
		subject.activeAction = TurnActions.IDLE;
	}

}
