/*
 * Builds the south map overlay as the mirror of the north one: the fast-travel panel spans the top
 * row, an expanding empty cell fills the middle, and a strip of map, village and door buttons sits
 * at the bottom right. Button factories and the fast-travel state come from the inherited panel.
 */
package app.game.core.ui.map.south;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.map.FastTravelPanel;
import c.d.a.r0.map.MapButtonsPanel;
import c.d.a.r0.map.MapScreen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SouthMapButtonsPanel extends MapButtonsPanel {
    public SouthMapButtonsPanel(Game game, ScreenScale context, ScreenManager screenManager, MapScreen screen) {
        super(game, context, screenManager, screen);
    }

    @Override
    public void build(Game game, ScreenScale context, ScreenManager screenManager) {
        int borderSize = context.scaled(5);

        row();
        add(new FastTravelPanel(game, context, screenManager, state)).expandX().fillX();
        row();

        add().fill().expand(); row().padBottom(borderSize);

        {
            Table rightButtonsTable = new Table(context.skin);

            // The leading empty cell absorbs spare width, so the buttons added after it are pushed
            // to the right edge.
            rightButtonsTable.add().fillX().expandX();

            rightButtonsTable.add(createMapButton(game, context)).padRight(borderSize);
            rightButtonsTable.add(createVillageButton(game, context)).padRight(borderSize);
            rightButtonsTable.add(createDoorButton(game, context, screenManager)).padRight(borderSize);

            add(rightButtonsTable).right().bottom().fillX().expandX();
        }
    }
}
