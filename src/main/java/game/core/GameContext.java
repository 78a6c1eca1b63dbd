/*
 * Shared hub through which the game's systems reach each other: one field per subsystem, plus
 * frame counters and run flags. The constructor sets only the final fields, currentState and a few
 * defaults; the other subsystem fields stay null until the setup tasks InitialStateSetup and
 * StateTwoSetup to StateEightSetup assign them, and many of the objects built get this context.
 * Tasks read fields set before them: StateTwoSetup passes on viewport, layoutFactory, textMeasurer
 * and profileSystem from the constructor, and StateEightSetup passes primaryBuffer and
 * secondaryBuffer to GameView. Several field names do not match their types, so go by the type.
 */
package game.core;

import com.solnevan.heroism.android.AndroidScreenRotationController;
import com.solnevan.heroism.sprite.SpriteAnimationManager;
import com.solnevan.heroism.sprite.Sprites;
import game.core.achievement.AchievementManager;
import app.audio.MusicManager;
import app.audio.SoundEffectManager;
import game.core.category.CategoryManager;
import game.core.dungeon.TooltipSystem;
import app.light.LightingEngine;
import app.save2.SaveManager;
import app.cloud.save.task.CloudSaveManager;
import game.core.save.cloud.layout.LayoutFactory;
import game.core.state.FeatureStateManager;
import game.core.systems.animation.AnimationSystem;
import c.d.a.l0.billing.NoMoreAdsPurchaseManager;
import game.core.systems.color.ColorGrader;
import game.core.systems.control.InputController;
import game.core.systems.cutscene.CutscenePlayer;
import game.core.systems.dialog.DialogSystem;
import app.effect.EffectExpansionManager;
import app.effect.EffectManager;
import app.map.feature.MapFeatureRegistry;
import game.core.systems.font.FontRenderer;
import app.geom.Point;
import app.map.grid.ChunkLists;
import app.map.grid.Layer;
import game.core.systems.input.ButtonHandler;
import game.core.systems.item.ItemSystem;
import game.core.systems.journal.Journal;
import game.core.systems.journal.JournalLog;
import game.core.systems.level.LevelBuilder;
import app.log.LogBuffer;
import game.core.systems.loot.LootSystem;
import app.ui.log.MessageLog;
import game.core.systems.overlay.OverlayGrid;
import game.core.systems.particle.ParticleSystem;
import game.core.systems.player.PlayerStats;
import game.core.systems.player.SpellManager;
import game.core.systems.pointer.CursorController;
import game.core.systems.pointer.HoverController;
import app.popup.PopupTextManager;
import game.core.systems.quest.QuestSystem;
import app.reward.RewardManager;
import game.core.systems.rules.RulesManager;
import game.core.systems.scene.SceneGraph;
import app.stats.StatRegistry;
import game.core.systems.text.TextRenderer;
import app.timing.CooldownTimers;
import app.timing.TimerListener;
import game.core.systems.ui.EquipmentView;
import game.core.systems.ui.FirstSlotButton;
import game.core.systems.ui.FourthSlotButton;
import game.core.systems.ui.InventoryView;
import game.core.systems.ui.SecondSlotButton;
import game.core.systems.ui.ThirdSlotButton;
import game.core.systems.ui.UiButton;
import app.video.VideoPlayable;
import game.core.systems.world.WorldMenu;
import game.core.systems.world.WorldRenderer;
import game.core.systems.world.panel.MapPanel;
import battle.inventory.PartyInventory;
import game.core.systems.world.panel.Toolbar;
import app.task.TaskHolder;
import app.game.GameView;
import app.game.ScreenScale;
import app.camera.input.InputSink;

public class GameContext {
    public StatRegistry statsTracker;
    public CooldownTimers combatSystem;
    /**
     * Null until StateTwoSetup runs, so any earlier access throws a NullPointerException.
     */
    public Camera camera;
    public boolean ready;
    public DungeonTools dungeonTools;
    public long elapsedTime;
    public ScreenScale primaryBuffer;
    public Layer entityGroupA;
    public ScreenScale secondaryBuffer;
    public Layer entityGroupB;
    public GameView renderer;
    public Layer entityGroupC;
    public EffectManager hudPanel;
    public EffectExpansionManager menuPanel;
    public ChunkLists entityFactory;
    public SoundEffectManager soundEffectManager;
    public ColorGrader colorGrader;
    public MusicManager soundSystem;
    public InputController inputController;
    public TaskHolder gameLoop;
    /**
     * Holds the LightingEngine built by StateThreeSetup.
     */
    public LightingEngine inputHandler;
    public LevelBuilder levelBuilder;
    public WorldRenderer worldRenderer;
    public QuestSystem questSystem;
    public MapPanel mapPanel;
    public PartyInventory partyInventory;
    public CutscenePlayer cutscenePlayer;
    public Toolbar toolbar;
    public AnimationSystem animationSystem;
    public ParticleSystem particleSystem;
    /**
     * Holds the PopupTextManager built by StateFourSetup.
     */
    public PopupTextManager fogOfWar;
    public SpriteAnimationManager spriteAnimations;
    public LootSystem lootSystem;
    /**
     * Holds the MessageLog built by InitialStateSetup.
     */
    public MessageLog pathfinder;
    public MapFeatureRegistry featureRegistry;
    public DialogSystem dialogSystem;
    public CursorController cursorController;
    public HoverController hoverController;
    public ButtonHandler buttonHandler;
    public TooltipSystem tooltipSystem;
    /**
     * Holds the SaveManager built by InitialStateSetup.
     */
    public SaveManager gameRenderer;
    public OverlayGrid upgradeGrid;
    public long lastFrameTime;
    public OverlayGrid pathGrid;
    public long lastUpdateTime;
    public OverlayGrid heatGrid;
    public OverlayGrid coverGrid;
    public TextRenderer textRenderer;
    public GameConfig settings;
    public SceneGraph sceneGraph;
    /**
     * The LogBuffer from InitialStateSetup, also installed as the static SaveUtils.logListener.
     */
    public LogBuffer worldState;
    public FontRenderer fontRenderer;
    public CategoryManager textCategories;
    public Journal journal;
    public JournalLog logger;
    public RulesManager ruleSet;
    /**
     * Holds the PlayerStats built by StateEightSetup.
     */
    public PlayerStats effectsSystem;
    /**
     * Holds the NoMoreAdsPurchaseManager from StateTwoSetup, built with viewport.
     */
    public NoMoreAdsPurchaseManager sceneChanger;
    public SpellManager abilitySystem;
    public InventoryView inventoryView;
    public EquipmentView equipmentView;
    public FirstSlotButton uiButtonA;
    public SecondSlotButton uiButtonB;
    /**
     * Holds the CloudSaveManager from StateTwoSetup.
     */
    public CloudSaveManager playerView;
    public ThirdSlotButton uiButtonC;
    public FourthSlotButton uiButtonD;
    /**
     * Holds the same four objects as uiButtonA to uiButtonD, in that order, and is filled by
     * StateSevenSetup.
     */
    public UiButton[] uiButtons;
    /**
     * Holds the RewardManager built by StateFiveSetup.
     */
    public RewardManager npcSystem;
    public AchievementManager achievementSystem;
    /**
     * Run flags start as running, not paused and not exiting.
     */
    public boolean running = true;
    public boolean paused = false;
    public boolean exiting = false;
    public int frameIndex = 0;
    /**
     * The final fields below are supplied once through the constructor and are what the setup
     * tasks pass on to the objects they build.
     */
    public final VideoPlayable platformFactory;
    public final AndroidScreenRotationController screenRotation;
    public final InputSink inputSource;
    public final Preferences context;
    public final c.b.a.v.i viewport;
    public final LayoutFactory layoutFactory;
    public final c.b.a.w.t0.a_2 textMeasurer;
    public final TimerListener profileSystem;
    /**
     * Unlike its neighbours it is not final, so it can be replaced later; it starts as a
     * BackButtonInputProcessor bound to this context.
     */
    public BackButtonInputProcessor currentState;
    public final ItemSystem itemSystem;
    public final Sprites sprites;
    /**
     * One Point allocated with the context; the reference is final, but its coordinates can still
     * change.
     */
    public final Point tileSpaceNode;
    public WorldMenu activeMenu;
    /**
     * The constructor sets these counters to 0 explicitly, which matches their defaults.
     */
    public int frameSkips;
    public long frameStart;
    public int frameCount;
    public FeatureStateManager featureStates;

    public GameContext(VideoPlayable platformFactory, AndroidScreenRotationController screenRotation, c.b.a.v.i viewport, InputSink inputSource, Preferences context, LayoutFactory layoutFactory, c.b.a.w.t0.a_2 textMeasurer, TimerListener profileSystem) {
        this.platformFactory = platformFactory;
        this.screenRotation = screenRotation;
        this.inputSource = inputSource;
        this.context = context;
        this.viewport = viewport;
        this.layoutFactory = layoutFactory;
        this.textMeasurer = textMeasurer;
        this.profileSystem = profileSystem;
        // this is passed on before itemSystem, sprites, tileSpaceNode and featureStates are
        // assigned, so the BackButtonInputProcessor constructor would see those as null.
        this.currentState = new BackButtonInputProcessor(this);
        this.itemSystem = new ItemSystem();
        this.sprites = new Sprites();
        this.tileSpaceNode = new Point();
        this.activeMenu = null;
        this.frameSkips = 0;
        this.frameStart = 0L;
        this.frameCount = 0;
        this.featureStates = new FeatureStateManager();
    }
}
