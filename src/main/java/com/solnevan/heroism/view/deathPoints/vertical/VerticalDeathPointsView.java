/*
 * Supplies the portrait form of the death points view. Each upgrade it is handed becomes a
 * vertical upgrade view paired with the death point sprite.
 */
package com.solnevan.heroism.view.deathPoints.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.deathPoints.common.DeathPointsView;
import com.solnevan.heroism.view.upgrades.vertical.VerticalUpgradeView;

public class VerticalDeathPointsView extends DeathPointsView {
    VerticalDeathPointsView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    protected Actor createUpgradeView(Upgrade upgrade) {
        return new VerticalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getDeathPointSprite(getState()));
    }
}
