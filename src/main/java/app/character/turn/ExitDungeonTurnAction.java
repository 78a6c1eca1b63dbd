/*
 * Records which dungeon transition type the current level calls for: an exit via portal on the
 * last level, otherwise a move to the lower level. A ready game or a missing floor generator only
 * logs an error and leaves the mover and the active action unchanged.
 */
package app.character.turn;

import game.core.GameContext;
import app.action.DungeonTransition;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.view.DungeonFloor;

public class ExitDungeonTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float deltaTime) {
		String errorMessage = null;
		if (game.ready) {
			errorMessage = "ExitDungeonLevelTurnAction - Not in a dungeon";
		} else if (game.entityGroupC.generator != null) {
			DungeonFloor currentDungeon = game.entityGroupC.generator;
			int lastTileIndex = currentDungeon.lastTileId;
			// Example: with lastTileId 3, index 3 records EXIT_DUNGEON_VIA_PORTAL and index 2
			// records MOVE_TO_LOWER_LEVEL.
			if (game.entityGroupC.index == lastTileIndex) {
				game.achievementSystem.type = DungeonTransition.TransitionType.EXIT_DUNGEON_VIA_PORTAL;
			} else {
				game.achievementSystem.type = DungeonTransition.TransitionType.MOVE_TO_LOWER_LEVEL;
			}
		} else {
			errorMessage = "ExitDungeonLevelTurnAction - No dungeon";
		}

		if (errorMessage != null) {
			SaveUtils.logError(errorMessage);
			return;
		}

		character.mover.finish();
		character.activeAction = TurnActions.IDLE;
	}

}
