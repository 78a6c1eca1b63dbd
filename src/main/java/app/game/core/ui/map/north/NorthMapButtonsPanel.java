/*
 * Builds the north map overlay as a three-row table: a left-aligned strip of door, map and village
 * buttons at the top, an expanding empty cell in the middle, and the fast-travel panel across the
 * bottom. The button factories and the state handed to the fast-travel panel come from the
 * inherited panel.
 */
package app.game.core.ui.map.north;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.map.FastTravelPanel;
import c.d.a.r0.map.MapButtonsPanel;
import c.d.a.r0.map.MapScreen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NorthMapButtonsPanel extends MapButtonsPanel {
    public NorthMapButtonsPanel(Game game, ScreenScale context, ScreenManager screenManager, MapScreen screen) {
        super(game, context, screenManager, screen);
    }

    @Override
    public void build(Game game, ScreenScale context, ScreenManager screenManager) {
        int borderSize = context.scaled(5);

        row().padTop(borderSize);
        {
            Table leftButtonsTable = new Table(context.skin);

            leftButtonsTable.add(createDoorButton(game, context, screenManager));
            leftButtonsTable.add(createMapButton(game, context)).padLeft(borderSize);
            leftButtonsTable.add(createVillageButton(game, context)).padLeft(borderSize);

            // The trailing empty cell takes all spare width, which keeps the three buttons packed
            // against the left edge.
            leftButtonsTable.add().fillX().expandX();

            add(leftButtonsTable).padLeft(borderSize).left().top();
        } row();

        add().fill().expand(); row();

        add(new FastTravelPanel(game, context, screenManager, state)).expandX().fillX();
    }
}
