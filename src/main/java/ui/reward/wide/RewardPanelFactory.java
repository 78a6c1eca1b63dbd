/*
 * Upgrade panel that builds each row as a wide RewardPanel. Each row gets the game, the panel's
 * uiContext and a heroism sprite looked up separately for that row.
 */
package ui.reward.wide;

import app.game.ScreenScale;
import app.ui.SpriteUtil;
import app.ui.upgrade.UpgradePanel;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class RewardPanelFactory extends UpgradePanel {

    public RewardPanelFactory(final GameContext game,
                              final ScreenScale context) {
        super(game, context);
    }

    @Override
    public Actor createUpgradeRow(final Upgrade upgrade) {
        return new RewardPanel(game, uiContext, upgrade, SpriteUtil.getHeroismSprite(game));
    }

}
