/*
 * Task that delegates entirely to CaveGenerator.resetHeroPositions with the stored context. This
 * is the same call PlaceCharacterAction and PlaceOverlandAction make after moving the player.
 */
package app.action;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

/**
 * Places the party near the player.
 */
public class PartyPlacementAction implements Task {

    public final GameContext context;

    public PartyPlacementAction(GameContext ctx) {
        this.context = ctx;
    }

    @Override
    public void execute() {
        CaveGenerator.resetHeroPositions(this.context);
    }

    @Override
    public String getDescription() {
        return "placing party near player.";
    }
}
