/*
 * Lays out the inherited close button in a single horizontal row.
 */
package ralrino;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.ExitButtonView;

public class CompactHeaderPanel extends ExitButtonView {

    public CompactHeaderPanel(Game game, ScreenScale scale, ScreenManager owner) {
        super(game, scale, owner);
        this.add(this.createCloseButton());
        // The empty filler takes the spare width, which keeps the button at the left edge.
        this.add().expandX().fillX();
    }

}
