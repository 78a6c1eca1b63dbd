/*
 * Death-point view for wide layouts. The shared base handles the balance and the list, and each
 * visible upgrade is drawn as a HorizontalUpgradeView showing the death-point sprite.
 */
package com.solnevan.heroism.view.deathPoints.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.deathPoints.common.DeathPointsView;
import com.solnevan.heroism.view.upgrades.horizontal.HorizontalUpgradeView;

public class HorizontalDeathPointsView extends DeathPointsView {
  /**
   * The constructor is package-private, so instances are created within this package, for example
   * by the horizontal screen.
   */
  HorizontalDeathPointsView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }

  @Override
  protected Actor createUpgradeView(Upgrade upgrade) {
    return new HorizontalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getDeathPointSprite(getState()));
  }
}
