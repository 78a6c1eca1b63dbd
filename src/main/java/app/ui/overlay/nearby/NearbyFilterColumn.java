/*
 * Builds a column of map action buttons, each right-aligned on its own row, beneath an empty row
 * that expands vertically. Together with the fill settings, that spacer pushes the buttons to the
 * bottom of the column, with the menu button last.
 */
package app.ui.overlay.nearby;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.ActionButtonContainer;
import app.ui.hud.AdButtonContainer;
import app.ui.hud.CollectButtonPanel;
import app.ui.hud.MapMenuButtons;
import app.ui.hud.QuestButtonContainer;
import app.ui.hud.QuestButtonContainer2;
import app.ui.hud.StatisticsButton;

public class NearbyFilterColumn extends MapMenuButtons {
    public NearbyFilterColumn(GameContext game, ScreenScale scale, ScreenManager controller) {
        super(scale);
        row();
        // The expanding empty cell takes up spare height, so every button below it sits at the
        // bottom.
        add().fillY().expandY();
        row();
        add(new AdButtonContainer(game, scale, controller, false)).right();
        row();
        add(new ActionButtonContainer(game, scale, controller, false)).right();
        row();
        add(new CollectButtonPanel(game, scale, controller, false)).right();
        row();
        add(new QuestButtonContainer2(game, scale, controller, false)).right();
        row();
        add(new StatisticsButton(game, scale, controller, false)).right();
        row();
        add(new QuestButtonContainer(game, scale, false)).right();
        row();
        // The menu button ends the column, set apart by five scaled units of extra top padding.
        add(createMenuButton(game, scale, controller))
                .padTop(scale.scaled(5))
                .right();
    }
}
