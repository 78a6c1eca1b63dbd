/*
 * Handles the confirmed deletion of one save, identified by the save id read from the summary
 * given at construction.
 */
package app.ui.save;

import app.save.SaveSummary;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class DeleteSaveListener extends ChangeListener {

    public final GameContext game;
    public final SaveSummary saveGame;

    public DeleteSaveListener(SaveSlotDeletablePanel saveSlotDeletablePanel,
                              GameContext game,
                              SaveSummary saveGame) {
        this.game = game;
        this.saveGame = saveGame;
    }

    /**
     * The save is unloaded from the renderer before the world removes it, and the save list is
     * refreshed last so it reflects the removal.
     */
    @Override
    public void changed(ChangeEvent event, Actor actor) {
        GameContext gameContext = this.game;
        String saveId = this.saveGame.saveId;
        gameContext.gameRenderer.unloadSave(saveId);
        gameContext.world.removeSave(saveId);
        gameContext.gameRenderer.refreshSaves();
    }
}
