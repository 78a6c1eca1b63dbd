/*
 * Links content for the menu screen; it keeps LinksView's layout unchanged.
 */
package app.ui.links.menu;

import app.game.ScreenScale;
import app.ui.links.LinksView;
import game.core.Game;

public class LinksMenuView extends LinksView {

    public LinksMenuView(Game game, ScreenScale context) {
        super(game, context);
    }
}
