/*
 * Base for the game's screens. It holds the shared state, the view context and the owning
 * GameView, and it owns a scene2d Stage whose viewport is sized from the display at construction.
 * The stage takes input when the screen is shown, is acted and drawn on each render, has its
 * viewport updated on resize and is disposed with the screen. Subclasses report their screen type
 * through getGameScreenView and may override the hooks that do nothing here.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.solnevan.heroism.State;

public abstract class GameScreen extends ScreenAdapter {

  private State state;
  private ViewContext viewContext;
  private Stage stage;
  private Skin skin;
  private GameView gameView;

  public GameScreen(State state,
                    ViewContext viewContext,
                    GameView gameView) {
    this.state = state;
    this.viewContext = viewContext;
    this.gameView = gameView;

    skin = viewContext.SKIN;

    stage = new Stage();
    int width = Gdx.graphics.getWidth();
    int height = Gdx.graphics.getHeight();

    // The world is built from the long and short sides of the display, not from its raw width and
    // height, so the context's orientation alone decides the shape. For example, a 1080x1920
    // display gives a 1920x1080 landscape world or a 1080x1920 portrait world.
    if (!viewContext.portraitOrientation) {
      int worldWidth = Math.max(width, height);
      int worldHeight = Math.min(width, height);
      Viewport viewport = new StretchViewport(worldWidth, worldHeight, stage.getCamera());
      stage.setViewport(viewport);
    } else {
      int worldWidth = Math.max(width, height);
      int worldHeight = Math.min(width, height);
      Viewport viewport = new StretchViewport(worldHeight, worldWidth, stage.getCamera());
      stage.setViewport(viewport);
    }
  }

  public GameView getGameView() {
    return gameView;
  }

  public State getState() {
    return state;
  }

  public ViewContext getViewContext() {
    return viewContext;
  }

  public Stage getStage() {
    return stage;
  }

  public Skin getSkin() {
    return skin;
  }

  @Override
  public void show() {
    // Once this screen is shown, its stage becomes the input processor and replaces any previous
    // one.
    Gdx.input.setInputProcessor(stage);
  }

  public void onSetCurrent() {
    // intentional stub
  }

  public void onSetNotCurrent() {
    // intentional stub
  }

  public void preRender() {
    // intentional stub
  }

  @Override
  public void render(float deltaSeconds) {
    stage.act(deltaSeconds);
    stage.draw();
  }

  @Override
  public void resize(int width, int height) {
    // Passing true centres the camera on the world, so the stretched world fills the new window
    // size.
    stage.getViewport().update(width, height, true);
  }

  @Override
  public void pause() {
    // intentional stub
  }

  @Override
  public void resume() {
    // intentional stub
  }

  @Override
  public void hide() {
    // intentional stub
  }

  @Override
  public void dispose() {
    stage.dispose();
  }

  protected Table createScrollingPanel(Actor panelContent) {
    return ScrollUtil.createScrollingPanel(viewContext, panelContent);
  }

  public abstract GameScreenView getGameScreenView();
}
