/*
 * Stacked reward panel whose isFooterShown always returns false, so StackedRewardPanel.initialize
 * never adds the description row, even for repeatable upgrades.
 */
package ui.reward.stacked;

import app.game.ScreenScale;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class HiddenFooterStackedPanel extends StackedRewardPanel {

    public HiddenFooterStackedPanel(
            final GameContext game,
            final ScreenScale context,
            final Upgrade upgrade,
            final Sprite sprite) {

        super(game, context, upgrade, sprite);
    }

    @Override
    public boolean isFooterShown() {
        return false;
    }

}
