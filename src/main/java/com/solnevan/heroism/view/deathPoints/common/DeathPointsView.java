/*
 * Shows the party's death-point balance above a vertically scrolling list of the visible
 * death-point upgrades, and polls state on every draw to keep both current. The balance label is
 * rewritten only when the point total changes. The list is rebuilt when the upgrade collection's
 * change counter moves, and also whenever onSetCurrent runs. Subclasses decide how each upgrade
 * row looks through createUpgradeView.
 */
package com.solnevan.heroism.view.deathPoints.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public abstract class DeathPointsView extends Table {
  private State state;
  private ViewContext viewContext;
  private Label deathPointsAmountLabel;
  private Table upgradesTable;
  /**
   * Both caches start at -1, so the first draw refreshes the label and the list unless the live
   * values equal -1.
   */
  private long displayedDeathPoints = -1L;
  private int displayedChangeCount = -1;

  public DeathPointsView(State state, ViewContext viewContext) {
    super(viewContext.SKIN);

    this.state = state;
    this.viewContext = viewContext;

    // createView runs inside the constructor, and so do the createUpgradeView calls it triggers.
    // Subclass fields are not yet set at that point, so overrides must not rely on them.
    createView();
  }

  public State getState() {
    return state;
  }

  public ViewContext getViewContext() {
    return viewContext;
  }

  private void createView() {
    row().expandX().fillX();
    add(createDeathPointsTable());
    row();
    add(createUpgradesTable()).expand().fill();
  }

  public void draw(Batch batch, float parentAlpha) {
    // Refreshing before super.draw lets state changes made since the last frame show in this
    // frame.
    updateContents();
    super.draw(batch, parentAlpha);
  }

  private void updateContents() {
    long deathPoints = state.party.getDeathPoints();
    if (deathPoints != displayedDeathPoints) {
      displayedDeathPoints = deathPoints;
      deathPointsAmountLabel.setText(Formatter.formatSmall(deathPoints));
    }

    int upgradesChangeCount = state.deathPointUpgradeCollection.getChangeCount();
    if (displayedChangeCount != upgradesChangeCount) {
      displayedChangeCount = upgradesChangeCount;
      // For example, if the count moves from 3 to 4, every row is cleared and the list is built
      // again from scratch.
      upgradesTable.clearChildren();
      populateUpgradesTable();
    }
  }

  private Table createDeathPointsTable() {
    State state = getState();
    ViewContext viewContext = getViewContext();
    int smallPadSize = viewContext.getScaledSize(5);
    Table deathPointsTable = new Table(viewContext.SKIN);
    deathPointsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

    deathPointsTable.row().pad(smallPadSize);

    deathPointsTable.add(new Label(state.lang.get("death_points_view_label"), getSkin()));

    // The label starts empty, and updateContents fills in the formatted amount on the first draw.
    deathPointsAmountLabel = new Label("", getSkin());
    deathPointsAmountLabel.setAlignment(Align.right);
    deathPointsAmountLabel.setColor(DawnBringer.WHITE);
    deathPointsTable.add(deathPointsAmountLabel).expandX().fillX();
    int dpSpriteSize = viewContext.getScaledSize(32);
    Sprite deathPointsSprite = SpriteUtil.getDeathPointSprite(state);
    Image deathPointsImage = new Image(deathPointsSprite.getTextureRegion());
    deathPointsImage.setSize(dpSpriteSize, dpSpriteSize);
    deathPointsTable.add(deathPointsImage).size(dpSpriteSize, dpSpriteSize).padLeft(smallPadSize);

    return deathPointsTable;
  }

  private Actor createUpgradesTable() {
    upgradesTable = new Table(viewContext.SKIN);
    populateUpgradesTable();
    ScrollPane upgradesScrollPane = new ScrollPane(upgradesTable);
    // Horizontal scrolling is disabled, so rows fit the pane width and only vertical scrolling
    // remains.
    upgradesScrollPane.setScrollingDisabled(true, false);
    return upgradesScrollPane;
  }

  private void populateUpgradesTable() {
    int smallPadSize = viewContext.getScaledSize(10);
    List<Upgrade> upgrades = state.deathPointUpgradeCollection.getUpgrades();
    int upgradesSize = upgrades.size();
    for (int iii = 0; iii < upgradesSize; iii++) {
      Upgrade upgrade = upgrades.get(iii);
      if (upgrade.isVisible()) {
        upgradesTable.row().padTop(smallPadSize);
        upgradesTable.add(createUpgradeView(upgrade)).expandX().fillX();
      }
    }
    upgradesTable.row();
    // The trailing empty cell takes spare height, which keeps the rows packed at the top.
    upgradesTable.add().expand().fill();
  }

  protected abstract Actor createUpgradeView(Upgrade upgrade);

  public void onSetCurrent() {
    // This rebuilds the list without touching displayedChangeCount, so the next draw rebuilds
    // again only if the counter differs from the cached value.
    upgradesTable.clearChildren();
    populateUpgradesTable();
  }
}
