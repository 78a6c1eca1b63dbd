/*
 * An abstract screen that shows the dungeon map under a subclass overlay and turns gestures into
 * camera motion. The constructor builds one MapCamera, the shared targetPosition and two
 * controllers that read the same gesture handler. It then stacks a MapWidget2 and the overlay in a
 * full-screen table. Each onUpdate picks a branch by the map-tab flag. With the tab open,
 * PanController handles taps, zoom and camera panning; otherwise PathState velocity is passed to
 * targetPosition, which the widget also uses. bindInput stops the motion and places the camera on
 * the hero's tile.
 */
package c.d.a.r0.map;

import game.core.Camera;
import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.camera.input.CameraGestureHandler;
import app.game.core.ui.input.touch.gesture.CanvasInputProvider;
import movement.position.PositionComponent;
import app.map.feature.FeatureData;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import c.b.a.q.a.m;
import c.b.a.q.a.y;
import c.b.a.t.p;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.android.AndroidCanvasInputProvider;

/**
 * Screen implementation which shows the interactive dungeon map.
 *
 */
public abstract class MapScreen extends BaseScreen {

	/**
	 * Shared camera state.
	 */
	public final MapCamera camera;
	/**
	 * Shared map target position.
	 */
	public final p targetPosition;
	/**
	 * Scroll velocity, cleared when input is bound.
	 */
	public final p scrollVelocity;
	/**
	 * Input handler for the screen.
	 */
	public final c.b.a.i inputProcessor2;
	/**
	 * Current flinger controller.
	 */
	public final PathState flingController;
	/**
	 * Click handler for the map.
	 */
	public final PanController panController;
	/**
	 * Current feature selection.
	 */
	public FeatureData selectedTile;

	/**
	 * Create a map screen with the given configuration.
	 * @param game Main game.
	 * @param scale Visibility scale.
	 * @param manager Screen manager.
	 */
	public MapScreen(Game game, ScreenScale scale, ScreenManager manager) {
		super(game, scale, manager);

		Stage stage = this.stage;

		this.camera = new MapCamera();
		this.targetPosition = new p();
		this.scrollVelocity = new p();

		CanvasInputProvider inputSource = game.inputSource;
		// The cast requires game.inputSource to be an AndroidCanvasInputProvider; any other
		// provider fails here with a ClassCastException.
		this.inputProcessor2 = ((AndroidCanvasInputProvider) inputSource).createInputProcessor(game, this.stage);

		CameraGestureHandler gestureHandler = ((AndroidCanvasInputProvider) game.inputSource).gestureHandler;
		// Both controllers get the same gesture handler, and onUpdate drives only one of them per
		// frame.
		this.flingController = new PathState(gestureHandler, targetPosition);
		this.panController = new PanController(game, camera, gestureHandler, this);

		Table parent = new Table(skin);
		parent.setFillParent(true);
		stage.addActor(parent);

		parent.row();

		Stack center = new Stack();
		center.setFillParent(true);

		ScreenScale screenScale = this.screenScale;
		Actor map = new MapWidget2(this.game, screenScale, targetPosition, this, camera);
		m graphics = (m) b.e.b.b_2.l;
		map.setSize(graphics.b_4, graphics.c_4);
		center.add(map);

		Actor overlay = createOverlay(this.game, screenScale, manager);
		m overlayGraphics = (m) b.e.b.b_2.l;
		overlay.setSize(overlayGraphics.b_4, overlayGraphics.c_4);
		center.add(overlay);
		parent.add(center).expand().fill();
		parent.top();
	}

	/** Creates the actor that is stacked over the map widget.
	 * @param game Main game.
	 * @param scale Visibility scale.
	 * @param screenManager Screen manager.
	 * @return Actor placed over the map.
	 */
	public abstract MapButtonsPanel createOverlay(Game game, ScreenScale scale, ScreenManager screenManager);
	
	@Override
	public void onUpdate() {
		if (game.dungeonGenerator.mapTabOpen) {
			PanController pan = panController;
			// A tap is handled only when entityGroupC reports isOrigin. The returned grid is
			// selected only if its area is revealed and its feature is flagged; otherwise the
			// selection is cleared.
			if (pan.game.entityGroupC.isOrigin()) {
				CameraGestureHandler touch = (CameraGestureHandler) pan.input;
				if (touch.tapped) {
					boolean redraw = false;

					pan.camera.screenToWorld(touch.tapPoint, pan.tempPosition);
					Grid cell = pan.game.entityGroupA.addListener(pan.tempPosition);
					FeatureData feature;
					MapLocation mapLocation;
					if (cell != null && (mapLocation = cell.areaInfo) != null && mapLocation.revealed && (feature = mapLocation.featureData) != null && feature.flagged) {
						redraw = true;
						pan.screen.selectedTile = feature;
					}

					if (!redraw) {
						pan.screen.selectedTile = null;
					}
				}
			}
			float scale = ((CameraGestureHandler) pan.input).zoom;
			// A zero factor means no pinch this frame. Otherwise, with baseScale 100, zoom 5 × 1.5
			// gives 7.5, while 5 × 3 gives 15, which is clamped to 10.
			if (scale != 0.0F) {
				pan.camera.zoom = pan.camera.clampZoom(pan.camera.zoom * scale);
			}

			CameraGestureHandler touch = (CameraGestureHandler) pan.input;
			if (touch.dragging) {
				p panPoint = touch.panPoint;
				// On the first dragging frame touchPosition holds no point from this drag, so
				// velocity is recomputed only when the previous frame was also dragging.
				if (pan.wasDragging) {
					pan.velocity.i(panPoint);
					pan.velocity.k(pan.touchPosition);
				}

				pan.touchPosition.i(panPoint);
				pan.wasDragging = true;
			} else {
				// Let the pan slow down after the finger is lifted
				pan.velocity.h(0.85F);
				// Components below 0.01 in magnitude are zeroed so the drift actually ends.
				if (Math.abs(pan.velocity.b) < 0.01) {
					pan.velocity.b = 0.0F;
				}
				if (Math.abs(pan.velocity.c_4) < 0.01) {
					pan.velocity.c_4 = 0.0F;
				}

				pan.wasDragging = false;
			}

			Camera panCamera = pan.camera;
			float dx = -pan.velocity.b;
			float zoom = panCamera.zoom;
			// Dividing by zoom makes the same motion move the camera less at larger zoom. With
			// velocity (6, 4) and zoom 3, the position changes by (−2, +1.33), with the first axis
			// inverted.
			float dy = pan.velocity.c_4 / zoom;
			panCamera.position.b += dx / zoom;
			panCamera.position.c_4 += dy;

			((CameraGestureHandler) pan.input).reset();
			camera.centerOnTarget();
		} else {
			// With the tab closed, velocity follows the same rules and is handed to target.b every
			// frame, including frames after the finger lifts.
			PathState fling = flingController;
			boolean dragging = false;
			CameraGestureHandler touch = (CameraGestureHandler) fling.input;
			if (touch.dragging) {
				p panPoint = touch.panPoint;
				if (fling.wasDragging) {
					fling.velocity.i(panPoint);
					fling.velocity.k(fling.lastTouch);
				}
				fling.lastTouch.i(panPoint);
				dragging = true;
			} else {
				fling.velocity.h(0.85F);
				if (Math.abs(fling.velocity.b) < 0.01) {
					fling.velocity.b = 0.0F;
				}
				if (Math.abs(fling.velocity.c_4) < 0.01) {
					fling.velocity.c_4 = 0.0F;
				}
			}
			fling.wasDragging = dragging;
			fling.target.b(fling.velocity);
			((CameraGestureHandler) fling.input).reset();
		}
	}
	
	/**
	 * Zeroing both vectors before moving the camera to the hero's tile keeps motion from an
	 * earlier visit from carrying over.
	 */
	@Override
	public void bindInput() {
		p target = targetPosition;
		target.b = 0.0F;
		target.c_4 = 0.0F;
		p velocity = this.scrollVelocity;
		velocity.b = 0.0F;
		velocity.c_4 = 0.0F; // Stop previous momentum
		PositionComponent position = game.activeMenu.position;
		camera.setPosition(position.getTileX(), position.getTileY()); // Bind final position

		c.b.a.g input = b.e.b.b_2.n;
		((y) input).m(inputProcessor2);
	}
	
	public boolean isMapTabOpen() {
		return this.game.dungeonGenerator.mapTabOpen;
	}


	@Override
	public ScreenType getScreenType() {
		return ScreenType.MAP;
	}
	
	/**
	 * Keeps a feature picked during an earlier visit from staying selected.
	 */
	@Override 
	public void onEnter(ScreenType previousScreenType) {
		selectedTile = null;
	}
}
