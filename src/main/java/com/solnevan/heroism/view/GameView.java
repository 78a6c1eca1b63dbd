/*
 * Keeps the registry of game screens for one view and routes the libGDX Screen lifecycle to
 * whichever screen is current. Each setter stores a screen in its own field and registers it
 * through addGameScreen. That registration puts the screen in a list, which dispose uses, and in a
 * map keyed by the screen's GameScreenView, which setCurrentViewFromScreenView uses. Every display
 * method ends in setCurrentScreen, which retires the old screen and activates the new one only
 * while gameViewCurrent is true. setCurrentGameView flips that flag, so a subclass can pick a
 * screen in createChildren before the view is active and have it shown later.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.inventory.common.InventoryScreen;
import com.solnevan.heroism.view.questProvider.common.QuestProviderScreen;
import com.solnevan.heroism.view.resume.common.ResumeScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract: a concrete subclass builds the screens in its createChildren and hands them to the
 * setters below. This base class never creates a screen itself.
 */
public abstract class GameView implements Screen {
  /**
   * Every registered screen in registration order, walked by dispose and then cleared. A setter
   * called twice adds the same screen twice.
   */
  private List<GameScreen> gameScreens;
  /**
   * Maps a GameScreenView to its screen. If two screens report the same GameScreenView, the later
   * registration replaces the earlier one here while both stay in gameScreens.
   */
  private Map<GameScreenView, GameScreen> gameScreenByEnum;
  /**
   * Set by createChildren. setCurrentViewFromScreenView reads its playerCharacter to choose a
   * fallback screen.
   */
  private State state;
  private ViewContext viewContext;

  /**
   * Receives the forwarded lifecycle calls. It is null before any screen is chosen and again after
   * dispose.
   */
  private GameScreen currentScreen;
  /**
   * Starts false, so a screen chosen before setCurrentGameView(true) is only remembered, not
   * activated. It gates preRender, render, pause, resume, show and the activation half of
   * setCurrentScreen, but not resize or hide.
   */
  private boolean gameViewCurrent;

  private GameScreen splashScreen;
  private GameScreen selectionScreen;
  private GameScreen mainScreen;
  private GameScreen menuScreen;
  /**
   * Kept as its concrete type so getInventoryScreen can return it without a cast.
   */
  private InventoryScreen inventoryScreen;
  private GameScreen characteristicsScreen;
  private GameScreen characteristicsInfoScreen;
  private GameScreen mapScreen;
  private GameScreen experienceScreen;
  private GameScreen upgradesScreen;
  private GameScreen skillsScreen;
  private GameScreen questsScreen;
  private GameScreen creditsScreen;
  private GameScreen settingsScreen;
  private GameScreen autoAttackSettingsScreen;
  private GameScreen saveScreen;
  private GameScreen deathScreen;
  private GameScreen deathPointsScreen;
  private GameScreen statisticsScreen;
  private GameScreen globalStatisticsScreen;
  private GameScreen profileScreen;
  private GameScreen toolsScreen;
  private GameScreen cloudSaveScreen;
  private GameScreen logsScreen;
  private ResumeScreen resumeScreen;
  private GameScreen rewardOfferingScreen;
  private GameScreen rewardsScreen;
  private GameScreen rewardSettingsScreen;
  private GameScreen achievementsScreen;
  private GameScreen pointsScreen;
  private GameScreen versionScreen;
  private GameScreen purchasesScreen;
  private GameScreen privacyPolicyScreen;

  private GameScreen itemShopScreen;
  /**
   * Typed as QuestProviderScreen because displayQuestProviderScreen must hand it a provider.
   */
  private QuestProviderScreen questProviderScreen;

  /**
   * Only the two containers are created here. Every screen field stays null until a subclass calls
   * its setter.
   */
  public GameView() {
    this.gameScreens = new ArrayList<>();
    this.gameScreenByEnum = new HashMap<>();
  }

  /**
   * Stores the shared state and view context. An overriding subclass must call this first, because
   * getState, getViewContext and the fallback in setCurrentViewFromScreenView read these fields.
   */
  public void createChildren(State state, ViewContext viewContext) {
    this.state = state;
    this.viewContext = viewContext;
  }

  public GameScreen getMainScreen() {
    return mainScreen;
  }

  /**
   * Every setter follows this pattern: store the field, then register through addGameScreen.
   * Because addGameScreen calls getGameScreenView on the argument, passing null fails with a
   * NullPointerException.
   */
  void setMainScreen(GameScreen mainScreen) {
    this.mainScreen = mainScreen;
    addGameScreen(this.mainScreen);
  }

  public GameScreen getMenuScreen() {
    return menuScreen;
  }

  void setMenuScreen(GameScreen menuScreen) {
    this.menuScreen = menuScreen;
    addGameScreen(this.menuScreen);
  }

  public InventoryScreen getInventoryScreen() {
    return inventoryScreen;
  }

  void setInventoryScreen(InventoryScreen inventoryScreen) {
    this.inventoryScreen = inventoryScreen;
    addGameScreen(this.inventoryScreen);
  }

  public GameScreen getCharacteristicsScreen() {
    return characteristicsScreen;
  }

  void setCharacteristicsScreen(GameScreen characteristicsScreen) {
    this.characteristicsScreen = characteristicsScreen;
    addGameScreen(this.characteristicsScreen);
  }

  public GameScreen getCharacteristicsInfoScreen() {
    return characteristicsInfoScreen;
  }

  void setCharacteristicsInfoScreen(GameScreen characteristicsInfoScreen) {
    this.characteristicsInfoScreen = characteristicsInfoScreen;
    addGameScreen(this.characteristicsInfoScreen);
  }

  public GameScreen getMapScreen() {
    return mapScreen;
  }

  void setMapScreen(GameScreen mapScreen) {
    this.mapScreen = mapScreen;
    addGameScreen(this.mapScreen);
  }

  void setSelectionScreen(GameScreen selectionScreen) {
    this.selectionScreen = selectionScreen;
    addGameScreen(this.selectionScreen);
  }

  public GameScreen getExperienceScreen() {
    return experienceScreen;
  }

  public void setExperienceScreen(GameScreen experienceScreen) {
    this.experienceScreen = experienceScreen;
    addGameScreen(this.experienceScreen);
  }

  public GameScreen getUpgradesScreen() {
    return upgradesScreen;
  }

  void setUpgradesScreen(GameScreen upgradesScreen) {
    this.upgradesScreen = upgradesScreen;
    addGameScreen(this.upgradesScreen);
  }

  public GameScreen getSkillsScreen() {
    return skillsScreen;
  }

  void setSkillsScreen(GameScreen skillsScreen) {
    this.skillsScreen = skillsScreen;
    addGameScreen(this.skillsScreen);
  }

  public GameScreen getQuestsScreen() {
    return questsScreen;
  }

  void setQuestsScreen(GameScreen questsScreen) {
    this.questsScreen = questsScreen;
    addGameScreen(this.questsScreen);
  }

  void setItemShopScreen(GameScreen itemShopScreen) {
    this.itemShopScreen = itemShopScreen;
    addGameScreen(this.itemShopScreen);
  }

  void setQuestProviderScreen(QuestProviderScreen questProviderScreen) {
    this.questProviderScreen = questProviderScreen;
    addGameScreen(this.questProviderScreen);
  }

  public GameScreen getCreditsScreen() {
    return creditsScreen;
  }

  void setCreditsScreen(GameScreen creditsScreen) {
    this.creditsScreen = creditsScreen;
    addGameScreen(this.creditsScreen);
  }

  public GameScreen getPrivacyPolicyScreen() {
    return privacyPolicyScreen;
  }

  public void setPrivacyPolicyScreen(GameScreen privacyPolicyScreen) {
    this.privacyPolicyScreen = privacyPolicyScreen;
    addGameScreen(this.privacyPolicyScreen);
  }

  public GameScreen getSettingsScreen() {
    return settingsScreen;
  }

  void setSettingsScreen(GameScreen settingsScreen) {
    this.settingsScreen = settingsScreen;
    addGameScreen(this.settingsScreen);
  }

  public GameScreen getAutoAttackSettingsScreen() {
    return autoAttackSettingsScreen;
  }

  public void setAutoAttackSettingsScreen(GameScreen autoAttackSettingsScreen) {
    this.autoAttackSettingsScreen = autoAttackSettingsScreen;
    addGameScreen(this.autoAttackSettingsScreen);
  }

  public GameScreen getSplashScreen() {
    return splashScreen;
  }

  public void setSplashScreen(GameScreen splashScreen) {
    this.splashScreen = splashScreen;
    addGameScreen(this.splashScreen);
  }

  public GameScreen getSaveScreen() {
    return saveScreen;
  }

  void setSaveScreen(GameScreen saveScreen) {
    this.saveScreen = saveScreen;
    addGameScreen(this.saveScreen);
  }

  GameScreen getDeathScreen() {
    return deathScreen;
  }

  void setDeathScreen(GameScreen deathScreen) {
    this.deathScreen = deathScreen;
    addGameScreen(this.deathScreen);
  }

  public GameScreen getDeathPointsScreen() {
    return deathPointsScreen;
  }

  public void setDeathPointsScreen(GameScreen deathPointsScreen) {
    this.deathPointsScreen = deathPointsScreen;
    addGameScreen(this.deathPointsScreen);
  }

  public GameScreen getStatisticsScreen() {
    return statisticsScreen;
  }

  void setStatisticsScreen(GameScreen statisticsScreen) {
    this.statisticsScreen = statisticsScreen;
    addGameScreen(this.statisticsScreen);
  }

  public GameScreen getGlobalStatisticsScreen() {
    return globalStatisticsScreen;
  }

  void setGlobalStatisticsScreen(GameScreen globalStatisticsScreen) {
    this.globalStatisticsScreen = globalStatisticsScreen;
    addGameScreen(this.globalStatisticsScreen);
  }

  public GameScreen getProfileScreen() {
    return profileScreen;
  }

  void setProfileScreen(GameScreen profileScreen) {
    this.profileScreen = profileScreen;
    addGameScreen(this.profileScreen);
  }

  public GameScreen getToolsScreen() {
    return toolsScreen;
  }

  public void setToolsScreen(GameScreen toolsScreen) {
    this.toolsScreen = toolsScreen;
    addGameScreen(this.toolsScreen);
  }

  public GameScreen getCloudSaveScreen() {
    return cloudSaveScreen;
  }

  public void setCloudSaveScreen(GameScreen cloudSaveScreen) {
    this.cloudSaveScreen = cloudSaveScreen;
    addGameScreen(this.cloudSaveScreen);
  }

  public GameScreen getLogsScreen() {
    return logsScreen;
  }

  public void setLogsScreen(GameScreen logsScreen) {
    this.logsScreen = logsScreen;
    addGameScreen(this.logsScreen);
  }

  public GameScreen getVersionScreen() {
    return versionScreen;
  }

  public void setVersionScreen(GameScreen versionScreen) {
    this.versionScreen = versionScreen;
    addGameScreen(this.versionScreen);
  }

  public ResumeScreen getResumeScreen() {
    return resumeScreen;
  }

  public void setResumeScreen(ResumeScreen resumeScreen) {
    this.resumeScreen = resumeScreen;
    addGameScreen(this.resumeScreen);
  }

  public GameScreen getRewardOfferingScreen() {
    return rewardOfferingScreen;
  }

  public void setRewardOfferingScreen(GameScreen rewardOfferingScreen) {
    this.rewardOfferingScreen = rewardOfferingScreen;
    addGameScreen(this.rewardOfferingScreen);
  }

  public GameScreen getRewardsScreen() {
    return rewardsScreen;
  }

  public void setRewardsScreen(GameScreen rewardsScreen) {
    this.rewardsScreen = rewardsScreen;
    addGameScreen(this.rewardsScreen);
  }

  public GameScreen getRewardSettingsScreen() {
    return rewardSettingsScreen;
  }

  public void setRewardSettingsScreen(GameScreen rewardSettingsScreen) {
    this.rewardSettingsScreen = rewardSettingsScreen;
    addGameScreen(this.rewardSettingsScreen);
  }

  public GameScreen getAchievementsScreen() {
    return achievementsScreen;
  }

  public void setAchievementsScreen(GameScreen achievementsScreen) {
    this.achievementsScreen = achievementsScreen;
    addGameScreen(this.achievementsScreen);
  }

  public GameScreen getPointsScreen() {
    return pointsScreen;
  }

  public void setPointsScreen(GameScreen pointsScreen) {
    this.pointsScreen = pointsScreen;
    addGameScreen(this.pointsScreen);
  }

  public GameScreen getPurchasesScreen() {
    return purchasesScreen;
  }

  public void setPurchasesScreen(GameScreen purchasesScreen) {
    this.purchasesScreen = purchasesScreen;
    addGameScreen(this.purchasesScreen);
  }

  /**
   * List order decides the order of disposal. The map keeps only the latest screen for each
   * GameScreenView.
   */
  private void addGameScreen(GameScreen gameScreen) {
    gameScreens.add(gameScreen);
    gameScreenByEnum.put(gameScreen.getGameScreenView(), gameScreen);
  }

  public State getState() {
    return state;
  }

  public ViewContext getViewContext() {
    return viewContext;
  }

  void displayResumeScreen() {
    setCurrentScreen(resumeScreen);
  }

  /**
   * Always returns to mainScreen, not to whatever screen was shown before the resume screen.
   */
  void hideResumeScreen() {
    setCurrentScreen(mainScreen);
  }

  void preRender() {
    // Gated like render, so an inactive view does no per-frame preparation.
    if (currentScreen != null
        && gameViewCurrent) {
      currentScreen.preRender();
    }
  }

  // Part of Screen interface
  @Override
  public void render(float delta) {
    // The screen gets the frame time from Gdx.graphics.getDeltaTime() rather than the delta
    // argument passed in.
    if (currentScreen != null
        && gameViewCurrent) {
      currentScreen.render(Gdx.graphics.getDeltaTime());
    }
  }

  // Part of Screen interface
  @Override
  public void resize(int width, int height) {
    // Forwarded even while this view is not current, so the current screen keeps the latest size.
    // setCurrentScreen also resizes a screen when it is activated.
    if (currentScreen != null) {
      currentScreen.resize(width, height);
    }
  }

  // Part of Screen interface
  @Override
  public void pause() {
    if (currentScreen != null && gameViewCurrent) {
      currentScreen.pause();
    }
  }

  // Part of Screen interface
  @Override
  public void resume() {
    if (currentScreen != null && gameViewCurrent) {
      currentScreen.resume();
    }
  }

  // Part of Screen interface
  @Override
  public void hide() {
    // Not gated by gameViewCurrent. This lets setCurrentGameView(false) hide the screen even
    // though the flag is already cleared by then.
    if (currentScreen != null) {
      currentScreen.hide();
    }
  }

  // Part of Screen interface
  @Override
  public void show() {
    if (currentScreen != null && gameViewCurrent) {
      currentScreen.show();
    }
  }

  // Part of Screen interface
  @Override
  public void dispose() {
    // Disposes every registered screen, including ones never shown, then empties the list and
    // drops the current reference.
    for (GameScreen gameScreen : gameScreens) {
      gameScreen.dispose();
    }
    gameScreens.clear();
    currentScreen = null;
  }

  /**
   * The outgoing screen is hidden and told it is no longer current even when the view is inactive.
   * The incoming screen gets onSetCurrent, show and a resize to the window size in that order, but
   * only if the view is current. Passing the already-current screen runs the full hide-then-show
   * cycle on it, and passing null just retires the old one.
   */
  public void setCurrentScreen(GameScreen screen) {
    if (currentScreen != null) {
      currentScreen.hide();
      currentScreen.onSetNotCurrent();
    }

    currentScreen = screen;

    if (currentScreen != null && gameViewCurrent) {
      currentScreen.onSetCurrent();
      currentScreen.show();
      currentScreen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }
  }

  GameScreen getCurrentScreen() {
    return currentScreen;
  }

  /**
   * On true, re-runs setCurrentScreen with the remembered screen. For example, a splash screen
   * chosen in createChildren while the flag was false is now activated and sized. On false, hide()
   * hides the screen but keeps currentScreen for the next activation.
   */
  void setCurrentGameView(boolean currentGameView) {
    gameViewCurrent = currentGameView;
    if (gameViewCurrent) {
      setCurrentScreen(currentScreen);
    } else {
      hide();
    }
  }

  /**
   * Empty hook that a subclass may override.
   */
  void onGameWon() {
  }

  /**
   * An unknown view is logged and replaced by a fallback: the selection screen when there is no
   * player character, otherwise the main screen. For example, asking for a view whose screen was
   * not built before a character exists finds no map entry and lands on the selection screen.
   */
  void setCurrentViewFromScreenView(GameScreenView screenView) {
    GameScreen gameScreen = gameScreenByEnum.get(screenView);
    if (gameScreen != null) {
      setCurrentScreen(gameScreen);
    } else {
      Log.error("GameView.setCurrentViewFromScreenView() Unknown game screen view: " + screenView);
      if (state.playerCharacter == null) {
        setCurrentScreen(selectionScreen);
      } else {
        setCurrentScreen(mainScreen);
      }
    }
  }

  void displayItemShopScreen() {
    setCurrentScreen(itemShopScreen);
  }

  void displayQuestProviderScreen(QuestProvider questProvider) {
    // The provider is set before the switch, so the screen already holds it when onSetCurrent and
    // show run.
    questProviderScreen.setQuestProvider(questProvider);
    setCurrentScreen(questProviderScreen);
  }

  void displayDeathScreen() {
    setCurrentScreen(deathScreen);
  }

  void displaySaveScreen() {
    setCurrentScreen(saveScreen);
  }

  void displaySelectionScreen() {
    setCurrentScreen(selectionScreen);
  }

  void displayMainScreen() {
    setCurrentScreen(mainScreen);
  }
}
