/*
 * Seventh setup task: it builds the animation, particle, quest, level, world-rendering, cutscene
 * and text objects, the inventory and equipment views, the map panel, toolbar and four slot
 * buttons, then gathers the buttons into uiButtons. Of these, only the map panel, toolbar and
 * buttons receive the context.
 */
package game.core;

import game.core.systems.animation.AnimationSystem;
import game.core.systems.cutscene.CutscenePlayer;
import game.core.systems.level.LevelBuilder;
import game.core.systems.particle.ParticleSystem;
import game.core.systems.quest.QuestSystem;
import game.core.systems.text.TextRenderer;
import game.core.systems.ui.EquipmentView;
import game.core.systems.ui.FirstSlotButton;
import game.core.systems.ui.FourthSlotButton;
import game.core.systems.ui.InventoryView;
import game.core.systems.ui.SecondSlotButton;
import game.core.systems.ui.ThirdSlotButton;
import game.core.systems.ui.UiButton;
import game.core.systems.world.WorldRenderer;
import game.core.systems.world.panel.MapPanel;
import battle.inventory.PartyInventory;
import game.core.systems.world.panel.Toolbar;
import app.task.Task;

public class StateSevenSetup implements Task {
    public final GameContext game;

    public StateSevenSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        this.game.animationSystem = new AnimationSystem();
        this.game.particleSystem = new ParticleSystem();
        this.game.questSystem = new QuestSystem();
        this.game.levelBuilder = new LevelBuilder();
        this.game.worldRenderer = new WorldRenderer();
        this.game.mapPanel = new MapPanel(this.game);
        this.game.partyInventory = new PartyInventory();
        this.game.cutscenePlayer = new CutscenePlayer();
        this.game.toolbar = new Toolbar(this.game);
        this.game.inventoryView = new InventoryView();
        this.game.equipmentView = new EquipmentView();
        // The slot buttons are built after mapPanel and toolbar, so those two fields are already
        // set on the context the buttons receive.
        this.game.uiButtonA = new FirstSlotButton(this.game);
        this.game.uiButtonB = new SecondSlotButton(this.game);
        this.game.uiButtonC = new ThirdSlotButton(this.game);
        this.game.uiButtonD = new FourthSlotButton(this.game);
        this.game.textRenderer = new TextRenderer();
        // Built last so it holds the four buttons just created, in slot order A, B, C, D. Building
        // it earlier would capture the previous button fields, and reassigning uiButtonA to
        // uiButtonD later does not change this array.
        this.game.uiButtons = new UiButton[]{
                this.game.uiButtonA,
                this.game.uiButtonB,
                this.game.uiButtonC,
                this.game.uiButtonD
        };
    }

    @Override
    public String getDescription() {
        return "state 7";
    }
}
