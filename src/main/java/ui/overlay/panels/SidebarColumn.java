/*
 * Stacks a column with the quest info list at the top and the town info list at the bottom, held
 * apart by an empty cell that expands vertically.
 */
package ui.overlay.panels;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.MapMenuButtons;

public class SidebarColumn extends MapMenuButtons {
    public SidebarColumn(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        super(screenScale);
        int scaled = screenScale.scaled(5);
        row();
        add(new QuestInfoRow(gameContext, screenScale, screenManager)).top();
        row();
        add().expandY().fillY();
        row();
        add(new TownInfoRow(gameContext, screenScale)).padTop(scaled).bottom();
    }
}
