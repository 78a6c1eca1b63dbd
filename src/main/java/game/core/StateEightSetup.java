/*
 * Eighth setup task: it builds the rules, font, player-stat and spell managers, then the GameView.
 */
package game.core;

import game.core.systems.font.FontRenderer;
import game.core.systems.player.PlayerStats;
import game.core.systems.player.SpellManager;
import game.core.systems.rules.RulesManager;
import app.task.Task;
import app.game.GameView;

public class StateEightSetup implements Task {
    public final GameContext game;

    public StateEightSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        game.ruleSet = new RulesManager(game);
        game.fontRenderer = new FontRenderer(game);
        game.effectsSystem = new PlayerStats();
        game.abilitySystem = new SpellManager(game);
        // GameView gets primaryBuffer and secondaryBuffer as they are when this runs, so both must
        // be assigned on the context beforehand.
        game.renderer = new GameView(game.primaryBuffer, game.secondaryBuffer, game);
    }

    @Override
    public String getDescription() {
        return "state 8";
    }
}
