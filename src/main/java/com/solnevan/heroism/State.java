/*
 * Builds and holds the game's shared services, managers and mutable session values, and exposes
 * them as public fields so that any object holding this State can reach the others.
 * Platform-dependent services (ads, screen rotation, purchases, event tracking, input, player
 * connection, cloud save API, the two view contexts, the language bundle and the async executor)
 * come in through the constructor; everything else is created here. Most managers receive this
 * State in their constructor before all of its fields are assigned, so a constructor that reads a
 * field assigned after its own line sees null. Plain fields such as the grids, player character,
 * statistics and upgrade collections are left open for later assignment.
 */
package com.solnevan.heroism;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.solnevan.heroism.generator.GridLoadingManager;
import com.solnevan.heroism.lighting.LightingCalculator;
import com.solnevan.heroism.logic.DungeonRequest;
import com.solnevan.heroism.model.action.ActionManager;
import com.solnevan.heroism.model.ads.AdvertisementController;
import com.solnevan.heroism.model.autoattack.AutoAttack;
import com.solnevan.heroism.model.cache.Caches;
import com.solnevan.heroism.model.character.PlayerCharacter;
import com.solnevan.heroism.model.character.inventory.PartyInventory;
import com.solnevan.heroism.model.effect.EffectExpansionManager;
import com.solnevan.heroism.model.effect.EffectManager;
import com.solnevan.heroism.model.entity.ExperienceCoinCreator;
import com.solnevan.heroism.model.entity.HeroismCoinCreator;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.grid.ZoneCache;
import com.solnevan.heroism.model.iap.InAppPurchaseManager;
import com.solnevan.heroism.model.info.InfoTextProcessor;
import com.solnevan.heroism.model.log.RecentLogs;
import com.solnevan.heroism.model.map.WorldMap;
import com.solnevan.heroism.model.notification.NotificationManager;
import com.solnevan.heroism.model.party.Party;
import com.solnevan.heroism.model.quest.BasicQuestProvider;
import com.solnevan.heroism.model.quest.KillQuestProvider;
import com.solnevan.heroism.model.quest.NecromancerQuestProvider;
import com.solnevan.heroism.model.quest.QuestManager;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.StorylineQuestProvider;
import com.solnevan.heroism.model.reward.RewardManager;
import com.solnevan.heroism.model.save.SaveMetadata;
import com.solnevan.heroism.model.selection.Selection;
import com.solnevan.heroism.model.shop.Shop;
import com.solnevan.heroism.model.statistics.GameStatistics;
import com.solnevan.heroism.model.statistics.GameStatisticsIncrementor;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;
import com.solnevan.heroism.model.value.Values;
import com.solnevan.heroism.queue.FrameTaskQueue;
import com.solnevan.heroism.save.SaveManager;
import com.solnevan.heroism.save.cloud.CloudSaveManager;
import com.solnevan.heroism.save.cloud.api.CloudSaveApi;
import com.solnevan.heroism.sound.MusicManager;
import com.solnevan.heroism.sound.SoundEffectManager;
import com.solnevan.heroism.sprite.SpriteAnimationManager;
import com.solnevan.heroism.sprite.Sprites;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.DelegatingGameView;
import com.solnevan.heroism.view.ScreenRotationController;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.input.CanvasInputProvider;

public class State {
    public final GlobalState globalState = new GlobalState();

    public final Values values = new Values();

    /**
     * True in world mode; Tools treats it as "not in a dungeon" and turns most dungeon helpers
     * into no-ops while it is set.
     */
    public boolean worldActive;
    public long frameTime;

    public boolean gameVisible = true;
    public boolean gameWon = false;
    public boolean gamePaused = false;

    public long worldSeed;
    public long playedMillis;
    public int playCount = 0;

    public final NotificationManager notificationManager;
    public RecentLogs recentLogs = new RecentLogs();
    public I18NBundle lang;
    public final SaveManager saveManager;
    public final InAppPurchaseManager inAppPurchaseManager;
    public final AdvertisementController advertisementController;
    public final ScreenRotationController screenRotationController;
    public final EventTracker eventTracker;
    public final CloudSaveManager cloudSaveManager;
    public final PlayerConnection playerConnection;

    public final Caches caches;
    public final ZoneCache zoneCache;
    public final Selection selection;
    public final Projection projection;

    /**
     * Explicitly null after construction; Tools.findMonsterTile dereferences it, so it must be
     * assigned before the nearest-monster walk runs.
     */
    public PlayerCharacter playerCharacter;

    public SaveMetadata saveMetadata;

    public final FrameTaskQueue taskQueue;

    /**
     * Three separately assignable grids: Tools searches dungeonGrid for stairs, monsters and quest
     * targets, looks up town tiles in worldGrid, and checks currentGrid for a dungeon before a
     * level reset.
     */
    public WorldGrid dungeonGrid;
    public WorldGrid currentGrid;
    public WorldGrid worldGrid;
    public WorldMap worldMap;

    public final LightingCalculator lightingCalculator;
    public final Sprites sprites;
    public final ExperienceCoinCreator experienceCoinCreator;
    public final HeroismCoinCreator heroismCoinCreator;

    public final Tools tools;

    public int currentFps;
    public long turnNumber;
    public int victoryCount;

    public final InfoTextProcessor infoTextProcessor;
    public final SoundEffectManager soundEffectManager;
    public final EffectManager effectManager;
    public final EffectExpansionManager effectExpansionManager;
    public final MusicManager musicManager;
    public final RewardManager rewardManager;
    public final SpriteAnimationManager spriteAnimationManager;
    public final ActionManager actionManager;
    public final GridLoadingManager gridLoadingManager;

    public final DungeonRequest dungeonRequest;
    public final AutoAttack autoAttack;
    public final Party party;
    public final PartyInventory partyInventory;
    public final QuestManager questManager;
    public final BasicQuestProvider basicQuestProvider;
    public final KillQuestProvider killQuestProvider;
    public final NecromancerQuestProvider necromancerQuestProvider;
    public final StorylineQuestProvider storylineQuestProvider;
    /**
     * Holds the same four provider instances as the fields above, in a fixed order, so callers can
     * loop over them instead of naming each one.
     */
    public final QuestProvider[] questProviders;
    public final Shop shop;
    public final CanvasInputProvider canvasInputProvider;

    /**
     * Not final, unlike most managers, so a different statistics object can be swapped in after
     * construction.
     */
    public GameStatistics statistics;
    public GameStatisticsIncrementor statInc;

    public UpgradeCollection experienceUpgradeCollection;
    public UpgradeCollection heroismUpgradeCollection;
    public UpgradeCollection deathPointUpgradeCollection;

    public final DelegatingGameView gameView;

    public State(AdvertisementController advertisementController,
                 ScreenRotationController screenRotationController,
                 PurchaseManager purchaseManager,
                 EventTracker eventTracker,
                 CanvasInputProvider canvasInputProvider,
                 PlayerConnection playerConnection,
                 CloudSaveApi cloudSaveApi,
                 ViewContext landscapeViewContext,
                 ViewContext portraitViewContext,
                 I18NBundle lang,
                 AsyncExecutor asyncExecutor) {

        // Runs first so that any logging done by the managers built below already goes into this
        // State's RecentLogs; the target is static, so constructing another State would redirect
        // all logging to that instance.
        Log.recentLogs = this.recentLogs;
        // Receives this State while most fields are still null, so its constructor can rely only
        // on fields assigned before this line.
        this.notificationManager = new NotificationManager(this);
        this.lang = lang;
        this.saveManager = new SaveManager(this);
        this.inAppPurchaseManager = new InAppPurchaseManager(this, purchaseManager);
        this.advertisementController = advertisementController;
        this.screenRotationController = screenRotationController;
        this.eventTracker = eventTracker;
        this.canvasInputProvider = canvasInputProvider;
        this.playerConnection = playerConnection;
        // Gets the async executor so cloud save work can run off the calling thread; it also
        // receives this State, which at this point has no caches, grids or managers below this
        // line.
        this.cloudSaveManager = new CloudSaveManager(this, cloudSaveApi, asyncExecutor);

        this.caches = new Caches();
        this.zoneCache = new ZoneCache();
        this.selection = new Selection(this);
        this.projection = new Projection();

        // Stated explicitly, although it matches the field default.
        this.playerCharacter = null;

        this.taskQueue = new FrameTaskQueue();

        this.lightingCalculator = new LightingCalculator(this);
        this.sprites = new Sprites();
        this.experienceCoinCreator = new ExperienceCoinCreator();
        this.heroismCoinCreator = new HeroismCoinCreator();

        this.tools = new Tools();

        // These three assignments repeat the Java defaults; they only document the starting values
        // of a fresh session.
        this.currentFps = 0;

        this.turnNumber = 0;
        this.victoryCount = 0;

        this.infoTextProcessor = new InfoTextProcessor(this);
        this.soundEffectManager = new SoundEffectManager(this);
        // Sounds are created right after the sound manager exists and before the managers below
        // are built.
        this.soundEffectManager.createSounds();
        this.effectManager = new EffectManager(this);
        this.effectExpansionManager = new EffectExpansionManager(this);
        this.musicManager = new MusicManager(this);
        this.rewardManager = new RewardManager(this);
        this.spriteAnimationManager = new SpriteAnimationManager(this);
        this.actionManager = new ActionManager(this);
        this.gridLoadingManager = new GridLoadingManager(this);

        this.dungeonRequest = new DungeonRequest();
        this.autoAttack = new AutoAttack();
        this.party = new Party();
        this.partyInventory = new PartyInventory(this);
        this.questManager = new QuestManager();
        this.basicQuestProvider = new BasicQuestProvider(this);
        this.killQuestProvider = new KillQuestProvider(this);
        this.necromancerQuestProvider = new NecromancerQuestProvider(this);
        this.storylineQuestProvider = new StorylineQuestProvider(this);
        // Order here is the order in which any loop over questProviders visits them.
        this.questProviders = new QuestProvider[] {
                this.basicQuestProvider,
                this.killQuestProvider,
                this.necromancerQuestProvider,
                this.storylineQuestProvider
        };
        this.shop = new Shop(this);

        this.statistics = new GameStatistics();
        this.statInc = new GameStatisticsIncrementor(this);

        // Built last, so the view receives a State whose final fields are all assigned; it gets
        // both orientation contexts.
        this.gameView = new DelegatingGameView(landscapeViewContext, portraitViewContext, this);
    }
}
