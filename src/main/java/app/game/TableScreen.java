/*
 * Screens whose content is one padded Table filling the stage, filled by the subclass's
 * buildTable. onUpdate rebuilds the table when the party leader object or the member count
 * changes.
 */
package app.game;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.logic.party.Party;
import common.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class TableScreen extends BaseScreen {
  public final Table table;

  public Creature cachedState;
  public int cachedSize;

  public TableScreen(GameContext game, ScreenScale scale, ScreenManager screenManager) {
    super(game, scale, screenManager);

    final Stage  stage    = this.stage;
    final Table  table    = new Table(scale.skin);
    table.pad(LayoutUtil.scaledPad(scale.disposables, table, scale, 5));
    table.setFillParent(true);
    stage.addActor(table);
    this.table = table;
    // buildTable runs inside this constructor, before subclass field initialisers, so it may rely
    // only on its arguments and superclass state.
    buildTable(game, scale, screenManager, table);

    this.cachedState = game.levelBuilder.getLeader();
    this.cachedSize  = game.levelBuilder.members.size();
  }

  @Override
  public void onUpdate() {
    final Party party = this.game.levelBuilder;
    final Creature state = party.getLeader();
    final int size = party.members.size();
    // The leader is compared by reference. A change that keeps the same leader object and the same
    // member count causes no rebuild.
    if (this.cachedState != state || this.cachedSize != size) {
      this.cachedState = state;
      this.cachedSize = size;
      rebuild();
    }
  }

  public void rebuild() {
    clearState();
    final Table table = this.table;
    // The same table is reused, so its padding and fill-parent setting survive. clearState runs
    // first so subclasses can drop their state before buildTable.
    table.clearChildren();
    buildTable(this.game, this.scale, this.screenManager, table);
  }

  public abstract void buildTable(GameContext game, ScreenScale scale, ScreenManager screenManager, Table table);

  public void clearState() {}
}
