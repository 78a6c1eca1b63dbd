/*
 * Base panel for one stored save slot, drawn on the flat background. buildPlayView returns a
 * one-button table. Pressing the button loads that save by its id through the game renderer and
 * then starts the game's renderer. Unlike the continue view, no initial state is loaded first.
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

/**
 * Create a view for a single save.
 */
public abstract class PlaySaveView extends SaveSlotPanel {


  public PlaySaveView(Game game, ScreenScale uiContext,
      SaveSummary save) {
    super(game, uiContext, save);
    setBackground(uiContext.disposables.flatDrawable);
  }

  /**
   * Build the view for starting a save.
   */
  public Table buildPlayView(final SaveSummary save) {
    final Game game = this.game;
    final ScreenScale uiContext = this.uiContext;
    final int p = uiContext.scaled(5);

    Table result = new Table(uiContext.skin);

    result.row();
    String text = game.i18n.bundle.get("start_menu_view_button_play");
    Actor b = uiContext.disposables.newTextButton(game,
        text == null ? "" : text);
    result.add(b).pad(p);
    b.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        Game gameRef = game;
        GameRenderer renderer = gameRef.gameRenderer;
        // The id comes from the summary captured when the view was built, so each button loads its
        // own slot.
        String saveId = save.saveId;
        renderer.loadSave(saveId);
        gameRef.renderer.start();
      }
    });
    return result;
  }
}
