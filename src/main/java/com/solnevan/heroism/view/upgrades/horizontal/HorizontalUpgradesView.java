/*
 * Supplies the wide-layout variant of the upgrades list. It overrides the superclass hook
 * createUpgradeView to return a HorizontalUpgradeView for the given upgrade, with the cost icon
 * taken from SpriteUtil for the current state.
 */
package com.solnevan.heroism.view.upgrades.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.upgrades.common.UpgradesView;

public class HorizontalUpgradesView extends UpgradesView {
    /**
     * The constructor is package-private, so only code in this package, such as
     * HorizontalUpgradesScreen, can create this view.
     */
    HorizontalUpgradesView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected Actor createUpgradeView(Upgrade upgrade) {
        return new HorizontalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getHeroismSprite(getState()));
    }
}
