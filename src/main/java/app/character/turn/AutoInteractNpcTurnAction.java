/*
 * Handles one turn of a creature's automatic interaction with the fixture on its mover's target
 * tile, choosing what to do by the fixture's description. Quest NPCs trigger their provider button
 * and then show quests until the provider returns null. The exit fixture passes through the scene
 * graph when it allows. A game that isn't ready, a missing tile or a missing fixture returns early
 * without touching the mover or the active action; every other path finishes the mover and resets
 * to IDLE.
 */
package app.character.turn;

import game.core.GameContext;
import app.save2.SaveUtils;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import fixture.core.FixtureDescription;
import fixture.core.FixtureInstance;
import game.level.fixture.CommonFixtures;
import app.map.grid.Tile;
import app.quest.BasicQuestProvider;
import app.quest.KillQuestProvider;
import app.quest.Quest;

public class AutoInteractNpcTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float deltaTime) {
		if (!game.ready) {
			return;
		}

		CharacterMover mover = character.mover;
		Tile targetTile = mover.targetTile;
		if (targetTile == null) {
			SaveUtils.logError("AutoInteractWithNpcTurnAction target tile null");
			return;
		}

		FixtureInstance fixtureInstance = targetTile.content;
		if (fixtureInstance == null) {
			SaveUtils.logError("AutoInteractWithNpcTurnAction fixture null");
			return;
		}

		FixtureDescription fixtureDescription = fixtureInstance.description;
		if (fixtureDescription == CommonFixtures.basicQuestNpc) {
			if (game.uiButtonA.isActive()) {
				game.uiButtonA.onEnter();
			}
			BasicQuestProvider basicQuestProvider = game.uiButtonA;
			Quest quest;
			// Each quest that findNewQuest yields is shown through the inventory view and
			// currentQuest is cleared after it; the loop stops at the first null.
			while ((quest = basicQuestProvider.findNewQuest()) != null) {
				basicQuestProvider.game.inventoryView.showQuest(basicQuestProvider.game, quest);
				basicQuestProvider.currentQuest = null;
			}
		} else if (fixtureDescription == CommonFixtures.killQuestNpc) {
			if (game.uiButtonB.isActive()) {
				game.uiButtonB.onEnter();
			}

			KillQuestProvider killQuestProvider = game.uiButtonB;
			Quest quest;
			while ((quest = killQuestProvider.findQuest()) != null) {
				killQuestProvider.game.inventoryView.showQuest(killQuestProvider.game, quest);
				killQuestProvider.quest = null;
			}
			// The kill-quest branch finishes and returns itself, ending the same way as the shared
			// tail below.
			mover.finish();
			character.activeAction = TurnActions.IDLE;
			return;
		} else if (fixtureDescription == CommonFixtures.exitFixture) {
			// The exit fixture passes through only when canPass allows it; either way the shared
			// tail finishes the mover.
			if (game.sceneGraph.canPass(game)) {
				game.sceneGraph.passThrough(game);
			}
		}

		mover.finish();
		character.activeAction = TurnActions.IDLE;
	}

}
