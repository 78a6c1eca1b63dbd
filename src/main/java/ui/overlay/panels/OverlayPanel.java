/*
 * Supplies the center content of an overlay screen as a three-column table: a header across the
 * top, the nearby-things panel left, the sidebar right, and the action bar across the bottom.
 */
package ui.overlay.panels;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.NearbyOverlayScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class OverlayPanel extends NearbyOverlayScreen {
    public OverlayPanel(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        super(gameContext, screenScale, screenManager);
    }

    @Override
    public Actor createCenterActor(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager) {
        int scaled = screenScale.scaled(5);
        Table table = new Table(screenScale.skin);
        float f = scaled;
        table.pad(f);
        table.row();
        table.add(new HeaderRow(gameContext, screenScale, screenManager)).colspan(3).expandX().fillX();
        table.row();
        table.add(new NearbyThingsPanel(gameContext, screenScale, screenManager)).left().padBottom(f).expandY().fillY();
        // This empty middle cell takes all spare space, pushing the side columns outward; the
        // colspan of 3 on the top and bottom rows spans these three cells.
        table.add().expand().fill();
        table.add(new SidebarColumn(gameContext, screenScale, screenManager)).right().padBottom(f).expandY().fillY();
        table.row();
        table.add(new ActionBar(gameContext, screenScale, screenManager)).colspan(3).expandX().fillX();
        return table;
    }
}
