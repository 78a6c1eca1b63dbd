/*
 * Builds an offline-notice screen whose whole area is a stack: a map widget sized to the camera's
 * view at the bottom, with a subclass-supplied body drawn over it. Subclasses provide that body
 * through createBody, and can use buildTitle for a centred, wrapping, localized heading.
 */
package app.ui.offline;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.palette.OverlayColors;
import app.ui.hud.MapWidget;
import engine.core.Globals;
import engine.view.Camera;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class OfflineNoticePanel extends BaseScreen {
    public final ScreenScale screenScale;

    public OfflineNoticePanel(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
        this.screenScale = screenScale;

        Stage theStage = this.stage;
        Table frameTable = new Table(skin);
        frameTable.setFillParent(true);
        theStage.addActor(frameTable);
        frameTable.row();
        Stack imageStack = new Stack();
        imageStack.setFillParent(true);
        Game screenGame = this.game;
        MapWidget map = new MapWidget(screenGame, screenScale);
        // Globals.view is cast to Camera, so this constructor requires the global view to be a
        // Camera; otherwise the cast throws ClassCastException.
        Camera camera = (Camera) Globals.view;
        map.setSize(camera.width, camera.height);
        imageStack.add(map);
        // The body is added after the map, so the stack draws it on top of the map. createBody
        // runs inside this constructor, before any subclass field initializers have run.
        imageStack.add(createBody(screenGame, screenScale, screenManager));
        frameTable.add(imageStack).expand().fill();
        frameTable.top();

    }

    public abstract Actor createBody(Game game, ScreenScale screenScale, ScreenManager screenManager);

    public Table buildTitle() {
        Table table = new Table(screenScale.skin);
        String title = game.localization.strings.lookup("offline_processing_title");
        // A missing localization entry yields null here and becomes an empty label instead of null
        // text.
        Label titleLabel = new Label(title == null ? "" : title, screenScale.skin);
        titleLabel.setWrap(true);
        titleLabel.setAlignment(Align.center);
        titleLabel.setColor(OverlayColors.textColor);
        table.row();
        table.add(titleLabel).center();
        return table;
    }

    @Override
    public ScreenType getScreenType() { return ScreenType.OFFLINE; }

}
