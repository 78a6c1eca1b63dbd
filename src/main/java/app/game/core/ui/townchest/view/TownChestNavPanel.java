/*
 * Navigation bar for the chest view with a door button, then retrieve and store mode buttons with
 * scaled padding between them; creating both mode buttons sets the fields selectMode needs.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.townchest.TownChestPanel;
import app.ui.townchest.TownChestState;

public class TownChestNavPanel extends TownChestPanel {

    public TownChestNavPanel(Game gameState, ScreenScale uiContext, ScreenManager closeHandler, TownChestState screen) {
        super(gameState, uiContext, closeHandler, screen);

        // nav bar: close button, retrieve and store mode buttons
        int padding = uiContext.scaled(5);
        
        add(createCloseButton());
        add(createRetrieveButton()).padLeft(padding);
        add(createStoreButton()).padLeft(padding);
        // Trailing cell absorbs spare width so the buttons stay packed to the left.
        add().expandX().fillX();
    }
}
