/*
 * Builds the center of the nearby overlay as a two-row table. The top bar holds the map button,
 * gold, kill count, experience and a reward row, followed by an expanding spacer. The body holds
 * skill rows at the bottom left, the town-aware mode table along the bottom of a filling center,
 * and the filter column on the right. Each stat widget gets five scaled units of left padding.
 */
package app.ui.overlay.nearby;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.hud.ExperienceButton;
import app.ui.hud.GoldButton;
import app.ui.hud.KillCountPanel;
import app.ui.hud.MapMenuButtons;
import app.ui.hud.NearbyOverlayScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class OverlayInfoPanel extends NearbyOverlayScreen {

    public OverlayInfoPanel(GameContext game, ScreenScale scale, ScreenManager controller) {
        super(game, scale, controller);
    }

    @Override
    public Actor createCenterActor(GameContext game, ScreenScale scale, ScreenManager controller) {
        Table panel = new Table();
        panel.pad(scale.scaled(5));

        panel.row();

        int p = scale.scaled(5);

        MapMenuButtons topBar = new MapMenuButtons(scale);
        topBar.row();
        topBar.add(topBar.createMapButton(game, scale, controller));
        topBar.add(new GoldButton(game, scale, controller)).padLeft(p).left();
        topBar.add(new KillCountPanel(game, scale, controller)).padLeft(p).left();
        topBar.add(new ExperienceButton(game, scale, controller)).padLeft(p).left();
        topBar.add(new NearbyFeatureRow(game, scale, controller));
        // The expanding empty cell takes the spare width, keeping the top-bar widgets packed to
        // the left.
        topBar.add().expandX().fillX();
        panel.add(topBar).expandX().fillX();

        panel.row();

        Table body = new Table();
        body.row();

        Table left = new Table(scale.skin);
        left.row();
        // An empty cell that expands vertically sits above the skill rows and pushes them to the
        // bottom of the left column.
        left.add().expandY().fillY();
        left.row();
        left.add(new OverlayInfoRow(game, scale)).left();
        body.add(left).expandY().fillY().left();

        Table center = new Table();
        center.row();
        // The filling spacer takes the center's spare space, so the mode table sits along its
        // bottom edge across the full width.
        center.add().expand().fill();
        center.row();
        center.add(new NearbyModeTable(game, scale)).expandX().fillX();
        body.add(center).expand().fill();

        body.add(new NearbyFilterColumn(game, scale, controller)).expandY().fillY().right();

        panel.add(body).expand().fill();

        return panel;
    }
}
