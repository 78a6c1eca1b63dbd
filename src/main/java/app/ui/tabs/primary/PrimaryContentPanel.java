/*
 * Specializes ProgressPointsView for the primary tab by showing each Upgrade entry as a
 * RewardPanel with the elemental ball sprite.
 */
package app.ui.tabs.primary;

import game.core.GameContext;
import c.d.a.l0.upgrade.Upgrade;
import app.game.ScreenScale;
import ui.reward.wide.RewardPanel;
import app.ui.points.ProgressPointsView;
import app.ui.SpriteUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PrimaryContentPanel extends ProgressPointsView {

    public PrimaryContentPanel(GameContext game, ScreenScale context) {
        super(game, context);
    }

    /**
     * Each call builds a new panel and looks up the sprite again.
     */
    @Override
    public Actor createEntryActor(Upgrade upgrade) {
        return new RewardPanel(game, context, upgrade, SpriteUtil.getElementalBallSprite(game));
    }

}
