package app.action;

import app.task.Task;
import game.core.GameContext;

/**
 * A command that signals for a reload of the current game state during execution.
 */
public class ReloadCommand implements Task {
   public final GameContext game;
   public final String saveName;

   public ReloadCommand(GameContext ctx, String saveKey) {
      game=ctx;
      this.saveName=saveKey;
   }

   /**
    * Order matters here. State is cleared first, then the named save loads, and the renderer
    * rebuilds last against the loaded state.
    */
   @Override
   public void execute() {
      GameStateReset.clearState(game, false);
      game.gameRenderer.loadSave(saveName);
      game.renderer.rebuild();
   }

   @Override
   public String getDescription() {
      return "Reloading current save due to remote update";
   }
}
