/*
 * Lays out rewards as sprite buttons: addRow appends one SpriteButtonTable per reward, each padded
 * on the left by five scaled units, in the order the rewards are added.
 */
package app.ui.overlay.nearby;

import game.core.GameContext;
import app.reward.Reward;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.AbstractListPanel;
import app.ui.hud.SpriteButtonTable;

public class NearbyFeatureRow extends AbstractListPanel {

    public NearbyFeatureRow(GameContext game, ScreenScale scale, ScreenManager controller) {
        super(game, scale, controller);
    }

    @Override
    public void addRow(Reward reward) {
        add(new SpriteButtonTable(game, uiContext, controller, reward))
                .padLeft(uiContext.scaled(5));
    }
}
