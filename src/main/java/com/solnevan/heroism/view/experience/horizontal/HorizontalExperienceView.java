/*
 * Landscape form of the experience view. Each visible upgrade is shown as a horizontal upgrade
 * view paired with the experience sprite.
 */
package com.solnevan.heroism.view.experience.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.experience.common.ExperienceView;
import com.solnevan.heroism.view.upgrades.horizontal.HorizontalUpgradeView;

public class HorizontalExperienceView extends ExperienceView {
    HorizontalExperienceView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    /**
     * A new actor is built on every call, because the parent clears the old rows before each
     * rebuild.
     */
    protected Actor createUpgradeView(Upgrade upgrade) {
        return new HorizontalUpgradeView(getState(), getViewContext(), upgrade, SpriteUtil.getExperienceSprite(getState()));
    }
}
