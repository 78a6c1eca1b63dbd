/*
 * Base for main-mode screens that show the map with an overlay on top and turn camera gestures
 * into zoom and tile selection. The constructor layers a MapWidget, a subclass-supplied center
 * actor, an ArrowOverlay and a MessageLogPanel in one Stack, so each later layer draws over the
 * earlier ones. onUpdate reads the CameraGestureHandler state on each update. It applies zoom,
 * handles a tap as a selection at that world point, or steps a direction selection while a
 * direction is held. Then it resets the gesture state.
 */
package app.ui.hud;

import app.camera.input.CameraController;
import app.camera.input.CameraGestureHandler;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.map.grid.Tile;
import app.map.grid.TileOccupant;
import app.save2.SaveUtils;
import app.selection.Selection;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.android.AndroidCanvasInputProvider;
import game.core.GameCamera;
import game.core.GameContext;

public abstract class NearbyOverlayScreen extends BaseScreen {
    public final ScreenScale uiContext;

    public final c.b.a.i inputHandler;
    public final CameraController controller;

    public NearbyOverlayScreen(GameContext context, ScreenScale environment,
                               ScreenManager callbacks) {
        super(context, environment, callbacks);

        this.uiContext = environment;
        // Both the input processor and the controller's gesture handler come from the input
        // provider. That provider must be an AndroidCanvasInputProvider, or these casts throw
        // ClassCastException.
        this.inputHandler = ((AndroidCanvasInputProvider) context.inputProvider).createInputProcessor(context, stage);
        this.controller = new CameraController(context, ((AndroidCanvasInputProvider) context.inputProvider).gestureHandler);
        {
            Table fillParent = new Table(skin);
            fillParent.setFillParent(true);
            stage.addActor(fillParent);

            fillParent.row();
            {
                Stack centerStack = new Stack();
                centerStack.setFillParent(true);
                {
                    MapWidget mapWidget = new MapWidget(context, environment);
                    c.b.a.q.a.m graphics = (c.b.a.q.a.m) b.e.b.b_2.l;
                    mapWidget.setSize(graphics.b_4, graphics.c_4);
                    centerStack.add(mapWidget);
                }
                {
                    // createCenterActor runs during this constructor, before a subclass's own
                    // field initializers and constructor body, so implementations must build only
                    // from the passed arguments.
                    Actor panel = createCenterActor(context, environment, callbacks);
                    centerStack.add(panel);
                }
                {
                    Actor arrowLabel = new ArrowOverlay(context);
                    c.b.a.q.a.m graphics = (c.b.a.q.a.m) b.e.b.b_2.l;
                    arrowLabel.setSize(graphics.b_4, graphics.c_4);
                    centerStack.add(arrowLabel);
                }
                {
                    Actor messageLogPanel = new MessageLogPanel(context, environment);
                    c.b.a.q.a.m graphics = (c.b.a.q.a.m) b.e.b.b_2.l;
                    messageLogPanel.setSize(graphics.b_4, graphics.c_4);
                    centerStack.add(messageLogPanel);
                }
                fillParent.add(centerStack).expand().fill();
            }
            fillParent.top();
        }

    }

    @Override
    public void onUpdate() {
        float zoomFactor = ((CameraGestureHandler) controller.gestures).zoomFactor;
        // A factor of 0 means no pending zoom. Otherwise it multiplies the current zoom, e.g. 2.0
        // × 1.25 gives 2.5 before clampZoom limits it.
        if (zoomFactor != 0.0F) {
            GameCamera camera = controller.game.camera;
            camera.zoom = camera.clampZoom(camera.zoom * zoomFactor);
        }
        CameraGestureHandler gestures = (CameraGestureHandler) controller.gestures;
        // A tap takes priority over a held direction and ends any direction selection in progress.
        if (gestures.tapped) {
            c.b.a.t.p tapPosition = gestures.tapPosition;
            controller.game.camera.screenToWorld(tapPosition, controller.worldPosition);
            controller.game.inputController.selectAt(controller.worldPosition, false);
            controller.directionSelecting = false;
        } else {
            // A held direction moves the selection at most once every 100 ms.
            if (gestures.directionHeld) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - gestures.lastDirectionTime > 100L) {
                    c.b.a.t.p direction = gestures.direction;
                    Selection selection = controller.game.inputController;
                    // Read before reset() runs, so the choice between the first-step and
                    // later-step branches reflects the state left by the previous step.
                    boolean starting = !selection.directionActive;
                    selection.reset();
                    // The first step works from the active character's position. Later steps
                    // combine the current direction with the stored origin, pass the result
                    // through SaveUtils.snapToDirection, and then look up the tile relative to the
                    // character's position.
                    if (starting) {
                        selection.origin.i(direction);
                        selection.target.i(selection.game.activeMenu.movement.position);
                        selection.selectedTile = selection.game.mapGrid.getTileAt(selection.target);
                    } else {
                        selection.offset.i(direction);
                        selection.offset.k(selection.origin);
                        SaveUtils.snapToDirection(selection.offset);
                        c.b.a.t.p offset = selection.offset;
                        offset.b *= 1.0F;
                        offset.c_4 *= -1.0F;
                        offset.h(16.0F);
                        selection.offset.b(selection.game.activeMenu.movement.position);
                        selection.selectedTile = selection.game.mapGrid.getTileAt(selection.offset);
                        selection.target.i(selection.offset);
                    }
                    Tile selectedTile = selection.selectedTile;
                    if (selectedTile == null) {
                        SaveUtils.logInfo("Selection.handleDirectionSelection() selected tile is null!!!!!");
                    } else {
                        TileOccupant occupant = selectedTile.getOccupant();
                        // hasTarget and directionActive are set only when the tile holds a
                        // selectable occupant. An empty or unselectable tile leaves them as
                        // reset() left them.
                        if (occupant != null && occupant.isSelectable()) {
                            selection.hasTarget = true;
                            selection.directionActive = true;
                        }
                    }
                    controller.directionSelecting = true;
                    gestures.reset();
                    // The early return skips the release check below; the gesture state was
                    // already reset on the previous line.
                    return;
                }
            }
            // Handles release of a held direction: it clears the active character's pending
            // movement steps and ends direction mode once.
            if (!gestures.directionHeld && controller.directionSelecting) {
                Selection selection = controller.game.inputController;
                selection.game.activeMenu.movement.steps = 0;
                selection.directionActive = false;
                controller.directionSelecting = false;
            }
        }
        gestures.reset();
    }

    public abstract Actor createCenterActor(GameContext context, ScreenScale environment, ScreenManager callbacks);

    @Override
    public void bindInput() {
        ((c.b.a.q.a.y) b.e.b.b_2.n).m(inputHandler);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.MAIN;
    }
}
