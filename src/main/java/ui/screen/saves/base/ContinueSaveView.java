/*
 * Base panel for the current save slot, drawn on the focus background. buildContinueView returns a
 * one-button table. Pressing the button reads the stored "SAVE" text into the game renderer and
 * then starts the game's renderer. If the renderer's game has no world or no settings state, an
 * initial state is loaded before the import.
 */
package ui.screen.saves.base;

import game.core.Game;
import app.save.SaveSummary;
import game.core.app.services.GameRenderer;
import app.game.ScreenScale;
import app.ui.save.SaveSlotPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class ContinueSaveView extends SaveSlotPanel {

  public ContinueSaveView(Game game, ScreenScale uiContext,
      SaveSummary save) {
    super(game, uiContext, save);
    setBackground(uiContext.disposables.focusDrawable);
  }

  /**
   * Build the view for continuing the current save.
   */
  public Table buildContinueView() {
    final Game game = this.game;
    final ScreenScale uiContext = this.uiContext;
    final int p = uiContext.scaled(5);

    Table result = new Table(uiContext.skin);

    result.row();
    String text = game.i18n.bundle.get("start_menu_view_button_continue");
    Actor b = uiContext.disposables.newTextButton(game,
        text == null ? "" : text);
    result.add(b).pad(p);
    b.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        Game gameRef = game;
        GameRenderer renderer = gameRef.gameRenderer;
        Game coreState = renderer.game;
        // An initial state is loaded only when world or settings state is null; otherwise the save
        // text is imported straight onto the existing state.
        if (coreState.world == null || coreState.settings.state == null) {
          renderer.loadInitialState();
        }
        renderer.importSaveText(renderer.getCurrentSaveStore().read("SAVE"));
        // Starting uses the Game's renderer field, not the gameRenderer that did the import.
        gameRef.renderer.start();
      }
    });
    return result;
  }
}
