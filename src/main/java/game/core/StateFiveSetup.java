/*
 * Fifth setup task: it attaches an EffectManager, EffectExpansionManager, MusicManager and
 * RewardManager to the context, each built with it.
 */
package game.core;

import app.audio.MusicManager;
import app.effect.EffectExpansionManager;
import app.effect.EffectManager;
import app.reward.RewardManager;
import app.task.Task;

public class StateFiveSetup implements Task {
    public final GameContext game;

    public StateFiveSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        // Field names differ from the types: hudPanel receives the EffectManager and npcSystem the
        // RewardManager.
        this.game.hudPanel = new EffectManager(this.game);
        this.game.menuPanel = new EffectExpansionManager(this.game);
        this.game.soundSystem = new MusicManager(this.game);
        this.game.npcSystem = new RewardManager(this.game);
    }

    @Override
    public String getDescription() {
        return "state 5";
    }
}
