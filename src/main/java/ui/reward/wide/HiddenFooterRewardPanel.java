/*
 * Wide reward panel whose isFooterShown always returns false, so RewardPanel.initialize skips the
 * description row whatever the upgrade's repeatability.
 */
package ui.reward.wide;

import app.game.ScreenScale;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class HiddenFooterRewardPanel extends RewardPanel {


    public HiddenFooterRewardPanel(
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
