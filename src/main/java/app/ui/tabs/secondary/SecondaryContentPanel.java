package app.ui.tabs.secondary;

import game.core.GameContext;
import c.d.a.l0.upgrade.Upgrade;
import app.game.ScreenScale;
import ui.reward.stacked.StackedRewardPanel;
import app.ui.points.ProgressPointsView;
import app.ui.SpriteUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Progress list for the secondary tab screen. Each upgrade is shown as a StackedRewardPanel with
 * the elemental ball sprite.
 */
public class SecondaryContentPanel extends ProgressPointsView {

    public SecondaryContentPanel(GameContext game, ScreenScale context) {
        super(game, context);
    }

    @Override
    public Actor createEntryActor(Upgrade upgrade) {
        return new StackedRewardPanel(game, context, upgrade, SpriteUtil.getElementalBallSprite(game));
    }

}
