/*
 * Second setup task: it builds the purchase, cloud-save, cooldown, button, chunk-list, input and
 * camera objects, passing on the constructor-supplied viewport, layoutFactory, textMeasurer and
 * profileSystem where they are needed.
 */
package game.core;

import app.cloud.save.task.CloudSaveManager;
import c.d.a.l0.billing.NoMoreAdsPurchaseManager;
import game.core.systems.control.InputController;
import app.map.grid.ChunkLists;
import game.core.systems.input.ButtonHandler;
import app.timing.CooldownTimers;
import app.task.Task;

public class StateTwoSetup implements Task {
    public final GameContext game;

    public StateTwoSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        game.sceneChanger = new NoMoreAdsPurchaseManager(game, game.viewport);
        game.playerView = new CloudSaveManager(game, game.layoutFactory, game.textMeasurer);
        game.combatSystem = new CooldownTimers(game, game.profileSystem);
        game.buttonHandler = new ButtonHandler(game);
        game.entityFactory = new ChunkLists();
        game.inputController = new InputController(game);
        // Camera's constructor casts b.e.b.b_2.l to c.b.a.q.a.m while computing baseScale, so that
        // value must be set and of that type before this line runs, or construction throws.
        game.camera = new Camera();
    }

    @Override
    public String getDescription() {
        return "state 2";
    }
}
