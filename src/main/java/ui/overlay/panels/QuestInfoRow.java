/*
 * Adds one table row per reward passed to addRow, each holding a sprite button built from the
 * shared game, scale and controller, with a scaled gap above it.
 */
package ui.overlay.panels;

import game.core.GameContext;
import app.reward.Reward;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.AbstractListPanel;
import app.ui.hud.SpriteButtonTable;

public class QuestInfoRow extends AbstractListPanel {
    public QuestInfoRow(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        super(gameContext, screenScale, screenManager);
    }

    @Override
    public void addRow(Reward reward) {
        row().padTop(this.uiContext.scaled(5));
        add(new SpriteButtonTable(this.game, this.uiContext, this.controller, reward));
    }
}
