/*
 * Links content for the panel screen; it keeps LinksView's layout unchanged.
 */
package app.ui.links.panel;

import app.game.ScreenScale;
import app.ui.links.LinksView;
import game.core.Game;

public class LinksPanelView extends LinksView {

    public LinksPanelView(Game game, ScreenScale context) {
        super(game, context);
    }
}
