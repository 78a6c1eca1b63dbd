/*
 * Builds the portrait set of screens for the game view and chooses which one is shown first.
 * createChildren runs the base setup, then branches on whether state already holds a player
 * character. Without a character, only the splash and selection screens are created and the splash
 * is current. With one, every gameplay screen is created and the main screen is current. Each
 * screen receives the same state, viewContext and this view, so all of them share one model, one
 * sizing context and a reference back to the view that holds them.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.Screen;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.achievements.vertical.VerticalAchievementsScreen;
import com.solnevan.heroism.view.autoAttack.vertical.VerticalAutoAttackSettingsScreen;
import com.solnevan.heroism.view.characteristics.vertical.VerticalCharacteristicsInfoScreen;
import com.solnevan.heroism.view.characteristics.vertical.VerticalCharacteristicsScreen;
import com.solnevan.heroism.view.cloudSave.vertical.VerticalCloudSaveScreen;
import com.solnevan.heroism.view.credits.vertical.VerticalCreditsScreen;
import com.solnevan.heroism.view.death.vertical.VerticalDeathScreen;
import com.solnevan.heroism.view.deathPoints.vertical.VerticalDeathPointsScreen;
import com.solnevan.heroism.view.experience.vertical.VerticalExperienceScreen;
import com.solnevan.heroism.view.inventory.vertical.VerticalInventoryScreen;
import com.solnevan.heroism.view.logs.vertical.VerticalLogsScreen;
import com.solnevan.heroism.view.main.vertical.VerticalMainScreen;
import com.solnevan.heroism.view.map.vertical.VerticalMapScreen;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuScreen;
import com.solnevan.heroism.view.privacyPolicy.vertical.VerticalPrivacyPolicyScreen;
import com.solnevan.heroism.view.profile.vertical.VerticalProfileScreen;
import com.solnevan.heroism.view.progressPoints.vertical.VerticalPointsScreen;
import com.solnevan.heroism.view.purchases.vertical.VerticalPurchasesScreen;
import com.solnevan.heroism.view.quest.vertical.VerticalQuestsScreen;
import com.solnevan.heroism.view.questProvider.vertical.VerticalQuestProviderScreen;
import com.solnevan.heroism.view.resume.vertical.VerticalResumeScreen;
import com.solnevan.heroism.view.rewardOffering.vertical.VerticalRewardOfferingScreen;
import com.solnevan.heroism.view.rewardSettings.vertical.VerticalRewardSettingsScreen;
import com.solnevan.heroism.view.rewards.vertical.VerticalRewardsScreen;
import com.solnevan.heroism.view.save.vertical.VerticalSaveScreen;
import com.solnevan.heroism.view.selection.vertical.VerticalSelectionScreen;
import com.solnevan.heroism.view.settings.vertical.VerticalSettingsScreen;
import com.solnevan.heroism.view.shop.vertical.VerticalShopScreen;
import com.solnevan.heroism.view.skills.vertical.VerticalSkillsScreen;
import com.solnevan.heroism.view.splash.vertical.VerticalSplashScreen;
import com.solnevan.heroism.view.statistics.vertical.VerticalStatisticsScreen;
import com.solnevan.heroism.view.tools.vertical.VerticalToolsScreen;
import com.solnevan.heroism.view.upgrades.vertical.VerticalUpgradesScreen;
import com.solnevan.heroism.view.version.vertical.VerticalVersionScreen;

public class VerticalGameView extends GameView implements Screen {


    /**
     * Must run the base createChildren before registering screens. The branch below decides which
     * screens exist, so anything that needs a screen from the other branch will not find it set
     * here.
     */
    @Override
    public void createChildren(final State state, final ViewContext viewContext) {
        super.createChildren(state, viewContext);

        // A null playerCharacter marks the state before any character exists. In that case only
        // the entry screens are built, and the gameplay screens stay unset.
        if (state.playerCharacter == null) {
            // Both entry screens are created together so the splash screen can hand off to
            // selection through this view.
            setSplashScreen(new VerticalSplashScreen(state, viewContext, this));
            setSelectionScreen(new VerticalSelectionScreen(state, viewContext, this));
            // The splash screen is shown first when no character exists.
            setCurrentScreen(getSplashScreen());
        } else {
            // Kept in a local so the same instance can be registered and then made current at the
            // end, after every other screen is in place.
            VerticalMainScreen mainScreen = new VerticalMainScreen(state, viewContext, this);
            setMainScreen(mainScreen);
            setMenuScreen(new VerticalMenuScreen(state, viewContext, this));
            setInventoryScreen(new VerticalInventoryScreen(state, viewContext, this));
            setCharacteristicsScreen(new VerticalCharacteristicsScreen(state, viewContext, this));
            setCharacteristicsInfoScreen(new VerticalCharacteristicsInfoScreen(state, viewContext, this));
            setExperienceScreen(new VerticalExperienceScreen(state, viewContext, this));
            setUpgradesScreen(new VerticalUpgradesScreen(state, viewContext, this));
            setSkillsScreen(new VerticalSkillsScreen(state, viewContext, this));
            setQuestsScreen(new VerticalQuestsScreen(state, viewContext, this));
            setCreditsScreen(new VerticalCreditsScreen(state, viewContext, this));
            setMapScreen(new VerticalMapScreen(state, viewContext, this));
            setSaveScreen(new VerticalSaveScreen(state, viewContext, this));
            setDeathScreen(new VerticalDeathScreen(state, viewContext, this));
            setDeathPointsScreen(new VerticalDeathPointsScreen(state, viewContext, this));
            setItemShopScreen(new VerticalShopScreen(state, viewContext, this));
            setQuestProviderScreen(new VerticalQuestProviderScreen(state, viewContext, this));
            setSettingsScreen(new VerticalSettingsScreen(state, viewContext, this));
            setAutoAttackSettingsScreen(new VerticalAutoAttackSettingsScreen(state, viewContext, this));
            // The statistics screen class is instantiated twice. The false flag builds the
            // instance stored as the character's statistics screen.
            setStatisticsScreen(new VerticalStatisticsScreen(state, viewContext, this, false));
            // The true flag builds a separate instance, stored as the global statistics screen.
            setGlobalStatisticsScreen(new VerticalStatisticsScreen(state, viewContext, this, true));
            setProfileScreen(new VerticalProfileScreen(state, viewContext, this));
            setToolsScreen(new VerticalToolsScreen(state, viewContext, this));
            setCloudSaveScreen(new VerticalCloudSaveScreen(state, viewContext, this));
            setLogsScreen(new VerticalLogsScreen(state, viewContext, this));
            setResumeScreen(new VerticalResumeScreen(state, viewContext, this));
            setRewardOfferingScreen(new VerticalRewardOfferingScreen(state, viewContext, this));
            setRewardsScreen(new VerticalRewardsScreen(state, viewContext, this));
            setRewardSettingsScreen(new VerticalRewardSettingsScreen(state, viewContext, this));
            setAchievementsScreen(new VerticalAchievementsScreen(state, viewContext, this));
            setPointsScreen(new VerticalPointsScreen(state, viewContext, this));
            setVersionScreen(new VerticalVersionScreen(state, viewContext, this));
            setPurchasesScreen(new VerticalPurchasesScreen(state, viewContext, this));
            setPrivacyPolicyScreen(new VerticalPrivacyPolicyScreen(state, viewContext, this));
            // Made current only after every setter has run, so any screen the main screen opens
            // through this view is already registered.
            setCurrentScreen(mainScreen);
        }
    }

}
