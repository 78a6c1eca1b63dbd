/*
 * Removes up to the creature's summon count of its own minions whose description is its summon
 * description, then resets the active action to IDLE. removeSomeMinions looks the summoner up in
 * the party's minionsByOwner map and walks that list from the end. It therefore removes the
 * last-listed matches first, and it returns as soon as the count is reached.
 */
package app.character.turn;

import game.core.GameContext;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import game.level.spawn.MinionDescription;
import app.logic.party.Party;
import com.shared.text.util.MessageHelper;

import java.util.List;

public class RemoveMinionTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float elapsedTime) {
		MinionDescription description = character.getSummonDescription();
		int summonCount = character.getSummonCount();
		removeSomeMinions(game, character, description, summonCount);
		character.activeAction = TurnActions.IDLE;
	}

	public static void removeSomeMinions(GameContext game, Creature summoner, MinionDescription description, int summonCount) {
		// A null description or a count below 1 removes nothing.
		if (description != null && summonCount >= 1) {
			Party party = game.levelBuilder;
			if (summoner == null) {
				SaveUtils.logError("Party.removeSomeMinionsByOwnerByDescription() No minion owner specified.");
			} else {
				if (summonCount <= 0) {
					MessageHelper.logWithNumber("Party.removeSomeMinionsByOwnerByDescription() Invalid remove count: ", summonCount);
				}
				List<Creature> minions = party.minionsByOwner.get(summoner);
				if (minions != null && !minions.isEmpty()) {
					int removed = 0;
					int index = minions.size();
					// walk backwards so removals don't shift the entries still to be visited
					while (--index >= 0) {
						Creature minion = minions.get(index);
						// Descriptions are compared by identity, so only the same
						// MinionDescription instance matches; for example, with a count of 2 and
						// three matches, only the last two in the list are removed.
						if (minion.getMinionDescription() == description) {
							party.removeMinion(game, minion);
							if (++removed >= summonCount) {
								return;
							}
						}
					}
				}
			}
		}
	}

}
