/*
 * Builds a bar of three widgets in one row. A menu button is pinned left, a monster level panel
 * stretches to take all spare width, and a map button is pinned right, each after a scaled gap.
 */
package ui.overlay.panels;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.MapMenuButtons;
import app.ui.hud.MonsterLevelPanel;

public class ActionBar extends MapMenuButtons {
    public ActionBar(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        super(screenScale);
        int scaled = screenScale.scaled(5);
        add(createMenuButton(gameContext, screenScale, screenManager)).left();
        add(new MonsterLevelPanel(gameContext, screenScale)).padLeft(scaled).expandX().fillX();
        add(createMapButton(gameContext, screenScale, screenManager)).padLeft(scaled).right();
    }
}
