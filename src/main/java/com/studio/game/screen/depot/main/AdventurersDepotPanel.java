/*
 * Extends DepotView without adding anything, and only passes the game, scale and screen manager to
 * the parent constructor.
 */
package com.studio.game.screen.depot.main;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.depot.DepotView;

public class AdventurersDepotPanel extends DepotView {
    public AdventurersDepotPanel(GameContext game, ScreenScale viewContext, ScreenManager manager) {
        super(game, viewContext, manager);
    }
}
