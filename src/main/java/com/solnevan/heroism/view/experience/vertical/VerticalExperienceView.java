/*
 * Portrait form of the experience view. It supplies each visible upgrade's row as a vertical
 * upgrade view paired with the experience sprite.
 */
package com.solnevan.heroism.view.experience.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.experience.common.ExperienceView;
import com.solnevan.heroism.view.upgrades.vertical.VerticalUpgradeView;

public class VerticalExperienceView extends ExperienceView {
    VerticalExperienceView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    /**
     * Returns a fresh actor on each call, since the parent discards the old rows on every rebuild.
     */
    protected Actor createUpgradeView(Upgrade upgrade) {
        return new VerticalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getExperienceSprite(getState()));
    }
}
