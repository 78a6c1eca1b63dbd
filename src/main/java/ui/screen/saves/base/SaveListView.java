/*
 * Builds a vertical table of save slots. The current save's view comes first, then every other
 * known save in ascending date order, then a "New Game" box, and last an empty cell that takes
 * spare space. Subclasses supply the slot views through createCurrentView and createSlotView. The
 * constructor records the number of summaries and builds once. Each draw compares that number with
 * the world's summaries and rebuilds the whole table when it changes.
 */
package ui.screen.saves.base;

import game.core.Game;
import app.save.SaveMetadata;
import app.save.SaveSummary;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List views of knows saves, to continue, start new games, or load previous
 * saves.
 */
public abstract class SaveListView extends Table {

  public final Game game;
  public final ScreenScale scale;

  /**
   * Holds the summary count from the last build. A change that leaves the count equal does not
   * trigger a rebuild.
   */
  public int slotCount;

  public final void build(Game game, ScreenScale ui) {
    int padding = ui.scaled(10);

    SaveMetadata saveInfo = game.world;
    String currentSaveId = saveInfo.currentSaveId;
    List<SaveSummary> saves = saveInfo.summaries;

    this.row().padTop(padding);
    this.add(createCurrentView(game, ui)).expandX().fillX();

    // Order the previous saves by date.
    ArrayList<SaveSummary> byDate = new ArrayList<>(saves);
    // Sorts a copy, so the world's summary list keeps its own order; ascending compareTo puts the
    // oldest save first.
    Collections.sort(byDate, new Comparator() {
      @Override
      public int compare(Object first, Object second) {
        SaveSummary firstSave = (SaveSummary) first;
        SaveSummary secondSave = (SaveSummary) second;
        return firstSave.saveDate.compareTo(secondSave.saveDate);
      }
    });
    for (int i = 0, s = byDate.size(); i < s; i++) {
      SaveSummary save = byDate.get(i);
      // The current save is matched by id and skipped because it is already shown at the top; with
      // a null current id no save is skipped.
      if (currentSaveId != null && currentSaveId.equals(save.saveId)) {
        // Skip the current save as it's already been added.
      } else {
        this.row().padTop(padding);
        this.add(createSlotView(game, ui, save)).expandX().fillX();
      }
    }

    // "New Game" option below the saves.
    this.row().padTop(padding);
    Table t = new Table(ui.skin);
    t.setBackground(ui.disposables.flatDrawable);
    int p = ui.scaled(10);
    t.row();
    {
      String titleText = game.i18n.bundle.get("save_view_new_game");
      Actor title = new Label(titleText == null ? "" : titleText, ui.skin);
      title.setColor(OverlayColors.overlayTitle);
      t.add(title).expandX().fillX();
    }
    t.row().padTop(p);
    {
      String infoText =
          game.i18n.bundle.get("start_menu_view_button_new_game_information");
      Actor label = new Label(infoText == null ? "" : infoText, ui.skin);
      ((Label) label).setWrap(true);
      label.setColor(OverlayColors.overlayText);
      t.add(label).expandX().fillX();
    }
    t.row().padTop(p);
    Table b = t;
    String buttonText = game.i18n.bundle.get("save_view_new_game");
    Actor newGame = ui.disposables.newTextButton(game,
        buttonText != null ? buttonText : "");
    b.add(newGame).padTop(ui.scaled(10));
    // Pressing the button resets the game state through NewGameListener.
    newGame.addListener(new NewGameListener(this, game));
    this.add(b).expandX().fillX();
    this.row();
    // An empty expanding cell absorbs leftover height so the rows above stay packed at the top.
    this.add().expand().fill();
  }

  public abstract ContinueSaveView createCurrentView(Game game,
      ScreenScale ui);

  public abstract PlaySaveView createSlotView(Game game, ScreenScale ui,
      SaveSummary save);

  public SaveListView(Game game, ScreenScale ui) {
    super(ui.skin);
    this.game = game;
    this.scale = ui;
    // The count is stored before the first build, so the first draw sees no change and does not
    // rebuild.
    this.slotCount = game.world.summaries.size();
    build(game, ui);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    int newSlotCount = game.world.summaries.size();
    if (slotCount != newSlotCount) {
      slotCount = newSlotCount;
      // Every row is removed before build appends them again; without this each rebuild would add
      // a second copy below the first.
      clearChildren();
      build(game, scale);
    }
    super.draw(batch, parentAlpha);
  }
}
