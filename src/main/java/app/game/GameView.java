/*
 * Keeps two complete sets of game screens, one in each screen manager, and lets only one set be
 * active at a time. Both sets are built over the same game object but from different layout
 * classes and different ScreenScale values. buildViews fills both managers for the current game
 * state and finishes by calling setActiveView with the game's rotation flag. setActiveView
 * activates one manager, deactivates the other and moves the display to the screen registered
 * under the same ScreenType in the newly active manager. The last viewport size is kept here so it
 * can be reapplied after every swap, and reset disposes both managers and rebuilds them.
 */
package app.game;

import game.core.GameContext;
import com.game.app.logging.Log;
import app.quest.QuestHandler;
import app.ui.pages.compact.CompactAchievementsPage;
import app.ui.pages.wide.AchievementsPage;
import app.screen.bestiary.monster.BestiaryMonsterScreen;
import app.screen.bestiary.map.BestiaryMapScreen;
import com.game.app.ui.characteristics.first.AutoSettingsPanel;
import com.game.app.ui.characteristics.first.AutoSettingsScreenLayout;
import com.game.app.ui.characteristics.first.CharacteristicsInfoPanel;
import app.charselect.hardcore.HardcoreCharacterSelectionScreen;
import app.charselect.challenge.ChallengeCharacterSelectionScreen;
import app.screen.quit.table.QuitTableScreen;
import app.screen.quit.stage.QuitStageScreen;
import app.ui.settings.cloudsync.PeriodicCloudSyncInfoView;
import app.ui.settings.cloudsync.PeriodicCloudSyncView;
import app.ui.settings.cloudsave.CloudSaveInfoView;
import app.ui.settings.cloudsave.CloudSaveView;
import app.ui.collection.list.CollectionListScreen;
import app.ui.collection.grid.CollectionGridScreen;
import screens.options.OptionsScreen;
import screens.credits.CreditsScreen;
import app.quest.rewards.filter.tab.QuestRewardFilterTab;
import c.d.a.r0.t.deathscreen.classic.ClassicDeathScreen;
import app.ui.death.layouttwo.DeathPointsScreenWide;
import app.ui.death.layoutone.DeathPointsScreen;
import com.studio.game.screen.depot.alt.AdventurersDepotAltView;
import com.studio.game.screen.depot.main.AdventurersDepotView;
import app.ui.difficulty.alternate.AlternateDifficultyScreen;
import app.ui.difficulty.standard.StandardDifficultyScreen;
import app.ui.discord.compact.CompactDiscordPage;
import app.ui.discord.full.FullDiscordPage;
import experience.dialog.ExperienceDialogView;
import experience.stage.ExperienceStageView;
import app.ui.charselect.SlotSelectionPanel;
import ui.inventory.panel.ItemGridPanel;
import ui.itemsets.detailed.DetailedItemSetsScreen;
import com.game.app.ui.itemsets.second.BasicItemSetsScreen;
import ui.menu.list.ListScreen;
import ui.menu.grid.GridScreen;
import ui.itemupgrade.vertical.VerticalItemUpgradeScreen;
import ui.itemupgrade.horizontal.HorizontalItemUpgradeScreen;
import app.killstreak.rewardpage.KillStreakRewardPage;
import app.killstreak.rankpage.KillStreakRankPage;
import com.game.app.ui.leaderboard.first.LeaderboardScreen;
import app.ui.links.panel.LinksPanelTab;
import app.ui.links.menu.LinksMenuTab;
import ui.screen.logs.left.LeftLogsScreen;
import ui.screen.logs.right.RightLogsScreen;
import ui.overlay.panels.OverlayPanel;
import app.ui.overlay.nearby.OverlayInfoPanel;
import com.game.app.ui.map.first.SouthMapPanel;
import com.game.app.ui.map.second.NorthMapPanel;
import app.ui.menu.sections.MainMenuPanel;
import com.game.app.ui.menu.second.MainMenuScreen;
import app.ui.resume.second.SecondResumePanel;
import app.ui.resume.first.FirstResumePanel;
import app.offline.compact.CompactOfflineStatsFactory;
import app.offline.layout.OfflineStatsFactory;
import app.ui.tabs.secondary.SecondaryTabScreen;
import app.ui.tabs.primary.PrimaryTabScreen;
import com.game.app.ui.privacy.first.PrivacyTableScreen;
import com.game.app.ui.privacy.second.PrivacyStageScreen;
import c.d.a.r0.o0.profilerows.ProfileWithRowsScreen;
import c.d.a.r0.o0.profile.ProfileScreen;
import app.ui.purchases.panel.PurchasesPanelScreen;
import app.ui.purchases.dialog.PurchasesDialogScreen;
import app.ui.quest.altentry.AltStarSelectPage;
import app.ui.quest.entry.StarSelectPage;
import ralrino.CompactHeroSelectPanel;
import belviro.WideHeroSelectPanel;
import app.quest.rewards.filter.wide.QuestRewardFilterWideScreen;
import app.quest.rewards.filter.screen.QuestRewardFilterScreen;
import app.ui.town.variantc.VariantCTownView;
import app.ui.town.variantb.VariantBTownView;
import com.studio.game.screen.rewardfilter.alt.RewardFilterAltView;
import com.studio.game.screen.rewardfilter.main.RewardFilterView;
import app.reward.offering.alternate.AlternateOfferingScreen;
import app.reward.offering.standard.StandardOfferingScreen;
import com.game.app.ui.rewards.first.RewardsVariantTwoPanel;
import com.game.app.ui.rewards.second.RewardsVariantOnePanel;
import app.ui.reward.compact.CompactRewardSettingsPage;
import app.ui.reward.full.FullRewardSettingsPage;
import app.ui.loadgame.view.LoadScreen;
import c.d.a.r0.scientist.unidentified.UnidentifiedDialog;
import c.d.a.r0.scientist.identified.IdentifiedDialog;
import com.game.app.ui.settings.first.SettingsPanel;
import app.ui.skills2.SkillsPanel;
import app.ui.skills.view.SkillsTab;
import c.d.a.r0.splash.variantc.SplashScreenVariantC;
import c.d.a.r0.splash.variantb.SplashScreenVariantB;
import com.game.app.ui.startmenu.first.AltStartMenuScreen;
import com.game.app.ui.startmenu.second.SaveScreen;
import com.game.app.ui.tools.first.ToolsPanel;
import com.game.app.ui.tools.second.ToolsPanelDungeonOptions;
import app.ui.party.PartyPanel;
import com.game.app.ui.townchest.second.TownChestPanel;
import ui.reward.stacked.StackedUpgradeListScreen;
import ui.reward.wide.UpgradeListScreen;
import c.d.a.r0.shop.ShopPanel;
import c.d.a.r0.town.TownPanel;
import com.game.app.ui.version.first.VersionScreen;
import app.ui.info.InfoPanel;

/**
 * Holds two screen managers with different layouts and keeps the one chosen by the
 * screen rotation active.
 */
public class GameView {
    /**
     * Scale object passed to every screen that buildViews creates for secondView; no screen of
     * firstView receives it.
     */
    public final ScreenScale assets;
    /**
     * Scale object passed to every screen that buildViews creates for firstView, kept separate
     * from assets so each layout gets its own.
     */
    public final ScreenScale input;
    /**
     * Game state both layouts are built over. buildViews reads activeMenu, exiting,
     * world.saveSlots and screenRotation from it and hands the same reference to each manager and
     * each screen.
     */
    public final GameContext game;
    /**
     * Layout made active when setActiveView receives true. reset replaces it with a new instance,
     * so a reference taken before a reset keeps pointing at a manager whose screens were disposed.
     */
    public MenuScreenManager firstView;
    /**
     * Last width passed to setViewport. Starts at 0, and setActiveView treats 0 in either
     * dimension as no size known yet.
     */
    public int viewportX;
    /**
     * Last height passed to setViewport, with the same 0 rule as viewportX.
     */
    public int viewportY;
    /**
     * Last flag given to setActiveView: true means firstView is active, false means secondView.
     */
    public boolean reversed;
    /**
     * The active manager, always firstView or secondView once set. The constructor leaves it null,
     * so until buildViews has run setActiveView, the two state checks return false and setViewport
     * only records the size.
     */
    public ScreenManager currentView;
    /**
     * Layout made active when setActiveView receives false; replaced by reset just like firstView.
     */
    public MainScreenManager secondView;

    /**
     * Sends both layouts back to their main screens so they stay on the same screen type, which
     * keeps a later rotation swap on the main screen. Only the active layout is tested first: when
     * it already shows its main screen the call returns at once, and the inactive layout is left
     * on whatever it shows. mainScreen is assigned only by the in-game branch of buildViews.
     */
    public void resetScreen() {
        if (this.isScreenReady()) {
            return;
        }
        this.firstView.switchTo(this.firstView.mainScreen);
        this.secondView.switchTo(this.secondView.mainScreen);
    }

    /** Hands the quest to the quest provider screens of both layouts and shows them. */
    public void setScreenData(final QuestHandler tooltips) {
        // The handler is stored before switchTo, so anything the screen does on being shown
        // already sees the new quest.
        this.firstView.tooltips.questHandler = tooltips;
        // The provider screen may or may not have built its panel yet. When it has, the panel
        // receives the same handler so both hold the same quest; when it has not, only the screen
        // field is set.
        if (this.firstView.tooltips.panel != null) {
            this.firstView.tooltips.panel.questHandler = tooltips;
        }
        // Both layouts are switched, not just the active one, so a later swap carried over by
        // QUEST_PROVIDER lands on a provider screen already holding this handler.
        this.firstView.switchTo(this.firstView.tooltips);
        // Same three steps for the second layout's provider screen.
        this.secondView.tooltips.questHandler = tooltips;
        if (this.secondView.tooltips.panel != null) {
            this.secondView.tooltips.panel.questHandler = tooltips;
        }
        this.secondView.switchTo(this.secondView.tooltips);
    }

    /**
     * Compares object references: true only when the active manager shows the very screen stored
     * in its mainScreen field, the one registered under ScreenType.MAIN. Returns false while no
     * layout is active.
     */
    public boolean isScreenReady() {
        return this.currentView != null && this.currentView.mainScreen == this.currentView.currentScreen;
    }

    /**
     * True when the active layout shows its OFFLINE screen or its OFFLINE_STATISTICS screen, again
     * by reference. The inactive layout is not looked at, and the result is false while no layout
     * is active.
     */
    public boolean isOverlayShowing() {
        return this.currentView != null
                && (this.currentView.offlineScreen == this.currentView.currentScreen || this.currentView.offlineStatisticsScreen == this.currentView.currentScreen);
    }

    /**
     * Disposal has to come first: the next two assignments drop the only references this class
     * holds to the old managers, after which their screens can no longer be reached from here.
     */
    public void reset() {
        this.firstView.disposeAll();
        this.secondView.disposeAll();
        // New managers start with no screens. Between here and the end of buildViews the field
        // currentView still refers to the old, disposed manager.
        this.firstView = new MenuScreenManager();
        this.secondView = new MainScreenManager();
        // Rebuilds both layouts for the game's present state. buildViews ends in setActiveView,
        // which points currentView at one of the new managers and reapplies the stored viewport
        // size, when one is known, to its shown screen.
        this.buildViews();
    }

    /**
     * Only the shown screen of the active layout is resized here; the size is kept so that
     * setActiveView can apply it to the other layout after a swap. Example: setViewport(720, 1280)
     * with secondView active resizes the screen secondView shows, and a later setActiveView(true)
     * applies 720 by 1280 to the screen firstView then shows.
     */
    public void setViewport(final int width, final int height) {
        this.viewportX = width;
        this.viewportY = height;
        // Skipped when no layout is active yet or the active one has not switched to any screen;
        // the stored size still takes effect at the next setActiveView.
        if (this.currentView != null && this.currentView.currentScreen != null) {
            this.currentView.currentScreen.stage.getViewport().update(width, height, true);
        }
    }

    /**
     * Creates the screens of both layouts: the start screens while no game is active,
     * otherwise the full set of in-game screens.
     */
    public void buildViews() {
        // The first layout is built from the input scale; the same steps are repeated further down
        // for secondView with the assets scale.
        final ScreenManager screenManager = this.firstView;
        final GameContext game = this.game;
        final ScreenScale screenScale = this.input;
        // Set before any screen is created; setActiveView's fallback later reads activeMenu
        // through this reference.
        screenManager.game = game;
        // Three states are told apart here. With no active menu, a game that is not exiting and at
        // least one save slot, only a start menu is built. With no active menu otherwise, a splash
        // and a character selection screen are built. With an active menu, the full in-game set is
        // built. Example: no active menu, exiting false and an empty saveSlots list take the
        // splash branch.
        if (game.activeMenu == null) {
            if (!game.exiting && !game.world.saveSlots.isEmpty()) {
                // Every screen is registered the same way. It is kept in a named field for direct
                // use, added to the manager's screens, and put into screensByType under a
                // ScreenType so setActiveView can find its counterpart in the other layout.
                screenManager.startMenuScreen = new AltStartMenuScreen(game, screenScale, screenManager);
                screenManager.screens.add(screenManager.startMenuScreen);
                screenManager.startMenuScreen.getType();
                screenManager.screensByType.put(ScreenType.START_MENU, screenManager.startMenuScreen);
                // The start menu is the only screen built in this state, so START_MENU is also the
                // only type a swap can match while it lasts.
                screenManager.switchTo(screenManager.startMenuScreen);
            } else {
                // Reached either while exiting or when there are no save slots; the splash is the
                // screen shown first.
                screenManager.splashScreen = new SplashScreenVariantC(game, screenScale, screenManager);
                screenManager.screens.add(screenManager.splashScreen);
                screenManager.splashScreen.getType();
                screenManager.screensByType.put(ScreenType.SPLASH, screenManager.splashScreen);
                // Built next to the splash but not shown. It is the screen setActiveView falls
                // back to when a type cannot be found and no menu is active.
                screenManager.characterSelectionScreen = new HardcoreCharacterSelectionScreen(game, screenScale, screenManager);
                screenManager.screens.add(screenManager.characterSelectionScreen);
                screenManager.characterSelectionScreen.getType();
                screenManager.screensByType.put(ScreenType.CHARACTER_SELECTION, screenManager.characterSelectionScreen);
                screenManager.switchTo(screenManager.splashScreen);
            }
        } else {
            // In-game state: every screen type is built, beginning with MAIN, whose field is what
            // resetScreen and isScreenReady compare against. Any screen added here needs a
            // counterpart in the second layout's in-game branch under the same ScreenType, or a
            // swap from it ends in the logged fallback.
            screenManager.mainScreen = new OverlayPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.mainScreen);
            screenManager.mainScreen.getType();
            screenManager.screensByType.put(ScreenType.MAIN, screenManager.mainScreen);
            screenManager.menuScreen = new MainMenuPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.menuScreen);
            screenManager.menuScreen.getType();
            screenManager.screensByType.put(ScreenType.MENU, screenManager.menuScreen);
            // The field named overlay holds the INVENTORY screen, and hud, two blocks down, holds
            // ITEM_UPGRADE. Field names are not a guide to the registered type, so look screens up
            // by ScreenType.
            screenManager.overlay = new SlotSelectionPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.overlay);
            screenManager.overlay.getType();
            screenManager.screensByType.put(ScreenType.INVENTORY, screenManager.overlay);
            screenManager.hud = new VerticalItemUpgradeScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.hud);
            screenManager.hud.getType();
            screenManager.screensByType.put(ScreenType.ITEM_UPGRADE, screenManager.hud);
            // These three CHARACTERISTICS screens come from one package. The second layout builds
            // classes of the same simple names from another package, written out in full there.
            screenManager.characteristicsScreen = new AutoSettingsScreenLayout(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.characteristicsScreen);
            screenManager.characteristicsScreen.getType();
            screenManager.screensByType.put(ScreenType.CHARACTERISTICS, screenManager.characteristicsScreen);
            screenManager.characteristicsInfoScreen = new CharacteristicsInfoPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.characteristicsInfoScreen);
            screenManager.characteristicsInfoScreen.getType();
            screenManager.screensByType.put(ScreenType.CHARACTERISTICS_INFO, screenManager.characteristicsInfoScreen);
            screenManager.autoSettingsScreen = new AutoSettingsPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.autoSettingsScreen);
            screenManager.autoSettingsScreen.getType();
            screenManager.screensByType.put(ScreenType.CHARACTERISTICS_AUTO_SETTINGS, screenManager.autoSettingsScreen);
            screenManager.experienceScreen = new ExperienceDialogView(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.experienceScreen);
            screenManager.experienceScreen.getType();
            screenManager.screensByType.put(ScreenType.EXPERIENCE, screenManager.experienceScreen);
            screenManager.upgradesScreen = new StackedUpgradeListScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.upgradesScreen);
            screenManager.upgradesScreen.getType();
            screenManager.screensByType.put(ScreenType.UPGRADES, screenManager.upgradesScreen);
            screenManager.skillsScreen = new SkillsPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.skillsScreen);
            screenManager.skillsScreen.getType();
            screenManager.screensByType.put(ScreenType.SKILLS, screenManager.skillsScreen);
            screenManager.questScreen = new AltStarSelectPage(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.questScreen);
            screenManager.questScreen.getType();
            screenManager.screensByType.put(ScreenType.QUEST, screenManager.questScreen);
            // The field creditsScreen holds an OptionsScreen registered as CREDITS; its
            // second-layout counterpart is CreditsScreen under the same key.
            screenManager.creditsScreen = new OptionsScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.creditsScreen);
            screenManager.creditsScreen.getType();
            screenManager.screensByType.put(ScreenType.CREDITS, screenManager.creditsScreen);
            screenManager.linksScreen = new LinksPanelTab(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.linksScreen);
            screenManager.linksScreen.getType();
            screenManager.screensByType.put(ScreenType.LINKS, screenManager.linksScreen);
            screenManager.discordScreen = new CompactDiscordPage(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.discordScreen);
            screenManager.discordScreen.getType();
            screenManager.screensByType.put(ScreenType.DISCORD, screenManager.discordScreen);
            // Pairs with NorthMapPanel in the second layout. Both register MAP, so a swap while
            // the map is shown stays on the map.
            screenManager.mapScreen = new SouthMapPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.mapScreen);
            screenManager.mapScreen.getType();
            screenManager.screensByType.put(ScreenType.MAP, screenManager.mapScreen);
            // saveScreen holds a LoadScreen registered as SAVE; the second layout fills the same
            // key with its own SaveScreen class.
            screenManager.saveScreen = new LoadScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.saveScreen);
            screenManager.saveScreen.getType();
            screenManager.screensByType.put(ScreenType.SAVE, screenManager.saveScreen);
            // The DEATH slot of this layout holds a QuestRewardFilterTab; the second layout puts
            // ClassicDeathScreen under the same key.
            screenManager.deathScreen = new QuestRewardFilterTab(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.deathScreen);
            screenManager.deathScreen.getType();
            screenManager.screensByType.put(ScreenType.DEATH, screenManager.deathScreen);
            screenManager.deathPointsScreen = new DeathPointsScreenWide(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.deathPointsScreen);
            screenManager.deathPointsScreen.getType();
            screenManager.screensByType.put(ScreenType.DEATH_POINTS, screenManager.deathPointsScreen);
            screenManager.killStreakScreen = new KillStreakRewardPage(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.killStreakScreen);
            screenManager.killStreakScreen.getType();
            screenManager.screensByType.put(ScreenType.KILL_STREAK, screenManager.killStreakScreen);
            screenManager.itemShopScreen = new ListScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.itemShopScreen);
            screenManager.itemShopScreen.getType();
            screenManager.screensByType.put(ScreenType.ITEM_SHOP, screenManager.itemShopScreen);
            screenManager.itemSetsScreen = new DetailedItemSetsScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.itemSetsScreen);
            screenManager.itemSetsScreen.getType();
            screenManager.screensByType.put(ScreenType.ITEM_SETS, screenManager.itemSetsScreen);
            screenManager.townChestScreen = new PartyPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.townChestScreen);
            screenManager.townChestScreen.getType();
            screenManager.screensByType.put(ScreenType.TOWN_CHEST, screenManager.townChestScreen);
            // The QUEST_PROVIDER screen lives in the field tooltips. setScreenData writes the
            // quest handler into it and into its panel, then shows it.
            screenManager.tooltips = new CompactHeroSelectPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.tooltips);
            screenManager.tooltips.getType();
            screenManager.screensByType.put(ScreenType.QUEST_PROVIDER, screenManager.tooltips);
            screenManager.scientistScreen = new UnidentifiedDialog(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.scientistScreen);
            screenManager.scientistScreen.getType();
            screenManager.screensByType.put(ScreenType.SCIENTIST, screenManager.scientistScreen);
            screenManager.depotScreen = new AdventurersDepotAltView(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.depotScreen);
            screenManager.depotScreen.getType();
            screenManager.screensByType.put(ScreenType.ADVENTURERS_DEPOT, screenManager.depotScreen);
            screenManager.collectionsScreen = new CollectionListScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.collectionsScreen);
            screenManager.collectionsScreen.getType();
            screenManager.screensByType.put(ScreenType.COLLECTIONS, screenManager.collectionsScreen);
            screenManager.bestiaryScreen = new BestiaryMonsterScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.bestiaryScreen);
            screenManager.bestiaryScreen.getType();
            screenManager.screensByType.put(ScreenType.BESTIARY, screenManager.bestiaryScreen);
            screenManager.settingsScreen = new SettingsPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.settingsScreen);
            screenManager.settingsScreen.getType();
            screenManager.screensByType.put(ScreenType.SETTINGS, screenManager.settingsScreen);
            screenManager.leaderboardScreen = new LeaderboardScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.leaderboardScreen);
            screenManager.leaderboardScreen.getType();
            screenManager.screensByType.put(ScreenType.LEADERBOARD, screenManager.leaderboardScreen);
            screenManager.difficultyScreen = new AlternateDifficultyScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.difficultyScreen);
            screenManager.difficultyScreen.getType();
            screenManager.screensByType.put(ScreenType.DIFFICULTY_LEVEL, screenManager.difficultyScreen);
            // The two variant screens are the same class, built with false and true. Unlike the
            // rest they are keyed by the type each one reports, so where each lands in
            // screensByType depends on what getType returns for that flag.
            screenManager.firstVariantScreen = new ShopPanel(game, screenScale, screenManager, false);
            screenManager.screens.add(screenManager.firstVariantScreen);
            screenManager.screensByType.put(screenManager.firstVariantScreen.getType(), screenManager.firstVariantScreen);
            screenManager.secondVariantScreen = new ShopPanel(game, screenScale, screenManager, true);
            screenManager.screens.add(screenManager.secondVariantScreen);
            screenManager.screensByType.put(screenManager.secondVariantScreen.getType(), screenManager.secondVariantScreen);
            screenManager.profileScreen = new ProfileWithRowsScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.profileScreen);
            screenManager.profileScreen.getType();
            screenManager.screensByType.put(ScreenType.PROFILE, screenManager.profileScreen);
            screenManager.toolsScreen = new ToolsPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.toolsScreen);
            screenManager.toolsScreen.getType();
            screenManager.screensByType.put(ScreenType.TOOLS, screenManager.toolsScreen);
            // offlineScreen and offlineStatisticsScreen are the two screens isOverlayShowing tests
            // the shown screen against.
            screenManager.offlineScreen = new SecondResumePanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.offlineScreen);
            screenManager.offlineScreen.getType();
            screenManager.screensByType.put(ScreenType.OFFLINE, screenManager.offlineScreen);
            screenManager.offlineStatisticsScreen = new CompactOfflineStatsFactory(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.offlineStatisticsScreen);
            screenManager.offlineStatisticsScreen.getType();
            screenManager.screensByType.put(ScreenType.OFFLINE_STATISTICS, screenManager.offlineStatisticsScreen);
            screenManager.cloudSaveScreen = new PeriodicCloudSyncView(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.cloudSaveScreen);
            screenManager.cloudSaveScreen.getType();
            screenManager.screensByType.put(ScreenType.CLOUD_SAVE, screenManager.cloudSaveScreen);
            screenManager.cloudSaveInfoScreen = new PeriodicCloudSyncInfoView(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.cloudSaveInfoScreen);
            screenManager.cloudSaveInfoScreen.getType();
            screenManager.screensByType.put(ScreenType.CLOUD_SAVE_INFO, screenManager.cloudSaveInfoScreen);
            screenManager.logsScreen = new LeftLogsScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.logsScreen);
            screenManager.logsScreen.getType();
            screenManager.screensByType.put(ScreenType.LOGS, screenManager.logsScreen);
            screenManager.resumeScreen = new VariantCTownView(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.resumeScreen);
            screenManager.resumeScreen.getType();
            screenManager.screensByType.put(ScreenType.RESUME, screenManager.resumeScreen);
            screenManager.closeGameScreen = new QuitTableScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.closeGameScreen);
            screenManager.closeGameScreen.getType();
            screenManager.screensByType.put(ScreenType.CLOSE_GAME, screenManager.closeGameScreen);
            screenManager.rewardOfferingScreen = new AlternateOfferingScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.rewardOfferingScreen);
            screenManager.rewardOfferingScreen.getType();
            screenManager.screensByType.put(ScreenType.REWARD_OFFERING, screenManager.rewardOfferingScreen);
            screenManager.rewardsScreen = new RewardsVariantTwoPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.rewardsScreen);
            screenManager.rewardsScreen.getType();
            screenManager.screensByType.put(ScreenType.REWARDS, screenManager.rewardsScreen);
            screenManager.rewardSettingsScreen = new CompactRewardSettingsPage(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.rewardSettingsScreen);
            screenManager.rewardSettingsScreen.getType();
            screenManager.screensByType.put(ScreenType.REWARD_SETTINGS, screenManager.rewardSettingsScreen);
            screenManager.rewardFilterScreen = new RewardFilterAltView(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.rewardFilterScreen);
            screenManager.rewardFilterScreen.getType();
            screenManager.screensByType.put(ScreenType.REWARD_FILTER, screenManager.rewardFilterScreen);
            screenManager.questRewardFilterScreen = new QuestRewardFilterWideScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.questRewardFilterScreen);
            screenManager.questRewardFilterScreen.getType();
            screenManager.screensByType.put(ScreenType.QUEST_REWARD_FILTER, screenManager.questRewardFilterScreen);
            screenManager.achievementsScreen = new CompactAchievementsPage(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.achievementsScreen);
            screenManager.achievementsScreen.getType();
            screenManager.screensByType.put(ScreenType.ACHIEVEMENTS, screenManager.achievementsScreen);
            screenManager.pointsScreen = new SecondaryTabScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.pointsScreen);
            screenManager.pointsScreen.getType();
            screenManager.screensByType.put(ScreenType.POINTS, screenManager.pointsScreen);
            screenManager.versionScreen = new VersionScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.versionScreen);
            screenManager.versionScreen.getType();
            screenManager.screensByType.put(ScreenType.VERSION, screenManager.versionScreen);
            screenManager.purchasesScreen = new PurchasesPanelScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.purchasesScreen);
            screenManager.purchasesScreen.getType();
            screenManager.screensByType.put(ScreenType.PURCHASES, screenManager.purchasesScreen);
            screenManager.privacyPolicyScreen = new PrivacyTableScreen(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.privacyPolicyScreen);
            screenManager.privacyPolicyScreen.getType();
            screenManager.screensByType.put(ScreenType.PRIVACY_POLICY, screenManager.privacyPolicyScreen);
            screenManager.victoryScreen = new InfoPanel(game, screenScale, screenManager);
            screenManager.screens.add(screenManager.victoryScreen);
            screenManager.victoryScreen.getType();
            screenManager.screensByType.put(ScreenType.VICTORY, screenManager.victoryScreen);
            // The in-game set opens on MAIN, so once this layout is active isScreenReady returns
            // true until another screen is shown.
            screenManager.switchTo(screenManager.mainScreen);
        }
        // Second layout: the same three states and the same ScreenType keys in the same order,
        // built from different classes and the assets scale. The matching keys are what let
        // setActiveView move between layouts onto the same kind of screen.
        final ScreenManager secondView = this.secondView;
        final GameContext game2 = this.game;
        final ScreenScale assets = this.assets;
        // Set before any screen is created, for the same fallback lookup as in the first layout.
        secondView.game = game2;
        // Reads the same game fields as the first layout's check above.
        if (game2.activeMenu == null) {
            if (!game2.exiting && !game2.world.saveSlots.isEmpty()) {
                // A start menu built from the SaveScreen class imported above. The SAVE screen
                // further down is a different class of the same simple name, written out in full.
                secondView.startMenuScreen = new SaveScreen(game2, assets, secondView);
                secondView.screens.add(secondView.startMenuScreen);
                secondView.startMenuScreen.getType();
                secondView.screensByType.put(ScreenType.START_MENU, secondView.startMenuScreen);
                secondView.switchTo(secondView.startMenuScreen);
            } else {
                // Splash state for this layout, shown first just as in the first layout.
                secondView.splashScreen = new SplashScreenVariantB(game2, assets, secondView);
                secondView.screens.add(secondView.splashScreen);
                secondView.splashScreen.getType();
                secondView.screensByType.put(ScreenType.SPLASH, secondView.splashScreen);
                // Fallback target of setActiveView for this layout while no menu is active.
                secondView.characterSelectionScreen = new ChallengeCharacterSelectionScreen(game2, assets, secondView);
                secondView.screens.add(secondView.characterSelectionScreen);
                secondView.characterSelectionScreen.getType();
                secondView.screensByType.put(ScreenType.CHARACTER_SELECTION, secondView.characterSelectionScreen);
                secondView.switchTo(secondView.splashScreen);
            }
        } else {
            // MAIN for this layout; resetScreen and isScreenReady use this field when secondView
            // is active.
            secondView.mainScreen = new OverlayInfoPanel(game2, assets, secondView);
            secondView.screens.add(secondView.mainScreen);
            secondView.mainScreen.getType();
            secondView.screensByType.put(ScreenType.MAIN, secondView.mainScreen);
            secondView.menuScreen = new MainMenuScreen(game2, assets, secondView);
            secondView.screens.add(secondView.menuScreen);
            secondView.menuScreen.getType();
            secondView.screensByType.put(ScreenType.MENU, secondView.menuScreen);
            secondView.overlay = new ItemGridPanel(game2, assets, secondView);
            secondView.screens.add(secondView.overlay);
            secondView.overlay.getType();
            secondView.screensByType.put(ScreenType.INVENTORY, secondView.overlay);
            secondView.hud = new HorizontalItemUpgradeScreen(game2, assets, secondView);
            secondView.screens.add(secondView.hud);
            secondView.hud.getType();
            secondView.screensByType.put(ScreenType.ITEM_UPGRADE, secondView.hud);
            // Written out in full because classes with these simple names are already imported for
            // the first layout.
            secondView.characteristicsScreen = new com.game.app.ui.characteristics.second.AutoSettingsScreenLayout(game2, assets, secondView);
            secondView.screens.add(secondView.characteristicsScreen);
            secondView.characteristicsScreen.getType();
            secondView.screensByType.put(ScreenType.CHARACTERISTICS, secondView.characteristicsScreen);
            secondView.characteristicsInfoScreen = new com.game.app.ui.characteristics.second.CharacteristicsInfoPanel(game2, assets, secondView);
            secondView.screens.add(secondView.characteristicsInfoScreen);
            secondView.characteristicsInfoScreen.getType();
            secondView.screensByType.put(ScreenType.CHARACTERISTICS_INFO, secondView.characteristicsInfoScreen);
            secondView.autoSettingsScreen = new com.game.app.ui.characteristics.second.AutoSettingsPanel(game2, assets, secondView);
            secondView.screens.add(secondView.autoSettingsScreen);
            secondView.autoSettingsScreen.getType();
            secondView.screensByType.put(ScreenType.CHARACTERISTICS_AUTO_SETTINGS, secondView.autoSettingsScreen);
            secondView.experienceScreen = new ExperienceStageView(game2, assets, secondView);
            secondView.screens.add(secondView.experienceScreen);
            secondView.experienceScreen.getType();
            secondView.screensByType.put(ScreenType.EXPERIENCE, secondView.experienceScreen);
            secondView.upgradesScreen = new UpgradeListScreen(game2, assets, secondView);
            secondView.screens.add(secondView.upgradesScreen);
            secondView.upgradesScreen.getType();
            secondView.screensByType.put(ScreenType.UPGRADES, secondView.upgradesScreen);
            secondView.skillsScreen = new SkillsTab(game2, assets, secondView);
            secondView.screens.add(secondView.skillsScreen);
            secondView.skillsScreen.getType();
            secondView.screensByType.put(ScreenType.SKILLS, secondView.skillsScreen);
            secondView.questScreen = new StarSelectPage(game2, assets, secondView);
            secondView.screens.add(secondView.questScreen);
            secondView.questScreen.getType();
            secondView.screensByType.put(ScreenType.QUEST, secondView.questScreen);
            secondView.creditsScreen = new CreditsScreen(game2, assets, secondView);
            secondView.screens.add(secondView.creditsScreen);
            secondView.creditsScreen.getType();
            secondView.screensByType.put(ScreenType.CREDITS, secondView.creditsScreen);
            secondView.linksScreen = new LinksMenuTab(game2, assets, secondView);
            secondView.screens.add(secondView.linksScreen);
            secondView.linksScreen.getType();
            secondView.screensByType.put(ScreenType.LINKS, secondView.linksScreen);
            secondView.discordScreen = new FullDiscordPage(game2, assets, secondView);
            secondView.screens.add(secondView.discordScreen);
            secondView.discordScreen.getType();
            secondView.screensByType.put(ScreenType.DISCORD, secondView.discordScreen);
            secondView.mapScreen = new NorthMapPanel(game2, assets, secondView);
            secondView.screens.add(secondView.mapScreen);
            secondView.mapScreen.getType();
            secondView.screensByType.put(ScreenType.MAP, secondView.mapScreen);
            // Fully qualified because SaveScreen already names the start menu class imported
            // above.
            secondView.saveScreen = new com.game.app.ui.save.second.SaveScreen(game2, assets, secondView);
            secondView.screens.add(secondView.saveScreen);
            secondView.saveScreen.getType();
            secondView.screensByType.put(ScreenType.SAVE, secondView.saveScreen);
            secondView.deathScreen = new ClassicDeathScreen(game2, assets, secondView);
            secondView.screens.add(secondView.deathScreen);
            secondView.deathScreen.getType();
            secondView.screensByType.put(ScreenType.DEATH, secondView.deathScreen);
            secondView.deathPointsScreen = new DeathPointsScreen(game2, assets, secondView);
            secondView.screens.add(secondView.deathPointsScreen);
            secondView.deathPointsScreen.getType();
            secondView.screensByType.put(ScreenType.DEATH_POINTS, secondView.deathPointsScreen);
            secondView.killStreakScreen = new KillStreakRankPage(game2, assets, secondView);
            secondView.screens.add(secondView.killStreakScreen);
            secondView.killStreakScreen.getType();
            secondView.screensByType.put(ScreenType.KILL_STREAK, secondView.killStreakScreen);
            secondView.itemShopScreen = new GridScreen(game2, assets, secondView);
            secondView.screens.add(secondView.itemShopScreen);
            secondView.itemShopScreen.getType();
            secondView.screensByType.put(ScreenType.ITEM_SHOP, secondView.itemShopScreen);
            secondView.itemSetsScreen = new BasicItemSetsScreen(game2, assets, secondView);
            secondView.screens.add(secondView.itemSetsScreen);
            secondView.itemSetsScreen.getType();
            secondView.screensByType.put(ScreenType.ITEM_SETS, secondView.itemSetsScreen);
            secondView.townChestScreen = new TownChestPanel(game2, assets, secondView);
            secondView.screens.add(secondView.townChestScreen);
            secondView.townChestScreen.getType();
            secondView.screensByType.put(ScreenType.TOWN_CHEST, secondView.townChestScreen);
            // QUEST_PROVIDER for this layout, again stored in tooltips for setScreenData.
            secondView.tooltips = new WideHeroSelectPanel(game2, assets, secondView);
            secondView.screens.add(secondView.tooltips);
            secondView.tooltips.getType();
            secondView.screensByType.put(ScreenType.QUEST_PROVIDER, secondView.tooltips);
            secondView.scientistScreen = new IdentifiedDialog(game2, assets, secondView);
            secondView.screens.add(secondView.scientistScreen);
            secondView.scientistScreen.getType();
            secondView.screensByType.put(ScreenType.SCIENTIST, secondView.scientistScreen);
            secondView.depotScreen = new AdventurersDepotView(game2, assets, secondView);
            secondView.screens.add(secondView.depotScreen);
            secondView.depotScreen.getType();
            secondView.screensByType.put(ScreenType.ADVENTURERS_DEPOT, secondView.depotScreen);
            secondView.collectionsScreen = new CollectionGridScreen(game2, assets, secondView);
            secondView.screens.add(secondView.collectionsScreen);
            secondView.collectionsScreen.getType();
            secondView.screensByType.put(ScreenType.COLLECTIONS, secondView.collectionsScreen);
            secondView.bestiaryScreen = new BestiaryMapScreen(game2, assets, secondView);
            secondView.screens.add(secondView.bestiaryScreen);
            secondView.bestiaryScreen.getType();
            secondView.screensByType.put(ScreenType.BESTIARY, secondView.bestiaryScreen);
            // The settings and leaderboard classes share simple names with the first layout's
            // imports, hence the full names.
            secondView.settingsScreen = new com.game.app.ui.settings.second.SettingsPanel(game2, assets, secondView);
            secondView.screens.add(secondView.settingsScreen);
            secondView.settingsScreen.getType();
            secondView.screensByType.put(ScreenType.SETTINGS, secondView.settingsScreen);
            secondView.leaderboardScreen = new com.game.app.ui.leaderboard.second.LeaderboardScreen(game2, assets, secondView);
            secondView.screens.add(secondView.leaderboardScreen);
            secondView.leaderboardScreen.getType();
            secondView.screensByType.put(ScreenType.LEADERBOARD, secondView.leaderboardScreen);
            secondView.difficultyScreen = new StandardDifficultyScreen(game2, assets, secondView);
            secondView.screens.add(secondView.difficultyScreen);
            secondView.difficultyScreen.getType();
            secondView.screensByType.put(ScreenType.DIFFICULTY_LEVEL, secondView.difficultyScreen);
            // Same class twice with false and true, keyed by the type each reports, as with the
            // first layout's variant pair. Both pairs must report matching types for a swap
            // between them to find a target.
            secondView.firstVariantScreen = new TownPanel(game2, assets, secondView, false);
            secondView.screens.add(secondView.firstVariantScreen);
            secondView.screensByType.put(secondView.firstVariantScreen.getType(), secondView.firstVariantScreen);
            secondView.secondVariantScreen = new TownPanel(game2, assets, secondView, true);
            secondView.screens.add(secondView.secondVariantScreen);
            secondView.screensByType.put(secondView.secondVariantScreen.getType(), secondView.secondVariantScreen);
            secondView.profileScreen = new ProfileScreen(game2, assets, secondView);
            secondView.screens.add(secondView.profileScreen);
            secondView.profileScreen.getType();
            secondView.screensByType.put(ScreenType.PROFILE, secondView.profileScreen);
            secondView.toolsScreen = new ToolsPanelDungeonOptions(game2, assets, secondView);
            secondView.screens.add(secondView.toolsScreen);
            secondView.toolsScreen.getType();
            secondView.screensByType.put(ScreenType.TOOLS, secondView.toolsScreen);
            // The screens isOverlayShowing checks when secondView is active.
            secondView.offlineScreen = new FirstResumePanel(game2, assets, secondView);
            secondView.screens.add(secondView.offlineScreen);
            secondView.offlineScreen.getType();
            secondView.screensByType.put(ScreenType.OFFLINE, secondView.offlineScreen);
            secondView.offlineStatisticsScreen = new OfflineStatsFactory(game2, assets, secondView);
            secondView.screens.add(secondView.offlineStatisticsScreen);
            secondView.offlineStatisticsScreen.getType();
            secondView.screensByType.put(ScreenType.OFFLINE_STATISTICS, secondView.offlineStatisticsScreen);
            secondView.cloudSaveScreen = new CloudSaveView(game2, assets, secondView);
            secondView.screens.add(secondView.cloudSaveScreen);
            secondView.cloudSaveScreen.getType();
            secondView.screensByType.put(ScreenType.CLOUD_SAVE, secondView.cloudSaveScreen);
            secondView.cloudSaveInfoScreen = new CloudSaveInfoView(game2, assets, secondView);
            secondView.screens.add(secondView.cloudSaveInfoScreen);
            secondView.cloudSaveInfoScreen.getType();
            secondView.screensByType.put(ScreenType.CLOUD_SAVE_INFO, secondView.cloudSaveInfoScreen);
            secondView.logsScreen = new RightLogsScreen(game2, assets, secondView);
            secondView.screens.add(secondView.logsScreen);
            secondView.logsScreen.getType();
            secondView.screensByType.put(ScreenType.LOGS, secondView.logsScreen);
            secondView.resumeScreen = new VariantBTownView(game2, assets, secondView);
            secondView.screens.add(secondView.resumeScreen);
            secondView.resumeScreen.getType();
            secondView.screensByType.put(ScreenType.RESUME, secondView.resumeScreen);
            secondView.closeGameScreen = new QuitStageScreen(game2, assets, secondView);
            secondView.screens.add(secondView.closeGameScreen);
            secondView.closeGameScreen.getType();
            secondView.screensByType.put(ScreenType.CLOSE_GAME, secondView.closeGameScreen);
            secondView.rewardOfferingScreen = new StandardOfferingScreen(game2, assets, secondView);
            secondView.screens.add(secondView.rewardOfferingScreen);
            secondView.rewardOfferingScreen.getType();
            secondView.screensByType.put(ScreenType.REWARD_OFFERING, secondView.rewardOfferingScreen);
            secondView.rewardsScreen = new RewardsVariantOnePanel(game2, assets, secondView);
            secondView.screens.add(secondView.rewardsScreen);
            secondView.rewardsScreen.getType();
            secondView.screensByType.put(ScreenType.REWARDS, secondView.rewardsScreen);
            secondView.rewardSettingsScreen = new FullRewardSettingsPage(game2, assets, secondView);
            secondView.screens.add(secondView.rewardSettingsScreen);
            secondView.rewardSettingsScreen.getType();
            secondView.screensByType.put(ScreenType.REWARD_SETTINGS, secondView.rewardSettingsScreen);
            secondView.rewardFilterScreen = new RewardFilterView(game2, assets, secondView);
            secondView.screens.add(secondView.rewardFilterScreen);
            secondView.rewardFilterScreen.getType();
            secondView.screensByType.put(ScreenType.REWARD_FILTER, secondView.rewardFilterScreen);
            secondView.questRewardFilterScreen = new QuestRewardFilterScreen(game2, assets, secondView);
            secondView.screens.add(secondView.questRewardFilterScreen);
            secondView.questRewardFilterScreen.getType();
            secondView.screensByType.put(ScreenType.QUEST_REWARD_FILTER, secondView.questRewardFilterScreen);
            secondView.achievementsScreen = new AchievementsPage(game2, assets, secondView);
            secondView.screens.add(secondView.achievementsScreen);
            secondView.achievementsScreen.getType();
            secondView.screensByType.put(ScreenType.ACHIEVEMENTS, secondView.achievementsScreen);
            secondView.pointsScreen = new PrimaryTabScreen(game2, assets, secondView);
            secondView.screens.add(secondView.pointsScreen);
            secondView.pointsScreen.getType();
            secondView.screensByType.put(ScreenType.POINTS, secondView.pointsScreen);
            // Full name because VersionScreen is imported for the first layout.
            secondView.versionScreen = new com.game.app.ui.version.second.VersionScreen(game2, assets, secondView);
            secondView.screens.add(secondView.versionScreen);
            secondView.versionScreen.getType();
            secondView.screensByType.put(ScreenType.VERSION, secondView.versionScreen);
            secondView.purchasesScreen = new PurchasesDialogScreen(game2, assets, secondView);
            secondView.screens.add(secondView.purchasesScreen);
            secondView.purchasesScreen.getType();
            secondView.screensByType.put(ScreenType.PURCHASES, secondView.purchasesScreen);
            secondView.privacyPolicyScreen = new PrivacyStageScreen(game2, assets, secondView);
            secondView.screens.add(secondView.privacyPolicyScreen);
            secondView.privacyPolicyScreen.getType();
            secondView.screensByType.put(ScreenType.PRIVACY_POLICY, secondView.privacyPolicyScreen);
            // Full name because AutoSettingsPanel is imported for the first layout; this one is
            // registered as VICTORY.
            secondView.victoryScreen = new com.game.app.ui.victory.second.AutoSettingsPanel(game2, assets, secondView);
            secondView.screens.add(secondView.victoryScreen);
            secondView.victoryScreen.getType();
            secondView.screensByType.put(ScreenType.VICTORY, secondView.victoryScreen);
            // Opens on MAIN, matching the first layout, so both managers end the build on the same
            // screen type.
            secondView.switchTo(secondView.mainScreen);
        }
        // Activation comes last, once both managers hold their screens, so the type lookup in
        // setActiveView searches complete tables. The flag is read from the game rather than from
        // the reversed field, so a rebuild follows the game's current rotation. Both layouts have
        // just switched to the same type, so the newly active one ends on that type as well.
        this.setActiveView(this.game.screenRotation.reversed);
    }

    /**
     * Activates one layout, deactivates the other and carries the shown screen over
     * to the newly active layout by its screen type.
     */
    public final void setActiveView(final boolean isReversed) {
        // Stored first and independent of the lookup below, which on a miss logs and falls back.
        this.reversed = isReversed;
        ScreenManager currentView;
        ScreenManager newView;
        // true activates firstView and false activates secondView. In either branch the outgoing
        // manager is deactivated before the incoming one is activated.
        if (isReversed) {
            this.secondView.setActive(false);
            this.firstView.setActive(true);
            // This local, despite its name, is the manager being left, not the currentView field.
            currentView = this.secondView;
            newView = this.firstView;
        } else {
            this.firstView.setActive(false);
            this.secondView.setActive(true);
            currentView = this.firstView;
            newView = this.secondView;
        }
        // Set before the switch, so the field already points at the active layout when its screen
        // changes.
        this.currentView = newView;
        // The type of the screen the outgoing manager shows picks the target. Example: with
        // secondView showing its MAP screen, setActiveView(true) looks up MAP in firstView and
        // shows its map screen. The outgoing manager is chosen by the flag alone, so calling this
        // twice with the same flag copies from the inactive manager's last shown screen.
        final BaseScreen screen = currentView.currentScreen;
        // Null when the outgoing manager has never switched to a screen; the incoming one then
        // keeps what it shows.
        if (screen != null) {
            final ScreenType type = screen.getType();
            final BaseScreen baseScreen = newView.screensByType.get(type);
            // A hit shows this layout's counterpart of the screen that was on display.
            if (baseScreen != null) {
                newView.switchTo(baseScreen);
            } else {
                // No screen is registered under that type in this layout, so the miss is logged.
                // The layout then shows its character selection screen if no menu is active, or
                // its main screen otherwise.
                Log.error("GameView.setCurrentViewFromScreenView() Unknown game screen view: " + type);
                newView.switchTo((newView.game.activeMenu == null) ? newView.characterSelectionScreen : newView.mainScreen);
            }
        }
        // Reapplies the last stored size to the screen now shown, since setViewport resized only
        // the layout active at the time. A 0 in either dimension means setViewport has not run,
        // and the screen is left as it is.
        if (this.viewportX != 0 && this.viewportY != 0 && this.currentView.currentScreen != null) {
            this.currentView.currentScreen.stage.getViewport().update(this.viewportX, this.viewportY, true);
        }
    }

    /**
     * Creates both managers empty: no screen exists and currentView stays null until buildViews
     * runs. input is the scale given to the first layout's screens, and assets the one given to
     * the second's.
     */
    public GameView(final ScreenScale assets, final ScreenScale input, final GameContext game) {
        this.firstView = new MenuScreenManager();
        this.secondView = new MainScreenManager();
        this.assets = assets;
        this.input = input;
        this.game = game;
    }
}
