/*
 * Builds this view's set of screens from the game state and chooses the first one to display. With
 * no player character, it builds only the splash and selection screens and starts on splash.
 * Otherwise it builds every in-game screen and starts on the main screen, so a single call builds
 * only one of the two sets. Each screen is constructed with the same state, view context and this
 * view as parent, then registered through the matching GameView setter before the starting screen
 * is selected.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.Screen;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.achievements.horizontal.HorizontalAchievementsScreen;
import com.solnevan.heroism.view.autoAttack.horizontal.HorizontalAutoAttackSettingsScreen;
import com.solnevan.heroism.view.characteristics.horizontal.HorizontalCharacteristicsInfoScreen;
import com.solnevan.heroism.view.characteristics.horizontal.HorizontalCharacteristicsScreen;
import com.solnevan.heroism.view.cloudSave.horizontal.HorizontalCloudSaveScreen;
import com.solnevan.heroism.view.credits.horizontal.HorizontalCreditsScreen;
import com.solnevan.heroism.view.death.horizontal.HorizontalDeathScreen;
import com.solnevan.heroism.view.deathPoints.horizontal.HorizontalDeathPointsScreen;
import com.solnevan.heroism.view.experience.horizontal.HorizontalExperienceScreen;
import com.solnevan.heroism.view.inventory.horizontal.HorizontalInventoryScreen;
import com.solnevan.heroism.view.logs.horizontal.HorizontalLogsScreen;
import com.solnevan.heroism.view.main.horizontal.HorizontalMainScreen;
import com.solnevan.heroism.view.map.horizontal.HorizontalMapScreen;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuScreen;
import com.solnevan.heroism.view.privacyPolicy.horizontal.HorizontalPrivacyPolicyScreen;
import com.solnevan.heroism.view.profile.horizontal.HorizontalProfileScreen;
import com.solnevan.heroism.view.progressPoints.horizontal.HorizontalPointsScreen;
import com.solnevan.heroism.view.purchases.horizontal.HorizontalPurchasesScreen;
import com.solnevan.heroism.view.quest.horizontal.HorizontalQuestsScreen;
import com.solnevan.heroism.view.questProvider.horizontal.HorizontalQuestProviderScreen;
import com.solnevan.heroism.view.resume.horizontal.HorizontalResumeScreen;
import com.solnevan.heroism.view.rewardOffering.horizontal.HorizontalRewardOfferingScreen;
import com.solnevan.heroism.view.rewardSettings.horizontal.HorizontalRewardSettingsScreen;
import com.solnevan.heroism.view.rewards.horizontal.HorizontalRewardsScreen;
import com.solnevan.heroism.view.save.horizontal.HorizontalSaveScreen;
import com.solnevan.heroism.view.selection.horizontal.HorizontalSelectionScreen;
import com.solnevan.heroism.view.settings.horizontal.HorizontalSettingsScreen;
import com.solnevan.heroism.view.shop.horizontal.HorizontalShopScreen;
import com.solnevan.heroism.view.skills.horizontal.HorizontalSkillsScreen;
import com.solnevan.heroism.view.splash.horizontal.HorizontalSplashScreen;
import com.solnevan.heroism.view.statistics.horizontal.HorizontalStatisticsScreen;
import com.solnevan.heroism.view.tools.horizontal.HorizontalToolsScreen;
import com.solnevan.heroism.view.upgrades.horizontal.HorizontalUpgradesScreen;
import com.solnevan.heroism.view.version.horizontal.HorizontalVersionScreen;

/**
 * Adds nothing beyond createChildren. All screen switching and lifecycle forwarding are inherited
 * from GameView.
 */
public class HorizontalGameView extends GameView implements Screen {
  /**
   * super.createChildren runs first, so the inherited state and context are already set when any
   * screen constructor receives this view.
   */
  @Override
  public void createChildren(State state, ViewContext viewContext) {
    super.createChildren(state, viewContext);

    // This check decides which screens exist at all. The registry, and therefore
    // setCurrentViewFromScreenView, only knows the screens built in the chosen branch.
    if (state.playerCharacter == null) {
      // Screens are built one after another, so a constructor that reads a getter on this view
      // sees only the screens registered before it.
      HorizontalSplashScreen splashScreen = new HorizontalSplashScreen(state, viewContext, this);
      setSplashScreen(splashScreen);

      HorizontalSelectionScreen selectionScreen = new HorizontalSelectionScreen(state, viewContext, this);
      setSelectionScreen(selectionScreen);

      // If the view is not yet current, this only stores the splash screen. It is shown later when
      // setCurrentGameView(true) runs.
      setCurrentScreen(getSplashScreen());
    } else {
      // In this branch the splash and selection fields stay null, so getSplashScreen returns null.
      // An unknown view then falls back to the main screen, because a character exists.
      HorizontalMainScreen mainScreen = new HorizontalMainScreen(state, viewContext, this);
      setMainScreen(mainScreen);

      HorizontalMenuScreen menuScreen = new HorizontalMenuScreen(state, viewContext, this);
      setMenuScreen(menuScreen);

      HorizontalInventoryScreen inventoryScreen = new HorizontalInventoryScreen(state, viewContext, this);
      // setInventoryScreen takes an InventoryScreen, which keeps the typed getInventoryScreen
      // working for this subclass.
      setInventoryScreen(inventoryScreen);

      HorizontalCharacteristicsScreen characteristicsScreen = new HorizontalCharacteristicsScreen(state, viewContext, this);
      setCharacteristicsScreen(characteristicsScreen);

      HorizontalCharacteristicsInfoScreen characteristicsInfoScreen = new HorizontalCharacteristicsInfoScreen(state, viewContext, this);
      setCharacteristicsInfoScreen(characteristicsInfoScreen);

      HorizontalExperienceScreen experienceScreen = new HorizontalExperienceScreen(state, viewContext, this);
      setExperienceScreen(experienceScreen);

      HorizontalUpgradesScreen upgradesScreen = new HorizontalUpgradesScreen(state, viewContext, this);
      setUpgradesScreen(upgradesScreen);

      HorizontalSkillsScreen skillsScreen = new HorizontalSkillsScreen(state, viewContext, this);
      setSkillsScreen(skillsScreen);

      HorizontalQuestsScreen questsScreen = new HorizontalQuestsScreen(state, viewContext, this);
      setQuestsScreen(questsScreen);

      HorizontalCreditsScreen creditsScreen = new HorizontalCreditsScreen(state, viewContext, this);
      setCreditsScreen(creditsScreen);

      HorizontalMapScreen mapScreen = new HorizontalMapScreen(state, viewContext, this);
      setMapScreen(mapScreen);

      HorizontalSaveScreen saveScreen = new HorizontalSaveScreen(state, viewContext, this);
      setSaveScreen(saveScreen);

      HorizontalDeathScreen deathScreen = new HorizontalDeathScreen(state, viewContext, this);
      setDeathScreen(deathScreen);

      HorizontalDeathPointsScreen deathPointsScreen = new HorizontalDeathPointsScreen(state, viewContext, this);
      setDeathPointsScreen(deathPointsScreen);

      HorizontalShopScreen itemShopScreen = new HorizontalShopScreen(state, viewContext, this);
      setItemShopScreen(itemShopScreen);

      HorizontalQuestProviderScreen questProviderScreen = new HorizontalQuestProviderScreen(state, viewContext, this);
      // Passed as a QuestProviderScreen, so displayQuestProviderScreen can give it a provider
      // before showing it.
      setQuestProviderScreen(questProviderScreen);

      HorizontalSettingsScreen settingsScreen = new HorizontalSettingsScreen(state, viewContext, this);
      setSettingsScreen(settingsScreen);

      HorizontalAutoAttackSettingsScreen autoAttackSettingsScreen = new HorizontalAutoAttackSettingsScreen(state, viewContext, this);
      setAutoAttackSettingsScreen(autoAttackSettingsScreen);

      // The same statistics class is built twice, with false here and true for the global screen
      // below. The two instances are stored in separate fields, and each one's map entry depends
      // on the GameScreenView it reports.
      HorizontalStatisticsScreen statisticsScreen = new HorizontalStatisticsScreen(state, viewContext, this, false);
      setStatisticsScreen(statisticsScreen);

      HorizontalStatisticsScreen globalStatisticsScreen = new HorizontalStatisticsScreen(state, viewContext, this, true);
      setGlobalStatisticsScreen(globalStatisticsScreen);

      HorizontalProfileScreen profileScreen = new HorizontalProfileScreen(state, viewContext, this);
      setProfileScreen(profileScreen);

      HorizontalToolsScreen toolsScreen = new HorizontalToolsScreen(state, viewContext, this);
      setToolsScreen(toolsScreen);

      HorizontalCloudSaveScreen cloudSaveScreen = new HorizontalCloudSaveScreen(state, viewContext, this);
      setCloudSaveScreen(cloudSaveScreen);

      HorizontalLogsScreen logsScreen = new HorizontalLogsScreen(state, viewContext, this);
      setLogsScreen(logsScreen);

      HorizontalResumeScreen resumeScreen = new HorizontalResumeScreen(state, viewContext, this);
      // setResumeScreen takes a ResumeScreen, so getResumeScreen returns this instance with that
      // type.
      setResumeScreen(resumeScreen);

      HorizontalRewardOfferingScreen rewardOfferingScreen = new HorizontalRewardOfferingScreen(state, viewContext, this);
      setRewardOfferingScreen(rewardOfferingScreen);

      HorizontalRewardsScreen rewardsScreen = new HorizontalRewardsScreen(state, viewContext, this);
      setRewardsScreen(rewardsScreen);

      HorizontalRewardSettingsScreen rewardSettingsScreen = new HorizontalRewardSettingsScreen(state, viewContext, this);
      setRewardSettingsScreen(rewardSettingsScreen);

      HorizontalAchievementsScreen achievementsScreen = new HorizontalAchievementsScreen(state, viewContext, this);
      setAchievementsScreen(achievementsScreen);

      HorizontalPointsScreen pointsScreen = new HorizontalPointsScreen(state, viewContext, this);
      setPointsScreen(pointsScreen);

      HorizontalVersionScreen versionScreen = new HorizontalVersionScreen(state, viewContext, this);
      setVersionScreen(versionScreen);

      HorizontalPurchasesScreen purchasesScreen = new HorizontalPurchasesScreen(state, viewContext, this);
      setPurchasesScreen(purchasesScreen);

      HorizontalPrivacyPolicyScreen privacyPolicyScreen = new HorizontalPrivacyPolicyScreen(state, viewContext, this);
      setPrivacyPolicyScreen(privacyPolicyScreen);

      // Uses the local mainScreen, the same object setMainScreen stored. It runs last, so every
      // screen is registered before the main screen is activated.
      setCurrentScreen(mainScreen);
    }
  }
}
