/*
 * Brings a creature's skeleton minion count in line with the amount of its necromancer skeleton
 * bonus. After a missing-bonus check and a cooldown on game.frameStart, the party's count of
 * necromancerSkeletonMinion is compared with the bonus amount. The difference goes to addSkeletons
 * with either REMOVE_MINION or SUMMON_MINION.
 */
package ai.monster.behavior;

import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.effect.ElementType;
import app.necromancer.bonus.NecromancerBonuses;
import app.logic.party.Party;
import app.save2.SaveUtils;
import game.core.Game;
import game.level.spawn.MinionDescription;
import game.level.spawn.Minions;

public class NecromancerBonus implements Behavior {
	@Override
	public boolean apply(Game game, Creature creature) {
		NecromancerBonuses necromancerBonuses = creature.getNecromancerBonuses();
		if (necromancerBonuses == null) {
			SaveUtils.logError(
					"NecromancerSummonSkeletonBehavior.applyIfAppropriate() NecromancerBonuses is null.");
			return false;
		}
		long currentTime = game.frameStart;
		// Calls within 3 frameStart units of the last summon do nothing; only summons reset this
		// time, not removals.
		if (currentTime - creature.getLastSummonTime() <= 3) {
			return false;
		}

		NecromancerBonuses businessObj = creature.getNecromancerBonuses();
		int level = businessObj == null ? 0 : businessObj.skeletonBonus.amount;
		Party levelBuilder = game.levelBuilder;
		MinionDescription skeleton = Minions.necromancerSkeletonMinion;
		int count = levelBuilder.countMinionsByDescription(creature, skeleton);
		// Example: a bonus of 3 with 1 skeleton passes 2 to addSkeletons and summons; with 5
		// skeletons it passes 2 and removes.
		if (count == level) {
			return false;
		}

		creature.setMinionDescription(skeleton);
		if (count > level) {
			creature.addSkeletons(count - level);
			creature.activeAction = TurnActions.REMOVE_MINION;
		} else {
			creature.addSkeletons(level - count);
			creature.setSummonEffect(ElementType.SUMMON);
			creature.activeAction = TurnActions.SUMMON_MINION;
			creature.setSummonTime(currentTime);
		}
		return true;
	}
}
