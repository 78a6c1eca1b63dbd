/*
 * Lays out the inherited close button in a tall, narrow column.
 */
package belviro;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.ExitButtonView;

public class WideHeaderPanel extends ExitButtonView {

    public WideHeaderPanel(Game game, ScreenScale scale, ScreenManager owner) {
        super(game, scale, owner);
        this.add(this.createCloseButton());
        this.row();
        // The empty filler cell absorbs the spare height, so the button stays pinned to the top.
        this.add().expandY().fillY();
    }

}
