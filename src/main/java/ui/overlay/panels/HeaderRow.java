/*
 * Lays out a row of gold, kill count and experience widgets, each cell filling and expanding
 * horizontally so they share the width, with a scaled gap before the second and third.
 */
package ui.overlay.panels;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.ExperienceButton;
import app.ui.hud.GoldButton;
import app.ui.hud.KillCountPanel;
import app.ui.hud.MapMenuButtons;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class HeaderRow extends MapMenuButtons {
    public HeaderRow(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        super(screenScale);
        int scaled = screenScale.scaled(5);
        add(new GoldButton(gameContext, screenScale, screenManager)).fillX().expandX();
        Cell add = add(new KillCountPanel(gameContext, screenScale, screenManager));
        float f = scaled;
        add.padLeft(f).fillX().expandX();
        // Here expandX is applied through the returned cell after padding and filling, which has
        // the same effect as chaining it.
        Cell fillX = add(new ExperienceButton(gameContext, screenScale, screenManager)).padLeft(f).fillX();
        fillX.expandX();
    }
}
