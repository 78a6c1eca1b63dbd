/*
 * Narrow-layout counterpart of the upgrades list: its createUpgradeView override builds a
 * VerticalUpgradeView for each upgrade, with the cost sprite taken from SpriteUtil for the current
 * state.
 */
package com.solnevan.heroism.view.upgrades.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.upgrades.common.UpgradesView;

public class VerticalUpgradesView extends UpgradesView {
    /**
     * The constructor is package-private, so only classes in this package, such as
     * VerticalUpgradesScreen, can construct this view.
     */
    VerticalUpgradesView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected Actor createUpgradeView(Upgrade upgrade) {
        return new VerticalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getHeroismSprite(getState()));
    }
}
