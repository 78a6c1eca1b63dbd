/*
 * Start-menu screen whose stage holds one stage-filling table, padded through LayoutUtil. Inside
 * it, SaveUtils wraps the save list in a padded table that expands to fill the space, with
 * contents aligned to the top.
 */
package ui.screen.saves.list;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ui.screen.saves.base.StartMenuScreen;

import game.shared.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * List of options when the game is first loaded.
 */
public class SaveScreen extends StartMenuScreen {
  public SaveScreen(Game game, ScreenScale scale, ScreenManager screens) {
    super(game, scale, screens);
    Stage stage = this.stage;
    Table table = new Table(scale.skin);
    table.pad(LayoutUtil.scaledPadding(scale.disposables, table, scale, 5));
    table.setFillParent(true);
    stage.addActor(table);

    // Constructing the list builds it at once and reads game.world, so the world must be set
    // before this screen is created.
    SaveListViewImpl list = new SaveListViewImpl(this.game, this.scale);
    // Wrap the save list before placing it on the screen.
    Actor bottomLeft = SaveUtils.wrapInPaddedTable(this.scale, list);
    table.add(bottomLeft).expand().fill();

    table.top();
  }
}
