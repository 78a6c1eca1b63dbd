/*
 * Abstract game screen that hosts the map. It builds a full-screen table holding a stack of a
 * MapPanel and an overlay supplied by the subclass. It owns the projection and offset vectors and
 * passes the same instances to the panel and to both input handlers, so pans made by a handler are
 * what the renderers see. show recentres on the player and installs the input multiplexer. Each
 * frame, preRender routes input to the world or local handler according to the mode flag kept in
 * state. The selected map feature is written by the world input handler and read by the world
 * renderer through this screen.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.input.CanvasInput;

public abstract class MapScreen extends GameScreen {

  private MapFeature selectedMapFeature;

  private WorldMapProjection worldMapProjection;
  private Vector2 localCenterOffset;
  private Vector2 worldCenterOffset;

  private InputMultiplexer inputMultiplexer;
  private MapInputHandler localInputHandler;
  private WorldMapInputHandler worldMapInputHandler;

  public MapScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);

    Stage stage = getStage();

    worldMapProjection = new WorldMapProjection();
    // This same instance goes to the local input handler and, through createMapPanel, to the local
    // renderer, so a pan made by one is seen by the other.
    localCenterOffset = new Vector2();
    worldCenterOffset = new Vector2();

    inputMultiplexer = state.canvasInputProvider.createInputMultiplexer(getStage());

    CanvasInput canvasInput = state.canvasInputProvider.getCanvasInput();
    localInputHandler = new MapInputHandler(canvasInput, localCenterOffset);
    worldMapInputHandler = new WorldMapInputHandler(state, worldMapProjection, canvasInput, this);

    Table mapTable = new Table(getSkin());
    mapTable.setFillParent(true);
    stage.addActor(mapTable);

    mapTable.row();

    Actor mapPanel = createMapPanel(gameView, localCenterOffset);
    mapTable.add(mapPanel).expand().fill();

    mapTable.top();
  }

  @Override
  public void show() {
    // The vectors are reset in place rather than replaced, because the handlers and the panel keep
    // references to these exact instances.
    localCenterOffset.set(0f, 0f);
    worldCenterOffset.set(0f, 0f);

    PositionComponent positionComponent = getState().playerCharacter.getPositionComponent();
    // Each time the screen is shown, the world map is centred on the player's current world
    // position.
    worldMapProjection.setGridCenter(positionComponent.getWorldPositionX(), positionComponent.getWorldPositionY());

    // Input is routed here only while this screen is shown.
    Gdx.input.setInputProcessor(inputMultiplexer);
  }

  @Override
  public void preRender() {
    if (getState().worldMap.isWorldMapMode()) {
      worldMapInputHandler.handleInput();
      // Called after the handler, so this frame's zoom and pan changes are already applied when
      // the projection updates.
      worldMapProjection.updateProjectionForFrame();
    }
    else {
      localInputHandler.handleInput();
    }
  }

  private Actor createMapPanel(GameView gameView, Vector2 localCenterOffset) {
	  // A Stack draws its children in the order they are added. The overlay is added second, so it
	  // is drawn over the map panel.
	  Stack mapStack = new Stack();
    mapStack.setFillParent(true);

	  ViewContext vc = getViewContext();

    Actor mapPanel = new MapPanel(getState(), vc, localCenterOffset, this, worldMapProjection);
    // Both layers start at the current backbuffer size. The stack and the table then lay them out
    // to fill the screen.
    mapPanel.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    mapStack.add(mapPanel);

    MapOverlayView mapOverlay = createMapOverlayView(getState(), vc, gameView);
    mapOverlay.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	  mapStack.add(mapOverlay);

	  return mapStack;
  }

  protected abstract MapOverlayView createMapOverlayView(State state, ViewContext viewContext, GameView gameView);

  MapFeature getSelectedMapFeature() {
    return selectedMapFeature;
  }

  void setSelectedMapFeature(MapFeature selectedMapFeature) {
    this.selectedMapFeature = selectedMapFeature;
  }

  /**
   * The mode lives in state.worldMap rather than here, so preRender and MapPanel.draw both read
   * the same flag.
   */
  boolean isWorldMapMode() {
    return getState().worldMap.isWorldMapMode();
  }

  void setWorldMapMode(boolean isWorldMapMode) {
    getState().worldMap.setWorldMapMode(isWorldMapMode);
  }

  @Override
  public void onSetCurrent() {
		// Clears the selection whenever this screen becomes current, so a feature picked on an
		// earlier visit is no longer highlighted.
		selectedMapFeature = null;
  }

  @Override
  public GameScreenView getGameScreenView() {
    return GameScreenView.MAP;
  }
}
