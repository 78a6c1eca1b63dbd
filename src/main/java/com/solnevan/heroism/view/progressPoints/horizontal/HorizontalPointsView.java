/*
 * Plugs landscape upgrade entries into PointsView: each call to createUpgradeView returns a new
 * HorizontalUpgradeView for the given upgrade, built with the point sprite.
 */
package com.solnevan.heroism.view.progressPoints.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.progressPoints.common.PointsView;
import com.solnevan.heroism.view.upgrades.horizontal.HorizontalUpgradeView;

public class HorizontalPointsView extends PointsView {

    /**
     * Package-private, so only classes in this package, such as HorizontalPointsScreen, can create
     * it.
     */
    HorizontalPointsView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected Actor createUpgradeView(Upgrade upgrade) {
        return new HorizontalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getPointSprite(getState()));
    }
}
