/*
 * Starts a run for the chosen class. It increments playCount, from which the new world seed is
 * derived, then clears per-game models and generates the world. The new player character is placed
 * at the returned town position and added to the party. Finally the game is saved and the view
 * moves to character selection.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

public class StartGameLogic {

   public static void startNewGame(State state, CharacterClassDescription classDescription) {
      state.playCount++;

      SaveLogic.resetGameModels(state, false);

      Vector2I townGridPosition = WorldCreationLogic.createWorldForSelectedCharacter(state);

      state.playerCharacter =
              CharacterCreationLogic.createNewPlayerCharacter(
                      state,
                      classDescription,
                      townGridPosition);

      state.party.addPlayerCharacter(state.playerCharacter);

      Log.info("StartGameLogic.startNewGame() SAVING THE GAME");

      state.saveManager.saveGame();

      state.gameView.onCharacterSelection();
   }
}
