/*
 * Lays out the death screen as one column for tall screens, in four rows: the sprite with the
 * death note beside it, the death-point totals, the upgrade list, and the resurrection button.
 * Upgrade entries are VerticalUpgradeViews that show the death-point sprite.
 */
package com.solnevan.heroism.view.death.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.death.common.DeathView;
import com.solnevan.heroism.view.upgrades.vertical.VerticalUpgradeView;

class VerticalDeathView extends DeathView {
  VerticalDeathView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }

  protected void createView() {
    ViewContext viewContext = getViewContext();
    State state = getState();
    int smallPadSize = viewContext.getScaledSize(5);
    // The larger pad is used only below the resurrection button, which leaves extra room at the
    // bottom edge.
    int largePadSize = viewContext.getScaledSize(10);

    Table infoTable = new Table(viewContext.SKIN);
    infoTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
    infoTable.add(SpriteUtil.createLargeSpriteImage(viewContext, SpriteUtil.getDeathPointSprite(state))).left().top();
    // The note sits in the same row as the sprite, left-aligned, and takes the remaining width.
    infoTable.add(createDeathNoteLabel(Align.left)).padLeft(smallPadSize).left().expandX().fillX();

    add(infoTable).pad(smallPadSize).expandX().fillX().top();
    row();

    add(createDeathPointsTable()).expandX().fillX().pad(smallPadSize);
    row();

    Table upgradesTable = new Table(viewContext.SKIN);
    upgradesTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable(DawnBringer.DARK_GREEN_RGBA, DawnBringer.BROWN_RGBA));
    upgradesTable.add(createUpgradesTable()).expand().fill().top();
    // Only this row expands vertically, so it takes any spare height between the totals and the
    // button.
    add(upgradesTable).expand().fill().pad(smallPadSize);
    row();

    Table resurrectionDialog = new Table(viewContext.SKIN);
    resurrectionDialog.add(createResurrectionButtonTable());
    add(resurrectionDialog).pad(smallPadSize).padBottom(largePadSize).expandX().fillX().top();
  }

  @Override
  protected Actor createUpgradeView(Upgrade upgrade) {
    return new VerticalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getDeathPointSprite(getState()));
  }
}
