/*
 * Holds a vertical and a horizontal GameView and forwards Screen lifecycle calls to whichever one
 * is current, while screen-switch commands go to both views so they stay in step. createChildren
 * must run before anything renders: it builds both views and, through onPortraitOrientationChange,
 * picks currentGameView, which is null until then, so most lifecycle calls check it for null. When
 * the orientation changes, the newly current view opens the same kind of screen the old one was
 * showing and gets the last size passed to resize. A reset disposes both views and rebuilds them
 * in the stored orientation.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;

public class DelegatingGameView implements Screen {

  private VerticalGameView verticalGameView;
  private HorizontalGameView horizontalGameView;
  /**
   * Set by onPortraitOrientationChange to one of the two views and null before that method first
   * runs.
   */
  private GameView currentGameView;

  private ViewContext horizontalViewContext;
  private ViewContext verticalViewContext;

  private State state;

  private boolean portraitOrientation;

  /**
   * These hold the last size passed to resize. Both stay zero until then, and
   * onPortraitOrientationChange uses that to skip resizing.
   */
  private int width;
  private int height;

  public DelegatingGameView(ViewContext horizontalViewContext,
                            ViewContext verticalViewContext,
                            State state) {
    verticalGameView = new VerticalGameView();
    horizontalGameView = new HorizontalGameView();

    this.horizontalViewContext = horizontalViewContext;
    this.verticalViewContext = verticalViewContext;
    this.state = state;
  }

  public void onPortraitOrientationChange(boolean portrait) {
    portraitOrientation = portrait;

    GameView fromGameView;
    GameView toGameView;
    if (portraitOrientation) {
      horizontalGameView.setCurrentGameView(false);
      verticalGameView.setCurrentGameView(true);
      fromGameView = horizontalGameView;
      toGameView = verticalGameView;
      currentGameView = verticalGameView;
    } else {
      verticalGameView.setCurrentGameView(false);
      horizontalGameView.setCurrentGameView(true);
      fromGameView = verticalGameView;
      toGameView = horizontalGameView;
      currentGameView = horizontalGameView;
    }

    // The screen is read from the view being left so the new view opens the same kind of screen.
    // Nothing is copied when the old view has no current screen.
    GameScreen currentScreen = fromGameView.getCurrentScreen();
    if (currentScreen != null) {
      toGameView.setCurrentViewFromScreenView(currentScreen.getGameScreenView());
    }

    // Skipped while no size has been recorded, so a view is only resized with dimensions that
    // resize has delivered.
    if (width != 0 && height != 0) {
      currentGameView.resize(width, height);
    }
  }

  public GameScreen getCurrentScreen() {
    return currentGameView != null ? currentGameView.getCurrentScreen() : null;
  }

  /**
   * Only the current view switches, by screen type. The other view keeps its screen until the next
   * orientation change copies it across. A null screen is ignored, but currentGameView must
   * already be set.
   */
  public void setCurrentScreen(GameScreen screen) {
    if (screen != null) {
      currentGameView.setCurrentViewFromScreenView(screen.getGameScreenView());
    }
  }

  public boolean isPortraitOrientation() {
    return portraitOrientation;
  }

  public void onGameWon() {
    verticalGameView.onGameWon();
    horizontalGameView.onGameWon();
  }

  public void onCharacterSelection() {
    onGameReset();
  }

  /**
   * The old views are disposed before being replaced. The new ones get children built from the
   * same state and contexts, and the stored orientation picks which one becomes current.
   */
  public void onGameReset() {
    dispose();
    verticalGameView = new VerticalGameView();
    horizontalGameView = new HorizontalGameView();
    createChildren(portraitOrientation);
  }

  public void createChildren(boolean isPortraitOrientation) {
    verticalGameView.createChildren(state, verticalViewContext);
    horizontalGameView.createChildren(state, horizontalViewContext);
    onPortraitOrientationChange(isPortraitOrientation);
  }

  @Override
  public void show() {
    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    if (currentGameView != null) {
      currentGameView.show();
    }
  }

  @Override
  public void render(float deltaSeconds) {
    if (currentGameView != null) {
      currentGameView.render(deltaSeconds);
    }
  }

  /**
   * This is not part of the Screen interface, so it runs only when the owner calls it directly.
   */
  public void preRender() {
    if (currentGameView != null) {
      currentGameView.preRender();
    }
  }

  @Override
  public void resize(int width, int height) {
    // The size is stored even when no view is current, so onPortraitOrientationChange can apply it
    // later.
    this.width = width;
    this.height = height;

    if (currentGameView != null) {
      currentGameView.resize(width, height);
    }
  }

  @Override
  public void pause() {
    if (currentGameView != null) {
      currentGameView.pause();
    }
  }

  @Override
  public void resume() {
    if (currentGameView != null) {
      currentGameView.resume();
    }
  }

  @Override
  public void hide() {
    // Both views are hidden regardless of which is current. These fields are set in the
    // constructor, so no null check is needed here.
    verticalGameView.hide();
    horizontalGameView.hide();
  }

  @Override
  public void dispose() {
    verticalGameView.dispose();
    horizontalGameView.dispose();
  }

  /**
   * Each display and hide method from here on is sent to both views, so the inactive one already
   * matches if the orientation flips.
   */
  public void displayItemShopScreen() {
    verticalGameView.displayItemShopScreen();
    horizontalGameView.displayItemShopScreen();
  }

  public void displayQuestProviderScreen(QuestProvider questProvider) {
    verticalGameView.displayQuestProviderScreen(questProvider);
    horizontalGameView.displayQuestProviderScreen(questProvider);
  }

  public void displaySaveScreen() {
    verticalGameView.displaySaveScreen();
    horizontalGameView.displaySaveScreen();
  }

  public void displayMainScreen() {
    verticalGameView.displayMainScreen();
    horizontalGameView.displayMainScreen();
  }

  public void displayDeathScreen() {
    verticalGameView.displayDeathScreen();
    horizontalGameView.displayDeathScreen();
  }

  public void displaySelectionScreen() {
    verticalGameView.displaySelectionScreen();
    horizontalGameView.displaySelectionScreen();
  }

  public void displayResumeScreen() {
    verticalGameView.displayResumeScreen();
    horizontalGameView.displayResumeScreen();
  }
  public void hideResumeScreen() {
    verticalGameView.hideResumeScreen();
    horizontalGameView.hideResumeScreen();
  }

  /**
   * These checks compare screen instances by reference within the current view, and they return
   * false when no view is current.
   */
  public boolean isMainScreenVisible() {
    return currentGameView != null && currentGameView.getMainScreen() == currentGameView.getCurrentScreen();
  }

  public boolean isDeathScreenVisible() {
    return currentGameView != null && currentGameView.getDeathScreen() == currentGameView.getCurrentScreen();
  }

  public boolean isSplashScreenVisible() {
    return currentGameView != null && currentGameView.getSplashScreen() == currentGameView.getCurrentScreen();
  }

  public boolean isResumeScreenVisible() {
    return currentGameView != null && currentGameView.getCurrentScreen() == currentGameView.getResumeScreen();
  }

}
