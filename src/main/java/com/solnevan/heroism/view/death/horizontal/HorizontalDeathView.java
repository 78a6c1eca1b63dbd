/*
 * Lays out the death screen in two columns for wide screens. The left column stacks the
 * death-point sprite, the death note, the point totals and the resurrection button. The right
 * column holds a scrollable list of upgrades. Each upgrade row is a VerticalUpgradeView, the same
 * kind the vertical layout uses.
 */
package com.solnevan.heroism.view.death.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ScrollUtil;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.death.common.DeathView;
import com.solnevan.heroism.view.upgrades.vertical.VerticalUpgradeView;

class HorizontalDeathView extends DeathView {
  HorizontalDeathView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }

  protected void createView() {
    ViewContext viewContext = getViewContext();
    State state = getState();
    // The base size 5 goes through getScaledSize, so every padding follows the context's scale
    // instead of a fixed pixel count.
    int smallPadSize = viewContext.getScaledSize(5);
    Table statsTable = new Table(viewContext.SKIN);

    Table infoTable = new Table(viewContext.SKIN);
    infoTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
    infoTable.add(SpriteUtil.createLargeSpriteImage(viewContext, SpriteUtil.getDeathPointSprite(state))).top();
    infoTable.row();
    infoTable.add(createDeathNoteLabel(Align.center)).center().expandX().fillX();

    statsTable.add(infoTable).expandX().fillX().top();
    statsTable.row();
    statsTable.add(createDeathPointsTable()).padTop(smallPadSize).expandX().fillX();
    statsTable.row();
    // An empty filler cell takes the leftover height, which pushes the resurrection button to the
    // bottom of the column.
    statsTable.add().expand().fill();
    statsTable.row();
    statsTable.add(createResurrectionButtonTable()).pad(smallPadSize);

    // The stats column is fixed at 47% of this view's width and stretched to full height. The
    // upgrade column gets the rest through expand and fill.
    add(statsTable).pad(smallPadSize).top().width(Value.percentWidth(0.47F, this)).expandY().fillY();

    Table upgradeTable = new Table(viewContext.SKIN);
    upgradeTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable(DawnBringer.DARK_GREEN_RGBA, DawnBringer.BROWN_RGBA));
    upgradeTable.padTop(smallPadSize).padBottom(smallPadSize).padRight(smallPadSize);
    upgradeTable.row();
    // Here the upgrades table is wrapped through ScrollUtil, while the vertical layout adds it
    // unwrapped.
    upgradeTable.add(ScrollUtil.wrap(createUpgradesTable())).expand().fill();
    add(upgradeTable).pad(smallPadSize).top().expand().fill();
  }

  @Override
  protected Actor createUpgradeView(Upgrade upgrade) {
    return new VerticalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getDeathPointSprite(getState()));
  }
}
