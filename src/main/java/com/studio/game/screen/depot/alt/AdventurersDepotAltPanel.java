/*
 * Extends DepotView without adding anything, and only passes the game, scale and screen manager to
 * the parent constructor.
 */
package com.studio.game.screen.depot.alt;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.depot.DepotView;

public class AdventurersDepotAltPanel extends DepotView {
    public AdventurersDepotAltPanel(GameContext game, ScreenScale viewContext, ScreenManager manager) {
        super(game, viewContext, manager);
    }
}
